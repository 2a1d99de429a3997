/*
 * Each start command puts the service in the foreground with a notification titled from
 * DataModel.songName at RESUME_PATH, then plays the asset in a new MediaPlayer kept in the static
 * player field. RESUME_PATH must index DataModel's lists before the start, or the title lookup
 * throws before anything plays.
 */
package com.solterio.digitalofficephoneringtone.Services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.solterio.digitalofficephoneringtone.Models.DataModel;
import com.solterio.digitalofficephoneringtone.R;

import java.io.IOException;

/**
 * Plays assets song/songPath in the foreground. SongAdapter sets songPath and RESUME_PATH, stops
 * and releases the player, then starts this service again.
 */
public class MusicPlayService extends Service {
    public static MediaPlayer player;
    public static String songPath;
    public static int RESUME_PATH;
    private static final String CHANNEL_ID = "player";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from API 26; registering the same id on later starts does not
            // add a second channel.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        startForeground(1, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.vec_ring)
                .setContentTitle(DataModel.songName.get(RESUME_PATH))
                .build());
        // The descriptor closes when this block ends, after setDataSource has taken it. An
        // IOException is only logged, leaving the service in the foreground with nothing playing.
        try (AssetFileDescriptor afd = getAssets().openFd("song/" + songPath)) {
            player = new MediaPlayer();
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            player.prepare();
            player.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // If the system kills the service, it is not restarted.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
