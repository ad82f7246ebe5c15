/*
 * Stand-in for Realm's RealmResults (io.realm:realm-android-library), which cannot run here: it
 * needs its native library. A read-only list of the managed objects a query found (a snapshot
 * taken when the query ran, not a live view).
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final List<E> items;

    RealmResults(List<E> items) {
        this.items = new ArrayList<>(items);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
