/*
 * Plain value holder for one quiz listing's text, link and payout fields.
 */
package com.apps.cashbox.models

/**
 * All fourteen properties are nullable without defaults, so each must be passed.
 */
data class QuizListModel (
    var quizTitle: String?,
    var id: String?,
    var title: String?,
    var banner: String?,
    var quizType: String?,
    var shortDescription: String?,
    var longDescription: String?,
    var videodisplayCounter: Int?,
    var questionNumber: String?,
    var resultUrl: String?,
    var webUrl: String?,
    var payoutAmount: Float?,
    var calltoAction: String?,
    var actualpayoutAmount: Float?,

    )
