/*
 * One winner's name, position and points, each a nullable string.
 */
package com.apps.cashbox.models

data class ContestWinners(
    var name: String?,
    var position: String?,
    var points: String?
)
