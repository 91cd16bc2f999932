/*
 * Value holder for one quiz question and its Options list.
 */
package com.apps.cashbox.models

/**
 * questionNumber is an Int here, but a String in QuizListModel.
 */
data class QuizQuestionListModel(

    var quizTitle: String?,
    var banner: String?,
    var description: String?,
    var id: String?,
    var title: String?,
    var total_quiz_questions: Int?,
    var videodisplayCounter: Int?,
    var videoDisplay: Boolean?,
    var questionNumber: Int?,
    var questionnumberText: String?,

    var options: List<Options>?,

)
