/*
 * Defines the content-provider contract for the notifications link table: its table name, its
 * content URI and its column names. NotificationsLinkContract extends BaseLionColumns, so besides
 * its own columns it inherits the uid column and the _id and _count names from BaseColumns, and it
 * builds its URI through the shared helper.
 */
package com.renvera.galdera.content_providers;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.BaseColumns;

import com.renvera.galdera.utils.SharedStrings;

@SuppressWarnings("WeakerAccess")
public final class LionMetaData implements SharedStrings {

    public static final String TABLE_NOTIFICATIONS_TOTAL_LINK = "NotificationsTotalLink";

    public static class NotificationsLinkContract extends BaseLionColumns {
        public static final String TABLE_NAME = TABLE_NOTIFICATIONS_TOTAL_LINK;
        public static final Uri CONTENT_URI = BaseLionColumns.createContentUri(TABLE_NAME);
        public static final String Action = "Action";
        public static final String Text = "text";
        public static final String Title = "title";
        public static final String DateCreate = "date_create";
        public static final String Readed = "readed";
        public static final String Hided = "Hided";
        public static final String Link = "link";
        public static final String Image = "image";
        public static final String Usn = "___usn";
        public static final String UsnHided = "___usn_hided";
        public static final String UsnReaded = "___usn_readed";
    }

    public static abstract class BaseLionColumns implements BaseColumns {
        public static final String Uid = "uid";

        /**
         * Builds a content-scheme URI with the fixed com.renvera.galdera authority and the given
         * value appended as one path segment.
         */
        public static Uri createContentUri(String contentPath) {
            return new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT)
                    .authority("com.renvera.galdera")
                    .appendPath(contentPath)
                    .build();
        }
    }
}
