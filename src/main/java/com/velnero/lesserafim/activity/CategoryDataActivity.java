/*
 * Shows a paged grid of wallpapers or live wallpapers for one category and opens a full-screen
 * viewer when an item is tapped. onCreate reads the category JSON and type from the intent, wires
 * the adapter, loads an interstitial for non-premium users, requests the first page and then adds
 * a scroll listener that requests more pages near the end. callApiForData picks the endpoint and
 * fetchCategoryData enqueues it; a response with data replaces or extends the adapter list and
 * moves the offset forward. For non-premium users a tap counter kept in shared preferences decides
 * when an interstitial comes before the viewer.
 */
package com.velnero.lesserafim.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velnero.lesserafim.R;
import com.velnero.lesserafim.adapter.WallpaperThumbAdapter;
import com.velnero.lesserafim.databinding.ActivityCategoryDataBinding;
import com.velnero.lesserafim.model.Category;
import com.velnero.lesserafim.model.Wallpaper;
import com.velnero.lesserafim.retrofit.Const;
import com.velnero.lesserafim.retrofit.RetrofitClient;
import com.velnero.lesserafim.retrofit.RetrofitService;
import com.velnero.lesserafim.utils.SessionManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.gson.Gson;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoryDataActivity extends AppCompatActivity {

    ActivityCategoryDataBinding binding;
    /**
     * Starts true so the layout shows its loading state before any response arrives.
     */
    public ObservableBoolean isLoading = new ObservableBoolean(true);
    Category.DataItem category;
    WallpaperThumbAdapter adapter = new WallpaperThumbAdapter();
    private RetrofitService service;
    /**
     * Scroll-paging guard, separate from isLoading: it is set each time a page is requested from
     * the scroll listener.
     */
    private boolean loading;
    private ArrayList<Wallpaper.DataItem> wallpapers;
    /**
     * callApiForData assigns this before fetchCategoryData enqueues it, so the two must run in
     * that order.
     */
    private Call<Wallpaper> call;
    private int type;
    /**
     * Offset of the next page and page size; after two pages with data start is 0 + 10 + 10 = 20.
     */
    private int start = 0;
    private int count = 10;
    int id;

    int visibleItemCount;
    int totalItemCount;
    int pastVisiblesItems;
    SessionManager sessionManager;
    InterstitialAd mInterstitialAd;
    int callType = 0;

    SharedPreferences preferences;
    SharedPreferences.Editor edit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category_data);
        getSupportActionBar().hide();

        binding.setActivity(this);

        sessionManager = new SessionManager(this);
        // Mode 0 is private mode, and the tap counter stored here persists across launches of this
        // screen.
        preferences = getSharedPreferences("counterStat", 0);
        edit = preferences.edit();

        service = RetrofitClient.getService();
        // The category extra must hold JSON for Category.DataItem; its id and title feed every
        // request and every viewer launch.
        category = new Gson().fromJson(getIntent().getStringExtra("category"), Category.DataItem.class);
        // A missing extra defaults to 0, which selects regular wallpapers.
        type = getIntent().getIntExtra("type", 0);

        // call type passed on to the full screen viewer: 4 = wallpapers, 5 = live wallpapers
        if (type == 0) {
            callType = 4;
        } else {
            callType = 5;
        }

        binding.setTitle(category.getTitle());
        binding.setOnBackClick(v -> onBackPressed());

        binding.recyclerview.setAdapter(adapter);

        // Every launch passes the whole list the adapter holds at that moment as JSON, along with
        // the tapped position within it.
        adapter.setOnItemClickListener(position -> {
            // Premium users skip the counter and ads and go straight to the viewer.
            if (sessionManager.isPremium()) {
                startActivity(new Intent(CategoryDataActivity.this, WallFullScreenActivity.class)
                        .putExtra("position", position)
                        .putExtra("calltype", callType)
                        .putExtra("catid", category.getId())
                        .putExtra("title", category.getTitle())
                        .putExtra("wallpapers",
                                new Gson().toJson(adapter.getmList()))
                );
            } else {

                // The counter is incremented and committed synchronously before the check below,
                // so a stored 3 becomes 4 and takes the ad path on this tap.
                int currentCount = preferences.getInt("counterCategoryData", 0);
                currentCount += 1;
                edit.putInt("counterCategoryData", currentCount).commit();

                // Rereading with the just-incremented count as default gives the same value as
                // currentCount. Taps one to three open the viewer directly, and the fourth tries
                // an interstitial.
                if (preferences.getInt("counterCategoryData", currentCount) >= 4) {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(this);
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.d("TAG", "Ad dismissed fullscreen content.");
                                // An interstitial object is shown once, so the reference is
                                // dropped and a new one is requested for the next fourth tap.
                                mInterstitialAd = null;
                                initAds();
                                // Resetting to 0 means the next three taps open the viewer without
                                // an ad.
                                edit.putInt("counterCategoryData", 0).commit();

                                startActivity(new Intent(CategoryDataActivity.this, WallFullScreenActivity.class)
                                        .putExtra("position", position)
                                        .putExtra("calltype", CategoryDataActivity.this.callType)
                                        .putExtra("catid", category.getId())
                                        .putExtra("title", category.getTitle())
                                        .putExtra("wallpapers", new Gson().toJson(adapter.getmList()))
                                );

                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                Log.e("TAG", "Ad failed to show fullscreen content.");
                                // On this path the counter resets, a fresh ad is requested and the
                                // tapped item still opens.
                                mInterstitialAd = null;


                                edit.putInt("counterCategoryData", 0).commit();
                                initAds();
                                startActivity(new Intent(CategoryDataActivity.this, WallFullScreenActivity.class)
                                        .putExtra("position", position)
                                        .putExtra("calltype", CategoryDataActivity.this.callType)
                                        .putExtra("catid", category.getId())
                                        .putExtra("title", category.getTitle())
                                        .putExtra("wallpapers", new Gson().toJson(adapter.getmList()))
                                );

                            }

                            @Override
                            public void onAdImpression() {
                                Log.d("TAG", "Ad recorded an impression.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                Log.d("TAG", "Ad showed fullscreen content.");
                            }
                        });
                    } else {
                        // When no ad has loaded, the viewer opens anyway and the counter still
                        // resets, so another four taps are needed before the next attempt.
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        startActivity(new Intent(CategoryDataActivity.this, WallFullScreenActivity.class)
                                .putExtra("position", position)
                                .putExtra("calltype", callType)
                                .putExtra("catid", category.getId())
                                .putExtra("title", category.getTitle())
                                .putExtra("wallpapers",
                                        new Gson().toJson(adapter.getmList())));
                        edit.putInt("counterCategoryData", 0).commit();
                    }
                } else {
                    // Counts below four open the viewer directly and keep the counter as
                    // incremented.
                    startActivity(new Intent(CategoryDataActivity.this, WallFullScreenActivity.class)
                            .putExtra("position", position)
                            .putExtra("calltype", callType)
                            .putExtra("catid", category.getId())
                            .putExtra("title", category.getTitle())
                            .putExtra("wallpapers",
                                    new Gson().toJson(adapter.getmList())));
                }
            }
        });

        // Ads are only requested for non-premium users, so for premium users mInterstitialAd is
        // never assigned here.
        if (!sessionManager.isPremium()) {
            initAds();
        }
        // The first page is requested before the scroll listener exists, so the listener only
        // handles later pages.
        callApiForData();
        initListeners();
    }

    /**
     * Loads one interstitial with the unit id from SessionManager. The callback runs later and
     * either stores the ad or clears the reference. It is called from onCreate and again after an
     * ad is dismissed or fails to show.
     */
    final void initAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, sessionManager.getAdmobInt(), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;
                Log.i("ADs_TAG", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("ADs_TAG", loadAdError.toString());
                mInterstitialAd = null;
            }

        });
    }

    private void initListeners() {
        // The layout must give the recycler view a GridLayoutManager; this cast and
        // findFirstVisibleItemPosition depend on it.
        GridLayoutManager layoutManager = (GridLayoutManager) binding.recyclerview.getLayoutManager();
        binding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolling can trigger a page request.
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();

                    // The loading flag allows only one page request at a time. A response that
                    // carries data or a failed call clears it, so an empty body stops further
                    // paging.
                    if (!loading) {
                        // The end is reached when the first visible index plus the visible child
                        // count reaches the total; with 10 items, first visible 6 and 4 visible, 6
                        // + 4 >= 10 requests the next page.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            Log.v("...", "Last Item Wow !");
                            callApiForData();
                            // enqueue returns at once and Retrofit delivers the callback later on
                            // the main thread, so setting the flag after the call still happens
                            // before the response clears it.
                            loading = true;
                        }
                    }
                }
            }
        });
    }

    private void callApiForData() {
        // Type 0 uses the wallpaper endpoint; any other value uses the live wallpaper endpoint
        // with the same id, offset and page size.
        if (type == 0) {
            call = service.getWallpaperByCatId(Const.API_KEY, category.getId(),
                    start, count);
            fetchCategoryData();

        } else {
            call = service.getLiveWallpaperByCatId(Const.API_KEY, category.getId(),
                    start, count);
            fetchCategoryData();
        }
    }

    private void fetchCategoryData() {
        call.enqueue(new Callback<Wallpaper>() {
            @Override
            public void onResponse(Call<Wallpaper> call,
                                   Response<Wallpaper> response) {
                // Retrofit gives a null body for non-success HTTP responses, and that case falls
                // through without touching any state.
                Wallpaper body = response.body();
                if (body != null && body.getData() != null) {
                    // The cast requires getData to return an ArrayList.
                    wallpapers = (ArrayList<Wallpaper.DataItem>) body.getData();
                    Log.d("TAG", "onResponse: " + body.getData());
                    // The layout sees this flag through setActivity. It goes false after the first
                    // page with data or a failed call and is never set back.
                    isLoading.set(false);
                    loading = false;

                    // The first page with data replaces the adapter contents and later pages are
                    // appended.
                    if (adapter.getmList().isEmpty()) {
                        adapter.updateData(wallpapers);
                    } else {
                        adapter.insertData(wallpapers);
                    }
                    // The offset only advances when data arrived, so a failed or empty request
                    // keeps the same start; with count 10 it goes 0, 10, 20.
                    start = start + count;
                }
            }

            @Override
            public void onFailure(Call<Wallpaper> call, Throwable t) {
                // Clearing both flags on failure lets the next scroll to the end retry the same
                // offset.
                isLoading.set(false);
                loading = false;
            }
        });
    }

    @Override
    protected void onStop() {
        // Only delegates to the superclass; the pending call and the ad reference are left as they
        // are.
        super.onStop();
    }
}
