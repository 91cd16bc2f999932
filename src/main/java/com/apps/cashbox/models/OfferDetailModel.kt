/*
 * One offer's details as nullable fields. offerType alone is numeric; the rest are strings.
 */
package com.apps.cashbox.models

data class OfferDetailModel(
    var name: String?,
    var description: String?,
    var banner: String?,
    var amount: String?,
    var offerType: Int?,
    var trackingUrl: String?,
    var share_text: String?,
    var call_to_action: String?
)
