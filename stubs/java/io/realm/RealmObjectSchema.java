/*
 * Stand-in for Realm's RealmObjectSchema (io.realm:realm-android-library), which cannot run here: it
 * needs its native library. Records the fields a migration declares for one class (kept, not
 * enforced; see RealmSchema).
 */
package io.realm;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public class RealmObjectSchema {

    private final String className;
    private final Map<String, String> fields = new LinkedHashMap<>();

    RealmObjectSchema(String className) {
        this.className = className;
    }

    /** Declares a field; it must not be declared already. Returns this for chaining. */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType,
            FieldAttribute... attributes) {
        if (fieldName == null || fieldName.isEmpty()) {
            throw new IllegalArgumentException("Field name can not be null or empty");
        }
        if (fieldType == null) {
            throw new IllegalArgumentException("Field type can not be null");
        }
        if (fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': "
                    + fieldName);
        }
        fields.put(fieldName, fieldType.getName()
                + (attributes == null || attributes.length == 0 ? "" : " " + Arrays.toString(attributes)));
        return this;
    }

    @Override
    public String toString() {
        return "RealmObjectSchema{" + className + " " + fields + "}";
    }
}
