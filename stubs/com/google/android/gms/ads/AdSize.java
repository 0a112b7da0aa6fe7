// Stand-in for Google Mobile Ads' AdSize (play-services-ads can't be had here).
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();
}
