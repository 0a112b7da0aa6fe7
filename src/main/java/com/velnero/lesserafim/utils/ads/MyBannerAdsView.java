/*
 * A FrameLayout that exists only for inflation from XML. For free users it creates an AdMob
 * BANNER-size AdView with the unit id from the stored settings and starts loading it in the
 * constructor. The premium flag is read once, at inflation, so a slot that is already inflated
 * stays as it was after the flag changes.
 */
package com.velnero.lesserafim.utils.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.velnero.lesserafim.utils.SessionManager;

/** The banner slot of a screen: premium users get none, and a banner that fails to load leaves the slot hidden. */
public class MyBannerAdsView extends FrameLayout {

    public MyBannerAdsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        SessionManager sessionManager = new SessionManager(context);
        if (sessionManager.isPremium()) {
            setVisibility(GONE);
            return;
        }
        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(sessionManager.getAdmobBanner());
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("ADs_TAG", loadAdError.toString());
                // The error is logged under "ADs_TAG" and the whole frame is hidden; no retry is
                // made.
                setVisibility(GONE);
            }
        });
        addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
