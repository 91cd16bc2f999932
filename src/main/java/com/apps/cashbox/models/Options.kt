/*
 * Holds one numbered option with its text and answer, all nullable.
 */
package com.apps.cashbox.models

data class Options(
    var id: String?,
    var description: String?,
    var optionNumber: String?,
    var answer: String?
)
