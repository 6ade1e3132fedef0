/*
 * Gson maps a reply whose res object carries a msg and a responce string.
 */
package com.bralario.app.data

import com.google.gson.annotations.SerializedName

data class ForgotPasswordData(
    @SerializedName("res")
    val res: Res
){
    data class Res(
        @SerializedName("msg")
        val msg: String,
        @SerializedName("responce")
        val responce: String
    )
}
