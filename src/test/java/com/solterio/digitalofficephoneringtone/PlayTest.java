/*
 * Robolectric tests of a tap on a song row: the MusicPlayService intent it starts, the
 * notification and player that follow, the panel text and disc spin, and the interstitial count.
 * Robolectric records a started service without running it, so tapAndPlay builds the service from
 * the recorded intent and calls onStartCommand itself.
 */
package com.solterio.digitalofficephoneringtone;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaPlayer;

import com.solterio.digitalofficephoneringtone.Activities.MainActivity;
import com.solterio.digitalofficephoneringtone.Fragments.MainFragment;
import com.solterio.digitalofficephoneringtone.Services.MusicPlayService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Row taps: the song plays in the service, the panel shows it, and every third tap an ad. */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {
    MainActivity activity;

    @Before
    public void startSongList() {
        // player is static and can carry over from an earlier test in the run, so it is cleared
        // first.
        MusicPlayService.player = null;
        activity = MainActivityTest.startSongList();
    }

    /** Taps the row and runs the service it starts, as the phone would. */
    void tapAndPlay(int position) {
        MainActivityTest.row(activity, position).performClick();
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(new ComponentName(activity, MusicPlayService.class), started.getComponent());
        // startCommand(0, 1) calls onStartCommand with flags 0 and start id 1. The notification
        // title must then match the panel, since both come from the index the tap chose.
        Notification notification = shadowOf(Robolectric.buildService(MusicPlayService.class, started).create().startCommand(0, 1).get()).getLastForegroundNotification();
        assertEquals(MainFragment.tvTitleSongPlayer.getText().toString(), notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertTrue(MusicPlayService.player.isPlaying());
    }

    @Test
    public void tapPlaysTheRowsSongAndShowsItInThePanel() {
        tapAndPlay(0);
        assertEquals("digital_office_phone.mp3", MusicPlayService.songPath);
        assertEquals(0, MusicPlayService.RESUME_PATH);
        assertEquals("Digital Office Phone", MainFragment.tvTitleSongPlayer.getText().toString());
        assertEquals("Office Tones", MainFragment.tvSongArtistPlayer.getText().toString());
        assertTrue(MainFragment.img_circle_player.getAnimation().hasStarted());

        MediaPlayer first = MusicPlayService.player;
        tapAndPlay(1);
        // The first tap's player was released before the second song started, so its shadow is in
        // the END state.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertEquals("desk_phone_ring.mp3", MusicPlayService.songPath);
        assertEquals(1, MusicPlayService.RESUME_PATH);
        assertEquals("Desk Phone Ring", MainFragment.tvTitleSongPlayer.getText().toString());
        assertEquals("Desk Tones", MainFragment.tvSongArtistPlayer.getText().toString());
    }

    int[] adsShownOverSixTaps() {
        int[] shown = new int[6];
        for (int tap = 0; tap < 6; tap++) {
            // Positions cycle 0, 1, 2, 3, 0, 1 over the four rows; each entry is the running count
            // of dialogs shown so far, not the count for that tap.
            MainActivityTest.row(activity, tap % 4).performClick();
            shown[tap] = ShadowDialog.getShownDialogs().size();
        }
        return shown;
    }

    @Test
    public void everyThirdTapShowsAnInterstitial() {
        // Counts rise on the third and sixth taps whatever the row; the stub's dialog carries the
        // ad unit id as its message.
        assertArrayEquals(new int[]{0, 0, 1, 1, 1, 2}, adsShownOverSixTaps());
        assertEquals(Configs.INTERSTITIAL_ID, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void noInterstitialWhileTheyAreSwitchedOff() {
        Configs.SHOW_INTERSTITIAL = false;
        // The flag is static, so finally restores it even if the assertion fails; new int[6]
        // expects zero on every tap.
        try {
            assertArrayEquals(new int[6], adsShownOverSixTaps());
        } finally {
            Configs.SHOW_INTERSTITIAL = true;
        }
    }
}
