/*
 * Installs a process-wide uncaught-exception handler and a lifecycle callback that remembers the
 * last activity created. On a crash, the handler either hands the exception to the handler that
 * was set before, or it saves the crash time and starts DefaultErrorActivity in a new, cleared
 * task. The intent carries the stack trace and the launcher activity class. Unless the earlier
 * handler was called, the handler then finishes the remembered activity and kills the process. The
 * static readers and the restart and close helpers let the error screen read those extras and
 * leave.
 */
package com.milerex.lib;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.milerex.lib.ui.DefaultErrorActivity;

import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Catches uncaught exceptions and shows DefaultErrorActivity instead of the system crash dialog.
 * A crash inside the error screen itself, or a second crash within two seconds, goes to the
 * previous handler.
 */
public final class AppCrashDoctor {
    private static final String TAG = "AppCrashDoctor";

    private static final String EXTRA_RESTART_ACTIVITY_CLASS = "com.milerex.lib.EXTRA_RESTART_ACTIVITY_CLASS";
    private static final String EXTRA_SHOW_ERROR_DETAILS = "com.milerex.lib.EXTRA_SHOW_ERROR_DETAILS";
    private static final String EXTRA_STACK_TRACE = "com.milerex.lib.EXTRA_STACK_TRACE";
    private static final String EXTRA_IMAGE_DRAWABLE_ID = "com.milerex.lib.EXTRA_IMAGE_DRAWABLE_ID";
    private static final String EXTRA_EVENT_LISTENER = "com.milerex.lib.EXTRA_EVENT_LISTENER";

    private static final String SHARED_PREFERENCES_FILE = "app_crash_doctor";
    private static final String SHARED_PREFERENCES_FIELD_TIMESTAMP = "last_crash_timestamp";
    /**
     * Longer traces are cut so the intent extra stays bounded. For example, a 200000-character
     * trace keeps its first 131057 characters, followed by the marker text.
     */
    private static final int MAX_STACK_TRACE_SIZE = 131071;
    /**
     * A crash closer than this to the saved time goes to the earlier handler, so an app that
     * crashes again right after showing the error screen does not cycle through it.
     */
    private static final int MIN_TIME_BETWEEN_CRASHES_MS = 2000;

    /**
     * Held weakly, so remembering the activity does not stop it from being collected.
     */
    private static WeakReference<Activity> lastActivityCreated = new WeakReference<>(null);

    private AppCrashDoctor() {
    }

    /**
     * Reports the error screen's choices; passed through the intent, so it must be serializable.
     */
    public interface EventListener extends Serializable {
        void onLaunchErrorActivity();

        void onRestartAppFromErrorActivity();

        void onCloseAppFromErrorActivity();
    }

