/*
 * Fetches a fresh interstitial on every call, with nothing kept between calls, and shows it over
 * the calling activity from inside the load callback.
 */
package com.solterio.digitalofficephoneringtone.AdmobAds;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.solterio.digitalofficephoneringtone.Configs;

public class AwoInterstitialAds {
    /**
     * Loads an interstitial for Configs.INTERSTITIAL_ID and shows it once loaded. Nothing happens
     * while Configs.SHOW_INTERSTITIAL is false.
     */
    public static void ShowInterstitialAds(Activity activity) {
        if (!Configs.SHOW_INTERSTITIAL) {
            return;
        }
        // Only onAdLoaded is overridden, so the ad appears as soon as it loads, and a load that
        // never succeeds shows nothing.
        InterstitialAd.load(activity, Configs.INTERSTITIAL_ID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                interstitialAd.show(activity);
            }
        });
    }
}
