/*
 * Binds the songs in DataModel's static lists to RecyclerView rows, reading each row's duration
 * and picture from the app's assets. Tapping a row stops and releases the shared MusicPlayService
 * player. It then stores the new asset path and index in the service's static fields, restarts the
 * service and updates MainFragment's player views, and every ADS_INTERVAL-th tap calls the
 * interstitial helper. Tapping a row's set-as icon checks permissions by API level, then either
 * calls RingtonesManager directly or opens a context menu whose choice picks the type passed to
 * it. The holder constructor and onBindViewHolder both write the adapter's shared view fields, so
 * setdata and SetBitmapImage depend on those fields pointing at the row being bound.
 */
package com.solterio.digitalofficephoneringtone.Adapter;

import static com.solterio.digitalofficephoneringtone.Activities.MainActivity.fragmentManager;
import static com.solterio.digitalofficephoneringtone.Configs.ADS_INTERVAL;
import static com.solterio.digitalofficephoneringtone.Configs.FILE_TYPE;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solterio.digitalofficephoneringtone.AdmobAds.AwoInterstitialAds;
import com.solterio.digitalofficephoneringtone.Fragments.MainFragment;
import com.solterio.digitalofficephoneringtone.Models.DataModel;
import com.solterio.digitalofficephoneringtone.R;
import com.solterio.digitalofficephoneringtone.Services.MusicPlayService;
import com.solterio.digitalofficephoneringtone.Utils.PermissionUtils;
import com.solterio.digitalofficephoneringtone.Utils.RingtonesManager;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.yalantis.contextmenu.lib.ContextMenuDialogFragment;
import com.yalantis.contextmenu.lib.MenuObject;
import com.yalantis.contextmenu.lib.MenuParams;
import com.yalantis.contextmenu.lib.interfaces.OnMenuItemClickListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Positions index DataModel's lists directly, so every list read here must have an entry at each
 * position below getItemCount.
 */
public class SongAdapter extends RecyclerView.Adapter<SongAdapter.SongHolder> {
    /**
     * These view fields belong to the adapter, not to a holder. Each SongHolder constructor
     * overwrites them, and onBindViewHolder points them at the bound row before setdata writes.
     */
    TextView tvSongDuration, tvSongArtist, tvTitleSong;
    ImageView imgSetAs;
    /**
     * Built once in the constructor from the activity and reused by onCreateViewHolder for every
     * row.
     */
    LayoutInflater layoutInflater;
    /**
     * The activity used for assets, resources, permission checks, dialogs and starting the
     * service, kept for the adapter's lifetime.
     */
    Activity context;
    /**
     * Row image target written by SetBitmapImage; like the text fields, it holds whichever row was
     * bound or created last.
     */
    CircularImageView img_circle;
    /**
     * Counts row taps across all rows and is reset to 0 when it reaches ADS_INTERVAL, so with
     * ADS_INTERVAL at 3 it only holds 0 to 3, far inside the byte range.
     */
    byte adCount;

    /**
     * The add order, not the creation order, sets the menu positions: alarm is 0, notification 1
     * and ringtone 2, which the click handlers pass on to RingtonesManager as types 3, 2 and 1.
     */
    private List<MenuObject> getMenuObjects() {
        List<MenuObject> menuObjects = new ArrayList<>();
        MenuObject ringtone = new MenuObject(context.getResources().getString(R.string.set_ringtone));
        ringtone.setResource(R.drawable.vec_ring);
        ringtone.setBgColor(context.getResources().getColor(R.color.colorPrimary));
        ringtone.setDividerColor(R.color.white);
        MenuObject notification = new MenuObject(context.getResources().getString(R.string.set_as_notif));
        notification.setBgColor(context.getResources().getColor(R.color.colorPrimary));
        notification.setResource(R.drawable.vec_notify);
        notification.setDividerColor(R.color.white);
        MenuObject alarm = new MenuObject(context.getResources().getString(R.string.set_alarm));
        alarm.setBgColor(context.getResources().getColor(R.color.colorPrimary));
        alarm.setResource(R.drawable.vec_alarm);
        alarm.setDividerColor(R.color.white);


        menuObjects.add(alarm);
        menuObjects.add(notification);
        menuObjects.add(ringtone);
        return menuObjects;
    }

