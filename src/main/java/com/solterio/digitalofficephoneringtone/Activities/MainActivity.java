/*
 * Puts MainFragment into the window's content area and keeps this activity's fragment manager in a
 * static field for other classes.
 */
package com.solterio.digitalofficephoneringtone.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.solterio.digitalofficephoneringtone.Fragments.MainFragment;

public class MainActivity extends AppCompatActivity {
    /**
     * SongAdapter shows the set-as context menu with this manager.
     */
    public static FragmentManager fragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentManager = getSupportFragmentManager();
        // After recreation the manager restores the fragment itself, so adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            fragmentManager.beginTransaction().add(android.R.id.content, new MainFragment()).commit();
        }
    }
}
