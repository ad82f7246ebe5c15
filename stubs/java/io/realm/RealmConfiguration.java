/*
 * Stand-in for Realm's RealmConfiguration (io.realm:realm-android-library), which cannot run here:
 * it needs its native library. Holds the store name the stand-in Realm uses (it selects the
 * in-memory store; no file is made). Each store starts empty in each process, so there is never an
 * older schema to migrate: the schema version and migration are taken and not kept.
 */
package io.realm;

public class RealmConfiguration {

    static final String DEFAULT_REALM_NAME = "default.realm";

    final String name;

    private RealmConfiguration(Builder builder) {
        this.name = builder.name;
    }

    public static class Builder {

        private String name = DEFAULT_REALM_NAME;

        public Builder() {
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.name = filename;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        public Builder migration(RealmMigration migration) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
