/*
 * Read-only result holding a message, mobile number and nullable verification flag.
 */
package com.apps.cashbox.models

data class OtpResponseModel(
    val message: String?,
    val mobileNumber: String?,
    val mobilenumberVerified: Boolean?
)
