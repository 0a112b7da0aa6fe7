// Stand-in for Google Mobile Ads' LoadAdError (play-services-ads can't be had here).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
