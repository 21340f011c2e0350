package com.renvera.galdera.instance_sync;

/**
 * Ключи настроек
 */
public class QuickstartPreferences {

    // Состояние регистрации
    public static final String REGISTRATION_COMPLETE = "registrationComplete";

    // Флаг отправки токена на сервер
    public static final String SENT_TOKEN_TO_SERVER = "sentTokenToServer";

}
