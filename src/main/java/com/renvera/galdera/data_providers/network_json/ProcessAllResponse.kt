/*
 * Gathers one combined server reply into a single object that Gson fills from a JSON body. Each
 * top-level key maps to its own typed sub-response, sixteen in all, covering tags, projects,
 * markers, tasks, messages, files, employees, notifications, boards and cards.
 */
package com.renvera.galdera.data_providers.network_json

import com.google.gson.annotations.SerializedName

data class ProcessAllResponse(
        @SerializedName("tags") val tags: TagsProcessAllResponse,
        @SerializedName("prjs") val prjs: ProjectsProcessAllResponse,
        @SerializedName("markers") val markers: MarkersProcessAllResponse,
        @SerializedName("tasks") val tasks: TasksProcessAllResponse,
        @SerializedName("task_msgs") val task_msgs: TaskMsgsProcessAllResponse,
        @SerializedName("task_files") val task_files: TaskFileProcessAllResponse,
        @SerializedName("files") val filesProcessAll: FilesProcessAllResponse,
        @SerializedName("emps") val emps: EmpsProcessAllResponse,
        @SerializedName("emps_fotos") val empsPhotos: EmpsPhotosResponse,
        @SerializedName("check_user_response") val checkUserResponse: CheckUserResponse?,
        @SerializedName("clear_session_response") val clearSessionResponse: ClearSessionResponse?,
        @SerializedName("notifications") val notifications: NotificationsProcessAllResponse,
        @SerializedName("boards") val boards: BoardsProcessAllResponse,
        @SerializedName("cards") val cards: CardsProcessAllResponse,
        @SerializedName("card_files") val cardFiles: CardFilesProcessAllResponse,
        @SerializedName("card_msgs") val cardMsgs: CardMsgsProcessAllResponse
)
