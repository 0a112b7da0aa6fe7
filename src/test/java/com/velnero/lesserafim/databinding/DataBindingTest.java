/*
 * Checks the generated data-binding layer: every layout the DataBinderMapperImpl knows inflates to
 * a binding class named after the layout, and binding variables drive visibility and click
 * handlers in three layouts. Views are inflated through the app theme without a running activity,
 * and the clicks counter is shared by one listener across the second test, so its expected values
 * add up from section to section.
 */
package com.velnero.lesserafim.databinding;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnero.lesserafim.BR;
import com.velnero.lesserafim.DataBinderMapperImpl;
import com.velnero.lesserafim.R;
import com.velnero.lesserafim.activity.CategoryDataActivity;
import com.velnero.lesserafim.activity.WallFullScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    /**
     * Wrapping the application in AppTheme lets themed attributes in the layouts resolve when
     * inflating outside an activity.
     */
    private final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    /**
     * Running total of calls to the shared listener: 1 after the list screen, 3 after the
     * full-screen viewer, 10 after the premium screen.
     */
    private int clicks;

    @Test
    public void everyLayoutBindsToItsClassAndBack() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int layouts = 0;
        // Every R.layout field is probed; getLayoutId returns 0 for the tag "layout/<name>_0" when
        // a layout has no data binding, and such layouts are skipped.
        for (Field f : R.layout.class.getFields()) {
            int id = mapper.getLayoutId("layout/" + f.getName() + "_0");
            if (id == 0) continue;
            layouts++;
            assertEquals(f.getInt(null), id);
            ViewDataBinding binding = DataBindingUtil.bind(inflater.inflate(id, null, false));
            StringBuilder name = new StringBuilder();
            // snake_case becomes PascalCase, e.g. activity_wall_full_screen gives
            // ActivityWallFullScreen, so the class must be ActivityWallFullScreenBindingImpl.
            for (String w : f.getName().split("_")) name.append(Character.toUpperCase(w.charAt(0))).append(w.substring(1));
            assertEquals(name + "BindingImpl", binding.getClass().getSimpleName());
            binding.executePendingBindings();
        }
        // Exactly 31 layouts use data binding; adding or removing one changes this count.
        assertEquals(31, layouts);
        // onBackClick and OnBackClick are separate BR ids that differ only in case, and both must
        // map back to their own names.
        assertEquals("onBackClick", DataBindingUtil.convertBrIdToString(BR.onBackClick));
        assertEquals("OnBackClick", DataBindingUtil.convertBrIdToString(BR.OnBackClick));
    }

    @Test
    public void variablesReachTheirViews() {
        View.OnClickListener count = v -> clicks++;
        // The activity is built but not created; only its observable fields are used, and
        // isLoading starts true.
        CategoryDataActivity activity = Robolectric.buildActivity(CategoryDataActivity.class).get();
        ActivityCategoryDataBinding list = DataBindingUtil.inflate(inflater, R.layout.activity_category_data, null, false);
        list.setTitle("Nature");
        list.setOnBackClick(count);
        list.setActivity(activity);
        list.executePendingBindings();
        // The progress view is the list's sibling at index 1; while loading it is visible and the
        // list is gone.
        View progress = ((ViewGroup) list.recyclerview.getParent()).getChildAt(1);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(View.GONE, list.recyclerview.getVisibility());
        activity.isLoading.set(false);
        list.executePendingBindings();
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(View.VISIBLE, list.recyclerview.getVisibility());
        ArrayList<View> title = new ArrayList<>();
        list.getRoot().findViewsWithText(title, "Nature", View.FIND_VIEWS_WITH_TEXT);
        ((ViewGroup) title.get(0).getParent()).getChildAt(0).performClick();
        assertEquals(1, clicks);

        WallFullScreenActivity wall = Robolectric.buildActivity(WallFullScreenActivity.class).get();
        ActivityWallFullScreenBinding full = DataBindingUtil.inflate(inflater, R.layout.activity_wall_full_screen, null, false);
        full.setActivity(wall);
        full.setOnBackClick(count);
        // In preview mode the main layout becomes INVISIBLE, not GONE, while leaving preview makes
        // loutPreview GONE.
        wall.isPreview.set(true);
        full.executePendingBindings();
        assertEquals(View.INVISIBLE, full.loutMain.getVisibility());
        assertEquals(View.VISIBLE, full.loutPreview.getVisibility());
        full.imgClose.performClick();
        wall.isPreview.set(false);
        full.executePendingBindings();
        assertEquals(View.VISIBLE, full.loutMain.getVisibility());
        assertEquals(View.GONE, full.loutPreview.getVisibility());
        full.bacck.performClick();
        // Both imgClose and bacck reach the shared listener, taking the count from 1 to 3.
        assertEquals(3, clicks);

        ActivityPremiumActivityBinding premium = DataBindingUtil.inflate(inflater, R.layout.activity_premium_activity, null, false);
        // All seven premium-screen listener variables are set through setVariable to the same
        // counter.
        for (int id : new int[]{BR.OnMonthlyClick, BR.OnYearlyClick, BR.OnContinueClick, BR.OnCloseClick, BR.OnViewTextYearly, BR.OnCheckNowClick, BR.OnInfoClick}) {
            premium.setVariable(id, count);
        }
        premium.executePendingBindings();
        for (View v : new View[]{(View) premium.loutMonth.getParent(), (View) premium.loutYear.getParent(), premium.btnContinue, premium.loutClose,
                premium.tvYearlllly, premium.loutFooter.getChildAt(0), premium.loutInfo}) {
            v.performClick();
        }
        // Each of the seven views fires its listener once: 3 + 7 = 10.
        assertEquals(10, clicks);
    }
}
