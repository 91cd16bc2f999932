package com.apps.cashbox.models

/** One earning of the user: what it was for, how much, and when. */
data class EarningsModel(
    var title: String?,
    var amount: String?,
    var date: String?
)
