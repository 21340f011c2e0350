package com.renvera.galdera.data_providers.network_json

import android.content.Context
import com.renvera.galdera.R
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.utils.Utils
import com.google.gson.JsonObject

/**
 * Класс для создания и отправки запроса и обработка ответа от сервера на создание пользователя
 * */
class CreateUser(
    val context: Context,
    val name: String,
    var email: String,
    var password: String,
    private val cid: String? = null
) {

    /**
     * Settings singleton that receives the login and password only after a successful
     * registration.
     */
    val settings: LTSettings = LTSettings.getInstance()
    /**
     * Stays -1 until a response body is parsed, so toastMessageId is null when the call
     * gave no body.
     */
    var errorCode = -1
        private set


    /**
     * Runs the network call synchronously, so it must not be called on the main thread.
     */
    fun execute() {
        val request = createRequest()
        val response = NetworkService.getJSONApi().createUser(request).execute().body()
        // A missing body leaves errorCode, email and password unchanged.
        if (response != null) parseResponse(response)
    }


    private fun parseResponse(resp: CreateUserResponse) {
        errorCode = resp.errorCode
        // The server's login and password replace the entered values even when errorCode is not 0.
        email = resp.login
        password = resp.password
        if (errorCode == 0) settings.saveUser(email, password)
    }

    /**
     * Получение идентификатора сообщения, которое будет отображено при создании пользователя
     *
     * @return возвращает идентификатор сообщения
     */
    val toastMessageId: Int? get() = when (errorCode) {
        0 -> R.string.reg_complete
        ErrorCodes.ERROR_USER_EXIST -> R.string.error_user_exist
        ErrorCodes.ERROR_FORMAT_EMAIL -> R.string.error_format_email
        ErrorCodes.ERROR_END_EMP_LIMIT -> R.string.error_end_emp_limit
        ErrorCodes.ERROR_API_DISABLED -> R.string.error_api_disabled
        ErrorCodes.ERROR_INVALID_NAME_OR_PASSWORD -> R.string.error_wrong_auth
        ErrorCodes.ERROR_LOCKED_USER -> R.string.error_account_frozen
        else -> null
    }


    /**
     * Создание json объекта для отправки его на сервер для создания пользователя
     *
     * @return возвращает json объект
     */
    private fun createRequest(): JsonObject = JsonObject().apply {
        addProperty("system_name", "android")
        addProperty("language", context.getString(R.string.currlang))
        addProperty("username", Utils.escapeCharacter(name))
        addProperty("email", Utils.escapeCharacter(email))
        addProperty("password", Utils.escapeCharacter(password))
        // Falls back to "16.0.8" when no cid was passed.
        addProperty("cid", cid ?: "16.0.8")
    }

}
