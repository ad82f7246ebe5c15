/*
 * Stand-in for Realm's DynamicRealm (io.realm:realm-android-library), which cannot run here: it
 * needs its native library. The type RealmMigration.migrate is written against; the stand-in never
 * runs a migration, so none is made.
 */
package io.realm;

public class DynamicRealm {

    private DynamicRealm() {
    }

    public RealmSchema getSchema() {
        return new RealmSchema();
    }
}
