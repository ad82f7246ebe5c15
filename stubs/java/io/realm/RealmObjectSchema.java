/*
 * Stand-in for Realm's RealmObjectSchema (io.realm:realm-android-library), which cannot run here: it
 * needs its native library. Only what the app's migration is written against (see RealmSchema).
 */
package io.realm;

public class RealmObjectSchema {

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType,
            FieldAttribute... attributes) {
        return this;
    }
}
