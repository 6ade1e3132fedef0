/*
 * Gson maps a JSON courseList array into Course entries, each tied to a qualification and carrying
 * a selection flag.
 */
package com.bralario.app.data

import com.google.gson.annotations.SerializedName

data class CourseListData(
    @SerializedName("courseList")
    val courseList: List<Course>
){
    /**
     * qualificationId is typed Any, so Gson keeps whatever JSON type arrives; a number becomes
     * Double.
     */
    data class Course(
        @SerializedName("courseId")
        val courseId: String,
        @SerializedName("courseName")
        val courseName: String,
        @SerializedName("qualificationId")
        val qualificationId: Any,
        @SerializedName("isSelected")
        var isSelected: Boolean
    )
}
