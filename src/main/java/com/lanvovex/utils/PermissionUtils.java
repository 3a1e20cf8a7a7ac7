package com.lanvovex.utils;

import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;

/**
 * Static helpers only; the class is abstract so it is never instantiated.
 */
public abstract class PermissionUtils {
    /**
     * Requests the given permission, unless a rationale should be shown to the user first,
     * in which case nothing is requested.
     *
     * @param requestCode requestCode to identify request
     * @param permission permission to request
     * @param finishActivity currently unused
     */
    public static void requestPermission(AppCompatActivity activity, int requestCode,
            String permission, boolean finishActivity) {
        // When the system says a rationale is due, the call returns with no request made, so no
        // result callback follows.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            // No rationale is displayed; the permission is not requested.
        } else {
            ActivityCompat.requestPermissions(activity, new String[] { permission }, requestCode);
        }
    }
}
