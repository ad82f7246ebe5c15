/*
 * Stand-in for Realm (io.realm:realm-android-library), which cannot run here: it needs its native
 * library (loaded through ReLinker) and a Gradle-only bytecode transformer / annotation processor.
 * This is a small working in-memory replacement: objects are really stored and queried, one store
 * per configuration name, shared by all Realm instances of that name in the process; nothing is
 * written to disk, so data lasts as long as the process. Objects are keyed by their primary key
 * (the field annotated @PrimaryKey if any, else the field named "id"); fields are read and copied
 * by reflection (a shallow copy: the app's models hold only plain values). Transactions run on the
 * calling thread, one at a time per store; there is no rollback if one throws.
 * The app also calls ProGuard-shortened names: b(obj) = copyToRealmOrUpdate.
 */
package io.realm;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

public class Realm {

    private static final String TAG = "RealmStandIn";

    final RealmStore store;

    /** Work done inside a write transaction. */
    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(RealmStore store) {
        this.store = store;
    }

    /** Nothing native is loaded; the call is only logged. */
    public static void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Log.i(TAG, "init: in-memory stand-in, nothing is stored on disk");
    }

    /**
     * Opens the store named by the configuration. Each store starts empty in each process, so
     * there is never an older schema to migrate.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return new Realm(RealmStore.forName(configuration.name));
    }

    /** Runs transaction inside a write transaction on the calling thread. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        synchronized (store) {
            if (store.writer != null) {
                throw new IllegalStateException(
                        "The Realm is already in a write transaction in " + store.name);
            }
            store.writer = Thread.currentThread();
            try {
                transaction.execute(this);
            } finally {
                store.writer = null;
            }
        }
    }

    /** Starts a query over the stored objects of clazz. */
    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        if (clazz == null) {
            throw new IllegalArgumentException("Non-null class required");
        }
        return new RealmQuery<>(this, clazz);
    }

    /**
     * Stores object, replacing the stored object with the same primary key, and returns the
     * managed (stored) object. Must run inside a write transaction.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        Class<E> clazz = (Class<E>) object.getClass();
        Field keyField = RealmStore.primaryKeyField(clazz);
        if (keyField == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: "
                    + clazz.getName());
        }
        synchronized (store) {
            if (!store.inTransactionOnThisThread()) {
                throw new IllegalStateException(
                        "Cannot modify managed objects outside of a write transaction.");
            }
            if (object.standInDeleted) {
                throw new IllegalStateException(
                        "Object is no longer valid to operate on. Was it deleted by another thread?");
            }
            if (object.standInStore == store) {
                // Already managed here: its fields are the stored data.
                return object;
            }
            Object key = RealmStore.read(keyField, object);
            LinkedHashMap<Object, RealmObject> table = store.table(clazz);
            RealmObject existing = table.get(key);
            E managed;
            if (existing != null) {
                managed = (E) existing;
            } else {
                managed = RealmStore.newInstance(clazz);
                managed.standInStore = store;
                managed.standInKey = key;
                table.put(key, managed);
            }
            RealmStore.copyFields(object, managed);
            return managed;
        }
    }

    /** Shortened (ProGuard) name of copyToRealmOrUpdate, as the app calls it. */
    public <E extends RealmObject> E b(E object) {
        return copyToRealmOrUpdate(object);
    }

    /**
     * Stand-in only (not a Realm member): empties every in-memory store, for
     * tests; Realm instances already open stay usable.
     */
    public static void standInClearAll() {
        RealmStore.clearAll();
    }
}