    public static void install(final Context context) {
        final Application application = (Application) context.getApplicationContext();
        final Thread.UncaughtExceptionHandler oldHandler = Thread.getDefaultUncaughtExceptionHandler();
        // The handler set below is an anonymous class whose name starts with this class's name. A
        // second install call therefore returns here, without wrapping itself or registering the
        // lifecycle callback again.
        if (oldHandler != null && oldHandler.getClass().getName().startsWith(AppCrashDoctor.class.getName())) {
            return;
        }
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                Log.e(TAG, "App has crashed", throwable);
                // Checked before the timestamp is written, so the first crash after a quiet spell
                // shows the error screen unless its trace involves DefaultErrorActivity.
                if (isStackTraceLikelyConflictive(throwable) || hasCrashedInTheLastSeconds(application)) {
                    // With no earlier handler, nothing is delegated. Control falls through to
                    // finishing the activity and killing the process, with no error screen.
                    if (oldHandler != null) {
                        oldHandler.uncaughtException(thread, throwable);
                        return;
                    }
                } else {
                    setLastCrashTimestamp(application, new Date().getTime());
                    StringWriter sw = new StringWriter();
                    throwable.printStackTrace(new PrintWriter(sw));
                    String stackTrace = sw.toString();
                    if (stackTrace.length() > MAX_STACK_TRACE_SIZE) {
                        stackTrace = stackTrace.substring(0, MAX_STACK_TRACE_SIZE - 14) + " [stack trace too large]";
                    }
                    Intent intent = new Intent(application, DefaultErrorActivity.class);
                    intent.putExtra(EXTRA_STACK_TRACE, stackTrace);
                    // May be null when the package has no launcher activity or its class cannot be
                    // loaded.
                    intent.putExtra(EXTRA_RESTART_ACTIVITY_CLASS, guessRestartActivityClass(application));
                    intent.putExtra(EXTRA_SHOW_ERROR_DETAILS, true);
                    intent.putExtra(EXTRA_IMAGE_DRAWABLE_ID, R.drawable.default_error_image);
                    // NEW_TASK is needed because the start comes from the application context.
                    // CLEAR_TASK removes the crashed screens from the task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    application.startActivity(intent);
                }
                // Reached in every path except a call to the earlier handler. The reference is
                // cleared once the activity is finished.
                Activity lastActivity = lastActivityCreated.get();
                if (lastActivity != null) {
                    lastActivity.finish();
                    lastActivityCreated.clear();
                }
                killCurrentProcess();
            }
        });
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // The error screen is never recorded, so only app screens are remembered.
                if (!(activity instanceof DefaultErrorActivity)) {
                    lastActivityCreated = new WeakReference<>(activity);
                }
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

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public static boolean isShowErrorDetailsFromIntent(Intent intent) {
        // Defaults to true when the extra is missing, which matches what install puts.
        return intent.getBooleanExtra(EXTRA_SHOW_ERROR_DETAILS, true);
    }

    public static int getDefaultErrorActivityDrawableIdFromIntent(Intent intent) {
        // A missing extra gives the default error image, the same one install puts.
        return intent.getIntExtra(EXTRA_IMAGE_DRAWABLE_ID, R.drawable.default_error_image);
    }

    public static String getStackTraceFromIntent(Intent intent) {
        return intent.getStringExtra(EXTRA_STACK_TRACE);
    }

    /**
     * Build, app version, device and stack trace, as shown in the details dialog and copied.
     */
    public static String getAllErrorDetailsFromIntent(Context context, Intent intent) {
        // Locale.US keeps the date format the same whatever the device language.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        String versionName = "Unknown";
        try {
            // Any failure here leaves the version as Unknown.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            // keeps "Unknown"
        }
        return "Build version: " + versionName + " \n"
                + "Current date: " + dateFormat.format(new Date()) + " \n"
                + "Device: " + Build.MANUFACTURER + " " + Build.MODEL + " \n \n"
                + "Stack trace:  \n"
                + getStackTraceFromIntent(intent);
    }

    @SuppressWarnings("unchecked")
    public static Class<? extends Activity> getRestartActivityClassFromIntent(Intent intent) {
        Serializable serializedClass = intent.getSerializableExtra(EXTRA_RESTART_ACTIVITY_CLASS);
        // A missing extra reads as null, which fails instanceof, so the method returns null
        // instead of throwing.
        if (serializedClass instanceof Class) {
            return (Class<? extends Activity>) serializedClass;
        }
        return null;
    }

    public static EventListener getEventListenerFromIntent(Intent intent) {
        Serializable serializedListener = intent.getSerializableExtra(EXTRA_EVENT_LISTENER);
        // As with the restart class, a missing or wrong-typed extra gives null.
        if (serializedListener instanceof EventListener) {
            return (EventListener) serializedListener;
        }
        return null;
    }

    public static void restartApplicationWithIntent(Activity activity, Intent intent, EventListener eventListener) {
        // NEW_TASK with CLEAR_TASK starts the given activity in a fresh task and drops the error
        // screen's task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (eventListener != null) {
            eventListener.onRestartAppFromErrorActivity();
        }
        activity.finish();
        // startActivity is issued before killCurrentProcess, so the system already has the request
        // when this process ends. The listener was told before the activity finished.
        activity.startActivity(intent);
        killCurrentProcess();
    }

    public static void closeApplication(Activity activity, EventListener eventListener) {
        if (eventListener != null) {
            eventListener.onCloseAppFromErrorActivity();
        }
        activity.finish();
        killCurrentProcess();
    }

    /**
     * The launcher activity of this package.
     */
    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> guessRestartActivityClass(Context context) {
        // Uses the package's launcher intent. Class objects are Serializable, so the result can
        // travel as an intent extra.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        ComponentName component = intent.getComponent();
        try {
            return (Class<? extends Activity>) Class.forName(component.getClassName());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /**
     * True when the crash comes from the error screen itself, so showing it again would loop.
     */
    private static boolean isStackTraceLikelyConflictive(Throwable throwable) {
        // Checks the throwable's own frames, then each cause in turn. For example, a
        // RuntimeException whose cause was thrown inside DefaultErrorActivity counts as
        // conflictive.
        do {
            for (StackTraceElement element : throwable.getStackTrace()) {
                if (element.getClassName().equals(DefaultErrorActivity.class.getName())) {
                    return true;
                }
            }
        } while ((throwable = throwable.getCause()) != null);
        return false;
    }

    private static void setLastCrashTimestamp(Context context, long timestamp) {
        // commit writes synchronously. With apply, the write could still be pending when
        // killCurrentProcess ends the process, and the next crash check would miss the time.
        context.getSharedPreferences(SHARED_PREFERENCES_FILE, Context.MODE_PRIVATE).edit()
                .putLong(SHARED_PREFERENCES_FIELD_TIMESTAMP, timestamp).commit();
    }

    private static boolean hasCrashedInTheLastSeconds(Context context) {
        long lastTimestamp = context.getSharedPreferences(SHARED_PREFERENCES_FILE, Context.MODE_PRIVATE)
                .getLong(SHARED_PREFERENCES_FIELD_TIMESTAMP, -1);
        long now = new Date().getTime();
        // If no crash was ever saved, the read gives -1, so the difference is huge and the result
        // false. Example: last crash at 10000 ms and now 11500 ms gives 1500 < 2000, so true. A
        // saved time later than now, as after a clock change, gives false.
        return lastTimestamp <= now && now - lastTimestamp < MIN_TIME_BETWEEN_CRASHES_MS;
    }

    private static void killCurrentProcess() {
        // System.exit runs only if killProcess has not already ended the process.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(10);
    }
}
