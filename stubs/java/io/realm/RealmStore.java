/*
 * Part of the stand-in for Realm (io.realm:realm-android-library), which cannot run here: it needs
 * its native library and a Gradle-only bytecode transformer. Package-private: the in-memory
 * storage behind Realm, one per configuration name, shared by every Realm instance opened with
 * that name in this process. Nothing is written to disk.
 */
package io.realm;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    final String name;
    /** Per model class: primary key value -> the managed object (insertion order kept). */
    final Map<Class<?>, LinkedHashMap<Object, RealmObject>> tables = new HashMap<>();
    /** Thread running a write transaction, or null. */
    Thread writer;

    private RealmStore(String name) {
        this.name = name;
    }

    static RealmStore forName(String name) {
        synchronized (STORES) {
            RealmStore store = STORES.get(name);
            if (store == null) {
                store = new RealmStore(name);
                STORES.put(name, store);
            }
            return store;
        }
    }

    /** Empties every store; the stores themselves stay in use. */
    static void clearAll() {
        List<RealmStore> all;
        synchronized (STORES) {
            all = new ArrayList<>(STORES.values());
        }
        for (RealmStore store : all) {
            synchronized (store) {
                for (Map<Object, RealmObject> table : store.tables.values()) {
                    for (RealmObject object : table.values()) {
                        object.standInDeleted = true;
                    }
                }
                store.tables.clear();
            }
        }
    }

    boolean inTransactionOnThisThread() {
        return writer == Thread.currentThread();
    }

    LinkedHashMap<Object, RealmObject> table(Class<?> clazz) {
        LinkedHashMap<Object, RealmObject> table = tables.get(clazz);
        if (table == null) {
            table = new LinkedHashMap<>();
            tables.put(clazz, table);
        }
        return table;
    }

    // ---- reflection helpers ----

    /** Instance fields of clazz and its superclasses below RealmObject (model fields). */
    static List<Field> modelFields(Class<?> clazz) {
        synchronized (FIELDS) {
            List<Field> fields = FIELDS.get(clazz);
            if (fields == null) {
                fields = new ArrayList<>();
                for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class;
                        c = c.getSuperclass()) {
                    for (Field f : c.getDeclaredFields()) {
                        int mod = f.getModifiers();
                        if (Modifier.isStatic(mod) || f.isSynthetic()) {
                            continue;
                        }
                        f.setAccessible(true);
                        fields.add(f);
                    }
                }
                FIELDS.put(clazz, fields);
            }
            return fields;
        }
    }

    static Field field(Class<?> clazz, String fieldName) {
        for (Field f : modelFields(clazz)) {
            if (f.getName().equals(fieldName)) {
                return f;
            }
        }
        return null;
    }

    /** The field annotated with an annotation named PrimaryKey, else the field named "id". */
    static Field primaryKeyField(Class<?> clazz) {
        for (Field f : modelFields(clazz)) {
            for (Annotation a : f.getAnnotations()) {
                if (a.annotationType().getSimpleName().equals("PrimaryKey")) {
                    return f;
                }
            }
        }
        return field(clazz, "id");
    }

    static Object read(Field f, Object target) {
        try {
            return f.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Cannot read field " + f, e);
        }
    }

    static void copyFields(Object from, Object to) {
        for (Field f : modelFields(from.getClass())) {
            try {
                f.set(to, f.get(from));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException("Cannot copy field " + f, e);
            }
        }
    }

    static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(
                    clazz.getName() + " needs a constructor without parameters", e);
        }
    }
}
