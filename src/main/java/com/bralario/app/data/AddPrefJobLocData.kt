/*
 * Holds one preferred job location option: its display name and a mutable flag that starts
 * unselected and can be changed in place.
 */
package com.bralario.app.data

data class AddPrefJobLocData(
    val contentName: String,
    var isSelected: Boolean = false
)
