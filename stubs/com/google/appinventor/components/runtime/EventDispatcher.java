// Stand-in for App Inventor's runtime (not served here).
package com.google.appinventor.components.runtime;

import android.util.Log;

import java.util.Arrays;

public final class EventDispatcher {
    /**
     * Only logs the name and arguments at debug level; App Inventor's dispatcher runs the app's
     * handlers.
     */
    public static void dispatchEvent(Component component, String eventName, Object... args) {
        Log.d("EventDispatcher", eventName + " " + Arrays.toString(args));
    }
}
