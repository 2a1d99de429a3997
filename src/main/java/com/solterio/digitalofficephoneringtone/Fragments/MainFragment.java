/*
 * Inflates the song list and the player panel, then hands the panel's title, artist and disc views
 * to other classes through static fields. The static PlayAnimation and PauseAnimation act on that
 * stored disc view, so they work only after onCreateView has run; before then the field is null.
 * Each new view creation overwrites the fields with the newest fragment's views.
 */
package com.solterio.digitalofficephoneringtone.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.solterio.digitalofficephoneringtone.Adapter.SongAdapter;
import com.solterio.digitalofficephoneringtone.R;

/**
 * The song list above the player panel. SongAdapter fills the panel views on a row tap.
 */
public class MainFragment extends Fragment {
    public static TextView tvSongArtistPlayer, tvTitleSongPlayer;
    public static CircularImageView img_circle_player;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        tvSongArtistPlayer = view.findViewById(R.id.tvSongArtistPlayer);
        tvTitleSongPlayer = view.findViewById(R.id.tvTitleSongPlayer);
        img_circle_player = view.findViewById(R.id.img_circle_player);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new SongAdapter(getActivity()));
        return view;
    }

    /**
     * Turns the player disc round and round until PauseAnimation.
     */
    public static void PlayAnimation() {
        // Pivots at half the view's own width and height, so the disc spins about its centre: one
        // full turn every 4000 ms, at constant speed because of the linear interpolator, repeated
        // without end.
        RotateAnimation turn = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        turn.setDuration(4000);
        turn.setRepeatCount(Animation.INFINITE);
        turn.setInterpolator(new LinearInterpolator());
        img_circle_player.startAnimation(turn);
    }

    public static void PauseAnimation() {
        img_circle_player.clearAnimation();
    }
}
