/*
 * Gson model of a response that lists specializations, each with ids, a name and a selection flag.
 */
package com.bralario.app.data

import com.google.gson.annotations.SerializedName

data class SpecializationListData(
    @SerializedName("specilizationList")
    val specilizationList: List<Specilization>
) {
    /**
     * courseId is typed Any, so Gson keeps whatever JSON type arrives, such as Double for a
     * number.
     */
    data class Specilization(
        @SerializedName("courseId")
        val courseId: Any,
        @SerializedName("specializationId")
        val specializationId: String,
        @SerializedName("specializationName")
        val specializationName: String,
        @SerializedName("isSelected")
        var isSelected : Boolean
    )
}
