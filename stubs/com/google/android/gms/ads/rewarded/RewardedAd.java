// Stand-in for Google Mobile Ads' RewardedAd (play-services-ads can't be had here). No ad service: load() fails with no
// fill (code 3) on the main thread. Test hook: RewardedAd.supplyForTest(new RewardItem(amount, type)) makes the next load()
// deliver an ad, whose show() then calls onAdShowedFullScreenContent, onAdImpression, the earned-reward listener with that
// item and onAdDismissedFullScreenContent on the main thread.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    private static RewardItem supplied;
    private final RewardItem reward;
    private FullScreenContentCallback callback;

    private RewardedAd(RewardItem reward) {
        this.reward = reward;
    }

    public static void supplyForTest(RewardItem reward) {
        supplied = reward;
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        RewardItem reward = supplied;
        supplied = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (reward != null) loadCallback.onAdLoaded(new RewardedAd(reward));
            else loadCallback.onAdFailedToLoad(new LoadAdError(3, "No fill."));
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) callback.onAdShowedFullScreenContent();
            if (callback != null) callback.onAdImpression();
            listener.onUserEarnedReward(reward);
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }
}
