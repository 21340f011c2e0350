package com.renvera.galdera.application;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.DisplayMetrics;

import androidx.lifecycle.MutableLiveData;

import com.galdera.data.entities.EmployeeEntity;
import com.google.gson.JsonObject;
import com.renvera.galdera.domains.ordinary.Category;
import com.renvera.galdera.domains.ordinary.GaldeRaUser;
import com.renvera.galdera.enums.MenuItemType;
import com.renvera.galdera.modern.domains.menu.BaseMenuItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's settings, kept in the SharedPreferences file "PREFS_NAME" under the KEY_ names below:
 * the signed-in user, the session, start-up flags, the menu state, the notification and display
 * options, and what sign-in stored from the server's verify answer. The licence type is worked out
 * from that verify data only (getLicenseType).
 *
 * The options the server also keeps (SERVER_SETTINGS) are stored under their server names, each
 * with a usn counter under "usn_" + name.
 */
public class LTSettings {

    /**
     * The preferences file name; another name would start from empty settings.
     */
    public static final String PREFS_NAME = "PREFS_NAME";

    /**
     * Free and trial accounts keep at most this many of their own tasks and projects.
     */
    public static final int FREE_VERSION_TASKS = 100;
    public static final int FREE_VERSION_PROJECTS = 3;

    /**
     * The codes getLicenseType returns. The numbers are not a rank; trial is 4.
     */
    public static final int LICENSE_NONE = 0;
    public static final int LICENSE_FREE = 1;
    public static final int LICENSE_PREMIUM = 2;
    public static final int LICENSE_BUSINESS = 3;
    public static final int LICENSE_TRIAL = 4;

