/*
 * Gson model of a university list response, where each entry has an id, a name and a selection
 * flag.
 */
package com.bralario.app.data

import com.google.gson.annotations.SerializedName

data class UniversityListData(
    @SerializedName("universityList")
    val universityList: List<University>
) {
    /**
     * Only isSelected is mutable; the id and name stay fixed after parsing.
     */
    data class University(
        @SerializedName("universityId")
        val universityId: Int,
        @SerializedName("universityName")
        val universityName: String,
        @SerializedName("isSelected")
        var isSelected : Boolean
    )
}
