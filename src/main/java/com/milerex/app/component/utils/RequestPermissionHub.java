/*
 * Each public request method passes its permissions to request, which calls the listener
 * synchronously with true when firstDenied finds none missing. Otherwise it hands the permissions
 * and listener to a new PermissionFragment through plain fields and adds that fragment without a
 * view. The fragment asks in onCreate, reports the first non-granted result and then removes
 * itself.
 */
package com.milerex.app.component.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Runtime permission requests: answers at once when everything is granted, else asks through a
 * headless fragment in the given FragmentManager and answers from its result.
 */
public class RequestPermissionHub {

    public interface OnPermissionsGrantResult {
        /**
         * granted is true when every permission was granted; permission names the first one that
         * was not (or the first one asked for).
         */
        void onPermissionsGrantResult(boolean granted, String permission);
    }

    private static final String TAG = "RequestPermissionHub";
    /**
     * Lets the fragment tell its own result apart from other permission results that reach it.
     */
    private static final int REQUEST_CODE = 0x3A1;

    public static void requestReadPhoneStatePermission(Context context, FragmentManager fragmentManager, OnPermissionsGrantResult listener) {
        request(context, fragmentManager, listener, Manifest.permission.READ_PHONE_STATE);
    }

    public static void requestReadOrWriteExternalStoragePermission(Context context, FragmentManager fragmentManager, OnPermissionsGrantResult listener) {
        request(context, fragmentManager, listener,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static void requestCameraPermission(Context context, FragmentManager fragmentManager, OnPermissionsGrantResult listener) {
        request(context, fragmentManager, listener, Manifest.permission.CAMERA);
    }

    /**
     * permissions must hold at least one entry, since the granted answer reports permissions[0];
     * listener may be null, in which case nothing is called.
     */
    private static void request(Context context, FragmentManager fragmentManager, OnPermissionsGrantResult listener, String... permissions) {
        String denied = firstDenied(context, permissions);
        if (denied == null) {
            if (listener != null) {
                listener.onPermissionsGrantResult(true, permissions[0]);
            }
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.listener = listener;
        // Added by tag only; commitAllowingStateLoss lets the add go through after the host's
        // state has been saved, instead of throwing.
        fragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    @Nullable
    private static String firstDenied(Context context, String[] permissions) {
        for (String permission : permissions) {
            // For the storage pair with READ granted and WRITE not, this returns WRITE; the
            // fragment then still asks for the whole array, not only the denied permission.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return permission;
            }
        }
        return null;
    }

    /**
     * Asks once when created and removes itself after the answer.
     */
    public static class PermissionFragment extends Fragment {
        /**
         * Set directly before the fragment is added rather than put in its arguments, so they do
         * not survive the system recreating it.
         */
        private String[] permissions;
        private OnPermissionsGrantResult listener;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // Recreated by the system without its request: nothing to answer.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            String denied = null;
            // Finds the first permission whose result is missing or not granted. An interrupted
            // request comes back with empty arrays: denied stays null, but granted is false
            // because no permission came back, and the name falls back to the first one asked for.
            for (int i = 0; i < permissions.length; i++) {
                if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied = permissions[i];
                    break;
                }
            }
            if (listener != null) {
                listener.onPermissionsGrantResult(denied == null && permissions.length > 0,
                        denied != null ? denied : (permissions.length > 0 ? permissions[0] : this.permissions[0]));
            }
            // Dropped before removal so that this fragment answers at most once.
            listener = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
