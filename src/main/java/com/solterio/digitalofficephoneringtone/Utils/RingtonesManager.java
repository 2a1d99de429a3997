/*
 * Copies a bundled song from the assets into shared storage, registers it with the media store,
 * makes it the system default for the chosen kind and toasts the result. The code argument, 1 to
 * 3, picks the same slot in the three parallel arrays and in the sound_kinds string array, so
 * their orders must stay in step.
 */
package com.solterio.digitalofficephoneringtone.Utils;

import static com.solterio.digitalofficephoneringtone.Configs.FILE_TYPE;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import com.solterio.digitalofficephoneringtone.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class RingtonesManager {
    /**
     * Puts assets song/pathName.mp3 into the media store as name and makes it the default sound of
     * its kind. Code 1 is the ringtone, 2 the notification sound, 3 the alarm. Any failure is
     * thrown to the caller.
     */
    public static void RingtoneManager(Activity activity, String pathName, String name, int code) throws Exception {
        // For code 3 every lookup takes index 2: TYPE_ALARM, IS_ALARM, DIRECTORY_ALARMS and the
        // third sound_kinds entry. A code outside 1 to 3 throws at the first index, before
        // anything is written.
        int[] types = {android.media.RingtoneManager.TYPE_RINGTONE, android.media.RingtoneManager.TYPE_NOTIFICATION, android.media.RingtoneManager.TYPE_ALARM};
        String[] flags = {MediaStore.Audio.Media.IS_RINGTONE, MediaStore.Audio.Media.IS_NOTIFICATION, MediaStore.Audio.Media.IS_ALARM};
        String[] folders = {Environment.DIRECTORY_RINGTONES, Environment.DIRECTORY_NOTIFICATIONS, Environment.DIRECTORY_ALARMS};
        String fileName = pathName + FILE_TYPE;
        ContentResolver resolver = activity.getContentResolver();

        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.TITLE, name);
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg");
        values.put(flags[code - 1], true);
        Uri uri;
        // From API 29 the row comes first, and the bytes are written through its content URI, with
        // RELATIVE_PATH choosing the public folder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, folders[code - 1]);
            uri = resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
            copy(activity, fileName, resolver.openOutputStream(uri));
        } else {
            // Below API 29 the media store indexes a file that is already in the public folder.
            File file = new File(Environment.getExternalStoragePublicDirectory(folders[code - 1]), fileName);
            // Creates the public folder if it is missing; the result is not checked, so a failure
            // shows up when the stream opens.
            file.getParentFile().mkdirs();
            copy(activity, fileName, new FileOutputStream(file));
            values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
            uri = resolver.insert(MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath()), values);
        }
        // This writes a system setting, which the app may do only while it holds the
        // write-settings permission.
        android.media.RingtoneManager.setActualDefaultRingtoneUri(activity, types[code - 1], uri);
        String kind = activity.getResources().getStringArray(R.array.sound_kinds)[code - 1];
        Toast.makeText(activity, activity.getString(R.string.sound_set, name, kind), Toast.LENGTH_LONG).show();
    }

    private static void copy(Activity activity, String fileName, OutputStream out) throws Exception {
        // The output stream closes together with the input, whichever branch opened it; read
        // returns -1 at the end of the asset, which ends the loop.
        try (InputStream in = activity.getAssets().open("song/" + fileName); out) {
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, read);
            }
        }
    }
}
