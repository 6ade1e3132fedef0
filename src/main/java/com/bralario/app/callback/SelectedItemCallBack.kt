/*
 * Reports a selection change at an index, tagged with a type string, together with whether the
 * item is now selected or cleared.
 */
package com.bralario.app.callback

interface SelectedItemCallBack {
    fun selectedItem(index: Int, type: String, isSelected: Boolean)
}