    public static final String KEY_USER_NAME = "KEY_USER_NAME";
    public static final String KEY_USER_PASSWORD = "KEY_USER_PASSWORD";
    public static final String KEY_SESSION_UUID = "KEY_SESSION_UUID";
    public static final String KEY_FIREBASE_TOKEN = "KEY_FIREBASE_TOKEN";
    public static final String KEY_SERVER_URL = "KEY_SERVER_URL";
    public static final String KEY_LAST_SYNCHRONIZED = "KEY_LAST_SYNCHRONIZED";
    public static final String KEY_LOGIN_AFTER_REGISTRATION = "KEY_LOGIN_AFTER_REGISTRATION";
    public static final String KEY_NEED_TO_SHOW_LOADING_SCREEN = "KEY_NEED_TO_SHOW_LOADING_SCREEN";
    public static final String KEY_NEED_TO_PUT_SETTINGS = "KEY_NEED_TO_PUT_SETTINGS";
    public static final String KEY_NEED_TO_ADD_UNBOARDING_TASKS = "KEY_NEED_TO_ADD_UNBOARDING_TASKS";
    public static final String KEY_HAS_ANY_TASK = "KEY_HAS_ANY_TASK";
    public static final String KEY_NEED_SHOW_INVITE = "KEY_NEED_SHOW_INVITE";
    public static final String KEY_AUTONOMY_MODE = "KEY_AUTONOMY_MODE";
    public static final String KEY_SHOW_TOAST_AFTER_ADD_TASK = "KEY_SHOW_TOAST_AFTER_ADD_TASK";
    public static final String KEY_MENU_ITEM_TYPE = "KEY_MENU_ITEM_TYPE";
    /**
     * A prefix: the MenuItemType name is appended, giving one key per header, e.g.
     * KEY_DROPPED_HEADER_TODAY.
     */
    public static final String KEY_DROPPED_HEADER = "KEY_DROPPED_HEADER_";
    public static final String KEY_LAST_FEATURE_ORDER = "KEY_LAST_FEATURE_ORDER";
    public static final String KEY_FILTER_SELECTED_DATE = "KEY_FILTER_SELECTED_DATE";
    public static final String KEY_SHOW_PANEL = "KEY_SHOW_PANEL";
    public static final String KEY_MAKE_TASK_HIDE = "KEY_MAKE_TASK_HIDE";
    public static final String KEY_INSIDE_FOLDERS = "KEY_INSIDE_FOLDERS";
    public static final String KEY_SHOW_UNREAD_TASKS = "KEY_SHOW_UNREAD_TASKS";
    public static final String KEY_NOTIFY_FOR_ME = "KEY_NOTIFY_FOR_ME";
    public static final String KEY_NOTIFY_MORNING = "KEY_NOTIFY_MORNING";
    public static final String KEY_NOTIFY_EVENING = "KEY_NOTIFY_EVENING";
    public static final String KEY_NOTIFY_MORNING_TIME = "KEY_NOTIFY_MORNING_TIME";
    public static final String KEY_NOTIFY_EVENING_TIME = "KEY_NOTIFY_EVENING_TIME";
    public static final String KEY_LANGUAGE = "KEY_LANGUAGE";
    public static final String KEY_THEME_DARK = "KEY_THEME_DARK";
    public static final String KEY_NEED_PIN_TO_START = "KEY_NEED_PIN_TO_START";
    public static final String KEY_NEED_FINGER_TO_START = "KEY_NEED_FINGER_TO_START";
    public static final String KEY_PIN_CODE = "KEY_PIN_CODE";
    public static final String KEY_OPENED_TASK = "KEY_OPENED_TASK";
    public static final String KEY_VERIFY_USER_ID = "KEY_VERIFY_USER_ID";
    public static final String KEY_VERIFY_BYTES = "KEY_VERIFY_BYTES";
    public static final String KEY_VERIFY_AVAILABLE_BYTES = "KEY_VERIFY_AVAILABLE_BYTES";
    public static final String KEY_VERIFY_END_DATE = "KEY_VERIFY_END_DATE";
    public static final String KEY_VERIFY_ORG_NAME = "KEY_VERIFY_ORG_NAME";
    public static final String KEY_VERIFY_EMAIL_DIRECTOR = "KEY_VERIFY_EMAIL_DIRECTOR";
    public static final String KEY_VERIFY_NAME_DIRECTOR = "KEY_VERIFY_NAME_DIRECTOR";
    public static final String KEY_VERIFY_KEY = "KEY_VERIFY_KEY";
    public static final String KEY_VERIFY_COUNT = "KEY_VERIFY_COUNT";
    public static final String KEY_ADDINS = "KEY_ADDINS";
    public static final String KEY_SHOW_CHRONO = "KEY_SHOW_CHRONO";
    public static final String KEY_OFFER_DATE_BEGIN = "KEY_OFFER_DATE_BEGIN";
    public static final String KEY_OFFER_DATE_END = "KEY_OFFER_DATE_END";
    public static final String KEY_OFFER_LINK = "KEY_OFFER_LINK";
    public static final String KEY_OFFER_TEXT = "KEY_OFFER_TEXT";
    public static final String KEY_OFFER_HIDE = "KEY_OFFER_HIDE";

    /**
     * The options the server keeps, by their server names, with their defaults.
     */
    public static final String ADD_TASK_TO_BEGIN = "add_task_to_begin";
    public static final String CAL_NUMBER_OF_FIRST_WEEK = "cal_number_of_first_week";
    public static final String CAL_SHOW_WEEK_NUMBER = "cal_show_week_number";
    public static final String NAV_SHOW_TAGS = "nav_show_tags";
    public static final String NAV_SHOW_OVERDUE = "nav_show_overdue";
    public static final String NAV_SHOW_SUMMARY = "nav_show_summary";
    public static final String NAV_SHOW_EMPS = "nav_show_emps";
    public static final String NAV_SHOW_MARKERS = "nav_show_markers";
    public static final String STOPWATCH = "stopwatch";
    public static final String CAL_WORK_TIME = "cal_work_time";
    public static final String REMINDERS_IN_N_MINUTES = "reminders_in_n_minutes";
    /**
     * Rows of {server name, default}. getServerSetting falls back to the default, and
     * getSettingsJson sends the rows in this order. A flag is on only as "1".
     */
    public static final String[][] SERVER_SETTINGS = {
            {ADD_TASK_TO_BEGIN, "0"},
            {CAL_NUMBER_OF_FIRST_WEEK, "1"},
            {CAL_SHOW_WEEK_NUMBER, "0"},
            {NAV_SHOW_TAGS, "1"},
            {NAV_SHOW_OVERDUE, "1"},
            {NAV_SHOW_SUMMARY, "1"},
            {NAV_SHOW_EMPS, "1"},
            {NAV_SHOW_MARKERS, "1"},
            {STOPWATCH, "0"},
            {CAL_WORK_TIME, ""},
            {REMINDERS_IN_N_MINUTES, "0"},
    };

