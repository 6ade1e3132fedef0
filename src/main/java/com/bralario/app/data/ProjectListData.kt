/*
 * Wraps a Gson-parsed list of training projects, each with an id, a name and a selection flag.
 */
package com.bralario.app.data

import com.google.gson.annotations.SerializedName

data class ProjectListData(
    @SerializedName("trainingProjectList")
    val trainingProjectList: List<TrainingProject>
) {
    /**
     * Only isSelected is var, so it can change after parsing.
     */
    data class TrainingProject(
        @SerializedName("trainingProjectId")
        val trainingProjectId: Int,
        @SerializedName("trainingProjectName")
        val trainingProjectName: String,
        @SerializedName("isSelected")
        var isSelected: Boolean
    )
}
