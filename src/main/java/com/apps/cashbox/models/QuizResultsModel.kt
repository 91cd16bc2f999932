/*
 * Value holder for a quiz result page: titles, three texts, a String percentage and redirectUrl.
 */
package com.apps.cashbox.models

data class QuizResultsModel(
    var quizTitle: String?,
    var id: String?,
    var pageTitle: String?,
    var firstText: String?,
    var secondText: String?,
    var thirdText: String?,
    var redirectUrl: String?,
    var percentage: String?

)
