/*
 * Describes the JSON body that the getsessionchanges call in JsonApi returns, which Gson maps into
 * one object holding a section for each kind of data. Each property takes its JSON key from
 * @SerializedName, so a property can be renamed in Kotlin without changing what the server must
 * send.
 */
package com.renvera.galdera.data_providers.network_json

import com.google.gson.annotations.SerializedName

/**
 * Only checkUserResponse and clearSessionResponse are declared nullable, so only those two
 * sections are typed as possibly missing from a reply. Filters, labels, taskLabels and usersGroups
 * all share the generic ChangesResponse type rather than a dedicated one.
 */
data class GetSessionChangesResponse(
    @SerializedName("str_order")
    val strOrder: String,
    @SerializedName("tags")
    val tags: TagsProcessAllResponse,
    @SerializedName("prjs")
    val prjs: ProjectsProcessAllResponse,
    @SerializedName("boards")
    val boards: BoardsProcessAllResponse,
    @SerializedName("cards")
    val cards: CardsProcessAllResponse,
    @SerializedName("card_files")
    val cardFiles: CardFilesProcessAllResponse,
    @SerializedName("card_msgs")
    val cardMsgs: CardMsgsProcessAllResponse,
    @SerializedName("filters")
    val filters: ChangesResponse,
    @SerializedName("markers")
    val markers: MarkersProcessAllResponse,
    @SerializedName("labels")
    val labels: ChangesResponse,
    @SerializedName("tasks")
    val tasks: TasksProcessAllResponse,
    @SerializedName("task_labels")
    val taskLabels: ChangesResponse,
    @SerializedName("task_msgs")
    val task_msgs: TaskMsgsProcessAllResponse,
    @SerializedName("task_files")
    val task_files: TaskFileProcessAllResponse,
    @SerializedName("files")
    val filesProcessAll: FilesProcessAllResponse,
    @SerializedName("emps")
    val emps: EmpsProcessAllResponse,
    @SerializedName("emps_fotos")
    val empsPhotos: EmpsPhotosResponse,
    @SerializedName("check_user_response")
    val checkUserResponse: CheckUserResponse?,
    @SerializedName("clear_session_response")
    val clearSessionResponse: ClearSessionResponse?,
    @SerializedName("users_groups")
    val usersGroups: ChangesResponse,
    @SerializedName("notifications")
    val notifications: NotificationsProcessAllResponse
)
