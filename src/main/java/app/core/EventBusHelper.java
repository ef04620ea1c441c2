package app.core;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Keeps the stack of open activities. Login, logout, account switches and refreshes close every
 * activity in it, so that the screen started next (login or main) stands alone; an empty stack
 * tells PushRouter that the app has no screen open.
 */
public class EventBusHelper {

    public static final Stack<Activity> stack = new Stack<>();

    public static void addActivity(Activity activity) {
        if (!stack.contains(activity)) {
            stack.add(activity);
        }
    }

    public static void removeActivity(Activity activity) {
        stack.remove(activity);
    }

    public static void register(Object target) {
        if (target instanceof Activity) {
            addActivity((Activity) target);
        }
    }

    public static void unregister(Object target) {
        if (target instanceof Activity) {
            removeActivity((Activity) target);
        }
    }

    public static void attach(Object target) {
        register(target);
    }

    public static void detach(Object target) {
        unregister(target);
    }

    /**
     * Finishes every activity in the stack and empties it.
     */
    public static void finishAllActivities() {
        for (Activity activity : new ArrayList<>(stack)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        stack.clear();
    }

    public static void clear() {
        finishAllActivities();
    }

    public static void release() {
        finishAllActivities();
    }

    public static void logout() {
        finishAllActivities();
    }

    public static void postLoginEvent() {
        finishAllActivities();
    }

    public static void postLoginClose() {
        finishAllActivities();
    }

    public static void notifyLogin() {
        finishAllActivities();
    }

    public static void notifyLoginSuccess() {
        finishAllActivities();
    }

    public static void notifyAccountChanged() {
        finishAllActivities();
    }

    public static void postRefresh() {
        finishAllActivities();
    }

    public static void sendRefreshEvent() {
        finishAllActivities();
    }
}
