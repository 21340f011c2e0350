/*
 * Maps one entity class's fields to database columns and server JSON keys through reflection, so
 * entities share one codec. The constructor resolves each named field once and registers the
 * instance by class. fill and contentValues move values to and from columns; fillJson and toJson
 * do the same with JSON, skipping fields that have no key. difference and sameContent compare two
 * entities field by field, and GsonFactory looks up the registered instance so Gson uses this JSON
 * form.
 */
package com.renvera.galdera.modern.domains.lion;

import android.content.ContentValues;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The synced fields of one entity class, each with its column name (a database row, an XML
 * element) and its key in the server's JSON (null: kept on this device only). Reads and writes
 * them the same way for every entity.
 *
 * JSON values: booleans 1 or 0, numbers as numbers, dates as "dd.MM.yyyy HH:mm:ss" in UTC, uids as
 * text; on reading, "default" stands for the default marker and "current_user" for the current
 * user's uid. Column values: booleans 1 or 0, dates as epoch milliseconds.
 */
public final class LionFields {

    /**
     * wireUid substitutes this for the JSON text "default"; it is never substituted when reading
     * columns.
     */
    public static final String DEFAULT_MARKER_UID = "0F9F5BEE-ED84-4E73-A7F3-3136EE5AF672";
    public static final String CURRENT_USER_UID = "62153549-9817-431b-b2ee-981338ad626d";

    /**
     * One instance per entity class, written by the constructor and read by GsonFactory.of; a
     * second instance for the same class replaces the first.
     */
    private static final Map<Class<?>, LionFields> REGISTRY = new ConcurrentHashMap<>();

    private final String[][] names;
    /**
     * fields[i] is the field named by names[i][0], so both arrays share one index.
     */
    private final Field[] fields;

