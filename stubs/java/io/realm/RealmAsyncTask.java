/*
 * Stand-in for Realm's RealmAsyncTask (io.realm:realm-android-library), which cannot run here: it
 * needs its native library. The stand-in Realm runs "async" transactions at once on the calling
 * thread, so the task it returns has always finished already.
 */
package io.realm;

public interface RealmAsyncTask {

    void cancel();

    boolean isCancelled();
}
