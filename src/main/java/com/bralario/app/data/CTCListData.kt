/*
 * Gson maps a JSON object whose ctcList array holds salary ranges into these classes.
 */
package com.bralario.app.data

import com.google.gson.annotations.SerializedName

data class CTCListData(
    @SerializedName("ctcList")
    val ctcList: List<Ctc>
){
    /**
     * isSelected is a var, so an entry can change after parsing.
     */
    data class Ctc(
        @SerializedName("id")
        val id: Int,
        @SerializedName("salrange")
        val salrange: String,
        @SerializedName("isSelected")
        var isSelected: Boolean
    )
}
