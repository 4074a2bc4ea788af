// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, not served here):
// only the calls the app makes. Nothing is reported; the collection switch is kept.
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private boolean collectionEnabled;

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /**
     * This is kept only in memory, while Crashlytics persists this setting across app launches.
     */
    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }
}
