// Test-only placeholder for the SDK 36 class that Robolectric 4.18.1's ShadowWallpaperManager names in its signatures;
// without it WallpaperManager can't load on SDK 35 (robolectric/robolectric#11520). Nothing on SDK 35 creates one.
package android.app.wallpaper;

public final class WallpaperDescription {
}
