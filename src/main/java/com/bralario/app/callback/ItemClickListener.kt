/*
 * Lets a list or view report a click to its host as an Int and a type string, so one listener can
 * tell several sources apart.
 */
package com.bralario.app.callback

interface ItemClickListener {
    fun clickItem(value: Int, type: String)
}
