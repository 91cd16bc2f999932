/*
 * Carries a quiz answer result and question progress; nextquestionNumber is a String, unlike the
 * Int questionNumber.
 */
package com.apps.cashbox.models

data class QuizAnswerModel(
    var quizTitle: String?,
    var message: String?,
    var id: String?,
    var finalQuestion: Boolean?,
    var isAnswer: Boolean?,
    var totalQuestions: Int?,
    var videodisplayCounter: Int?,
    var questionNumber: Int?,
    var nextquestionNumber: String?,
    var questionnumberText: String?,
    var title: String?,
)
