/*
 * Robolectric tests that start MainActivity and check the song rows and the player panel, and that
 * DexterActivity is declared and starts. startSongList and row are static, so PlayTest and
 * SetAsTest reuse the same start-up and row lookup.
 */
package com.solterio.digitalofficephoneringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solterio.digitalofficephoneringtone.Activities.MainActivity;
import com.solterio.digitalofficephoneringtone.Fragments.MainFragment;
import com.solterio.digitalofficephoneringtone.Models.DataModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The start: MainActivity as the launcher opens it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** The phone's decoder, which Robolectric lacks: every song lasts 2 min 5 s. */
    static MainActivity startSongList() {
        // Every data source reports 125000 ms and no preparation delay, so each row's duration
        // reads 2:5, meaning 2 minutes and 5 seconds with the seconds not padded. It is set before
        // the activity starts, so the first binding of the rows already sees it.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(125000, 0));
        return Robolectric.setupActivity(MainActivity.class);
    }

    static View row(MainActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // findViewHolderForAdapterPosition gives null for a position with no bound holder, so
        // callers may only ask for rows that the list has laid out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void showsEverySongAndThePlayerPanel() {
        MainActivity activity = startSongList();
        for (int i = 0; i < DataModel.songPathName.size(); i++) {
            View row = row(activity, i);
            assertEquals(DataModel.songName.get(i), ((TextView) row.findViewById(R.id.tvTitleSong)).getText().toString());
            assertEquals(DataModel.songArtist.get(i), ((TextView) row.findViewById(R.id.tvSongArtist)).getText().toString());
            assertEquals("2:5", ((TextView) row.findViewById(R.id.tvSongDuration)).getText().toString());
            assertNotNull(((ImageView) row.findViewById(R.id.img_circle)).getDrawable());
        }
        assertTrue(MainFragment.tvTitleSongPlayer.isShown());
        assertTrue(MainFragment.img_circle_player.isShown());
    }

    @Test
    public void aRowBoundAgainKeepsTheOtherRowsData() {
        MainActivity activity = startSongList();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // With a payload RecyclerView binds row 0 again in its cached holder, as on a scroll back.
        list.getAdapter().notifyItemChanged(0, "same holder");
        // Idling the main looper runs the layout pass that does the rebind before the check.
        shadowOf(Looper.getMainLooper()).idle();
        int last = DataModel.songPathName.size() - 1;
        assertEquals(DataModel.songName.get(last), ((TextView) row(activity, last).findViewById(R.id.tvTitleSong)).getText().toString());
    }

    @Test
    public void dexterActivityCanBeStarted() {
        Context context = RuntimeEnvironment.getApplication();
        // resolveActivity gives null unless the manifest declares DexterActivity; setup then
        // drives it through create, start and resume, and any exception fails the test.
        assertNotNull(context.getPackageManager().resolveActivity(new Intent(context, DexterActivity.class), 0));
        Robolectric.buildActivity(DexterActivity.class).setup();
    }
}
