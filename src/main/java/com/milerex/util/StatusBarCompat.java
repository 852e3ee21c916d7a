/*
 * Switches the status bar to dark icons and text on MIUI and Flyme builds, and reads the system
 * status bar height. A lazily created singleton picks one UI strategy when it is first built,
 * based on the detected ROM; the default strategy does nothing. Both vendor strategies reach
 * hidden window fields and methods by reflection and keep what they look up for later calls.
 */
package com.milerex.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import com.milerex.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarCompat {
    /**
     * Created on the first call to instance() and kept for the life of the process.
     */
    private static StatusBarCompat compat;

    @NonNull
    private UI ui;

    public static StatusBarCompat instance() {
        if (compat == null) {
            compat = new StatusBarCompat();
        }
        return compat;
    }

    /**
     * Flyme is tested first, so a build reporting both gets the Flyme strategy; anything else
     * falls back to the no-op UI.
     */
    private StatusBarCompat() {
        if (FlymeUI.isFlymeUI()) {
            ui = new FlymeUI();
        } else if (MiUI.isMiUI()) {
            ui = new MiUI();
        } else {
            ui = new UI();
        }
    }

    /**
     * 获取状态栏高度
     *
     * @param context context
     * @return 状态栏高度
     */
    public static int getHeight(@NonNull Context context) {
        // Returns 0 when the context is null or the platform has no status_bar_height dimension,
        // so callers must accept 0 as "unknown".
        int statusBarHeight = 0;
        if (context == null) {
            return statusBarHeight;
        }
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    /**
     * 设置状态栏黑色字体图标
     */
    public static void hack(Activity context) {
        // Always asks for dark mode; any Throwable from the vendor reflection is swallowed, so on
        // failure the status bar is simply left unchanged.
        try {
            instance().ui.hackStatusBarMode(context, true);
        } catch (Throwable ignore) {
        }
    }

    /**
     * 默认UI
     *
     */
    private static class UI {
        public boolean hackStatusBarMode(@NonNull final Activity activity, final boolean darkMode) {
            //默认不做处理
            return false;
        }
    }

    /**
     * MIUI
     *
     */
    private static class MiUI extends UI {
        /**
         * Both are looked up once and reused; darkModeFlag equal to 0 means "not looked up yet".
         */
        private Method setExtraFlagsMethod;
        private int darkModeFlag;

        public static boolean isMiUI() {
            BufferedReader input = null;
            boolean result = false;
            try {
                // The device counts as MIUI only when the system property has a non-empty first
                // line; any exception from starting the process or reading it yields false.
                java.lang.Process p = Runtime.getRuntime().exec("getprop ro.miui.ui.version.name");
                input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
                result = !TextUtils.isEmpty(input.readLine());

            } catch (Exception ignored) {
            } finally {
                try {
                    if (input != null) {
                        input.close();
                    }
                } catch (Exception ignored) {
                }
            }
            return result;
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean hackStatusBarMode(@NonNull Activity activity, boolean darkMode) {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                boolean success = false;
                // 获取当前window
                Window window = activity.getWindow();
                try {
                    // The method is found on the window's runtime class, so this only works where
                    // that class exposes setExtraFlags.
                    if (setExtraFlagsMethod == null) {
                        Class clazz = activity.getWindow().getClass();
                        setExtraFlagsMethod = clazz.getMethod("setExtraFlags", int.class, int.class);
                    }
                    if (darkModeFlag == 0) {
                        Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                        Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                        darkModeFlag = field.getInt(layoutParams);
                    }

                    //设置或清除状态栏字体图标深色标志
                    setExtraFlagsMethod.invoke(window, darkMode ? darkModeFlag : 0, darkModeFlag);
                    // Also sets the status bar color, which needs API 21; this is why the whole
                    // block is gated on Lollipop.
                    activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.status_color_23));
                    success = true;
                } catch (Exception ignored) {
                }

                // True only if every reflective step succeeded; any exception returns false.
                return success;
            }
            return false;
        }
    }


    /**
     * 魅族版本
     *
     */
    private static class FlymeUI extends UI {
        private Field darkFlag;
        private Field meizuFlags;

        public static boolean isFlymeUI() {
            // Detection relies only on the build display string starting with "flyme", ignoring
            // case.
            return !TextUtils.isEmpty(Build.DISPLAY) && Build.DISPLAY.toLowerCase().startsWith("flyme");
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean hackStatusBarMode(@NonNull Activity activity, boolean darkMode) {
            // Applies only on API 21 and 22; other versions return false without touching the
            // window.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                boolean success = false;
                try {
                    WindowManager.LayoutParams lp = activity.getWindow()
                            .getAttributes();
                    if (darkFlag == null) {
                        darkFlag = WindowManager.LayoutParams.class
                                .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                        darkFlag.setAccessible(true);
                    }
                    if (meizuFlags == null) {
                        meizuFlags = WindowManager.LayoutParams.class
                                .getDeclaredField("meizuFlags");
                        meizuFlags.setAccessible(true);
                    }
                    // The dark flag is static, so it is read with a null instance; meizuFlags is
                    // an instance field of the window's attributes.
                    int bit = darkFlag.getInt(null);
                    int value = meizuFlags.getInt(lp);
                    // Example: with value 0b0101 and bit 0b0010, dark mode gives 0b0111 and light
                    // mode gives 0b0101, leaving other bits untouched.
                    if (darkMode) {
                        value |= bit;
                    } else {
                        value &= ~bit;
                    }
                    meizuFlags.setInt(lp, value);
                    // The changed attributes only reach the window once they are set back on it.
                    activity.getWindow().setAttributes(lp);
                    activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.status_color_23));
                    success = true;
                } catch (Exception ignored) {
                }
                return success;
            }
            return false;
        }
    }

}
