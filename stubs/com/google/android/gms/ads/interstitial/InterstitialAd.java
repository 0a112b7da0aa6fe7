// Stand-in for Google Mobile Ads' InterstitialAd (play-services-ads can't be had here). No ad service: load() fails with
// no fill (code 3) on the main thread. Test hook: InterstitialAd.supplyForTest() makes the next load() deliver an ad, whose
// show() then calls onAdShowedFullScreenContent, onAdImpression and onAdDismissedFullScreenContent on the main thread.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
    private static int supplied;
    private FullScreenContentCallback callback;

    public static void supplyForTest() {
        supplied++;
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        boolean fill = supplied > 0;
        if (fill) supplied--;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) loadCallback.onAdLoaded(new InterstitialAd());
            else loadCallback.onAdFailedToLoad(new LoadAdError(3, "No fill."));
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) return;
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
            callback.onAdDismissedFullScreenContent();
        });
    }
}
