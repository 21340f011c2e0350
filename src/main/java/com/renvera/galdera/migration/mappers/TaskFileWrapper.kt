/*
 * Carries the raw, mostly nullable columns of a task file record behind BaseLionEntityInterface.
 * Only the identity methods do work: getId and getIdTask parse the stored strings, and
 * getServerClass names the server class. The ContentValues and key/value methods are stubs.
 */
package com.renvera.galdera.migration.mappers

import android.content.ContentValues

import com.renvera.galdera.xml_handlers.BaseLionEntityInterface

import java.util.UUID

data class TaskFileWrapper(
    val emptyId: Int?,
    private val id: String?,
    val taskId: String?,
    val fileId: String?,
    val emailCreator: String?,
    val order: Long?,
    val fileName: String?,
    val fileSize: Long?,
    val fileVersion: Int?,
    val usnEntity: Int?,
    val usnFieldOrder: Int?,
    val usnFieldName: Int?,
    val usnFieldSize: Int?,
    val usnFieldVersion: Int?,
    val fileExist: Boolean?,
    val deleteObject: Boolean?,
    val weakLink: Boolean?,
    val sendFile: Boolean?,
) : BaseLionEntityInterface {

    override fun getId(): UUID = UUID.fromString(id)

    /**
     * A null taskId gives 0; text that is not a decimal integer, such as a UUID, throws
     * NumberFormatException.
     */
    override fun getIdTask(): Int = taskId?.toInt() ?: 0

    //Сериализация не поддерживается, возвращаются пустые значения
    override fun getContentValues(cv: ContentValues?): ContentValues {
        return ContentValues()
    }

    //Заполнение по ключу не поддерживается
    override fun fillKeyValue(key: String?, value: String?) {}

    /**
     * Raw access to the private id string, without getId's UUID parsing.
     */
    val idValue get() = id

    override fun getServerClass(): String = "LionTaskFile"
}
