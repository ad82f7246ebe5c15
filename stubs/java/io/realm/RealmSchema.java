/*
 * Stand-in for Realm's RealmSchema (io.realm:realm-android-library), which cannot run here: it needs
 * its native library. Only what the app's migration is written against; the stand-in never runs a
 * migration (see RealmMigration) and stores model objects by reflection, so nothing is declared.
 */
package io.realm;

public class RealmSchema {

    public RealmObjectSchema create(String className) {
        return new RealmObjectSchema();
    }
}
