// Stand-in for Firebase's core (the served AAR needs a newer framework than links here): the
// default app, made from the application context, and whether its data collection is on by
// default (the manifest's firebase_data_collection_default_enabled, on when not set).
package com.google.firebase;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.concurrent.atomic.AtomicBoolean;

public class FirebaseApp {
    private static FirebaseApp defaultApp;

    private final Context applicationContext;
    private final AtomicBoolean deleted = new AtomicBoolean();

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp(context.getApplicationContext());
        }
        return defaultApp;
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return defaultApp;
    }

    public Context getApplicationContext() {
        checkNotDeleted();
        return applicationContext;
    }

    public boolean isDataCollectionDefaultEnabled() {
        checkNotDeleted();
        try {
            ApplicationInfo info = applicationContext.getPackageManager()
                    .getApplicationInfo(applicationContext.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.containsKey("firebase_data_collection_default_enabled")) {
                return info.metaData.getBoolean("firebase_data_collection_default_enabled");
            }
        } catch (PackageManager.NameNotFoundException e) {
            // without package info there is no manifest setting to read
        }
        return true;
    }

    public void checkNotDeleted() {
        if (deleted.get()) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
