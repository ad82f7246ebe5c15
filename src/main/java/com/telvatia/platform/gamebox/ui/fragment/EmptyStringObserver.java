/*
 * Shared observer of String values that does nothing with any value it receives.
 */
package com.telvatia.platform.gamebox.ui.fragment;

import androidx.lifecycle.Observer;

final class EmptyStringObserver<T> implements Observer<String> {
    public static final EmptyStringObserver INSTANCE = new EmptyStringObserver();

    EmptyStringObserver() {
    }

    @Override
    public final void onChanged(String str) {
    }
}
