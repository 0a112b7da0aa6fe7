/*
 * Tests the outside libraries and app helpers one by one: PRDownloader, LikeButton, RewardAds,
 * MyPlayStoreBilling and the video engine of NyanNyanService. Every callback appends a string to
 * events, and tests assert on the order of that list. A plain Activity, set up fresh for each
 * test, supplies the context and the files directory.
 */
package com.velnero.lesserafim.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Environment;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.like.LikeButton;
import com.like.OnLikeListener;
import com.velnero.lesserafim.TestSupport;
import com.velnero.lesserafim.utils.ads.RewardAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OutsidePartsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> events = new ArrayList<>();

    /**
     * Saves into the files directory as image.jpg and waits for the first event, since
     * PRDownloader reports from its own callbacks; an error is logged as "error " plus the
     * connection exception message.
     */
    private void download(String url) {
        PRDownloader.download(url, activity.getFilesDir().getPath(), "image.jpg").build().start(new OnDownloadListener() {
            public void onDownloadComplete() {
                events.add("done");
            }

            public void onError(com.downloader.Error error) {
                events.add("error " + error.getConnectionException().getMessage());
            }
        });
        TestSupport.waitUntil(() -> !events.isEmpty());
    }

    @Test
    public void downloadWritesTheServedFile() throws Exception {
        download(TestSupport.startServer() + "public/storage/wall/red.png");
        assertEquals("[done]", events.toString());
        // The saved bytes must equal the file under stubs/ at the same relative path as the URL.
        assertArrayEquals(Files.readAllBytes(new File("stubs/public/storage/wall/red.png").toPath()),
                Files.readAllBytes(new File(activity.getFilesDir(), "image.jpg").toPath()));
    }

    @Test
    public void downloadOfAMissingFileReachesOnError() {
        download(TestSupport.startServer() + "public/storage/wall/none.png");
        assertTrue(events.toString(), events.get(0).startsWith("error HTTP 404"));
        // A failed download must leave no partial file behind.
        assertFalse(new File(activity.getFilesDir(), "image.jpg").exists());
    }

    @Test
    public void tapTogglesLikeButton() {
        LikeButton button = new LikeButton(activity, null);
        button.setOnLikeListener(new OnLikeListener() {
            public void liked(LikeButton b) {
                events.add("liked");
            }

            public void unLiked(LikeButton b) {
                events.add("unLiked");
            }
        });
        button.performClick();
        assertTrue(button.isLiked());
        button.performClick();
        // Two taps give liked then unLiked in that order.
        assertEquals("[liked, unLiked]", events.toString());
    }

    /**
     * The looper is idled before showAd so loading completes, and again afterwards so the ad's
     * callbacks run before the test asserts.
     */
    private RewardAds rewardAds() {
        RewardAds ads = new RewardAds(activity);
        ads.setRewardAdListnear(new RewardAds.RewardAdListnear() {
            public void onEarned() {
                events.add("earned");
            }

            public void onAdClosed() {
                events.add("closed");
            }
        });
        ShadowLooper.idleMainLooper();
        ads.showAd();
        ShadowLooper.idleMainLooper();
        return ads;
    }

    @Test
    public void rewardAdHasNoFillByDefault() {
        rewardAds();
        // With nothing supplied no ad loads, so a toast appears and no listener event fires.
        assertEquals("No ad is ready yet, please try again later", ShadowToast.getTextOfLatestToast());
        assertTrue(events.isEmpty());
    }

    @Test
    public void suppliedRewardAdIsEarnedThenClosed() {
        RewardedAd.supplyForTest(new RewardItem(5, "coins"));
        rewardAds();
        // A supplied reward fires onEarned before onAdClosed.
        assertEquals("[earned, closed]", events.toString());
    }

    private MyPlayStoreBilling billing() {
        MyPlayStoreBilling billing = new MyPlayStoreBilling(activity, new MyPlayStoreBilling.OnPurchaseComplete() {
            public void onPurchaseResult(boolean success) {
                events.add("paid " + success);
            }

            public void onConnected(boolean success) {
                events.add("connected " + success);
            }
        });
        // The billing connection reports failure in this environment; waiting for "connected
        // false" makes it the first event, ahead of any purchase result.
        TestSupport.waitUntil(() -> events.contains("connected false"));
        return billing;
    }

    /**
     * Builds a purchase in state 0 with the given acknowledged flag and delivers it with response
     * code 0 (OK), then waits for exactly one new event.
     */
    private void deliver(MyPlayStoreBilling billing, boolean acknowledged) throws Exception {
        Purchase purchase = new Purchase("{\"productId\":\"monthly_sub\",\"purchaseState\":0,\"purchaseToken\":\"t1\","
                + "\"acknowledged\":" + acknowledged + "}", "sig");
        int before = events.size();
        billing.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(), Collections.singletonList(purchase));
        TestSupport.waitUntil(() -> events.size() > before);
    }

    @Test
    public void purchaseHereEndsUnpaidButADeliveredOneIsPaid() throws Exception {
        MyPlayStoreBilling billing = billing();
        // Starting a purchase here ends in "paid false"; a purchase delivered already acknowledged
        // then counts as paid.
        billing.startPurchase("monthly_sub", "subs", false);
        TestSupport.waitUntil(() -> events.contains("paid false"));
        deliver(billing, true);
        assertEquals("[connected false, paid false, paid true]", events.toString());
    }

    @Test
    public void unacknowledgedPurchaseIsNotPaidWhenAcknowledgeFails() throws Exception {
        // An unacknowledged purchase needs an acknowledgement, which fails here, so the result is
        // "paid false".
        deliver(billing(), false);
        assertEquals("[connected false, paid false]", events.toString());
    }

    @Test
    public void liveWallpaperPlaysTheDownloadedVideoLoopedAndMuted() throws Exception {
        // External storage must be mounted for getExternalFilesDir to return a directory to copy
        // the video into.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        NyanNyanService service = Robolectric.setupService(NyanNyanService.class);
        File video = new File(service.getExternalFilesDir(null), "video.mp4");
        Files.copy(new File("stubs/public/storage/live/teal.mp4").toPath(), video.toPath());
        // ShadowMediaPlayer only prepares sources it knows; this registers the file with a 1000 ms
        // duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        NyanNyanService.VideoEngine engine = (NyanNyanService.VideoEngine) service.onCreateEngine();
        SurfaceHolder holder = new SurfaceView(activity).getHolder();
        // Creating the surface builds and starts a looping, muted player on video.mp4.
        engine.onSurfaceCreated(holder);
        MediaPlayer player = engine.player;
        ShadowMediaPlayer shadow = Shadows.shadowOf(player);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadow.getState());
        assertEquals(DataSource.toDataSource(video.getAbsolutePath()), shadow.getDataSource());
        assertTrue(player.isLooping());
        assertEquals(0f, shadow.getLeftVolume(), 0f);
        // Hiding the wallpaper pauses playback, and destroying the surface releases the player and
        // clears the field.
        engine.onVisibilityChanged(false);
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadow.getState());
        engine.onSurfaceDestroyed(holder);
        assertNull(engine.player);
    }
}
