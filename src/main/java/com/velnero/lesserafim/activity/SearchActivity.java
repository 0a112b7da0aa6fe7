/*
 * Runs a keyword search against the wallpaper service and shows the results in a grid that pulls
 * in more as the user scrolls. search resets the offset and empties the grid. callApi then
 * requests a page for the current keyword, type, offset and size and appends what comes back. A
 * scroll listener calls callApi again near the end of the list, gated by the loading flag so
 * scrolling starts at most one request at a time. The call field marks the newest request, letting
 * an older response be ignored, and showFilter changes the type and reruns the current keyword.
 */
package com.velnero.lesserafim.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.velnero.lesserafim.R;
import com.velnero.lesserafim.adapter.WallpaperThumbAdapter;
import com.velnero.lesserafim.databinding.ActivitySearchBinding;
import com.velnero.lesserafim.databinding.LoutFilterBinding;
import com.velnero.lesserafim.model.Wallpaper;
import com.velnero.lesserafim.retrofit.Const;
import com.velnero.lesserafim.retrofit.RetrofitClient;
import com.velnero.lesserafim.retrofit.RetrofitService;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Searches by keyword and type ("" all, "0" wallpapers, "1" live), a page of 10 at a time.
 */
public class SearchActivity extends AppCompatActivity {
    ActivitySearchBinding binding;
    /**
     * Public so the layout, which receives this activity through setActivity, can read it; set
     * true only when a fresh search starts and false when any current response or failure arrives.
     */
    public ObservableBoolean isLoading = new ObservableBoolean(false);
    WallpaperThumbAdapter adapter = new WallpaperThumbAdapter();
    private RetrofitService service;
    private Call<Wallpaper> call;
    private String keyword = "", searchType = "";
    /**
     * start is the offset of the next page and moves by count after each non-empty page: 0, then
     * 10, then 20.
     */
    private int start = 0, count = 10;
    /**
     * True means no further page should be requested; it starts true, so scrolling before the
     * first search does nothing.
     */
    private boolean loading = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        getSupportActionBar().hide();
        service = RetrofitClient.getService();
        binding.setActivity(this);
        binding.setTitle("Search");
        binding.setOnBackClick(v -> onBackPressed());
        binding.setOnSearchClick(v -> search(binding.etSearch.getText().toString().trim()));
        binding.setOnFilterClick(v -> showFilter());
        binding.recyclerview.setAdapter(adapter);
        // The viewer gets the tapped position, calltype 3, the search values and every item loaded
        // so far as JSON, so it can open on the same item in the same list.
        adapter.setOnItemClickListener(position -> startActivity(new Intent(this, WallFullScreenActivity.class)
                .putExtra("position", position)
                .putExtra("calltype", 3)
                .putExtra("keyword", keyword)
                .putExtra("searchtype", searchType)
                .putExtra("title", keyword)
                .putExtra("wallpapers", new Gson().toJson(adapter.getmList()))));
        // The cast requires the layout to give the recycler view a GridLayoutManager; any other
        // manager type throws here.
        GridLayoutManager layoutManager = (GridLayoutManager) binding.recyclerview.getLayoutManager();
        binding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Fetches only when scrolling down, with no request pending, and once the visible
                // count plus the first visible index reaches the total: 6 on screen from index 4
                // with 10 items gives 10 >= 10 and triggers.
                if (dy > 0 && !loading && layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount()) {
                    // Set before the call so further scroll events during the request start
                    // nothing.
                    loading = true;
                    callApi();
                }
            }
        });
    }

    private void search(String text) {
        // Blank input, already trimmed by the caller, shows a toast and leaves the keyword and
        // current results untouched.
        if (text.isEmpty()) {
            Toast.makeText(this, "Enter a keyword", Toast.LENGTH_SHORT).show();
            return;
        }
        keyword = text;
        // A new search restarts at offset 0 and blocks paging until its first page arrives.
        start = 0;
        loading = true;
        // A fresh list replaces the adapter's, so later insertData calls append to this new one.
        adapter.updateData(new ArrayList<>());
        binding.loutNoItems.setVisibility(View.GONE);
        isLoading.set(true);
        callApi();
    }

    private void callApi() {
        // Storing the call before enqueueing makes it the current request; any earlier call still
        // in flight becomes stale.
        call = service.getSearchWallpaper(Const.API_KEY, keyword, searchType, start, count);
        call.enqueue(new Callback<Wallpaper>() {
            @Override
            public void onResponse(@NonNull Call<Wallpaper> call, @NonNull Response<Wallpaper> response) {
                // The parameter shadows the field, hence the qualified name; a response from a
                // replaced call is dropped so an old keyword cannot append into a new grid.
                if (call != SearchActivity.this.call) return;
                isLoading.set(false);
                Wallpaper wallpaper = response.body();
                if (wallpaper != null && wallpaper.getData() != null && !wallpaper.getData().isEmpty()) {
                    // The cast requires getData to return an ArrayList; after appending, start
                    // moves one page on and loading clears so scrolling may fetch the next page.
                    adapter.insertData((ArrayList<Wallpaper.DataItem>) wallpaper.getData());
                    start += count;
                    loading = false;
                } else if (adapter.getmList().isEmpty()) {
                    binding.loutNoItems.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(@NonNull Call<Wallpaper> call, @NonNull Throwable t) {
                // Only the indicator is cleared here; the paging flag keeps its value, which is
                // true.
                isLoading.set(false);
            }
        });
    }

    private void showFilter() {
        Dialog dialog = new Dialog(this);
        LoutFilterBinding filter = DataBindingUtil.inflate(getLayoutInflater(), R.layout.lout_filter, null, false);
        dialog.setContentView(filter.getRoot());
        // The two arrays are parallel: btnAll pairs with "", btnWallpapers with "0", btnLive with
        // "1".
        Button[] buttons = {filter.btnAll, filter.btnWallpapers, filter.btnLive};
        String[] types = {"", "0", "1"};
        for (int i = 0; i < buttons.length; i++) {
            // Copied into locals so each click lambda captures its own type and label.
            String type = types[i];
            String label = buttons[i].getText().toString();
            buttons[i].setOnClickListener(v -> {
                searchType = type;
                binding.setTitle("Search: " + label);
                dialog.dismiss();
                // Choosing a type reruns the current keyword from offset 0; with no keyword yet it
                // only records the type and the title.
                if (!keyword.isEmpty()) search(keyword);
            });
        }
        dialog.show();
    }
}
