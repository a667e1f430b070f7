package yst.apk.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's open activities in the order they were created (MyApplication registers it), so a screen
 * can find another by class name or go back to it, closing everything opened after it.
 */
public class MyActivityManager implements Application.ActivityLifecycleCallbacks {
    /**
     * The home screen is matched by its class name as a string, so renaming or moving that
     * activity silently turns goHome into a no-op.
     */
    private static final String HOME = "yst.apk.activity.New_MainActivity";
    private static final MyActivityManager INSTANCE = new MyActivityManager();

    /**
     * Changed only by lifecycle callbacks on the main thread; read it on the main thread too.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static MyActivityManager getInstance() {
        return INSTANCE;
    }

    /** The newest open activity of that class, or null. */
    public Activity getActivityByName(String className) {
        // Searches from the newest, so when two instances of a class are open, the later one is
        // returned.
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i).getClass().getName().equals(className)) {
                return activities.get(i);
            }
        }
        return null;
    }

    /** Returns to the newest open activity of that class by finishing every activity opened after it. */
    public void goActicityByName(String className) {
        Activity target = getActivityByName(className);
        // Nothing is finished when no activity of that class is open.
        if (target == null) {
            return;
        }
        // finish() only asks to close, and removal happens later in onActivityDestroyed, so the
        // indices stay valid during this loop. The loop stops at the target, which stays open.
        for (int i = activities.size() - 1; i >= 0 && activities.get(i) != target; i--) {
            activities.get(i).finish();
        }
    }

    /** Returns to the main screen. */
    public void goHome() {
        goActicityByName(HOME);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Removes by identity, since Activity keeps Object's equals.
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