    /**
     * Employees the server listed as invited in the last verify answer, in the one before, and
     * those who accepted since (shown once, then cleared).
     */
    public static final List<EmployeeEntity> allInvitedUsers = new CopyOnWriteArrayList<>();
    /**
     * A loop over a CopyOnWriteArrayList goes on over its old contents while another thread
     * changes it, with no ConcurrentModificationException.
     */
    public static final List<EmployeeEntity> allInvitedUsersWas = new CopyOnWriteArrayList<>();
    public static final List<EmployeeEntity> allInvitedAcceptedUsers = new CopyOnWriteArrayList<>();

    /**
     * Set by sign-in for the loading screen that follows it.
     */
    public static boolean isNeedToRunLoadingScreen = false;

    /**
     * Whether adding a project still shows its toast (the first-run setup sets it again).
     */
    public static boolean needToShowToastAfterAddProject = true;

    /**
     * volatile is needed for the double-checked locking in getInstance; without it a thread could
     * see the reference before the constructor's writes.
     */
    private static volatile LTSettings sInstance;

    private final Context mContext;
    private final SharedPreferences mPrefs;
    private final GaldeRaUser mUserProfile;
    private final MutableLiveData<Boolean> mSettingsChangedLiveData = new MutableLiveData<>(false);
    private BaseMenuItem mMenuItem;
    private List<Category> mCategoriesList = Collections.emptyList();
    private long mTimerStart;
    private long mTimer;

    public LTSettings(Context context) {
        // Keeps the application context so the singleton holds no Activity. The given context is
        // used only when that is null.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mPrefs = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Read once here; afterwards only saveUser or setNamePassword change it.
        mUserProfile = new GaldeRaUser(mPrefs.getString(KEY_USER_NAME, null),
                mPrefs.getString(KEY_USER_PASSWORD, null));
    }

    public static LTSettings getInstance() {
        // Needs LTApplication.onCreate to have run; before that, its lateinit instance throws.
        return getInstance(LTApplication.Companion.getApplicationContext());
    }

    public static LTSettings getInstance(Context context) {
        // The context of the first call builds the instance; contexts passed in later calls are
        // ignored.
        if (sInstance == null) {
            synchronized (LTSettings.class) {
                if (sInstance == null) {
                    sInstance = new LTSettings(context);
                }
            }
        }
        return sInstance;
    }

    private String getString(String key, String def) {
        return mPrefs.getString(key, def);
    }

    private void putString(String key, String value) {
        // apply writes to disk in the background, while getters on these prefs see the new value
        // at once.
        mPrefs.edit().putString(key, value).apply();
    }

    private boolean getBoolean(String key, boolean def) {
        return mPrefs.getBoolean(key, def);
    }

    private void putBoolean(String key, boolean value) {
        mPrefs.edit().putBoolean(key, value).apply();
    }

    // ---- user and session

    /**
     * The signed-in user; setNamePassword on it changes it for this run only, saveUser keeps it.
     */
    public GaldeRaUser getUserProfile() {
        return mUserProfile;
    }

    /**
     * The signed-in user's login (e-mail), "" when nobody is signed in.
     */
    public String getUserName() {
        String name = mUserProfile.getName();
        return name == null ? "" : name;
    }

    public void saveUser(String name, String password) {
        mUserProfile.setNamePassword(name, password);
        // Name and password go in one edit, so they are stored together.
        mPrefs.edit().putString(KEY_USER_NAME, name).putString(KEY_USER_PASSWORD, password).apply();
    }

    public String getSessionUUID() {
        return getString(KEY_SESSION_UUID, null);
    }

    public void setSessionUUID(String sessionUUID) {
        putString(KEY_SESSION_UUID, sessionUUID);
    }

