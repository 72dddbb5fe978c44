// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Firebase is not served). Nothing is
// sent anywhere: every event, with the default parameters set before it, is recorded in memory, in call
// order, so tests can read what the app logged. The obfuscated names the tree calls are kept:
// a = logEvent, b = setDefaultEventParameters.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    /** One logged event: its name and a copy of its parameters, with the default parameters merged in. */
    public static final class LoggedEvent {
        public final String name;
        public final Bundle params;

        LoggedEvent(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }

        @Override
        public String toString() {
            return name + " " + params;
        }
    }

    private static FirebaseAnalytics instance;

    private final Context context;
    private final List<LoggedEvent> events = new ArrayList<>();
    private Bundle defaultEventParameters;

    private FirebaseAnalytics(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics(context != null ? context.getApplicationContext() : null);
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Bundle recorded = new Bundle();
        synchronized (events) {
            if (defaultEventParameters != null) {
                recorded.putAll(defaultEventParameters);
            }
            if (params != null) {
                recorded.putAll(params);
            }
            events.add(new LoggedEvent(name, recorded));
        }
    }

    public void a(String name, Bundle params) {
        logEvent(name, params);
    }

    /** Parameters added to every later event; null clears them. */
    public void setDefaultEventParameters(Bundle parameters) {
        synchronized (events) {
            defaultEventParameters = parameters == null ? null : new Bundle(parameters);
        }
    }

    public void b(Bundle parameters) {
        setDefaultEventParameters(parameters);
    }

    /** The events logged so far, oldest first. */
    public List<LoggedEvent> getLoggedEvents() {
        synchronized (events) {
            return Collections.unmodifiableList(new ArrayList<>(events));
        }
    }
}
