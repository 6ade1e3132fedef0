/*
 * Gson model of a social user update response that wraps a result whose message, response and type
 * are all read as strings.
 */
package com.bralario.app.data

import com.google.gson.annotations.SerializedName

data class UpdateSocialUserData(
    @SerializedName("result")
    val result: Result
) {
    data class Result(
        @SerializedName("msg")
        val msg: String,
        @SerializedName("response")
        val response: String,
        @SerializedName("type")
        val type: String
    )
}
