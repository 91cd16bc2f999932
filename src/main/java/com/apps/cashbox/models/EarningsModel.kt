package com.apps.cashbox.models

data class EarningsModel(
    var id: String?,
    var title: String?,
    var amount: String?,
    var date: String?
)
