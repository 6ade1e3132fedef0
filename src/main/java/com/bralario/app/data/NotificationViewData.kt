/*
 * Wraps the notifications returned under the result key, with Gson building one Result per entry.
 */
package com.bralario.app.data

import com.google.gson.annotations.SerializedName

data class NotificationViewData(
    @SerializedName("result")
    val result: List<Result>
) {
    /**
     * Only createdOn and notificationDescription are declared nullable, so callers must handle
     * their absence.
     */
    data class Result(
        @SerializedName("createdOn")
        val createdOn: String?,
        @SerializedName("notificationBody")
        val notificationBody: String,
        @SerializedName("notificationDescription")
        val notificationDescription: String?,
        @SerializedName("notificationTitle")
        val notificationTitle: String,
        @SerializedName("sno")
        val sno: Int
    )
}
