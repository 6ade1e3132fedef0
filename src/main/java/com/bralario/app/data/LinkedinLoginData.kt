/*
 * Holds a LinkedIn user profile parsed by Gson, with each property bound to its snake_case JSON
 * key.
 */
package com.bralario.app.data

import com.google.gson.annotations.SerializedName

/**
 * email_verified is typed as a String here, not a Boolean.
 */
data class LinkedinLoginData(
    @SerializedName("email")
    val email: String,
    @SerializedName("email_verified")
    val emailVerified: String,
    @SerializedName("family_name")
    val familyName: String,
    @SerializedName("given_name")
    val givenName: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("picture")
    val picture: String,
    @SerializedName("sub")
    val sub: String
)
