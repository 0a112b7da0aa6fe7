/*
 * Runs the app end to end under Robolectric against the local StubServer. It starts the server,
 * launches Splash_activity and follows the intent it starts into MainActivity. It then selects
 * each tab in turn and prints how many items that page's recycler view holds. Results go to
 * standard output; nothing is asserted, apart from the splash wait, which throws after ten
 * seconds.
 */
package com.velnero.lesserafim;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.velnero.lesserafim.activity.MainActivity;
import com.velnero.lesserafim.activity.Splash_activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The README's start command, not part of the test run: starts the stand-in server and the app in its host
 * (Robolectric) at Splash_activity, then prints what the main screen's pages show.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        System.out.println("Stand-in server at " + TestSupport.startServer());
        Splash_activity splash = Robolectric.buildActivity(Splash_activity.class).setup().get();
        TestSupport.waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // isFinishing shows whether the splash called finish after starting the next screen.
        System.out.println("Splash_activity opened " + next.getComponent().getShortClassName() + " and finished: " + splash.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TabLayout tabs = main.findViewById(R.id.tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).select();
            // Each tab gets up to three seconds. The main looper's clock is advanced 50 ms at a
            // time so that posted and delayed work runs, and polling stops as soon as the list
            // reports any item.
            long end = System.currentTimeMillis() + 3000;
            int shown = 0;
            while (shown == 0 && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Fragment page = main.getSupportFragmentManager().findFragmentById(R.id.container);
                // Right after select() the page fragment or its view may not exist yet, so any
                // missing piece counts as zero items and polling continues.
                RecyclerView list = page == null || page.getView() == null ? null : page.getView().findViewById(R.id.recyclerview);
                shown = list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            }
            System.out.println("Main screen, tab \"" + tabs.getTabAt(i).getText() + "\": " + shown + " items shown");
        }
    }
}
