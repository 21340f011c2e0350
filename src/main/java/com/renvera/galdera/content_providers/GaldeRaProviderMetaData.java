package com.renvera.galdera.content_providers;

import android.content.ContentResolver;
import android.database.DatabaseUtils;
import android.net.Uri;

/**
 * Content URIs of the app's tables and builders of selections on them. Callers hand the
 * selections on as plain WHERE text, without arguments, so every value is written as an escaped
 * SQL literal.
 */
public final class GaldeRaProviderMetaData {

    public static final String AUTHORITY = "com.renvera.galdera";

    private GaldeRaProviderMetaData() {
    }

    private static Uri contentUri(String path) {
        return new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).authority(AUTHORITY)
                .appendPath(path).build();
    }

    public static final class SelectionKeeper {

        private SelectionKeeper() {
        }

        /**
         * "field = 'value'" (a null value: "field IS NULL"), written into sb when one is given.
         */
        public static String equals(StringBuilder sb, String field, Object value) {
            // With no sb a fresh builder is used. With one, the returned text is the whole
            // builder, including anything written before.
            StringBuilder out = sb == null ? new StringBuilder() : sb;
            out.append(field);
            if (value == null) {
                // Written as IS NULL because "field = NULL" matches no row in SQL.
                out.append(" IS NULL");
            } else {
                // The value goes in as a quoted text literal with inner quotes doubled, so 5 gives
                // "field = '5'" and O'Neil gives 'O''Neil'.
                out.append(" = ").append(DatabaseUtils.sqlEscapeString(String.valueOf(value)));
            }
            return out.toString();
        }

        /**
         * "field IN (subquery)", a subquery or a list of literals, written into sb.
         */
        public static StringBuilder in(StringBuilder sb, String field, String subquery) {
            // The subquery is written as given, without escaping, and sb must not be null.
            return sb.append(field).append(" IN (").append(subquery).append(')');
        }
    }

    public static final class TaskFileContract {
        public static final Uri CONTENT_URI = contentUri("task_files");

        public static String selectionFieldFileUid(String fileUid) {
            return SelectionKeeper.equals(null, "FileUID", fileUid);
        }

        public static String selectionDeleteObject(boolean deleted) {
            // The flag is compared as an integer, so true gives "DeleteObject = 1" and false gives
            // "DeleteObject = 0".
            return "DeleteObject = " + (deleted ? 1 : 0);
        }
    }

    public static final class ContactsFileContract {
        public static final Uri CONTENT_URI = contentUri("contact_files");

        public static String selectionFieldFileUid(String fileUid) {
            return SelectionKeeper.equals(null, "FileUID", fileUid);
        }

        public static String selectionDeleteObject(boolean deleted) {
            return "DeleteObject = " + (deleted ? 1 : 0);
        }
    }

    public static final class EmpContract {
        public static final Uri CONTENT_URI = contentUri("emps");
    }

    public static final class UidToDeleteContract {
        public static final Uri CONTENT_URI = contentUri("uid_to_delete");

        public static String selectionServerClass(String serverClass) {
            return SelectionKeeper.equals(null, "server_class", serverClass);
        }
    }
}
