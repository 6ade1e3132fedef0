/*
 * Gson model of a state list response, where each state has a code, an id, a name and a mutable
 * selection flag.
 */
package com.bralario.app.data

import com.google.gson.annotations.SerializedName

data class StateData(
    @SerializedName("stateList")
    val stateList: List<State>
) {
    /**
     * The JSON key isSelectSate is read into the isSelectState property.
     */
    data class State(
        @SerializedName("stateCode")
        val stateCode: Any,
        @SerializedName("stateId")
        val stateId: Int,
        @SerializedName("stateName")
        val stateName: String,
        @SerializedName("isSelectSate")
        var isSelectState : Boolean
    )
}