    /**
     * names: {field name, column name, JSON key or null}.
     */
    public LionFields(Class<?> type, String[][] names) {
        this.names = names;
        this.fields = new Field[names.length];
        try {
            for (int i = 0; i < names.length; i++) {
                // getDeclaredField finds only fields declared on type itself, not inherited ones;
                // a name that does not match throws IllegalStateException before anything is
                // registered.
                fields[i] = type.getDeclaredField(names[i][0]);
                fields[i].setAccessible(true);
            }
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
        REGISTRY.put(type, this);
    }

    /**
     * Sets the field stored under the given column. Returns false for an unknown column.
     */
    public boolean fill(Object target, String column, String value) {
        // The first row whose column matches wins; column values are never run through wireUid.
        for (int i = 0; i < names.length; i++) {
            if (names[i][1].equals(column)) {
                set(target, fields[i], value, false);
                return true;
            }
        }
        return false;
    }

    public void fillJson(Object target, JsonObject json) {
        for (int i = 0; i < names.length; i++) {
            String key = names[i][2];
            // A missing key, a JSON null or a field with no key leaves the target's current value
            // untouched.
            JsonElement element = key == null ? null : json.get(key);
            if (element != null && !element.isJsonNull()) {
                set(target, fields[i], element.getAsString(), true);
            }
        }
    }

    public JsonObject toJson(Object source) {
        JsonObject json = new JsonObject();
        for (int i = 0; i < names.length; i++) {
            String key = names[i][2];
            if (key == null) {
                continue;
            }
            // A null key was skipped above, so fields kept on this device never reach the server.
            Object value = get(source, fields[i]);
            if (value instanceof Boolean) {
                json.addProperty(key, ((Boolean) value) ? 1 : 0);
            } else if (value instanceof Number) {
                json.addProperty(key, (Number) value);
            } else if (value instanceof Date) {
                json.addProperty(key, wireFormat().format((Date) value));
            } else {
                // UUIDs and Strings go out as text; a null value becomes a JSON null, so the key
                // is still present.
                json.addProperty(key, value == null ? null : value.toString());
            }
        }
        return json;
    }

    /**
     * The columns whose values differ, with the values of theirs.
     */
    public ContentValues difference(Object mine, Object theirs) {
        ContentValues cv = new ContentValues();
        // Every field is compared, including those with no JSON key; an empty result means the two
        // entities match.
        for (int i = 0; i < names.length; i++) {
            Object value = get(theirs, fields[i]);
            // Values are boxed, so Objects.equals compares contents, and two Dates are equal when
            // their milliseconds are equal.
            if (!Objects.equals(get(mine, fields[i]), value)) {
                put(cv, names[i][1], value);
            }
        }
        return cv;
    }

    /**
     * Writes into the given cv and returns it, overwriting any column already there.
     */
    public ContentValues contentValues(Object source, ContentValues cv) {
        for (int i = 0; i < names.length; i++) {
            put(cv, names[i][1], get(source, fields[i]));
        }
        return cv;
    }

    public boolean sameContent(Object a, Object b) {
        for (Field field : fields) {
            if (!Objects.equals(get(a, field), get(b, field))) {
                return false;
            }
        }
        return true;
    }

    private static void set(Object target, Field field, String value, boolean fromJson) {
        try {
            Class<?> type = field.getType();
            // Strings are set as given, so an empty or null String stays empty or null instead of
            // becoming a default.
            if (type == String.class) {
                field.set(target, value);
            } else if (value == null || value.isEmpty()) {
                // An empty value resets a field: false for boolean, 0 for the other primitives,
                // null for UUID and Date.
                field.set(target, type == boolean.class ? (Object) false : type.isPrimitive() ? (Object) 0 : null);
            } else if (type == boolean.class) {
                // JSON 1 arrives as "1" and JSON true as "true", so both give true; anything else
                // gives false.
                field.setBoolean(target, "1".equals(value) || "true".equalsIgnoreCase(value));
            } else if (type == int.class) {
                // Parsed as a double and truncated, so "3.7" sets 3 and "-3.7" sets -3.
                field.setInt(target, (int) Double.parseDouble(value));
            } else if (type == long.class) {
                field.setLong(target, (long) Double.parseDouble(value));
            } else if (type == double.class) {
                field.setDouble(target, Double.parseDouble(value));
            } else if (type == UUID.class) {
                // Only JSON values go through wireUid; a column value that is not a UUID string
                // throws IllegalArgumentException.
                field.set(target, UUID.fromString(fromJson ? wireUid(value) : value));
            } else if (type == Date.class) {
                field.set(target, parseDate(value));
            } else {
                throw new IllegalStateException("Unsupported field type " + type);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String wireUid(String value) {
        if ("default".equalsIgnoreCase(value)) {
            return DEFAULT_MARKER_UID;
        }
        if ("current_user".equalsIgnoreCase(value)) {
            return CURRENT_USER_UID;
        }
        return value;
    }

    private static Date parseDate(String value) {
        try {
            // Wire text such as "01.02.2020 10:00:00" parses as UTC; an epoch-millisecond string
            // fails the pattern and is read as a long, and text that fits neither throws
            // NumberFormatException.
            return wireFormat().parse(value);
        } catch (ParseException e) {
            return new Date(Long.parseLong(value));
        }
    }

    private static SimpleDateFormat wireFormat() {
        // A new SimpleDateFormat per call, because that class is not thread-safe and must not be
        // shared.
        SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    private static Object get(Object source, Field field) {
        try {
            return field.get(source);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void put(ContentValues cv, String column, Object value) {
        // Date becomes epoch milliseconds; types not matched here, such as UUID, are stored as
        // their toString text.
        if (value instanceof Boolean) {
            cv.put(column, (Boolean) value);
        } else if (value instanceof Integer) {
            cv.put(column, (Integer) value);
        } else if (value instanceof Long) {
            cv.put(column, (Long) value);
        } else if (value instanceof Double) {
            cv.put(column, (Double) value);
        } else if (value instanceof Date) {
            cv.put(column, ((Date) value).getTime());
        } else {
            cv.put(column, value == null ? null : value.toString());
        }
    }

    /**
     * For @JsonAdapter on an entity class: Gson reads and writes the entity in the server's form,
     * whatever other adapters the Gson instance has. The class needs a no-argument constructor.
     */
    public static class GsonFactory implements TypeAdapterFactory {
        /**
         * A Gson with no registered adapters, so writing the finished JsonObject ignores any
         * adapters on the calling Gson.
         */
        private static final Gson PLAIN = new Gson();

        @Override
        @SuppressWarnings("unchecked")
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            final Class<T> type = (Class<T>) typeToken.getRawType();
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    if (value == null) {
                        out.nullValue();
                    } else {
                        PLAIN.toJson(of(type).toJson(value), out);
                    }
                }

                @Override
                public T read(JsonReader in) throws IOException {
                    JsonElement element = JsonParser.parseReader(in);
                    // A JSON null or any non-object value reads as a null entity.
                    if (!element.isJsonObject()) {
                        return null;
                    }
                    try {
                        // Needs a no-argument constructor; a missing or failing one surfaces as an
                        // IOException wrapping the reflective error.
                        T entity = type.getDeclaredConstructor().newInstance();
                        of(type).fillJson(entity, element.getAsJsonObject());
                        return entity;
                    } catch (ReflectiveOperationException e) {
                        throw new IOException(e);
                    }
                }
            };
        }

        private static LionFields of(Class<?> type) {
            try {
                // Initializing the class first runs its static initializers, so a LionFields they
                // construct is in REGISTRY before the lookup.
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            return REGISTRY.get(type);
        }
    }
}
