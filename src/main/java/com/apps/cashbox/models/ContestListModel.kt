/*
 * One contest's id, name, dates and status, all nullable strings.
 */
package com.apps.cashbox.models

data class ContestListModel(
    var id: String?,
    var name: String?,
    var startDate: String?,
    var endDate: String?,
    var currentStatus: String?
)
