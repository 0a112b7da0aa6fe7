/*
 * Checks the tap counter that CategoryDataActivity and MainActivity's grid keep in the
 * "counterStat" preferences before opening WallFullScreenActivity. category() fetches the first
 * simple category directly through RetrofitService from the StubServer and opens its grid. tap
 * clicks a bound item and returns the intent the activity started, or null when no start happened.
 * Robolectric gives each test a fresh application and preferences, so every test begins with no
 * stored count.
 */
package com.velnero.lesserafim.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.gson.Gson;
import com.velnero.lesserafim.R;
import com.velnero.lesserafim.TestSupport;
import com.velnero.lesserafim.retrofit.Const;
import com.velnero.lesserafim.retrofit.RetrofitClient;
import com.velnero.lesserafim.utils.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Free users' taps that open the viewer, counted in "counterStat": every fourth tries an interstitial. */
@RunWith(RobolectricTestRunner.class)
public class AdCounterTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Mode 0 is MODE_PRIVATE, the same file the activities write their counts to.
     */
    private final SharedPreferences counters = app.getSharedPreferences("counterStat", 0);

    public AdCounterTest() {
        TestSupport.startServer();
    }

    private CategoryDataActivity category() throws Exception {
        // The category reaches the activity as Gson JSON under "category", with type 0, whereas
        // the live category list in ScreensTest sends type 1.
        String nature = new Gson().toJson(RetrofitClient.getService().getSimpleCategories(Const.API_KEY).execute().body().getData().get(0));
        CategoryDataActivity a = Robolectric.buildActivity(CategoryDataActivity.class,
                new Intent(app, CategoryDataActivity.class).putExtra("category", nature).putExtra("type", 0)).setup().get();
        // The taps need a bound view to click, so this waits until position 1 has a view holder.
        TestSupport.waitUntil(() -> a.binding.recyclerview.findViewHolderForAdapterPosition(1) != null);
        return a;
    }

    private static Intent tap(Activity a, RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Robolectric records started intents instead of launching them. getNextStartedActivity
        // removes and returns the oldest one, or null.
        return shadowOf(a).getNextStartedActivity();
    }

    private static void assertViewer(Intent viewer, int position) {
        assertEquals(WallFullScreenActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(position, viewer.getIntExtra("position", -1));
    }

    @Test
    public void fourthTapShowsTheSuppliedAdAndOpensTheViewerWhenItCloses() throws Exception {
        // Supplies the ad that this test expects the fourth tap to show; it runs before the
        // activity is built.
        InterstitialAd.supplyForTest();
        CategoryDataActivity a = category();
        for (int tap = 1; tap <= 3; tap++) {
            // Taps one to three each open the viewer at once and raise the stored count to 1, 2
            // and 3.
            assertViewer(tap(a, a.binding.recyclerview, 1), 1);
            assertEquals(tap, counters.getInt("counterCategoryData", 0));
        }
        // The fourth tap starts nothing immediately. The viewer intent appears only after the main
        // looper runs its posted work, and the count is back at 0 afterwards.
        assertNull(tap(a, a.binding.recyclerview, 2));
        ShadowLooper.idleMainLooper();
        Intent viewer = shadowOf(a).getNextStartedActivity();
        assertViewer(viewer, 2);
        // calltype 4 and catid 1 are the extras the viewer receives when opened from this category
        // grid.
        assertEquals(4, viewer.getIntExtra("calltype", 0));
        assertEquals(1, viewer.getIntExtra("catid", 0));
        assertEquals(0, counters.getInt("counterCategoryData", -1));
    }

    @Test
    public void withoutAnAdTheGridsFourthTapOpensTheViewerAndRestartsTheCount() {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = host.findViewById(R.id.recyclerview);
        TestSupport.waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        // With no ad supplied, all four taps return the viewer intent immediately, and
        // counterWallapar is still reset to 0 after the fourth.
        for (int tap = 1; tap <= 4; tap++) assertViewer(tap(host, list, 0), 0);
        assertEquals(0, counters.getInt("counterWallapar", -1));
    }

    @Test
    public void premiumTapsAreNotCounted() throws Exception {
        new SessionManager(app).saveBooleanValue(Const.IS_PREMIUM, true);
        CategoryDataActivity a = category();
        // With premium saved before the screen opens, every tap opens the viewer and the counter
        // key is never written.
        for (int tap = 1; tap <= 4; tap++) assertViewer(tap(a, a.binding.recyclerview, 0), 0);
        assertFalse(counters.contains("counterCategoryData"));
    }
}