    /**
     * From API 23 (M), write-settings access is a special grant checked with
     * Settings.System.canWrite; on older versions the manifest permission check decides. In this
     * file it is reached only for devices below R.
     */
    public static boolean WriteSettingsCheck(Activity context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? Settings.System.canWrite(context) : ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_SETTINGS) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The context must be an Activity because the permission requests and dialogs below need one.
     */
    public SongAdapter(Activity context) {
        layoutInflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * The viewType passed in equals the adapter position (see getItemViewType), and the holder
     * keeps it as the song index its set-as icon acts on.
     */
    @NonNull
    @Override
    public SongHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.recyview_design, parent, false);
        return new SongHolder(view, viewType);
    }

    /**
     * Requests only what this API level uses, with request code 21. From API 33 (TIRAMISU) that is
     * READ_MEDIA_AUDIO alone; below that, the storage and write-settings set is requested when any
     * of its three checked permissions is missing.
     */
    public void CheckPermission2() {

        String DiziPerm[] = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_SETTINGS, Manifest.permission.READ_MEDIA_AUDIO};
        String DiziPer[] = {Manifest.permission.READ_MEDIA_AUDIO};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                PermissionUtils.PermissionCheck(context, DiziPer, 21);
            }
        } else {
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_SETTINGS) != PackageManager.PERMISSION_GRANTED) {
                PermissionUtils.PermissionCheck(context, DiziPerm, 21);
            }
        }

    }

    /**
     * Re-points the adapter's shared view fields at this holder's views before setdata, since
     * setdata and SetBitmapImage write through those fields and not through the holder.
     */
    @Override
    public void onBindViewHolder(@NonNull SongHolder holder, final int i) {
        tvSongDuration = holder.itemView.findViewById(R.id.tvSongDuration);
        tvSongArtist = holder.itemView.findViewById(R.id.tvSongArtist);
        tvTitleSong = holder.itemView.findViewById(R.id.tvTitleSong);
        img_circle = holder.itemView.findViewById(R.id.img_circle);
        // Each bind opens and prepares a MediaPlayer on the song asset to measure its duration
        // before it returns.
        setdata(i);
        // Because getItemViewType gives each position its own type, a recycled holder returns only
        // to its own position, so the captured i matches this row.
        holder.itemView.setOnClickListener(view -> {
            // Every ADS_INTERVAL-th tap, counted across all rows, calls the interstitial helper
            // and restarts the count; with ADS_INTERVAL 3, taps 3, 6 and 9 trigger it.
            adCount += 1;
            if (adCount >= ADS_INTERVAL) {
                AwoInterstitialAds.ShowInterstitialAds(context);
                adCount = 0;
            }

            // The previous static player is stopped if it is playing and always released, so its
            // resources are freed before the service is restarted; PauseAnimation runs only when
            // something was actually playing.
            if (MusicPlayService.player != null) {
                if (MusicPlayService.player.isPlaying()) {
                    MusicPlayService.player.stop();
                    MainFragment.PauseAnimation();
                }
                MusicPlayService.player.release();
            }
            // The service reads its song from these static fields, so they must be set before it
            // is started below; a path name "bell" becomes "bell.mp3", and RESUME_PATH keeps the
            // index, not a path.
            MusicPlayService.songPath = DataModel.songPathName.get(i) + FILE_TYPE;
            MusicPlayService.RESUME_PATH = i;

            Intent serviceIntent = new Intent(context, MusicPlayService.class);
            // Stopping first and then starting makes the service begin again with the new songPath
            // even if it was running. From API 26 (O), startForegroundService is used, which
            // obliges the service to call startForeground promptly.
            context.stopService(serviceIntent);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ContextCompat.startForegroundService(context, serviceIntent);
            } else {
                context.startService(serviceIntent);
            }

            // MainFragment's static player views are updated with the same index, so they must
            // exist whenever a row is tapped.
            MainFragment.tvSongArtistPlayer.setText(DataModel.songArtist.get(i));
            MainFragment.tvTitleSongPlayer.setText(DataModel.songName.get(i));
            SetPlayerImage(i);
            MainFragment.PlayAnimation();
        });
    }


    @Override
    public int getItemCount() {
        // The row count comes from songPathName alone; songName, songArtist and songImagePathName
        // are read with the same indices, so they must be at least as long.
        Log.i("TAGSIZE", String.valueOf(DataModel.songPathName.size()));
        return DataModel.songPathName.size();
    }

    /**
     * Measures a song from the "song/" assets folder. openFd works only for assets stored
     * uncompressed; a song that cannot be opened or prepared is measured unprepared.
     */
    public String GetSongDuration(String sarkiIsim) {
        // afd stays null when openFd throws, for example for a missing or compressed asset, and
        // that case is only logged.
        AssetFileDescriptor afd = null;
        try {
            afd = context.getAssets().openFd("song/" + sarkiIsim);
        } catch (IOException e) {
            Log.i("HATA", e.toString() + "\n" + sarkiIsim);
            e.printStackTrace();
        }
        MediaPlayer mMp = new MediaPlayer();
        // Try-with-resources closes the descriptor after prepare and accepts a null resource; a
        // null afd surfaces as a NullPointerException from afd.getFileDescriptor, which the catch
        // absorbs.
        try (AssetFileDescriptor song = afd) {
            mMp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),
                    afd.getLength());
            mMp.prepare();
        } catch (IOException | NullPointerException e) {
            e.printStackTrace();
        }
        // getDuration is read whether or not prepare succeeded, and the player is released right
        // after, so no call leaves a player open.
        int d = mMp.getDuration();
        mMp.release();
        // Minutes and leftover seconds, without zero padding: d = 125000 ms gives 2 minutes and
        // 125 - 120 = 5 seconds, shown as "2:5".
        return String.format("%d:%d", TimeUnit.MILLISECONDS.toMinutes(d), TimeUnit.MILLISECONDS.toSeconds(d) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(d)));
    }


    /**
     * Decodes the row's picture from the "image/" assets folder into img_circle, so img_circle
     * must already point at the row being bound; a failed open is only logged and leaves the view
     * as it was.
     */
    public void SetBitmapImage(int i) {

        try {
            InputStream im = context.getAssets().open("image/" + DataModel.songImagePathName.get(i));
            // decodeStream returns null for data it cannot decode, and setting a null bitmap
            // clears the view.
            Bitmap bit = BitmapFactory.decodeStream(im);

            img_circle.setImageBitmap(bit);
            im.close();

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Uses the same asset lookup as SetBitmapImage, but sends the bitmap to MainFragment's static
     * player image instead of a row.
     */
    private void SetPlayerImage(int i) {
        try {
            InputStream im = context.getAssets().open("image/" + DataModel.songImagePathName.get(i));
            Bitmap bit = BitmapFactory.decodeStream(im);
            MainFragment.img_circle_player.setImageBitmap(bit);
            im.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills whichever row the shared fields point at from DataModel at index i; the duration asset
     * name is the path name plus FILE_TYPE.
     */
    public void setdata(int i) {
        tvTitleSong.setText(DataModel.songName.get(i));
        tvSongArtist.setText(DataModel.songArtist.get(i));
        tvSongDuration.setText(GetSongDuration(DataModel.songPathName.get(i) + FILE_TYPE));
        SetBitmapImage(i);
    }

    /**
     * Ids equal positions, so they identify rows only while the list order stays the same.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position makes every row its own view type, so onCreateViewHolder receives the
     * position as viewType and one holder is created per distinct position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * As an inner class it reaches the adapter's context and fields; its constructor also writes
     * the shared view fields and binds the set-as handler once, for the song index it was created
     * for.
     */
    class SongHolder extends RecyclerView.ViewHolder {
        public SongHolder(View itemView, final int songPosition) {
            super(itemView);
            // onBindViewHolder overwrites these assignments before setdata runs; imgSetAs is set
            // only here.
            tvSongDuration = itemView.findViewById(R.id.tvSongDuration);
            tvSongArtist = itemView.findViewById(R.id.tvSongArtist);
            tvTitleSong = itemView.findViewById(R.id.tvTitleSong);
            imgSetAs = itemView.findViewById(R.id.imgSetAs);
            img_circle = itemView.findViewById(R.id.img_circle);

            // R and above skip the write-settings check and set the song directly with type 3,
            // after READ_MEDIA_AUDIO on API 33 and above. Below R, the write-settings grant is
            // required, and from M the storage permissions too, before the menu opens.
            imgSetAs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                        // On API 33 and above, a missing READ_MEDIA_AUDIO only triggers the
                        // request, so the user taps the icon again after granting.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                                CheckPermission2();
                            } else {
                                try {
                                    // The interstitial call comes before RingtonesManager, and an
                                    // exception from either is shown as the "oops" toast instead
                                    // of escaping the click.
                                    AwoInterstitialAds.ShowInterstitialAds(context);
                                    RingtonesManager.RingtoneManager(context, DataModel.songPathName.get(songPosition), DataModel.songName.get(songPosition), 3);
                                } catch (Exception e) {
                                    Toast.makeText(context, context.getResources().getString(R.string.oops), Toast.LENGTH_LONG).show();
                                }

                            }
                        } else {

                            // API 30 to 32 has no permission check on this path and goes straight
                            // to the type 3 call.
                            try {
                                AwoInterstitialAds.ShowInterstitialAds(context);
                                RingtonesManager.RingtoneManager(context, DataModel.songPathName.get(songPosition), DataModel.songName.get(songPosition), 3);
                            } catch (Exception e) {
                                Toast.makeText(context, context.getResources().getString(R.string.oops), Toast.LENGTH_LONG).show();
                            }
                        }

                    } else if (WriteSettingsCheck(context)) {
                        // From M the storage permissions are runtime grants, so the menu opens
                        // only when both read and write are granted; otherwise CheckPermission
                        // explains and asks.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if ((ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                                MenuParams menuParams = new MenuParams();
                                menuParams.setActionBarSize(180);
                                // getMenuObjects is called each time the menu opens, so a fresh
                                // item list is built for every opening.
                                menuParams.setMenuObjects(getMenuObjects());
                                menuParams.setClosableOutside(true);
                                final ContextMenuDialogFragment contextMenuDialogFragment = ContextMenuDialogFragment.newInstance(menuParams);

                                // The menu is shown through the static fragmentManager from
                                // MainActivity, which must be set before the icon is tapped; the
                                // click listener is attached right after show.
                                contextMenuDialogFragment.show(fragmentManager, ContextMenuDialogFragment.TAG);
                                contextMenuDialogFragment.setItemClickListener(new OnMenuItemClickListener() {
                                    @Override
                                    public void onMenuItemClick(View view, int position) {
                                        AwoInterstitialAds.ShowInterstitialAds(context);
                                        // Positions follow getMenuObjects' list order: 0 (alarm)
                                        // passes 3, 1 (notification) passes 2 and 2 (ringtone)
                                        // passes 1. On this branch the interstitial helper is
                                        // called before any choice is handled.
                                        switch (position) {
                                            case 0:
                                                try {
                                                    RingtonesManager.RingtoneManager(context, DataModel.songPathName.get(songPosition), DataModel.songName.get(songPosition), 3);
                                                } catch (Exception e) {
                                                    Toast.makeText(context, context.getResources().getString(R.string.oops), Toast.LENGTH_LONG).show();
                                                }
                                                break;
                                            case 1:
                                                try {
                                                    RingtonesManager.RingtoneManager(context, DataModel.songPathName.get(songPosition), DataModel.songName.get(songPosition), 2);
                                                } catch (Exception e) {
                                                    Toast.makeText(context, context.getResources().getString(R.string.oops), Toast.LENGTH_LONG).show();
                                                }
                                                break;
                                            case 2:
                                                try {
                                                    RingtonesManager.RingtoneManager(context, DataModel.songPathName.get(songPosition), DataModel.songName.get(songPosition), 1);
                                                } catch (Exception e) {
                                                    Toast.makeText(context, contextMenuDialogFragment.getResources().getString(R.string.oops), Toast.LENGTH_LONG).show();
                                                }
                                                break;
                                        }
                                    }
                                });

                            } else {
                                CheckPermission(context);
                            }

                        } else {

                            // Below M there are no runtime storage permissions, so once
                            // write-settings is granted the menu opens directly; here no
                            // interstitial call is made on selection.
                            MenuParams menuParams = new MenuParams();
                            menuParams.setActionBarSize(180);
                            menuParams.setMenuObjects(getMenuObjects());
                            menuParams.setClosableOutside(true);
                            final ContextMenuDialogFragment contextMenuDialogFragment = ContextMenuDialogFragment.newInstance(menuParams);

                            contextMenuDialogFragment.show(fragmentManager, ContextMenuDialogFragment.TAG);
                            contextMenuDialogFragment.setItemClickListener(new OnMenuItemClickListener() {
                                @Override
                                public void onMenuItemClick(View clickedView, int position) {
                                    // Same position-to-type mapping as the M branch: 0 passes 3, 1
                                    // passes 2 and 2 passes 1.
                                    switch (position) {
                                        case 0:
                                            try {
                                                RingtonesManager.RingtoneManager(context, DataModel.songPathName.get(songPosition), DataModel.songName.get(songPosition), 3);
                                            } catch (Exception e) {
                                                Toast.makeText(context, context.getResources().getString(R.string.oops), Toast.LENGTH_LONG).show();
                                                // Only this case also logs the message, and
                                                // String.valueOf turns a null message into "null".
                                                Log.i("HATAA", String.valueOf(e.getMessage()));
                                            }
                                            break;
                                        case 1:
                                            try {
                                                RingtonesManager.RingtoneManager(context, DataModel.songPathName.get(songPosition), DataModel.songName.get(songPosition), 2);
                                            } catch (Exception e) {
                                                Toast.makeText(context, context.getResources().getString(R.string.oops), Toast.LENGTH_LONG).show();
                                            }
                                            break;
                                        case 2:
                                            try {
                                                RingtonesManager.RingtoneManager(context, DataModel.songPathName.get(songPosition), DataModel.songName.get(songPosition), 1);
                                            } catch (Exception e) {
                                                Toast.makeText(context, context.getResources().getString(R.string.oops), Toast.LENGTH_LONG).show();
                                            }
                                            break;
                                    }
                                }
                            });

                        }

                    } else {

                        // Reached below R when write-settings is not granted; the OK button opens
                        // the system settings screen, and nothing is retried afterwards.
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.AlertDialogCustom));
                        alertDialog.setMessage(context.getResources().getString(R.string.permission_title));
                        alertDialog.setPositiveButton(context.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The "package:" URI points the write-settings screen at this
                                // app's own entry.
                                final Intent request = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS).setData(Uri.parse("package:" + context.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(request);
                            }
                        });
                        AlertDialog alertDialog1 = alertDialog.create();
                        // The window exists only after create, so the custom animation is set on
                        // the created dialog before show.
                        alertDialog1.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                        alertDialog1.show();
                    }


                }

            });


        }


        /**
         * Shows an explanation dialog only when any of the three permissions is missing; the
         * request itself, with code 69, is made when OK is tapped.
         */
        public void CheckPermission(Activity activity) {
            String DiziPerm[] = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_SETTINGS};
            if ((ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_SETTINGS) != PackageManager.PERMISSION_GRANTED)) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.AlertDialogCustom));
                alertDialog.setMessage(activity.getResources().getString(R.string.read_write_permission));

                alertDialog.setPositiveButton(activity.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Activity.requestPermissions exists only from API 23 (M), and in this
                        // file the method is called only from the M-and-above branch.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            activity.requestPermissions(DiziPerm, 69);
                        }
                    }
                });
                AlertDialog alertDialog1 = alertDialog.create();
                alertDialog1.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                alertDialog1.show();
            }
        }
    }

}
