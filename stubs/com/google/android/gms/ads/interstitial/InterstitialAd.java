// Stand-in for the Google Mobile Ads SDK, which no registry serves: only what the app calls.
// An ad "loads" at once, and show opens a plain dialog that names the ad unit.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {
    private final String adUnitId;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        loadCallback.onAdLoaded(new InterstitialAd(adUnitId));
    }

    public void show(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Interstitial ad")
                .setMessage(adUnitId)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
