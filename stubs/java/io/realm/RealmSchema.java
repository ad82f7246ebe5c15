/*
 * Stand-in for Realm's RealmSchema (io.realm:realm-android-library), which cannot run here: it needs
 * its native library. Records the classes a migration declares in the in-memory store; the
 * stand-in stores model objects by reflection, so the declared schema is only kept, not enforced.
 */
package io.realm;

public class RealmSchema {

    private final RealmStore store;

    RealmSchema(RealmStore store) {
        this.store = store;
    }

    /** Declares a class; it must not be declared already. */
    public RealmObjectSchema create(String className) {
        if (className == null || className.isEmpty()) {
            throw new IllegalArgumentException("Null or empty class names are not allowed");
        }
        synchronized (store) {
            if (store.schemas.containsKey(className)) {
                throw new IllegalArgumentException("Class already exists: " + className);
            }
            RealmObjectSchema schema = new RealmObjectSchema(className);
            store.schemas.put(className, schema);
            return schema;
        }
    }
}
