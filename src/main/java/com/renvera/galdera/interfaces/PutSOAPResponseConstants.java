/*
 * Keys read from a PutSOAP response: the error fields, lists of deleted, changed and failed
 * objects, and the uid and FailedObject names.
 */
package com.renvera.galdera.interfaces;

/**
 * Константы для работы с ответом PutSOAP
 */
public interface PutSOAPResponseConstants {
        String  ERROR_CODE = "error_code",
                ERROR_STRING = "error_string",
                LIST_DELETE_OBJECTS = "list_delete_objects",
                LIST_CHANGE_OBJECTS = "list_change_objects",
                LIST_FAILED_OBJECTS = "list_failed_objects",
                UID = "uid",
                FAILED_OBJECT = "FailedObject";
}
