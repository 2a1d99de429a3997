/*
 * Passes the permissions and request code straight to ActivityCompat; the answer arrives in the
 * activity's onRequestPermissionsResult.
 */
package com.solterio.digitalofficephoneringtone.Utils;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public class PermissionUtils {
    public static void PermissionCheck(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
