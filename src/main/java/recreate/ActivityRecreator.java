package recreate;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * The reflective handles that the activity-recreate path below API 28 uses (TaskRunner kind 12,
 * the app's copy of androidx.core's ActivityRecreator): the activity's token and activity thread
 * fields, ActivityThread's performStopActivity (three and two parameters) and, on API 26 and 27
 * only, requestRelaunchActivity with nine parameters. A handle that cannot be resolved is null;
 * the caller then falls back to Activity.recreate().
 */
public final class ActivityRecreator {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Field mainThreadField;
    public static final Field tokenField;
    public static final Method performStopMethod;
    public static final Method performStopLegacyMethod;
    public static final Method requestRelaunchMethod;

    static {
        Class<?> activityThreadClass = getActivityThreadClass();
        mainThreadField = getActivityField("mMainThread");
        tokenField = getActivityField("mToken");
        performStopMethod = getDeclaredMethod(activityThreadClass, "performStopActivity", IBinder.class, boolean.class, String.class);
        performStopLegacyMethod = getDeclaredMethod(activityThreadClass, "performStopActivity", IBinder.class, boolean.class);
        int sdkInt = android.os.Build.VERSION.SDK_INT;
        requestRelaunchMethod = (sdkInt == 26 || sdkInt == 27)
                ? getDeclaredMethod(activityThreadClass, "requestRelaunchActivity", IBinder.class, List.class, List.class, int.class, boolean.class, Configuration.class, Configuration.class, boolean.class, boolean.class)
                : null;
    }

    private ActivityRecreator() {
    }

    private static Class<?> getActivityThreadClass() {
        try {
            return Class.forName("android.app.ActivityThread");
        } catch (Throwable t) {
            return null;
        }
    }

    private static Field getActivityField(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method getDeclaredMethod(Class<?> owner, String name, Class<?>... parameterTypes) {
        if (owner == null) {
            return null;
        }
        try {
            Method method = owner.getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}
