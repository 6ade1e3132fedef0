/*
 * Gson maps a JSON qualificationList array into Qualification entries, each with a description, an
 * id and a mutable selection flag.
 */
package com.bralario.app.data

import com.google.gson.annotations.SerializedName

data class HQualificationListData(
    @SerializedName("qualificationList")
    val qualificationList: List<Qualification>
){
    data class Qualification(
        @SerializedName("description")
        val description: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("isSelected")
        var isSelected: Boolean
    )
}
