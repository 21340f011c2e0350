package com.renvera.galdera.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.galdera.data.db.GaldeRaRoomDatabase;
import com.galdera.data.entities.EmployeeEntity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renvera.galdera.R;
import com.renvera.galdera.application.LTApplication;
import com.renvera.galdera.application.LTSettings;
import com.renvera.galdera.domains.ordinary.TaskMessage;
import com.renvera.galdera.enums.TaskStatus;
import com.renvera.galdera.modern.domains.lion.LTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Static helpers used across the app: the full log, toasts, the keyboard, the network state,
 * files, and what a sync hands on to the user.
 */
public final class Utils {

    private static final String LOG_TAG = "GaldeRa";

    /**
     * The full log in the app's log folder; HelpPreferencesFragment sends it to support.
     */
    public static final String FULL_LOG_FILE_NAME = "syncFull.log";
    /**
     * 5 × 1024 × 1024 = 5,242,880 bytes.
     */
    private static final long FULL_LOG_MAX_BYTES = 5L * 1024 * 1024;

    /**
     * A photo being picked for the profile, before it is saved under the user's name.
     */
    public static final String TMP_FOTO_FILE_NAME = "tmp_foto.jpg";

    private Utils() {
    }

    // ---- logs

    /**
     * Appends a line with the time to the full log; a log past 5 MB is started again.
     */
    public static synchronized void writeToFullLog(String message, Context context) {
        // Logcat always gets the line, even when the file cannot be written.
        Log.d(LOG_TAG, message);
        try {
            // A null context falls back to the application. Anything other than LTApplication goes
            // to logcat only.
            Context appContext = context != null ? context.getApplicationContext() : LTApplication.Companion.getApplicationContext();
            if (!(appContext instanceof LTApplication)) {
                return;
            }
            File log = new File(((LTApplication) appContext).getAppFolderLogs(), FULL_LOG_FILE_NAME);
            // Once the file reaches 5 MB, this write truncates it, so the log holds about 5 MB
            // plus one line at most.
            boolean append = log.length() < FULL_LOG_MAX_BYTES;
            try (Writer out = new FileWriter(log, append)) {
                // Device time zone; Locale.ENGLISH keeps the digits plain ASCII.
                out.write(new SimpleDateFormat("dd.MM.yyyy HH:mm:ss.SSS", Locale.ENGLISH).format(new Date()));
                out.write(" ");
                out.write(message);
                out.write("\n");
            }
        } catch (IOException | RuntimeException e) {
            // A write failure never reaches the caller.
            Log.e(LOG_TAG, "full log", e);
        }
    }

    public static void writeToFullLog(Throwable throwable, Context context) {
        writeToFullLog(stackTrace(throwable), context);
    }

    public static void toLog(String message) {
        Log.d(LOG_TAG, message);
    }

    public static void toLog(Throwable throwable) {
        Log.e(LOG_TAG, stackTrace(throwable));
    }

