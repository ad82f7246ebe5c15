/*
 * Stand-in for Realm's FieldAttribute (io.realm:realm-android-library), which cannot run here: it
 * needs its native library. Only the attribute the app's migration uses.
 */
package io.realm;

public enum FieldAttribute {
    PRIMARY_KEY
}
