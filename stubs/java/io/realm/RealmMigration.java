/*
 * Stand-in for Realm's RealmMigration (io.realm:realm-android-library), which cannot run here: it
 * needs its native library. The stand-in Realm never calls migrate: its stores start empty in each
 * process, so there is never an older schema to migrate.
 */
package io.realm;

public interface RealmMigration {

    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
