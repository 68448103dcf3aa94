package mobi.melvevo.logging;

import android.util.Log;

/**
 * Debug log whose tag names the calling class and method, so an empty message still tells where
 * it came from.
 */
public class DebugLogger {
    public static void logDebug(String message) {
        Log.d(callerTag(), message);
    }

    public static void logError(String message) {
        Log.e(callerTag(), message);
    }

    /**
     * Right only when called directly from logDebug or logError; another wrapper level would tag
     * the wrong frame.
     */
    private static String callerTag() {
        // [0] is this method, [1] logDebug or logError, [2] their caller.
        StackTraceElement caller = new Throwable().getStackTrace()[2];
        String className = caller.getClassName();
        // com.example.Foo and bar give Foo.bar; a nested class keeps its $ part.
        return className.substring(className.lastIndexOf('.') + 1) + "." + caller.getMethodName();
    }
}
