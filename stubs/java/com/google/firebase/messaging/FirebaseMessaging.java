// Stand-in for Firebase Cloud Messaging (no push delivery here; the served AAR does not link
// against the API 29 framework the build uses): the device's push token, its topic
// subscriptions and the default app it belongs to. The token is made once per process; topics
// are kept in memory. Messages reach the app through FirebaseMessagingService. See README "Stand-ins (stubs/)".
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private final String token = UUID.randomUUID().toString();
    private final Set<String> topics = Collections.synchronizedSet(new LinkedHashSet<>());

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** The default Firebase app this messaging instance belongs to. */
    public FirebaseApp getFirebaseApp() {
        return FirebaseApp.getInstance();
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }

    public Task<Void> subscribeToTopic(String topic) {
        topics.add(topic);
        return Tasks.forResult(null);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        topics.remove(topic);
        return Tasks.forResult(null);
    }
}
