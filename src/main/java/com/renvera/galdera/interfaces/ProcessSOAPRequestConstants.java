/*
 * The same request keys as the tail of ProcessSOAPRequest, with identical values, but without the
 * per-kind ver_ and rem_ keys.
 */
package com.renvera.galdera.interfaces;

/**
 * Константы для работы с реквестом ProcessSOAP
 */
public interface ProcessSOAPRequestConstants {
        String  _STR_UID = "_str_uid",
                OBJECTS_TO_VERIFY = "objects_to_verify",
                OBJECTS_TO_REMOVE = "objects_to_remove",

                _USN_ENTITY = "_usn_entity",

                OBJ_CLIENT_TO_VERIFY = "ObjClient_ToVerify",
                OBJ_CLIENT_TO_REMOVE = "ObjClient_ToRemove";
}
