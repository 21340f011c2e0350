/*
 * Defines the string keys that components use to send and match broadcast intents, plus the extra
 * keys that carry their payloads. Action names share one package prefix, so a receiver must filter
 * on the full constant and not on the suffix alone. The constants fall into groups: screen
 * refresh, per-entity processing, upload ("put"), sync and login status, and UI requests.
 * Interface fields are implicitly public, static and final, so entries with and without those
 * modifiers behave the same.
 */
package com.renvera.galdera.service;

/**
 * Содержит список констант для broadcast actions.
 */
public interface ServiceConstants {
    /**
     * The trailing dot lets each action read as a qualified name, for example the prefix followed
     * by "ACTION_LOGIN".
     */
    public static final String APP_NAME= "com.renvera.galdera.";

    public static final String RECIVE = APP_NAME+"RECIVE";

    /**
     * Its string value drops the underscores its constant name has, so match it through this
     * constant, never by retyping the name.
     */
    public final String ACTION_NOTIFY_DATASET_CHANGED_SLIDING_MENU = APP_NAME + "ACTION_NOTIFYDATASETCHANGEDSLIDINGMENU";
    public final static String ACTION_NOTIFYDATASETCHANGED =APP_NAME + "ACTION_NOTIFYDATASETCHANGED";
    public final static String ACTION_TASK_MESSAGE =APP_NAME+"ACTION_TASK_MESSAGE";

    public final static String ACTION_TASK_PROJECT =APP_NAME+"ACTION_TASK_PROJECT";
    public final static String ACTION_TASK_CATEGORY =APP_NAME+"ACTION_TASK_CATEGORY";
    public final static String ACTION_TASK_INSTRUCT =APP_NAME+"ACTION_TASK_INSTRUCT";

    /**
     * In several processing actions the string value differs from the constant name:
     * ACTION_PROCESS_PROJECTS carries the suffix "ACTION_PROJECTS". Two constants with the same
     * value would make receivers unable to tell them apart.
     */
    public final static String ACTION_PROCESS_TASK_FILES =APP_NAME+"ACTION_PROCESS_TASK_FILES";
    public final static String ACTION_PROCESS_CATEGORIES= APP_NAME+"ACTION_PROCESS_CATEGORIES";
    public final static String ACTION_PROCESS_PROJECTS= APP_NAME+"ACTION_PROJECTS";
    public final static String ACTION_PROCESS_TASKS= APP_NAME+"ACTION_TASKS";
    public final static String ACTION_PROCESS_TASKS_MESSAGES= APP_NAME+"ACTION_TASKS_MESSAGES";
    public final static String ACTION_PROCESS_FILES= APP_NAME+"ACTION_PROCESS_FILES";
    public final static String ACTION_PROCESS_MARKERS= APP_NAME+"ACTION_PROCESS_MARKERS";
    public final static String ACTION_PROCESS_EMPS= APP_NAME+"ACTION_PROCESS_EMPS";
    public final static String ACTION_PROCESS_EMPS_FOTOS= APP_NAME+"ACTION_PROCESS_EMPS_FOTOS";

    /**
     * Upload actions mirror the processing group per entity type, but there is no upload
     * counterpart for task instructions or employee photos.
     */
    public final static String ACTION_PUT_TASKS= APP_NAME+"ACTION_PUT_TASKS";
    public final static String ACTION_PUT_TASKS_MESSAGES= APP_NAME+"ACTION_PUT_TASKS_MESSAGES";
    public final static String ACTION_PUT_TASK_FILES= APP_NAME+"ACTION_PUT_TASK_FILES";
    public final static String ACTION_PUT_PROJECTS= APP_NAME+"ACTION_PUT_PROJECTS";
    public final static String ACTION_PUT_CATEGORIES= APP_NAME+"ACTION_PUT_CATEGORIES";
    public final static String ACTION_PUT_MARKERS= APP_NAME+"ACTION_PUT_MARKERS";
    public final static String ACTION_PUT_EMPS= APP_NAME+"ACTION_PUT_EMPS";

    public final static String ACTION_UPDATE_SLIDINGMENU_ASSIGNED_SECTION= APP_NAME+"ACTION_UPDATE_SLIDINGMENU_ASSIGNED_SECTION";

    /**
     * Sync and failure outcomes, covering login, registration, SSL handshake and general service
     * errors, are broadcast as separate actions so a receiver can register only for the cases it
     * handles.
     */
    public final static String ACTION_SYNCHRONIZE= APP_NAME+"ACTION_SYNCHRONIZE";
    public final static String ACTION_NOT_SUCCESSFUL_LOGIN= APP_NAME+"ACTION_NOT_SUCCESSFUL_LOGIN";
    public final static String ACTION_REGISTRATION_NOT_SUCCESSFUL2= APP_NAME+"ACTION_REGISTRATION_NOT_SUCCESSFUL2";
    public final static String ACTION_SSL_HANDSHAKE_ERROR= APP_NAME+"ACTION_SSL_HANDSHAKE_ERROR";
    public final static String ACTION_SERVICE_ERROR= APP_NAME+"ACTION_SERVICE_ERROR";

    public final static String ACTION_LOGIN= APP_NAME+"ACTION_LOGIN";
    public final static String ACTION_DIALOG= APP_NAME+"ACTION_DIALOG";
    public final static String ACTION_LOGIN_WITHOUT_SYNC= APP_NAME+"ACTION_LOGIN_WITHOUT_SYNC";
    public final static String ACTION_CATEGORIES_UPDATE =APP_NAME+"ACTION_CATEGORIES_UPDATE";
    public final static String ACTION_PROJECTS_UPDATE =APP_NAME+"ACTION_PROJECTS_UPDATE";
    public final static String ACTION_TASKS_INPUT =APP_NAME+"ACTION_TASKS_INPUT";
    public final static String ACTION_TASKS_TODAY =APP_NAME+"ACTION_TASKS_TODAY";
    public final static String ACTION_TASKS_UPDATE =APP_NAME+"ACTION_TASKS_UPDATE";



    /**
     * Extra keys are not prefixed, so they only need to be unique within a single intent.
     */
    public final static String EXTRA_DIALOG_MSG= "extra_dialog_message";
    public final static String VALUE_EMAIL= "VALUE_EMAIL";

    public final static String VALUE_BOOLEAN= "VALUE_BOOLEAN";
    public final static String VALUE_ARR = "extra_value_arr";
    public final static String VALUE_PROJECT= "VALUE_PROJECT";
    public final static String VALUE_CATEGORY= "VALUE_CATEGORY";
}
