package com.renvera.galdera.migration

import com.renvera.galdera.utils.Utils
import com.galdera.data.entities.TaskFileEntity
import java.io.File

/**
 * For each entity the target is appFolder/fileId/fileName; the copy is made only when that target
 * path does not exist yet.
 */
fun List<TaskFileEntity>.moveToTaskFolders(appFolder: File){
    this.forEach{ entity ->
        val newPath = File(appFolder.convertToTaskFolder(entity.fileId.toString()), entity.fileName)
        if (!newPath.exists()) {
            val file = File(appFolder, entity.fileName)
            Utils.FileWorker.copyFile(file, newPath)
        }
    }
}

/**
 * mkdir creates only the last folder level and does nothing when it already exists; the File is
 * returned either way.
 */
fun File.convertToTaskFolder(uId: String): File {
    val path = "${this.absolutePath}/$uId"
    return File(path).apply { this.mkdir() }
}
