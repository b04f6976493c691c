/*
 * Process-wide singleton that maps action names to lists of receivers. sendBroadcast calls each
 * receiver's onReceive directly, on the caller's thread, with a fresh Intent for the action.
 * Nothing goes through the system broadcast mechanism, so delivery happens before sendBroadcast
 * returns.
 */
package com.example.yunhuokuaiche.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * In-process broadcasts by action name, delivered at once to the receivers registered for it.
 */
public class BroadcastManager {
    /**
     * Created by the first getInstance call; later callers' contexts are ignored.
     */
    private static BroadcastManager instance;
    private final Context context;
    private final Map<String, List<BroadcastReceiver>> receivers = new HashMap<>();

    private BroadcastManager(Context context) {
        // Keeps the application context, so the first caller's activity is not held by the
        // singleton.
        this.context = context.getApplicationContext();
    }

    public static synchronized BroadcastManager getInstance(Context context) {
        if (instance == null) {
            instance = new BroadcastManager(context);
        }
        return instance;
    }

    /**
     * No duplicate check: a receiver registered twice for one action is called twice per
     * broadcast.
     */
    public void register(String action, BroadcastReceiver receiver) {
        List<BroadcastReceiver> list = receivers.get(action);
        if (list == null) {
            list = new ArrayList<>();
            receivers.put(action, list);
        }
        list.add(receiver);
    }

    /**
     * Drops every receiver for the action at once; one receiver cannot be removed alone.
     */
    public void unregister(String action) {
        receivers.remove(action);
    }

    public void sendBroadcast(String action) {
        List<BroadcastReceiver> list = receivers.get(action);
        if (list == null) {
            // An action with no receivers is a no-op.
            return;
        }
        // Loops over a copy, so a receiver that registers for the same action during delivery does
        // not break the iteration.
        for (BroadcastReceiver receiver : new ArrayList<>(list)) {
            // Each receiver gets its own new Intent that carries the action and no extras.
            receiver.onReceive(context, new Intent(action));
        }
    }
}
