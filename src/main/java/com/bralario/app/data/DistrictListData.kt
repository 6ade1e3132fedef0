/*
 * Gson maps a JSON district array into District entries, each naming its state and carrying a
 * selection flag.
 */
package com.bralario.app.data

import com.google.gson.annotations.SerializedName

data class DistrictListData(
    @SerializedName("district")
    val district: List<District>
){
    /**
     * stateId is typed Any, so Gson keeps the raw JSON type; a numeric id arrives as Double, not
     * Int.
     */
    data class District(
        @SerializedName("districtId")
        val districtId: Int,
        @SerializedName("districtName")
        val districtName: String,
        @SerializedName("stateId")
        val stateId: Any,
        @SerializedName("isSelected")
        var isSelected: Boolean
    )
}
