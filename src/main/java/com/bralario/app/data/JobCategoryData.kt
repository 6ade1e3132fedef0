/*
 * Pairs a job category name, changeable after creation, with fixed image and color integers.
 */
package com.bralario.app.data

data class JobCategoryData(
    var jobName : String,
    val img:Int,
    val color:Int
)