    /**
     * The sync server's JSON API base address; NetworkService derives every other server address
     * from it. Runs and tests against a local server set it to that server's address.
     */
    public static final String DEFAULT_SERVER_URL = "https://sync.taskapp.example/ver2/";

    public String getServerUrl() {
        return getString(KEY_SERVER_URL, DEFAULT_SERVER_URL);
    }

    public void setServerUrl(String url) {
        putString(KEY_SERVER_URL, url);
    }

    public String getFirebaseToken() {
        return getString(KEY_FIREBASE_TOKEN, "");
    }

    public void setFirebaseToken(String firebaseToken) {
        putString(KEY_FIREBASE_TOKEN, firebaseToken);
    }

    /**
     * When the last sync ended, -1 before the first one.
     */
    public long getTimeLastSync() {
        return mPrefs.getLong(KEY_LAST_SYNCHRONIZED, -1L);
    }

    public void setTimeLastSync(long time) {
        mPrefs.edit().putLong(KEY_LAST_SYNCHRONIZED, time).apply();
    }

    // ---- start-up flags

    public boolean isLoginAfterRegistration() {
        return getBoolean(KEY_LOGIN_AFTER_REGISTRATION, false);
    }

    /**
     * Same key as isLoginAfterRegistration. The get and is pairs in this class are two names for
     * one value.
     */
    public boolean getLoginAfterRegistration() {
        return isLoginAfterRegistration();
    }

    public void setLoginAfterRegistration(boolean value) {
        putBoolean(KEY_LOGIN_AFTER_REGISTRATION, value);
    }

    public boolean isNeedToShowLoadingScreen() {
        return getBoolean(KEY_NEED_TO_SHOW_LOADING_SCREEN, false);
    }

    public void setIsNeedToShowLoadingScreen(boolean value) {
        putBoolean(KEY_NEED_TO_SHOW_LOADING_SCREEN, value);
    }

    public boolean isNeedToPutSettings() {
        return getBoolean(KEY_NEED_TO_PUT_SETTINGS, false);
    }

    public boolean getNeedToPutSettings() {
        return isNeedToPutSettings();
    }

    public void setNeedToPutSettings(boolean value) {
        putBoolean(KEY_NEED_TO_PUT_SETTINGS, value);
    }

    public boolean isNeedToAddUnboardingTasks() {
        return getBoolean(KEY_NEED_TO_ADD_UNBOARDING_TASKS, false);
    }

    public boolean getNeedToAddUnboardingTasks() {
        return isNeedToAddUnboardingTasks();
    }

    public void setNeedToAddUnboardingTasks(boolean value) {
        putBoolean(KEY_NEED_TO_ADD_UNBOARDING_TASKS, value);
    }

    public boolean isHasAnyTask() {
        return getBoolean(KEY_HAS_ANY_TASK, false);
    }

    public void setAlreadyHasAnyTasks() {
        putBoolean(KEY_HAS_ANY_TASK, true);
    }

    public boolean getNeedShowInvite() {
        return getBoolean(KEY_NEED_SHOW_INVITE, false);
    }

    public void setNeedShowInvite(boolean value) {
        putBoolean(KEY_NEED_SHOW_INVITE, value);
    }

    /**
     * Working without the server: no sync is started.
     */
    public boolean isAutonomyMode() {
        return getBoolean(KEY_AUTONOMY_MODE, false);
    }

    public void setAutonomyMode(boolean value) {
        putBoolean(KEY_AUTONOMY_MODE, value);
    }

    public boolean isShowToastAfterAddTask() {
        return getBoolean(KEY_SHOW_TOAST_AFTER_ADD_TASK, true);
    }

    public boolean showToastAfterAddTask() {
        return isShowToastAfterAddTask();
    }

    public void setShowToastAfterAddTask(boolean value) {
        putBoolean(KEY_SHOW_TOAST_AFTER_ADD_TASK, value);
    }

    public void setShowPanel(boolean value) {
        putBoolean(KEY_SHOW_PANEL, value);
    }

    /**
     * The uid of the task open in the editor, null when none is.
     */
    public String getOpenedTask() {
        return getString(KEY_OPENED_TASK, null);
    }

    public void setOpenedTask(String uid) {
        putString(KEY_OPENED_TASK, uid);
    }

