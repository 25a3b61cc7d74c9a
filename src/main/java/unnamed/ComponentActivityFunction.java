/*
 * Wraps several activity helpers in one Function0, choosing the behaviour from the index given at
 * construction. Index 0 reports the activity fully drawn and returns Unit. Index 1 returns
 * ComponentActivity.c for the activity. Index 2 builds a back-navigation input, hands it to the
 * navigation event dispatcher and returns it. Index 3 builds a saved-state factory from the
 * application, the activity and its launch extras. Any other index builds a back dispatcher.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

public final class ComponentActivityFunction implements Function0 {
    public final int index;
    public final ComponentActivity activity;

    public ComponentActivityFunction(ComponentActivity componentActivity, int i) {
        this.index = i;
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        ComponentActivity componentActivity = this.activity;
        switch (index) {
            case 0: {
                int ignored = ComponentActivity.p;
                componentActivity.reportFullyDrawn();
                return Unit.INSTANCE;
            }
            case 1:
                return ComponentActivity.c(componentActivity);
            case 2: {
                int ignored = ComponentActivity.p;
                final BackNavigationInput input = new BackNavigationInput();
                componentActivity.getNavigationEventDispatcher().b(input);
                return input;
            }
            case 3: {
                int ignored = ComponentActivity.p;
                // An activity started without an intent gives the factory null extras instead of
                // failing on getExtras.
                return new SavedStateFactory(componentActivity.getApplication(), componentActivity,
                        componentActivity.getIntent() != null ? componentActivity.getIntent().getExtras() : null);
            }
            default: {
                int ignored = ComponentActivity.p;
                final BackDispatcher dispatcher = new BackDispatcher(new ActivityRefreshTask(componentActivity, 0));
                // Only on API 33 and above is the back dispatcher attached to the activity
                // lifecycle. Below that it is returned unattached.
                if (Build.VERSION.SDK_INT >= 33) {
                    // Off the main thread, the attach step is posted to the main looper. On the
                    // main thread, the observer is added to the lifecycle right away.
                    if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        new Handler(Looper.getMainLooper()).post(new IndexedRunnable(componentActivity, dispatcher, 13));
                    } else {
                        componentActivity.getLifecycle().a(new ActivityLifecycleObserver(dispatcher, componentActivity, 0));
                    }
                }
                return dispatcher;
            }
        }
    }
}
