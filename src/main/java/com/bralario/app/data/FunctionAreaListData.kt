/*
 * Gson maps a JSON functionalAreaList array into FunctionalArea entries, each with an id, a name
 * and a selection flag.
 */
package com.bralario.app.data

import com.google.gson.annotations.SerializedName

data class FunctionAreaListData(
    @SerializedName("functionalAreaList")
    val functionalAreaList: List<FunctionalArea>
){
    /**
     * isSelected is a var, so it can be toggled in place after parsing.
     */
    data class FunctionalArea(
        @SerializedName("functionalAreaId")
        val functionalAreaId: Int,
        @SerializedName("functionalAreaName")
        val functionalAreaName: String,
        @SerializedName("isSelected")
        var isSelected:Boolean
    )
}
