/*
 * Gson decodes one JSON reply into this aggregate, with one nested object per data kind under
 * short keys such as prjs or card_msgs. Filters, labels, task_labels and users_groups share
 * ChangesResponse, so any change to that type affects all four.
 */
package com.renvera.galdera.data_providers.network_json

import com.google.gson.annotations.SerializedName

/**
 * The properties have non-null Kotlin types, but Gson fills them by reflection, so a key absent
 * from the JSON leaves that field null at runtime.
 */
data class PutAllResponse(
    @SerializedName("tags")
        val tags: TagsPutAllResponse,
    @SerializedName("prjs")
        val prjs: ProjectsPutAllResponse,
    @SerializedName("boards")
        val boards: BoardsPutAllResponse,
    @SerializedName("cards")
        val cards: CardsPutAllResponse,
    @SerializedName("card_files")
        val cardFiles: CardFilesPutAllResponse,
    @SerializedName("card_msgs")
        val cardMsgs: CardMsgsPutAllResponse,
    @SerializedName("filters")
        val filters: ChangesResponse,
    @SerializedName("markers")
        val markers: MarkersPutAllResponse,
    @SerializedName("labels")
        val labels: ChangesResponse,
    @SerializedName("tasks")
        val tasks: TasksPutAllResponse,
    @SerializedName("task_labels")
        val taskLabels: ChangesResponse,
    @SerializedName("task_msgs")
        val taskMsgs: TasksMsgsPutAllResponse,
    @SerializedName("task_files")
        val taskFiles: TaskFilesPutAllResponse,
    @SerializedName("emps")
        val emps: EmpsPutAllResponse,
    @SerializedName("users_groups")
        val usersGroups: ChangesResponse,
    @SerializedName("notifications")
        val notifications: NotificationsPutAllResponse
    )
