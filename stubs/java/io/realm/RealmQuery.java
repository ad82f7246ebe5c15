/*
 * Stand-in for Realm's RealmQuery (io.realm:realm-android-library), which cannot run here: it needs
 * its native library. Conditions are kept in the query object (equalTo adds one and returns this)
 * and checked by reflection over the objects in the in-memory store when findFirst/findAll run.
 * The app also calls ProGuard-shortened names: a(field, value) = equalTo, b() = findFirst.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<String> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        Field field = fieldName == null ? null : RealmStore.field(clazz, fieldName);
        if (field == null) {
            throw new IllegalArgumentException("Invalid query: field '" + fieldName
                    + "' not found in class '" + clazz.getSimpleName() + "'.");
        }
        fields.add(field);
        values.add(value);
        return this;
    }

    /** Shortened (ProGuard) name of equalTo(String, String), as the app calls it. */
    public RealmQuery<E> a(String fieldName, String value) {
        return equalTo(fieldName, value);
    }

    /** The first stored object (in insertion order) that matches, or null. */
    public E findFirst() {
        synchronized (realm.store) {
            Map<Object, RealmObject> table = realm.store.tables.get(clazz);
            if (table != null) {
                for (RealmObject object : table.values()) {
                    if (matches(object)) {
                        return clazz.cast(object);
                    }
                }
            }
            return null;
        }
    }

    /** Shortened (ProGuard) name of findFirst, as the app calls it. */
    public E b() {
        return findFirst();
    }

    /** All stored objects that match, in insertion order (a snapshot taken now). */
    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        synchronized (realm.store) {
            Map<Object, RealmObject> table = realm.store.tables.get(clazz);
            if (table != null) {
                for (RealmObject object : table.values()) {
                    if (matches(object)) {
                        found.add(clazz.cast(object));
                    }
                }
            }
        }
        return new RealmResults<>(found);
    }

    private boolean matches(RealmObject object) {
        for (int i = 0; i < fields.size(); i++) {
            if (!Objects.equals(RealmStore.read(fields.get(i), object), values.get(i))) {
                return false;
            }
        }
        return true;
    }
}
