package com.renvera.galdera.data_providers.network_json

/**
 * Numeric error codes returned in the server's error_code field; 0 means success.
 */
class ErrorCodes {
    companion object {
        const val NO_ERRORS = 0
        const val ERROR_UNKNOWN = 1
        const val ERROR_INVALID_PARAMETER = 2
        const val ERROR_INVALID_NAME_OR_PASSWORD = 3
        const val ERROR_NO_MEMORY_ON_SERVER = 4
        const val ERROR_UNKNOWN_USER = 5
        /**
         * Gaps exist: 8 and 9 are not defined, so unknown values must be handled by callers.
         */
        const val ERROR_SYNC_EXPIRED = 6                      //закончилось время для отложенной синхронизации
        const val ERROR_SERVER_EXCEPTION = 7                  //непредвиденная ошибка, связанная с сервером
        const val ERROR_USER_EXIST = 10
        const val ERROR_FORMAT_EMAIL = 11                     //не корректный e-mail адрес
        const val ERROR_WHILE_CREATE_USER = 12                //ошибка при создании пользователя
        const val ERROR_WHILE_USER_HAS_NOT_LICENSE = 13
        const val ERROR_LOCKED_USER = 14                      // пользователь заблокирован
        const val ERROR_STANDARD_VERSION = 15
        const val ERROR_END_EMP_LIMIT = 16                    //для дополнительных пользователей закончилось количество сотрудников
        const val ERROR_LIC_NOT_IN_DIC = 17                   // такой лицензии нет в нашем справочнике
        const val ERROR_CREATE_SESSION = 18                   // ошибка при создании сессии
        const val ERROR_CLEAR_SESSION = 19                    // ошибка при удалении сессии
        const val ERROR_INVALID_GUID = 20                     // не корректный guid
        const val ERROR_CLEAR_SESSION_INVALID_DATE = 21       //не корректная дата для удаления сессии
        const val ERROR_GET_SESSION_CHANGES = 22              //ошибка при получении сессии
        /**
         * The name ends in an underscore; the comment says it means an invalid data type.
         */
        const val ERROR_INVALID_ = 23                         //не корректный тип данных
        const val ERROR_NEED_CONFIRM_REGISTRATION = 24        //необходимо подтверждение регистрации
        const val ERROR_NO_USER_WITH_THIS_SESSION = 25
        const val ERROR_API_DISABLED = 26                     //пользоваться API запрещено
        const val ERROR_PASSWORD_LENGTH = 27
        const val ERROR_PASSWORD_CHANGE = 28
        const val ERROR_DATA_EMPTY = 29                       //пустые данные
        /**
         * Alias with the same value 29, so a when branch cannot list both ERROR_COMMON and
         * ERROR_DATA_EMPTY.
         */
        const val ERROR_COMMON = ERROR_DATA_EMPTY
        const val ERROR_UNZIP = 30
        const val ERROR_ZIP = 31
        const val ERROR_DESERIALIZE = 32
        const val ERROR_SERIALIZE = 33
        const val ERROR_DATA_ANALYZE = 34
        const val ERROR_DATA_NO_ANY_UID = 35
    }
}
