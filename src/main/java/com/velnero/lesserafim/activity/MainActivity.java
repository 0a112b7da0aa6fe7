/*
 * Hosts a tab strip whose selection decides which page fills the container. onCreate binds the
 * layout, wires the search and premium buttons to open their screens, registers the tab listener
 * and only then adds the six titled tabs. showPage maps a tab position to a fragment and swaps it
 * in with a replace transaction, so exactly one page is shown at a time.
 */
package com.velnero.lesserafim.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.velnero.lesserafim.R;
import com.velnero.lesserafim.databinding.ActivityMainBinding;
import com.velnero.lesserafim.fragment.CategoryListFragment;
import com.velnero.lesserafim.fragment.FavouriteFragment;
import com.velnero.lesserafim.fragment.WallpaperFragment;

/**
 * Main screen: one tab per page (the three wallpaper grids, the two kinds of categories, the favourites).
 */
public class MainActivity extends AppCompatActivity {
    ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        getSupportActionBar().hide();
        binding.setOnSearchClick(v -> startActivity(new Intent(this, SearchActivity.class)));
        binding.setOnPremiumClick(v -> startActivity(new Intent(this, Premium_activity.class)));
        // The listener is registered before any tab exists, so when the first tab is added and the
        // TabLayout selects it, onTabSelected fires and page 0 loads without a separate call.
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showPage(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The order here must match the ranges in showPage: positions 0 to 2 are wallpaper grids,
        // 3 and 4 category lists, 5 favourites.
        for (String title : new String[]{"All", "Wallpapers", "Live", "Categories", "Live Categories", "Favourites"}) {
            binding.tabs.addTab(binding.tabs.newTab().setText(title));
        }
    }

    private void showPage(int position) {
        Fragment fragment;
        if (position < 3) {
            fragment = WallpaperFragment.getNewInstance(position);
        } else if (position < 5) {
            // Subtracting 3 turns positions 3 and 4 into category kinds 0 and 1; "Live Categories"
            // at position 4 passes 1.
            fragment = CategoryListFragment.getNewInstance(position - 3);
        } else {
            fragment = new FavouriteFragment();
        }
        // replace removes whatever fragment sat in the container, so pages never stack.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
