/*
 * Wraps a Gson-parsed list of job locations, each with an id, a name and a selection flag.
 */
package com.bralario.app.data

import com.google.gson.annotations.SerializedName

data class LocationListData(
    @SerializedName("courseList")
    val courseList: List<Course>
) {
    /**
     * Only isSelected is var, so it can change after parsing.
     */
    data class Course(
        @SerializedName("jobLocationId")
        val jobLocationId: Int,
        @SerializedName("jobLocationName")
        val jobLocationName: String,
        @SerializedName("isSelected")
        var isSelected: Boolean
    )
}
