/*
 * Carries only the response string that Gson maps from the JSON reply.
 */
package com.bralario.app.data

import com.google.gson.annotations.SerializedName

data class RegistrationSocialData(
    @SerializedName("response")
    val response: String
)
