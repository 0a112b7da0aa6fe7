/*
 * End-to-end screen tests against the StubServer: the splash, MainActivity's paged grid, a live
 * category, search with its filter dialog, and favourites. The helpers tap a bound list item and
 * return the started intent, or select a main-screen tab and return its page's list.
 * assertViewerOn checks that a viewer intent carries the tapped position, a call type, and the
 * same wallpaper at that position in its "wallpapers" JSON. Several tests stop the server with
 * TestSupport.whileServerIsDown to show that a failed page or screen load does not stop a later
 * load from working.
 */
package com.velnero.lesserafim.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velnero.lesserafim.R;
import com.velnero.lesserafim.TestSupport;
import com.velnero.lesserafim.adapter.WallpaperThumbAdapter;
import com.velnero.lesserafim.fragment.CategoryListFragment;
import com.velnero.lesserafim.fragment.FavouriteFragment;
import com.velnero.lesserafim.model.Category;
import com.velnero.lesserafim.model.Wallpaper;
import com.velnero.lesserafim.utils.SessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Before
    public void server() {
        // Runs before each test. startServer creates the server only once per JVM and otherwise
        // just sets the property again.
        TestSupport.startServer();
    }

    private static Intent nextStarted(Activity activity) {
        // The wait is needed because a screen may start its next activity only after a network
        // reply has been handled.
        TestSupport.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static List<Wallpaper.DataItem> items(RecyclerView list) {
        // Reads the list the adapter itself holds, so assertions see exactly what the grid shows,
        // including pages appended later.
        return ((WallpaperThumbAdapter) list.getAdapter()).getmList();
    }

    private static Intent tap(Activity activity, RecyclerView list, int position) {
        TestSupport.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return nextStarted(activity);
    }

    /**
     * Tabs are chosen by index: the tests below use 4 for the live category list and 5 for
     * favourites. The wait on the fragment class catches a wrong index.
     */
    private static RecyclerView page(MainActivity main, int tab, Class<?> fragment) {
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(tab).select();
        TestSupport.waitUntil(() -> fragment.isInstance(main.getSupportFragmentManager().findFragmentById(R.id.container)));
        return main.getSupportFragmentManager().findFragmentById(R.id.container).getView().findViewById(R.id.recyclerview);
    }

    /**
     * The -9 defaults make a missing extra fail distinctly from any real value, including the call
     * type -1 that favourites use.
     */
    private static Intent assertViewerOn(Intent viewer, List<Wallpaper.DataItem> shown, int position, int callType) {
        assertEquals(WallFullScreenActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(position, viewer.getIntExtra("position", -9));
        assertEquals(callType, viewer.getIntExtra("calltype", -9));
        List<Wallpaper.DataItem> sent = new Gson().fromJson(viewer.getStringExtra("wallpapers"), new TypeToken<ArrayList<Wallpaper.DataItem>>() {
        }.getType());
        // Only the id at the tapped position is compared; the extra may hold the whole list.
        assertEquals(shown.get(position).getId(), sent.get(position).getId());
        return viewer;
    }

    @Test
    public void splashSavesSettingsAndOpensMain() {
        // The splash fetches settings from the server and saves them. "stub-interstitial" is the
        // interstitial unit id in the served settings, so reading it back proves the save.
        Splash_activity splash = Robolectric.buildActivity(Splash_activity.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals("stub-interstitial", new SessionManager(splash).getAdmobInt());
    }

    @Test
    public void gridShowsPagesAsItScrollsAndOpensTheTappedItem() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = main.findViewById(R.id.recyclerview);
        // The first page holds 10 items. The scroll made while the server is down requests page
        // two and fails. Scrolling up and down again must request it anew, and 20 items prove the
        // retry loaded it.
        TestSupport.waitUntil(() -> items(grid).size() == 10);
        TestSupport.whileServerIsDown(() -> grid.scrollBy(0, 5000));
        grid.scrollBy(0, -100);
        grid.scrollBy(0, 5000);
        TestSupport.waitUntil(() -> items(grid).size() == 20);
        // After scrolling, the first visible position is past 0, so the tap opens an item further
        // down. The main grid sends calltype 0.
        int shown = ((GridLayoutManager) grid.getLayoutManager()).findFirstVisibleItemPosition();
        assertTrue(shown > 0);
        assertViewerOn(tap(main, grid, shown), items(grid), shown, 0);
    }

    @Test
    public void liveCategoryOpensItsGrid() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // On tab 4 the first category is "Ocean Loops", sent as JSON with type 1.
        Intent intent = tap(main, page(main, 4, CategoryListFragment.class), 0);
        Category.DataItem category = new Gson().fromJson(intent.getStringExtra("category"), Category.DataItem.class);
        assertEquals("Ocean Loops", category.getTitle());
        assertEquals(1, intent.getIntExtra("type", -1));
        // Building the category screen while the server is down must still end with its list
        // visible. A second build with the server back must show only items of that category.
        TestSupport.whileServerIsDown(() -> {
            CategoryDataActivity offline = Robolectric.buildActivity(CategoryDataActivity.class, intent).setup().get();
            TestSupport.waitUntil(() -> offline.findViewById(R.id.recyclerview).getVisibility() == View.VISIBLE);
        });
        CategoryDataActivity data = Robolectric.buildActivity(CategoryDataActivity.class, intent).setup().get();
        RecyclerView grid = data.findViewById(R.id.recyclerview);
        TestSupport.waitUntil(() -> !items(grid).isEmpty());
        for (Wallpaper.DataItem item : items(grid)) assertEquals(category.getId(), item.getCatId());
    }

    @Test
    public void searchAsksForAWordPagesFiltersAndShowsNoMatch() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Searching "e" loads a first page of 10. An empty keyword then shows the "Enter a
        // keyword" toast and leaves the grid as it was. Scrolling fetches page two for "e", so all
        // 20 titles must contain it.
        search.binding.etSearch.setText("e");
        search.binding.imgSearch.performClick();
        RecyclerView grid = search.binding.recyclerview;
        TestSupport.waitUntil(() -> items(grid).size() == 10);
        search.binding.etSearch.setText("");
        search.binding.imgSearch.performClick();
        assertEquals("Enter a keyword", ShadowToast.getTextOfLatestToast());
        grid.scrollBy(0, 5000);
        TestSupport.waitUntil(() -> items(grid).size() == 20);
        for (Wallpaper.DataItem item : items(grid)) assertTrue(item.getTitle().toLowerCase().contains("e"));

        // The filter dialog's live button reloads the results as wallpaperType 1 only, 6 of them.
        // The viewer then receives calltype 3 with the keyword and the search type as strings.
        search.binding.getOnFilterClick().onClick(null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_live).performClick();
        TestSupport.waitUntil(() -> items(grid).size() == 6);
        for (Wallpaper.DataItem item : items(grid)) assertEquals(1, item.getWallpaperType());
        Intent viewer = assertViewerOn(tap(search, grid, 1), items(grid), 1, 3);
        assertEquals("e", viewer.getStringExtra("keyword"));
        assertEquals("1", viewer.getStringExtra("searchtype"));

        // "zzz" matches nothing: the grid empties and the no-items layout becomes visible.
        search.binding.etSearch.setText("zzz");
        search.binding.imgSearch.performClick();
        TestSupport.waitUntil(() -> search.binding.loutNoItems.getVisibility() == View.VISIBLE);
        assertTrue(items(grid).isEmpty());
    }

    @Test
    public void likedWallpapersShowInFavouritesAndRefreshOnResume() {
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        // Saving "3" then "7" stores the favourites as ["3","7"], so item 1 has id 7. Favourites
        // open the viewer with calltype -1.
        session.saveFavouriteWallpaper("3");
        session.saveFavouriteWallpaper("7");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView grid = page(controller.get(), 5, FavouriteFragment.class);
        TestSupport.waitUntil(() -> items(grid).size() == 2);
        assertEquals(7, items(grid).get(1).getId());
        assertViewerOn(tap(controller.get(), grid, 1), items(grid), 1, -1);
        // Pausing and resuming the screen makes the favourites page pick up the third saved id,
        // which takes the list to 3 items.
        session.saveFavouriteWallpaper("12");
        controller.pause().resume();
        TestSupport.waitUntil(() -> items(grid).size() == 3);
    }
}
