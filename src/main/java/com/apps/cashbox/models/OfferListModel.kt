/*
 * Groups fourteen nullable, mutable properties of one offer; the data class generates equals,
 * hashCode and copy from all of them.
 */
package com.apps.cashbox.models

data class OfferListModel(
    var action: String?,
    var amount: String?,
    var banner: String?,
    var coins: String?,
    var currency: String?,
    var description: String?,
    var id: String?,
    var logo: String?,
    var name: String?,
    var offerType: Int?,
    var tagline: String?,
    var trackingUrl: String?,
    var rating: Float?,
    var call_to_action: String?
)
