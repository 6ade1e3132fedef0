/*
 * Holds a single string that Gson reads from the JSON response key.
 */
package com.bralario.app.data

import com.google.gson.annotations.SerializedName

data class ProfilePercentageData(
    @SerializedName("response")
    val response: String
)
