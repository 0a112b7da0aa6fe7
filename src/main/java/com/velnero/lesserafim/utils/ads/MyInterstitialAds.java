/*
 * For free users, starts loading an AdMob interstitial with the stored unit id as soon as the
 * object is constructed; premium users trigger no request. Loading is asynchronous, so
 * interstitialAd stays null until onAdLoaded runs. It stays null if loading fails, in which case
 * only a line under "ADs_TAG" is logged.
 */
package com.velnero.lesserafim.utils.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.velnero.lesserafim.utils.SessionManager;

public class MyInterstitialAds {

    private InterstitialAd interstitialAd;

    public MyInterstitialAds(Activity activity) {
        SessionManager sessionManager = new SessionManager(activity);
        if (sessionManager.isPremium()) return;
        InterstitialAd.load(activity, sessionManager.getAdmobInt(), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("ADs_TAG", loadAdError.toString());
            }
        });
    }
}
