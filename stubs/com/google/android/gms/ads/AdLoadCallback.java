// Stand-in for Google Mobile Ads' AdLoadCallback (play-services-ads can't be had here).
package com.google.android.gms.ads;

public abstract class AdLoadCallback<T> {
    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