    // ---- PIN and fingerprint

    public boolean isNeedPinToStart() {
        return getBoolean(KEY_NEED_PIN_TO_START, false);
    }

    public void setNeedPinToStart(boolean value) {
        putBoolean(KEY_NEED_PIN_TO_START, value);
    }

    public boolean isNeedFingerToStart() {
        return getBoolean(KEY_NEED_FINGER_TO_START, false);
    }

    public void setNeedFingerToStart(boolean value) {
        putBoolean(KEY_NEED_FINGER_TO_START, value);
    }

    /**
     * The PIN that unlocks the app at start (LTPinActivity); null while none is set.
     */
    public String getPinCode() {
        return getString(KEY_PIN_CODE, null);
    }

    public void setPinCode(String pinCode) {
        putString(KEY_PIN_CODE, pinCode);
    }

    // ---- notifications

    public boolean isNotifyForMe() {
        return getBoolean(KEY_NOTIFY_FOR_ME, true);
    }

    public void setNotifyForMe(boolean value) {
        putBoolean(KEY_NOTIFY_FOR_ME, value);
    }

    public boolean isNotifyMorning() {
        return getBoolean(KEY_NOTIFY_MORNING, true);
    }

    public void setNotifyMorning(boolean value) {
        putBoolean(KEY_NOTIFY_MORNING, value);
    }

    public boolean isNotifyEvening() {
        return getBoolean(KEY_NOTIFY_EVENING, true);
    }

    public void setNotifyEvening(boolean value) {
        putBoolean(KEY_NOTIFY_EVENING, value);
    }

    /**
     * When the morning notification comes, in minutes from midnight (9:00 until set).
     */
    public int getNotifyMorningTime() {
        // The default of 540 minutes means 9:00; 510 would mean 8:30.
        return mPrefs.getInt(KEY_NOTIFY_MORNING_TIME, 9 * 60);
    }

    public void setNotifyMorningTime(int minutesOfDay) {
        mPrefs.edit().putInt(KEY_NOTIFY_MORNING_TIME, minutesOfDay).apply();
    }

    /**
     * When the evening notification comes, in minutes from midnight (18:00 until set).
     */
    public int getNotifyEveningTime() {
        // The default of 1080 minutes means 18:00.
        return mPrefs.getInt(KEY_NOTIFY_EVENING_TIME, 18 * 60);
    }

    public void setNotifyEveningTime(int minutesOfDay) {
        mPrefs.edit().putInt(KEY_NOTIFY_EVENING_TIME, minutesOfDay).apply();
    }

    // ---- language and theme

    /**
     * The language chosen in the app, null for the device's.
     */
    public Locale getLanguageLocale() {
        String language = getString(KEY_LANGUAGE, null);
        // Only the language is kept, no country. An empty stored value counts as none.
        return language == null || language.isEmpty() ? null : new Locale(language);
    }

    public void setLanguageLocale(Locale locale) {
        // Stores only the language code, so a country part is dropped. Null removes the key, as
        // putString with null does.
        putString(KEY_LANGUAGE, locale == null ? null : locale.getLanguage());
    }

    public boolean isThemeDark() {
        return getBoolean(KEY_THEME_DARK, false);
    }

    public void setThemeDark(boolean value) {
        putBoolean(KEY_THEME_DARK, value);
    }

    // ---- menu and task lists

    /**
     * The menu entry whose tasks are shown; TODAY until one is chosen.
     */
    public BaseMenuItem getMenuItem() {
        // mMenuItem lives in memory only; after a restart the stored type stands in, or TODAY if
        // none is stored.
        return mMenuItem != null ? mMenuItem : getMenuItemType();
    }

    public void setMenuItem(BaseMenuItem menuItem) {
        mMenuItem = menuItem;
        // An item with no type leaves the stored type as it was.
        if (menuItem != null && menuItem.getMenuItemType() != null) {
            setMenuItemType(menuItem.getMenuItemType());
        }
    }

    public MenuItemType getMenuItemType() {
        try {
            // A stored name that matches no constant falls back to TODAY instead of throwing.
            return MenuItemType.valueOf(getString(KEY_MENU_ITEM_TYPE, MenuItemType.TODAY.name()));
        } catch (IllegalArgumentException e) {
            return MenuItemType.TODAY;
        }
    }

