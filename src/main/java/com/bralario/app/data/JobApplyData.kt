/*
 * Gson maps a reply holding a single response string.
 */
package com.bralario.app.data

import com.google.gson.annotations.SerializedName

data class JobApplyData(
    @SerializedName("response")
    val response: String
)
