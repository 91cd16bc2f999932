package com.apps.cashbox.models

/** The user's balances, and the bounds of one transfer. */
data class WalletModel(
    var walletBalance: String?,
    var earnedAmount: String?,
    var transferredAmount: String?,
    var minAmount: Float?,
    var maxAmount: Float?
)
