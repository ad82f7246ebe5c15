package com.telvatia.platform.gamebox.bus;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * One LiveData per channel name; posting on a channel reaches every observer of that name.
 * Channels are untyped: each observer knows what its channel carries.
 */
public final class LiveDataBus {
    public static final LiveDataBus instance = new LiveDataBus();
    public static final Companion Companion = new Companion();

    private final Map<String, MutableLiveData> bus = new HashMap<>();

    private LiveDataBus() {
    }

    public static LiveDataBus getInstance() {
        return instance;
    }

    public synchronized MutableLiveData with(String key) {
        MutableLiveData data = bus.get(key);
        if (data == null) {
            data = new MutableLiveData();
            bus.put(key, data);
        }
        return data;
    }

    public static final class Companion {
        public LiveDataBus getInstance() {
            return instance;
        }
    }
}
