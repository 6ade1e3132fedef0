/*
 * Wraps a Gson-parsed list of passing years with ids, names and selection flags.
 */
package com.bralario.app.data

import com.google.gson.annotations.SerializedName

data class PassYearListData(
    @SerializedName("passingYearList")
    val passingYearList: List<PassingYear>
) {
    /**
     * isSelected is var, so it can be toggled after parsing.
     */
    data class PassingYear(
        @SerializedName("passYearId")
        val passYearId: Int,
        @SerializedName("passYearName")
        val passYearName: String,
        @SerializedName("isSelected")
        var isSelected: Boolean
    )
}
