/*
 * String keys for building a ProcessSOAP request: a ver_ and rem_ pair for each kind of object,
 * from tasks and projects to task messages and task files, plus shared keys for uid, usn and the
 * client verify and remove lists.
 */
package com.renvera.galdera.interfaces;

/**
 * Константы для работы с реквестом ProcessSOAP
 */
public interface ProcessSOAPRequest {

        /**
         * Interface fields are implicitly public static final, so all of these are compile-time
         * constants. Renaming a constant leaves the key text unchanged, but editing a string value
         * changes the key wherever it is used.
         */
        String  _STR_UID = "_str_uid",

                VER_TASKS = "ver_tasks",
                REM_TASKS = "rem_tasks",
                VER_PROJECTS = "ver_prjs",
                REM_PROJECTS = "rem_prjs",
                VER_EMPS = "ver_emps",
                REM_EMPS = "rem_emps",
                VER_TAGS = "ver_tags",
                REM_TAGS = "rem_tags",
                VER_FILES = "ver_files",
                REM_FILES = "rem_files",
                VER_EMPS_FOTOS = "ver_emps_fotos",
                REM_EMPS_FOTOS = "rem_emps_fotos",
                VER_TASK_MSG = "ver_task_msgs",
                REM_TASK_MSG = "rem_task_msgs",
                VER_TASK_FILES = "ver_task_files",
                REM_TASK_FILES = "rem_task_files",

                OBJECTS_TO_VERIFY = "objects_to_verify",
                OBJECTS_TO_REMOVE = "objects_to_remove",

                _USN_ENTITY = "_usn_entity",

                OBJ_CLIENT_TO_VERIFY = "ObjClient_ToVerify",
                OBJ_CLIENT_TO_REMOVE = "ObjClient_ToRemove";
}
