/*
 * A nullable status flag paired with a nullable message string.
 */
package com.apps.cashbox.models

data class StatusMessageModel(
    var status: Boolean?,
    var message: String?
)