    public void setMenuItemType(MenuItemType menuItemType) {
        putString(KEY_MENU_ITEM_TYPE, menuItemType == null ? null : menuItemType.name());
    }

    /**
     * Keeps whether a menu section header is open.
     */
    public void setDropMenuHeaders(BaseMenuItem header, boolean opened) {
        // Stored inverted, because the key means folded: opened=true stores false. The header must
        // have a type, or this throws.
        putBoolean(KEY_DROPPED_HEADER + header.getMenuItemType().name(), !opened);
    }

    /**
     * True when the section under this header is folded.
     */
    public boolean isDroppedHeader(MenuItemType header) {
        // False by default, so a header never touched is shown open.
        return getBoolean(KEY_DROPPED_HEADER + header.name(), false);
    }

    /**
     * Completed tasks and their subtasks are left out of the lists.
     */
    public boolean isMakeTaskHide() {
        return getBoolean(KEY_MAKE_TASK_HIDE, true);
    }

    public void setMakeTaskHide(boolean value) {
        putBoolean(KEY_MAKE_TASK_HIDE, value);
    }

    public boolean getInsideFolders() {
        return getBoolean(KEY_INSIDE_FOLDERS, false);
    }

    public void setInsideFolders(boolean value) {
        putBoolean(KEY_INSIDE_FOLDERS, value);
    }

    public boolean isShowUnreadTasks() {
        return getBoolean(KEY_SHOW_UNREAD_TASKS, true);
    }

    public void setShowUnreadTasks(boolean value) {
        putBoolean(KEY_SHOW_UNREAD_TASKS, value);
        // postValue works from any thread. Several posts made before the main thread runs reach
        // observers as one.
        mSettingsChangedLiveData.postValue(true);
    }

    public void setLastFeatureOrder(int order) {
        mPrefs.edit().putInt(KEY_LAST_FEATURE_ORDER, order).apply();
    }

    public void setFilterSelectedDate(long date) {
        mPrefs.edit().putLong(KEY_FILTER_SELECTED_DATE, date).apply();
    }

    public void setCategoriesList(List<Category> categories) {
        // Copied, so later changes to the caller's list don't show here. The list is kept in
        // memory only.
        mCategoriesList = categories == null ? Collections.<Category>emptyList() : new ArrayList<>(categories);
    }

