package com.solterio.digitalofficephoneringtone.Fragments;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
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
    static ObjectAnimator discAnimator;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        tvSongArtistPlayer = view.findViewById(R.id.tvSongArtistPlayer);
        tvTitleSongPlayer = view.findViewById(R.id.tvTitleSongPlayer);
        img_circle_player = view.findViewById(R.id.img_circle_player);

        discAnimator = ObjectAnimator.ofFloat(img_circle_player, View.ROTATION, 0f, 360f);
        discAnimator.setDuration(4000);
        discAnimator.setRepeatCount(ValueAnimator.INFINITE);
        discAnimator.setInterpolator(new LinearInterpolator());

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new SongAdapter(getActivity()));
        return view;
    }

    /**
     * Turns the player disc round and round, from the start on each new song.
     */
    public static void PlayAnimation() {
        discAnimator.start();
    }

    public static void PauseAnimation() {
        discAnimator.cancel();
    }
}
