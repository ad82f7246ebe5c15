/*
 * Stand-in for Realm's RealmObject (io.realm:realm-android-library), which cannot run here: it needs
 * its native library and a Gradle-only bytecode transformer. Base class of the app's models. An
 * object returned by a query or by Realm.copyToRealmOrUpdate is "managed": it is the very object
 * the in-memory store holds, so changing its fields changes the stored data (like a live Realm
 * object; unlike Realm, changes outside a transaction are not refused).
 */
package io.realm;

public abstract class RealmObject {

    // Package-private bookkeeping; not copied (model fields live in subclasses).
    transient RealmStore standInStore;
    transient Object standInKey;
    transient boolean standInDeleted;

    protected RealmObject() {
    }

    /** Removes this managed object from its Realm; must run inside a write transaction. */
    public final void deleteFromRealm() {
        RealmStore store = standInStore;
        if (store == null) {
            throw new IllegalArgumentException(
                    "Object not managed by Realm, so it cannot be removed.");
        }
        synchronized (store) {
            if (standInDeleted) {
                throw new IllegalStateException(
                        "Object is no longer valid to operate on. Was it deleted by another thread?");
            }
            if (!store.inTransactionOnThisThread()) {
                throw new IllegalStateException(
                        "Cannot modify managed objects outside of a write transaction.");
            }
            java.util.Map<Object, RealmObject> table = store.tables.get(getClass());
            if (table != null && table.get(standInKey) == this) {
                table.remove(standInKey);
            }
            standInDeleted = true;
        }
    }
}