    /**
     * Width of the month calendar in the term dialog: the shorter side of the screen.
     */
    public int getLTCalendarWidth() {
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        // The shorter side, so the calendar fits in both orientations.
        return Math.min(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * Posts true when a setting the navigation menu depends on changes.
     */
    public MutableLiveData<Boolean> getSettingsChangedLiveData() {
        return mSettingsChangedLiveData;
    }

    // ---- the options the server keeps

    public String getServerSetting(String name) {
        // A name that is neither stored nor in SERVER_SETTINGS gives null.
        return getString(name, defaultOf(name));
    }

    public long getServerSettingUsn(String name) {
        // 0 until a value is stored with its usn.
        return mPrefs.getLong("usn_" + name, 0L);
    }

    public void setServerSetting(String name, String value, long usn) {
        // The value and its usn go in one edit, so the two are stored together.
        mPrefs.edit().putString(name, value).putLong("usn_" + name, usn).apply();
        mSettingsChangedLiveData.postValue(true);
    }

    private static String defaultOf(String name) {
        for (String[] setting : SERVER_SETTINGS) {
            if (setting[0].equals(name)) {
                return setting[1];
            }
        }
        return null;
    }

    private boolean isServerSettingOn(String name) {
        // Only exactly "1" is on; null, "0" or any other text is off.
        return "1".equals(getServerSetting(name));
    }

    /**
     * The server's options as PutAll sends them: each value with its usn.
     */
    public String getSettingsJson() {
        JsonObject json = new JsonObject();
        // Every row of SERVER_SETTINGS is sent, stored or default, each followed by its usn.
        for (String[] setting : SERVER_SETTINGS) {
            json.addProperty(setting[0], getServerSetting(setting[0]));
            // The usn goes as a string: usn 17 of the stopwatch is sent as "usn_stopwatch":"17".
            json.addProperty("usn_" + setting[0], String.valueOf(getServerSettingUsn(setting[0])));
        }
        return json.toString();
    }

    public boolean isAddingTasksToTop() {
        return isServerSettingOn(ADD_TASK_TO_BEGIN);
    }

    /**
     * Overdue tasks are listed under Today when the menu has no Overdue entry.
     */
    public boolean isOverdueInToday() {
        // Inverted: with NAV_SHOW_OVERDUE off, overdue tasks go under Today.
        return !isServerSettingOn(NAV_SHOW_OVERDUE);
    }

    public boolean showCategoriesInNavigator() {
        return isServerSettingOn(NAV_SHOW_TAGS);
    }

    public boolean showColorsInNavigator() {
        return isServerSettingOn(NAV_SHOW_MARKERS);
    }

    public boolean showTaskCountInNavigator() {
        return isServerSettingOn(NAV_SHOW_SUMMARY);
    }

    public boolean isEmpsInNavigator() {
        return isServerSettingOn(NAV_SHOW_EMPS);
    }

    /**
     * The stopwatch option of the task editor.
     */
    public boolean isShowChrono() {
        return isServerSettingOn(STOPWATCH);
    }

    /**
     * Whether the stopwatch is shown: the option is on and the server's add-in allows it.
     */
    public boolean getShowChrono() {
        // A local flag under KEY_SHOW_CHRONO, apart from isShowChrono, which reads the server
        // option.
        return getBoolean(KEY_SHOW_CHRONO, false);
    }

    public void setShowChrono(boolean value) {
        putBoolean(KEY_SHOW_CHRONO, value);
    }

    // ---- log timer

    public void startTimer() {
        mTimerStart = System.currentTimeMillis();
    }

    public void stopTimer() {
        mTimer = System.currentTimeMillis() - mTimerStart;
    }

    /**
     * Milliseconds from startTimer to stopTimer, or to now while the timer runs.
     */
    public long getTimer() {
        // mTimer > 0 means the timer was stopped; mTimerStart == 0 means it never started, giving
        // 0.
        return mTimer > 0 || mTimerStart == 0 ? mTimer : System.currentTimeMillis() - mTimerStart;
    }

    // ---- what sign-in stores from the verify answer

    public String getVerifyUserId() {
        return getString(KEY_VERIFY_USER_ID, "");
    }

    public void setVerifyUserId(String value) {
        putString(KEY_VERIFY_USER_ID, value);
    }

    /**
     * The user id as it goes into a link.
     */
    public String getVerifyUserIdForUri() {
        // Uri.encode escapes everything except letters, digits and _-!.~'()*, so "a b@c" becomes
        // "a%20b%40c".
        return Uri.encode(getVerifyUserId());
    }

    /**
     * Bytes of files the organisation keeps on the server.
     */
    public String getVerifyBytes() {
        return getString(KEY_VERIFY_BYTES, "0");
    }

    public void setVerifyBytes(String value) {
        putString(KEY_VERIFY_BYTES, value);
    }

    public String getVerifyAvailableBytes() {
        return getString(KEY_VERIFY_AVAILABLE_BYTES, "0");
    }

    public void setVerifyAvailableBytes(String value) {
        putString(KEY_VERIFY_AVAILABLE_BYTES, value);
    }

    /**
     * The licence's end as the server gives it ("d.MM.yyyy HH:mm:ss", UTC), "" when none.
     */
    public String getVerifyEndDate() {
        return getString(KEY_VERIFY_END_DATE, "");
    }

    public void setVerifyEndDate(String value) {
        putString(KEY_VERIFY_END_DATE, value);
    }

    /**
     * The licence's end in epoch milliseconds, 0 when there is none or it can't be read.
     */
    public long getVerifyEndDateInLong() {
        String date = getVerifyEndDate();
        // Null or blank means no end.
        if (date == null || date.trim().isEmpty()) {
            return 0L;
        }
        // The full form is tried first. A date without a time reads as midnight UTC of that day.
        for (String pattern : new String[]{"d.MM.yyyy HH:mm:ss", "d.MM.yyyy"}) {
            // A new format on each call, because a SimpleDateFormat keeps state while parsing and
            // can't be shared between threads. ENGLISH keeps digit parsing independent of the
            // device locale.
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            // Not lenient, so day 32 or month 13 fails instead of rolling over into the next month
            // or year.
            format.setLenient(false);
            try {
                return format.parse(date.trim()).getTime();
            } catch (ParseException ignored) {
            }
        }
        return 0L;
    }

    public String getVerifyOrgName() {
        return getString(KEY_VERIFY_ORG_NAME, "");
    }

    public void setVerifyOrgName(String value) {
        putString(KEY_VERIFY_ORG_NAME, value);
    }

    public String getVerifyEmailDirector() {
        return getString(KEY_VERIFY_EMAIL_DIRECTOR, "");
    }

    public void setVerifyEmailDirector(String value) {
        putString(KEY_VERIFY_EMAIL_DIRECTOR, value);
    }

    public String getVerifyNameDirector() {
        return getString(KEY_VERIFY_NAME_DIRECTOR, "");
    }

    public void setVerifyNameDirector(String value) {
        putString(KEY_VERIFY_NAME_DIRECTOR, value);
    }

    /**
     * The licence key, "" when the account has none.
     */
    public String getVerifyKey() {
        return getString(KEY_VERIFY_KEY, "");
    }

    public void setVerifyKey(String value) {
        putString(KEY_VERIFY_KEY, value);
    }

    /**
     * The number of workplaces the licence is for.
     */
    public int getVerifyCount() {
        // 0 until a verify answer is stored.
        return mPrefs.getInt(KEY_VERIFY_COUNT, 0);
    }

    public void setVerifyCount(int value) {
        mPrefs.edit().putInt(KEY_VERIFY_COUNT, value).apply();
    }

    public String getAddins() {
        return getString(KEY_ADDINS, "");
    }

    public void setAddins(String value) {
        putString(KEY_ADDINS, value);
    }

    public String getOfferDateBegin() {
        return getString(KEY_OFFER_DATE_BEGIN, "");
    }

    public void setOfferDateBegin(String value) {
        putString(KEY_OFFER_DATE_BEGIN, value);
    }

    public String getOfferDateEnd() {
        return getString(KEY_OFFER_DATE_END, "");
    }

    public void setOfferDateEnd(String value) {
        putString(KEY_OFFER_DATE_END, value);
    }

    public String getOfferLink() {
        return getString(KEY_OFFER_LINK, "");
    }

    public void setOfferLink(String value) {
        putString(KEY_OFFER_LINK, value);
    }

    public String getOfferText() {
        return getString(KEY_OFFER_TEXT, "");
    }

    public void setOfferText(String value) {
        putString(KEY_OFFER_TEXT, value);
    }

    public boolean getOfferHide() {
        return getBoolean(KEY_OFFER_HIDE, true);
    }

    public void setOfferHide(boolean value) {
        putBoolean(KEY_OFFER_HIDE, value);
    }

    /**
     * The licence as the stored verify data gives it:
     * 0 - nothing verified yet (treated as free);
     * 1 - free: no licence end, or it has passed;
     * 4 - trial: a licence end still to come and no licence key;
     * 2 - paid for one workplace, 3 - paid for more: a key and an end still to come.
     */
    public int getLicenseType() {
        // Checked first: with no verified user, the stored end date and key are not looked at.
        if (getVerifyUserId().isEmpty()) {
            return LICENSE_NONE;
        }
        long end = getVerifyEndDateInLong();
        // No end, or one that can't be read, gives 0, which is in the past, so such accounts are
        // free. The end is compared with the device clock.
        if (end <= System.currentTimeMillis()) {
            return LICENSE_FREE;
        }
        // A key of blanks counts as none.
        if (getVerifyKey().trim().isEmpty()) {
            return LICENSE_TRIAL;
        }
        // A count of 0 or 1 gives premium; 2 or more, e.g. 5 workplaces, gives business.
        return getVerifyCount() > 1 ? LICENSE_BUSINESS : LICENSE_PREMIUM;
    }
}
