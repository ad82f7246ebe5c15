/*
 * Stand-in for Realm's DynamicRealm (io.realm:realm-android-library), which cannot run here: it
 * needs its native library. Handed to RealmMigration.migrate; only gives the schema of the store
 * being migrated.
 */
package io.realm;

public class DynamicRealm {

    private final RealmSchema schema;

    DynamicRealm(RealmStore store) {
        this.schema = new RealmSchema(store);
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
