/*
 * Robolectric tests of the row's set-as button. Each test registers MediaStoreProvider before
 * starting the activity, sets the write-settings app-op and granted permissions for its branch,
 * then taps and idles the main looper. It then checks the permission request, the dialog and its
 * follow-up, or the stored sound. Tests without @Config take the branch that asks for
 * READ_MEDIA_AUDIO; those at sdk 28 go through the write-settings and storage checks.
 */
package com.solterio.digitalofficephoneringtone;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.solterio.digitalofficephoneringtone.Activities.MainActivity;
import com.solterio.digitalofficephoneringtone.Models.DataModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The row's set-as button, on each branch of API level and permissions. */
@RunWith(RobolectricTestRunner.class)
public class SetAsTest {
    MediaStoreProvider mediaStore;
    MainActivity activity;

    @Before
    public void startSongList() {
        mediaStore = MediaStoreProvider.register();
        activity = MainActivityTest.startSongList();
    }

    void tapSetAs(int position) {
        MainActivityTest.row(activity, position).findViewById(R.id.imgSetAs).performClick();
        // Idling lets posted work run, such as showing the menu fragment or a dialog, before the
        // test inspects it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    void setWriteSettings(int mode) {
        // Sets the WRITE_SETTINGS app-op for this app's uid and package, the state that decides
        // whether the app may write system settings.
        shadowOf(activity.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), activity.getPackageName(), mode);
    }

    void assertDefaultSound(String setting, String flag, int position, String toast) throws Exception {
        // The setting holds the URI that was made default; its id picks the provider row. The
        // row's DATA file must be as long as the bundled asset, which shows the whole song was
        // copied.
        ContentValues row = mediaStore.row(Uri.parse(Settings.System.getString(activity.getContentResolver(), setting)));
        assertEquals(DataModel.songName.get(position), row.getAsString(MediaStore.MediaColumns.TITLE));
        assertTrue(row.getAsBoolean(flag));
        long length = activity.getAssets().openFd("song/" + DataModel.songPathName.get(position) + ".mp3").getLength();
        assertEquals(length, new File(row.getAsString(MediaStore.MediaColumns.DATA)).length());
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Checks the dialog's message, then taps its OK. */
    void answerDialog(int message) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(message), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Idling after OK runs the dialog's follow-up, the activity start or the permission
        // request, before the caller looks for it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void withoutAudioAccessItIsRequested() {
        tapSetAs(0);
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(21, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_AUDIO}, request.requestedPermissions);
    }

    @Test
    public void withAudioAccessTheSongBecomesTheAlarm() throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        tapSetAs(2);
        // With audio access on this branch, the tap sets row 2 as the alarm with no menu choice in
        // between, so the toast names Office Beep and the alarm kind.
        assertDefaultSound(Settings.System.ALARM_ALERT, MediaStore.Audio.Media.IS_ALARM, 2, "Office Beep is now your alarm.");
    }

    @Test
    @Config(sdk = 28)
    public void withoutWriteSettingsTheSettingsScreenOpens() {
        setWriteSettings(AppOpsManager.MODE_IGNORED);
        tapSetAs(0);
        answerDialog(R.string.permission_title);
        // Answering the dialog opens the system screen where write-settings is granted for this
        // one package, named by the package: URI.
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, request.getAction());
        assertEquals("package:com.solterio.digitalofficephoneringtone", request.getDataString());
    }

    @Test
    @Config(sdk = 28)
    public void withoutStorageTheThreePermissionsAreRequested() {
        setWriteSettings(AppOpsManager.MODE_ALLOWED);
        tapSetAs(0);
        answerDialog(R.string.read_write_permission);
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(69, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_SETTINGS}, request.requestedPermissions);
    }

    @Test
    @Config(sdk = 28)
    public void withAllPermissionsTheMenuSetsTheRingtone() throws Exception {
        setWriteSettings(AppOpsManager.MODE_ALLOWED);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        tapSetAs(1);
        Dialog menu = ShadowDialog.getLatestDialog();
        ArrayList<View> items = new ArrayList<>();
        // findViewsWithText matches the text case-insensitively as a substring and collects the
        // menu rows in view-tree order, which the next assertion fixes as alarm, notification,
        // ringtone.
        menu.getWindow().getDecorView().findViewsWithText(items, "Set as", View.FIND_VIEWS_WITH_TEXT);
        List<String> titles = new ArrayList<>();
        for (View item : items) {
            titles.add(((TextView) item).getText().toString());
        }
        assertEquals(List.of("Set as alarm", "Set as notification", "Set as ringtone"), titles);
        // Index 2 is therefore the ringtone row; the click must also dismiss the menu and make the
        // song of row 1 the ringtone.
        items.get(2).performClick();
        assertFalse(menu.isShowing());
        assertDefaultSound(Settings.System.RINGTONE, MediaStore.Audio.Media.IS_RINGTONE, 1, "Desk Phone Ring is now your ringtone.");
    }
}
