/*
 * Keeps an AdMob rewarded ad loaded for free users and shows it on request, telling an optional
 * listener when the reward is earned and when the ad closes. The constructor starts the first
 * load, and showAd consumes the loaded ad. A new load starts when that ad is dismissed, or right
 * away when no ad was ready.
 */
package com.velnero.lesserafim.utils.ads;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.velnero.lesserafim.utils.SessionManager;

public class RewardAds {

    public interface RewardAdListnear {
        void onEarned();

        void onAdClosed();
    }

    private final Activity activity;
    private final SessionManager sessionManager;
    private RewardedAd rewardedAd;
    /**
     * Optional and may be set after construction; every callback checks it for null.
     */
    private RewardAdListnear rewardAdListnear;

    public RewardAds(Activity activity) {
        this.activity = activity;
        sessionManager = new SessionManager(activity);
        if (!sessionManager.isPremium()) loadAd();
    }

    public void setRewardAdListnear(RewardAdListnear rewardAdListnear) {
        this.rewardAdListnear = rewardAdListnear;
    }

    private void loadAd() {
        RewardedAd.load(activity, sessionManager.getAdmobReward(), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("ADs_TAG", loadAdError.toString());
                rewardedAd = null;
            }
        });
    }

    /**
     * When no ad is ready, the user sees a toast and a new load starts. Nothing reaches the
     * listener, so a caller waiting for onAdClosed gets no callback in this case.
     */
    public void showAd() {
        if (rewardedAd == null) {
            Toast.makeText(activity, "No ad is ready yet, please try again later", Toast.LENGTH_SHORT).show();
            loadAd();
            return;
        }
        // A rewarded ad shows only once, so the next one is requested when this one closes.
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                if (rewardAdListnear != null) rewardAdListnear.onAdClosed();
                loadAd();
            }
        });
        rewardedAd.show(activity, rewardItem -> {
            Log.d("ADs_TAG", "earned " + rewardItem.getAmount() + " " + rewardItem.getType());
            if (rewardAdListnear != null) rewardAdListnear.onEarned();
        });
        // Cleared as soon as show is called, so a second showAd before the ad is dismissed cannot
        // show the same ad again.
        rewardedAd = null;
    }
}
