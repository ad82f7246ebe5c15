/*
 * Stand-in for Realm's RealmMigration (io.realm:realm-android-library), which cannot run here: it
 * needs its native library. The stand-in Realm calls migrate when a store already opened in this
 * process is opened again with a higher schema version.
 */
package io.realm;

public interface RealmMigration {

    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
