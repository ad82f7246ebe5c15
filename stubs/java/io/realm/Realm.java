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

    private static volatile Context applicationContext;
    private static volatile RealmConfiguration defaultConfiguration;

    final RealmStore store;
    private volatile boolean closed;

    /** Work done inside a write transaction. */
    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(RealmStore store) {
        this.store = store;
    }

    /** Keeps the application context; nothing native is loaded. */
    public static void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context app = context.getApplicationContext();
        applicationContext = app != null ? app : context;
        Log.i(TAG, "init: in-memory stand-in, nothing is stored on disk");
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    /** Opens the default configuration (a default "default.realm" one if none was set). */
    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = defaultConfiguration;
        if (configuration == null) {
            configuration = new RealmConfiguration.Builder().build();
            defaultConfiguration = configuration;
        }
        return getInstance(configuration);
    }

    /**
     * Opens the store named by the configuration. If the store was already opened in this process
     * with a lower schema version, the configuration's migration runs first.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        RealmStore store = RealmStore.forName(configuration.name);
        synchronized (store) {
            long wanted = configuration.schemaVersion;
            if (store.schemaVersion < 0) {
                store.schemaVersion = wanted;
            } else if (wanted > store.schemaVersion) {
                if (configuration.migration == null) {
                    throw new IllegalStateException("Migration is required from schema version "
                            + store.schemaVersion + " to " + wanted + " but none was given");
                }
                configuration.migration.migrate(new DynamicRealm(store), store.schemaVersion, wanted);
                store.schemaVersion = wanted;
            } else if (wanted < store.schemaVersion) {
                throw new IllegalArgumentException("Provided schema version " + wanted
                        + " is less than last set version " + store.schemaVersion + ".");
            }
        }
        return new Realm(store);
    }

    /** Runs transaction inside a write transaction on the calling thread. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        checkOpen();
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

    /**
     * Runs transaction at once on the calling thread (deterministic; no background thread) and
     * returns a task that is already finished.
     */
    public RealmAsyncTask executeTransactionAsync(Transaction transaction) {
        executeTransaction(transaction);
        return new RealmAsyncTask() {
            private volatile boolean cancelled;

            @Override
            public void cancel() {
                cancelled = true;
            }

            @Override
            public boolean isCancelled() {
                return cancelled;
            }
        };
    }

    /** Starts a query over the stored objects of clazz. */
    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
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
        checkOpen();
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
            Object key = RealmStore.read(keyField, object);
            LinkedHashMap<Object, RealmObject> table = store.table(clazz);
            if (object.standInStore == store) {
                // Already managed here: its fields are the stored data. Re-key if the key changed.
                if (!java.util.Objects.equals(key, object.standInKey)) {
                    if (table.get(object.standInKey) == object) {
                        table.remove(object.standInKey);
                    }
                    RealmObject replaced = table.put(key, object);
                    if (replaced != null && replaced != object) {
                        replaced.standInDeleted = true;
                    }
                    object.standInKey = key;
                }
                return object;
            }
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

    public void close() {
        closed = true;
    }

    void checkOpen() {
        if (closed) {
            throw new IllegalStateException(
                    "This Realm instance has already been closed, making it unusable.");
        }
    }

    /**
     * Stand-in only (not a Realm member): empties every in-memory store (objects and schema), for
     * tests; Realm instances already open stay usable.
     */
    public static void standInClearAll() {
        RealmStore.clearAll();
    }

    /** Stand-in only (not a Realm member): the context given to init, or null. */
    public static Context standInApplicationContext() {
        return applicationContext;
    }
}
