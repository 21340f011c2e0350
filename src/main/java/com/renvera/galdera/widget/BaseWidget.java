/*
 * Builds a RemoteViews for each widget id the system asks to update and hands it to
 * AppWidgetManager. getWidgetType picks the kind. TODAY gives a list bound to
 * TodayWidgetAdapterService, and PHOTO gives a single image. Subclasses change only that method.
 * After a TODAY update the list data is marked changed, so the service's rows reload as well as
 * the frame.
 */
package com.renvera.galdera.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.RemoteViews;

import com.renvera.galdera.R;
import com.renvera.galdera.application.LTApplication;
import com.renvera.galdera.application.LTSettings;
import com.renvera.galdera.modern.service.TodayWidgetAdapterService;
import com.renvera.galdera.utils.Utils;

import java.io.File;

/**
 * The home-screen widget of today's tasks (its list is filled by TodayWidgetAdapterService);
 * subclasses report another WidgetType to show something else (PhotoWidget: the user's photo).
 */
public class BaseWidget extends AppWidgetProvider {

    protected WidgetType getWidgetType() {
        return WidgetType.TODAY;
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Each id gets freshly built views, and a TODAY list carries that id.
        for (int appWidgetId : appWidgetIds) {
            RemoteViews views = getWidgetType() == WidgetType.PHOTO
                    ? getPhotoViews(context) : getTodayViews(context, appWidgetId);
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
        // One notify call covers all the ids, once their views are set.
        if (getWidgetType() == WidgetType.TODAY) {
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.list_tasks_widget);
        }
    }

    private RemoteViews getTodayViews(Context context, int appWidgetId) {
        // The header text comes from the string resource each time, following the current locale.
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_list_leadertsk);
        views.setTextViewText(R.id.text_today, context.getString(R.string.today));
        Intent intent = new Intent(context, TodayWidgetAdapterService.class);
        // The id also ends up in the data uri below, because the intent is written out with its
        // extras.
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // One data uri per widget, so each widget gets a list of its own.
        intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
        views.setRemoteAdapter(R.id.list_tasks_widget, intent);
        return views;
    }

    private RemoteViews getPhotoViews(Context context) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_leadertsk);
        // The user's photo is kept in the app folder under the user's login.
        Bitmap photo = null;
        String userName = LTSettings.getInstance(context).getUserName();
        // An empty login skips the file lookup and leads to the default picture.
        if (!userName.isEmpty()) {
            File file = new File(((LTApplication) context.getApplicationContext()).getAppFolder(), userName);
            if (file.exists()) {
                photo = Utils.customDecodeFile(file, 200, 200);
            }
        }
        // A missing file, an empty login or a null result from the decode all leave photo null and
        // show the emp_simple drawable.
        if (photo != null) {
            views.setImageViewBitmap(R.id.image_view, photo);
        } else {
            views.setImageViewResource(R.id.image_view, R.drawable.emp_simple);
        }
        return views;
    }
}
