package com.rennerel.fontchangerpro;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counts ChangeFont's sessions and stamps the time of its last resume, in SharedPreferences.
 */
class SessionTracker {

    private final SharedPreferences preferences;

    SessionTracker(ChangeFont activity) {
        preferences = activity.getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    void startSession() {
        preferences.edit().putInt("sessionCount", preferences.getInt("sessionCount", 0) + 1).apply();
    }

    void resumeSession() {
        preferences.edit().putLong("lastResume", System.currentTimeMillis()).apply();
    }
}
