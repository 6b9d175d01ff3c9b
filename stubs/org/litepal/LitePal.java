// LitePal stand-in: its static API over android.database.sqlite; each model class is a table named after it,
// with an _id key and a column for each field.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public final class LitePal {
    private static Context context;
    private static SQLiteDatabase database;

    private LitePal() {
    }

    /**
     * No litepal.xml is read. One litepal.db is used, and each class gets its table on first use,
     * where LitePal takes the name, version and mapped classes from that file.
     */
    public static void initialize(Context context) {
        LitePal.context = context.getApplicationContext();
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        List<T> models = new ArrayList<>();
        try (Cursor cursor = table(modelClass).query(modelClass.getSimpleName(), null, null, null, null, null, "_id")) {
            while (cursor.moveToNext()) {
                T model = newModel(modelClass);
                for (Field field : fields(modelClass)) {
                    int column = cursor.getColumnIndex(field.getName());
                    if (!cursor.isNull(column)) field.set(model, read(cursor, column, field.getType()));
                }
                ((LitePalSupport) model).baseObjId = cursor.getLong(cursor.getColumnIndex("_id"));
                models.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return models;
    }

    /** conditions: a where clause with ? placeholders, then the values in their order. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        String where = conditions.length > 0 ? conditions[0] : null;
        String[] args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        return table(modelClass).delete(modelClass.getSimpleName(), where, args);
    }

    static long save(LitePalSupport model) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields(model.getClass())) {
                Object value = field.get(model);
                values.put(field.getName(), value instanceof Boolean ? ((Boolean) value ? "1" : "0") : value == null ? null : value.toString());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        SQLiteDatabase db = table(model.getClass());
        String name = model.getClass().getSimpleName();
        if (model.baseObjId > 0 && db.update(name, values, "_id = ?", new String[]{String.valueOf(model.baseObjId)}) > 0) {
            return model.baseObjId;
        }
        return db.insert(name, null, values);
    }

    private static synchronized SQLiteDatabase table(Class<?> modelClass) {
        if (context == null) throw new IllegalStateException("LitePal.initialize(context) was not called");
        if (database == null) database = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        // CREATE TABLE IF NOT EXISTS never adds columns for fields added later, whereas LitePal
        // upgrades the schema when the version rises.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + modelClass.getSimpleName()
                + " (_id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : fields(modelClass)) {
            Class<?> type = field.getType();
            String kind = type == float.class || type == double.class || type == Float.class || type == Double.class
                    ? "REAL" : type == String.class ? "TEXT" : "INTEGER";
            sql.append(", ").append(field.getName()).append(' ').append(kind);
        }
        database.execSQL(sql.append(')').toString());
        return database;
    }

    private static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != LitePalSupport.class && c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Only primitive, String, Number and Boolean fields are stored. LitePal also maps
                // Date fields and associations, and sets a field named id to the row id, which is
                // skipped here.
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || field.getName().equalsIgnoreCase("id") || !(field.getType().isPrimitive()
                        || field.getType() == String.class || Number.class.isAssignableFrom(field.getType())
                        || field.getType() == Boolean.class)) continue;
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static Object read(Cursor cursor, int column, Class<?> type) {
        if (type == String.class) return cursor.getString(column);
        if (type == int.class || type == Integer.class) return cursor.getInt(column);
        if (type == long.class || type == Long.class) return cursor.getLong(column);
        if (type == short.class || type == Short.class) return cursor.getShort(column);
        if (type == float.class || type == Float.class) return cursor.getFloat(column);
        if (type == double.class || type == Double.class) return cursor.getDouble(column);
        return cursor.getInt(column) != 0;
    }

    /** Like LitePal, through the constructor with the fewest parameters, given default values. */
    private static <T> T newModel(Class<T> modelClass) throws ReflectiveOperationException {
        Constructor<?> constructor = Arrays.stream(modelClass.getDeclaredConstructors())
                .min(Comparator.comparingInt(Constructor::getParameterCount)).orElseThrow();
        Class<?>[] types = constructor.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            if (types[i].isPrimitive()) args[i] = Array.get(Array.newInstance(types[i], 1), 0);
        }
        constructor.setAccessible(true);
        return modelClass.cast(constructor.newInstance(args));
    }
}
