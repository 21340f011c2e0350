/*
 * String keys read from a ProcessSOAP response: error code and text, lists of new, deleted, sent,
 * to-download, process-deleted and added objects, plus the uid, DeletedObject, LionFile and string
 * names.
 */
package com.renvera.galdera.interfaces;

/**
 * Константы для работы с ответом ProcessSOAP
 */
public interface ProcessSOAPResponseConstants {
        /**
         * ERROR_CODE, ERROR_STRING, UID and LIST_DELETE_OBJECTS carry the same values as in
         * PutSOAPResponseConstants.
         */
        String  ERROR_CODE = "error_code",
                ERROR_STRING = "error_string",
                LIST_NEW_OBJECTS = "list_new_objects",
                LIST_DELETE_OBJECTS = "list_delete_objects",
                LIST_SEND_OBJECTS = "list_send_objects",
                LIST_NEED_DOWNLOAD_OBJECTS = "list_need_download_objects",
                DELETED_OBJECT = "DeletedObject",
                LIST_PROCESS_DELETED = "list_process_deleted",
                LIST_ADD_OBJECTS = "list_add_objects",
                UID = "uid",
                LION_FILE = "LionFile",
                STRING = "string";
}
