/*
 * Immutable record holding a task file's ids, name, size and version, plus several Int and Boolean
 * fields, all nullable.
 */
package com.galdera.domain.entities

/**
 * Data-class equality compares every field, including emptyId, so two items that otherwise match
 * are unequal if emptyId differs.
 */
data class TaskFileItem(
    val emptyId: Int?,
    val id :String?,
    val taskId:String?,
    val fileId:String?,
    val emailCreator:String?,
    val order: Long?,
    val fileName: String?,
    val fileSize:Long?,
    val fileVersion: Int?,
    val usnEntity:Int?,
    val usnFieldOrder: Int?,
    val usnFieldName:Int?,
    val usnFieldSize:Int?,
    val usnFieldVersion:Int?,
    val fileExist:Boolean?,
    val deleteObject: Boolean?,
    val weakLink:Boolean?,
    val sendFile:Boolean?,
)