    private static String stackTrace(Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    public static void clearStringBuilder(StringBuilder sb) {
        sb.setLength(0);
    }

    // ---- toasts, views and the keyboard

    public static void showToast(Context context, int resId) {
        showToast(context, resId, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, int resId, int duration) {
        if (context != null) {
            showToast(context, context.getString(resId), duration);
        }
    }

    public static void showToast(Context context, String text) {
        showToast(context, text, Toast.LENGTH_SHORT);
    }

    /**
     * Shows the toast on the main thread, whatever thread calls; nothing without a context or text.
     */
    public static void showToast(Context context, String text, int duration) {
        if (context == null || text == null) {
            return;
        }
        // The application context keeps the toast from holding an activity that may close before
        // it shows.
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Runnable show = () -> Toast.makeText(appContext, text, duration).show();
        // A toast is made on the main looper: other threads post to it, and the main thread shows
        // the toast at once.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }

    public static void changeVisibility(View view, int visibility) {
        // Set only on a change.
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    public static void requestFocus(View view, boolean fromTouch) {
        if (view == null) {
            return;
        }
        if (fromTouch) {
            view.requestFocusFromTouch();
        } else {
            view.requestFocus();
        }
    }

    public static void showKeyboard(View view) {
        if (view == null) {
            return;
        }
        // The view takes focus first, so the keyboard has somewhere to type.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideInput(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Hides the keyboard and takes the focus from the view.
     */
    public static void hideInputNew(View view) {
        hideInput(view);
        if (view != null) {
            view.clearFocus();
        }
    }

    /**
     * Black or white, whichever reads better on the given background colour.
     */
    public static int whatColorToUse(int background) {
        // Weighted brightness from 0 to 1. Pure red gives 0.299, so white; yellow (255, 255, 0)
        // gives 0.886, so black; mid grey 128 gives 0.502, so black.
        double luminance = (0.299 * Color.red(background) + 0.587 * Color.green(background)
                + 0.114 * Color.blue(background)) / 255;
        return luminance > 0.5 ? Color.BLACK : Color.WHITE;
    }

    public static boolean isLandOrientation(Context context) {
        return context != null && context.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
    }

    // ---- device and account state

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network means false. An internet capability does not mean the server can be
        // reached.
        if (cm == null || cm.getActiveNetwork() == null) {
            return false;
        }
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static boolean validateEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    @SuppressWarnings("deprecation")
    public static boolean isMyServiceRunning(Class<?> serviceClass, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // On newer Android this lists only the app's own services, which is enough for asking
        // about this app's.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The language the app shows: the one chosen in the settings, else the device's, e.g. "ru".
     */
    public static String getCurrentAppLanguage(LTSettings settings) {
        Locale locale = settings.getLanguageLocale();
        // Only the language part is returned: "pt_BR" gives "pt".
        return (locale != null ? locale : Locale.getDefault()).getLanguage();
    }

    /**
     * Opens the purchase page in a browser for a licence of the given number of days, for this
     * account's workplaces.
     */
    public static void openBrowserToBuy(int days, LTSettings settings, Context context) {
        // appendQueryParameter encodes each value. count is at least 1, even when the stored count
        // is 0 or less.
        Uri uri = Uri.parse(context.getString(R.string.link_buy)).buildUpon()
                .appendQueryParameter("days", String.valueOf(days))
                .appendQueryParameter("login", settings.getUserName())
                .appendQueryParameter("count", String.valueOf(Math.max(settings.getVerifyCount(), 1)))
                .appendQueryParameter("lang", getCurrentAppLanguage(settings))
                .build();
        // NEW_TASK lets a context that is not an activity start the browser.
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Writes text for the server's form fields with &amp; &lt; &gt; &quot; &#39; as entities.
     */
    public static String escapeCharacter(String text) {
        if (text == null) {
            return null;
        }
        // & goes first; otherwise the & of each later entity would be escaped again and "<" would
        // become "&amp;lt;". Example: "a<b" becomes "a&lt;b".
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&#39;");
    }

    // ---- the server's settings

    /**
     * Takes each option the server sends (as VerifyUser passes them on: name, value and
     * "usn_" + name) whose usn is newer than the one kept here.
     */
    public static void setSettingsIfNeed(String settingsJson) {
        // Gson throws on malformed text, and when the top level is not an object.
        JsonObject json = JsonParser.parseString(settingsJson).getAsJsonObject();
        LTSettings settings = LTSettings.getInstance();
        for (String[] setting : LTSettings.SERVER_SETTINGS) {
            JsonElement value = json.get(setting[0]);
            JsonElement usn = json.get("usn_" + setting[0]);
            if (value == null || value.isJsonNull()) {
                continue;
            }
            // usn may come as number text such as "12.0", which is read as a double and cut to 12.
            // A missing or empty usn gives 0.
            long serverUsn = usn == null || usn.isJsonNull() || usn.getAsString().isEmpty()
                    ? 0 : (long) Double.parseDouble(usn.getAsString());
            // Only a strictly newer usn replaces the kept value; an equal one is skipped.
            if (serverUsn > settings.getServerSettingUsn(setting[0])) {
                settings.setServerSetting(setting[0], value.getAsString(), serverUsn);
            }
        }
    }

    /**
     * Puts every option the server keeps back to its default.
     */
    public static void setDefaultSetting() {
        LTSettings settings = LTSettings.getInstance();
        for (String[] setting : LTSettings.SERVER_SETTINGS) {
            // Usn 0 lets any server value with a positive usn replace the default later.
            settings.setServerSetting(setting[0], setting[1], 0);
        }
    }

    // ---- what a sync brought

    /**
     * Uids of tasks newly given to the current user by someone else and not read yet.
     */
    public static List<String> showNewAssignedTaskForMe(Context context, List<LTask> tasks) {
        String me = LTSettings.getInstance(context).getUserName();
        List<String> result = new ArrayList<>();
        for (LTask task : tasks) {
            // The user is the performer, someone else is the customer, the performer has not read
            // it, and it is neither completed nor cancelled. Emails compare ignoring case.
            if (me.equalsIgnoreCase(task.getEmailPerformer()) && !me.equalsIgnoreCase(task.getEmailCustomer())
                    && !task.getPerformerReaded() && task.getStatus() != TaskStatus.COMPLETED.getCode()
                    && task.getStatus() != TaskStatus.CANCELLED.getCode()) {
                result.add(task.getUid());
            }
        }
        return result;
    }

    /**
     * Uids of the current user's tasks that someone else cancelled.
     */
    public static List<String> showCancelledTaskByMe(Context context, List<LTask> tasks) {
        String me = LTSettings.getInstance(context).getUserName();
        List<String> result = new ArrayList<>();
        for (LTask task : tasks) {
            if (me.equalsIgnoreCase(task.getEmailPerformer()) && !me.equalsIgnoreCase(task.getEmailCustomer())
                    && task.getStatus() == TaskStatus.CANCELLED.getCode()) {
                result.add(task.getUid());
            }
        }
        return result;
    }

    /**
     * Uids of the tasks that got a comment from someone else, each once.
     */
    public static List<String> showNewCommentForTask(Context context, List<TaskMessage> messages) {
        String me = LTSettings.getInstance(context).getUserName();
        List<String> result = new ArrayList<>();
        for (TaskMessage message : messages) {
            if (message.getTaskUID() != null && !message.isDeleted() && !me.equalsIgnoreCase(message.getCreator())) {
                String uid = message.getTaskUID().toString();
                // Keeps the order in which tasks were first seen.
                if (!result.contains(uid)) {
                    result.add(uid);
                }
            }
        }
        return result;
    }

    /**
     * Tells the user that a director invites them to the team.
     */
    public static void showInviteDialog(Context context, String senderName, String title, String inviteUid) {
        showToast(context, context.getString(R.string.invite_from, senderName, title), Toast.LENGTH_LONG);
    }

    /**
     * Tells the user, once, who accepted an invitation since the last time.
     */
    public static void showToastsInviteAccepted(Context context) {
        for (EmployeeEntity employee : LTSettings.allInvitedAcceptedUsers) {
            // An empty or missing name falls back to the email.
            String name = employee.getName() == null || employee.getName().isEmpty() ? employee.getEmail() : employee.getName();
            showToast(context, context.getString(R.string.invite_accepted, name), Toast.LENGTH_LONG);
        }
        // The shared list is emptied after the toasts, so each acceptance is told once.
        LTSettings.allInvitedAcceptedUsers.clear();
    }

    // ---- files and photos

    /**
     * Decodes the picture at no less than the given size, sampled down to save memory; null when
     * it can't be read.
     */
    public static Bitmap customDecodeFile(File file, int width, int height) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // Reads only the size: no bitmap is made, and an unreadable file leaves the width or
        // height at 0 or below.
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        // Halves while both sides stay at least the asked size. Example: 4000×3000 for 1024×1024
        // gives sample 2 and decodes 2000×1500, since a sample of 4 would give 1000 < 1024.
        while (bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    /**
     * The whole photo kept in the app folder under the given name, or null when there is none.
     */
    public static Drawable getFullFotoBitmapFromFolder(LTApplication app, String fileName) {
        if (fileName == null) {
            return null;
        }
        File file = new File(app.getAppFolder(), fileName);
        if (!file.exists()) {
            return null;
        }
        // At least 1024 px on each side when the file is that large.
        Bitmap bitmap = customDecodeFile(file, 1024, 1024);
        return bitmap == null ? null : new BitmapDrawable(app.getResources(), bitmap);
    }

    /**
     * Forgets the account on this device, on a thread of its own (the server refused it: wrong
     * password or locked): with clearDatabase every table is emptied, with signOut the stored user
     * and session are dropped, so the start screen asks for a sign-in again.
     */
    public static class ResetDataThread extends Thread {
        private final Context context;
        private final boolean clearDatabase;
        private final boolean signOut;

        public ResetDataThread(Context context, boolean clearDatabase, boolean signOut) {
            this.context = context;
            this.clearDatabase = clearDatabase;
            this.signOut = signOut;
        }

        @Override
        public void run() {
            // Room's clearAllTables throws on the main thread, which is why this runs on a thread
            // of its own or on IO.
            if (clearDatabase) {
                GaldeRaRoomDatabase.Companion.getInstance(context).clearAllTables();
            }
            if (signOut) {
                LTSettings settings = LTSettings.getInstance(context);
                settings.saveUser(null, null);
                // An empty session id, together with the null user, makes the start screen ask for
                // a sign-in.
                settings.setSessionUUID("");
            }
            // Logged after the reset is done.
            writeToFullLog("Account data reset", context);
        }
    }

    public static final class FileWorker {

        private FileWorker() {
        }

        public static void copyFile(File source, File target) throws IOException {
            // The target is truncated or created, and both streams are closed even when the copy
            // fails.
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int count;
                // read returns -1 at the end of the file; only the bytes read are written.
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
            }
        }

        /**
         * Copies folder/fileName to folder/newFileName.
         */
        public static void copyFile(String fileName, File folder, String newFileName) throws IOException {
            // A missing name throws IOException, not a NullPointerException, so the callers'
            // IOException handling covers it.
            if (fileName == null || newFileName == null) {
                throw new IOException("No file name");
            }
            copyFile(new File(folder, fileName), new File(folder, newFileName));
        }
    }
}
