/*
 * Shows a paged grid of wallpaper thumbnails of one kind, chosen by an int type passed in the
 * arguments, and opens a full-screen viewer when a thumbnail is tapped. onCreateView wires the
 * adapter and tap handler, then starts an interstitial ad load and the first page request, and a
 * scroll listener asks for more pages when the grid end comes into view. Each page request picks
 * an endpoint by type, sends the start offset and page size, and on success adds the items to the
 * adapter and advances the offset. For non-premium users, taps raise a counter kept in shared
 * preferences, and once it reaches four a loaded interstitial is shown before the viewer opens.
 */
package com.velnero.lesserafim.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velnero.lesserafim.R;
import com.velnero.lesserafim.activity.WallFullScreenActivity;
import com.velnero.lesserafim.adapter.WallpaperThumbAdapter;
import com.velnero.lesserafim.databinding.FragmentWallpaperBinding;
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

public class WallpaperFragment extends Fragment {
    /**
     * Scratch values refilled on each downward scroll to decide whether the last item is visible.
     */
    int type, pastVisiblesItems, visibleItemCount, totalItemCount;
    FragmentWallpaperBinding binding;
    RetrofitService service;
    WallpaperThumbAdapter adapter = new WallpaperThumbAdapter();
    /**
     * start is the offset of the next page and count the page size, so pages are fetched as 0-9,
     * 10-19, and so on.
     */
    private int start = 0, count = 10;
    /**
     * Starts true so scrolling requests nothing until the first page response or failure clears
     * it.
     */
    private boolean loading = true;
    /**
     * Observable and public so the layout, which gets this fragment through setFragment, can
     * follow the first load; it goes from true to false here and is never set back.
     */
    public ObservableBoolean isLoading = new ObservableBoolean(true);
    private Call<Wallpaper> call;
    String title = "trending";
    /**
     * Holds only the most recent page, replaced on each response, not the full list shown.
     */
    private ArrayList<Wallpaper.DataItem> wallpapers = new ArrayList<>();
    /**
     * Null until an ad finishes loading, and cleared again once an ad is dismissed or fails to
     * show.
     */
    InterstitialAd mInterstitialAd;
    SessionManager sessionManager;
    /**
     * Mode 0 is Context.MODE_PRIVATE; the tap counter lives here, so it persists across fragment
     * instances and app restarts.
     */
    SharedPreferences preferences;
    SharedPreferences.Editor edit;

    /**
     * Stores type in the arguments bundle, which the framework keeps when it recreates the
     * fragment, so onCreate can read it back.
     */
    public static WallpaperFragment getNewInstance(int type) {
        WallpaperFragment wallpaperFragment = new WallpaperFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        wallpaperFragment.setArguments(bundle);
        return wallpaperFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs arguments set as getNewInstance does, since getArguments() would otherwise return
        // null; a missing key falls back to 0, the all-wallpaper list.
        type = getArguments().getInt("type", 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wallpaper, container, false);
        service = RetrofitClient.getService();
        binding.setFragment(this);
        binding.recyclerview.setAdapter(adapter);
        preferences = getActivity().getSharedPreferences("counterStat", 0);
        edit = preferences.edit();
        sessionManager = new SessionManager(getContext());
        // Every path opens the viewer with the tapped position, the call type and the adapter's
        // whole current list serialized to JSON.
        adapter.setOnItemClickListener(position -> {
            if (sessionManager.isPremium()) {
                // Premium users skip the counter and ads entirely.
                getActivity().startActivity(new Intent(getActivity(), WallFullScreenActivity.class)
                        .putExtra("position", position)
                        .putExtra("title", "wallpaper")
                        .putExtra("calltype", type)
                        .putExtra("wallpapers", new Gson().toJson(adapter.getmList())));

            } else {
                // Incremented and written with commit(), which saves synchronously before the
                // threshold check reads it back.
                int currentCount = preferences.getInt("counterWallapar", 0) + 1;
                edit.putInt("counterWallapar", currentCount).commit();
                // Starting from 0, taps one to three open the viewer directly, and the fourth
                // makes the count 4 and takes this branch.
                if (preferences.getInt("counterWallapar", currentCount) >= 4) {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(getActivity());
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                Log.d("TAG", "Ad dismissed fullscreen content.");
                                // The shown ad cannot be reused, so it is dropped and a new load
                                // started for the next time the count reaches four.
                                mInterstitialAd = null;
                                initAds();
                                edit.putInt("counterWallapar", 0).commit();
                                getActivity().startActivity(new Intent(getActivity(), WallFullScreenActivity.class)
                                        .putExtra("position", position)
                                        .putExtra("title", "wallpaper")
                                        .putExtra("calltype", type)
                                        .putExtra("wallpapers", new Gson().toJson(adapter.getmList())));

                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                Log.e("TAG", "Ad failed to show fullscreen content.");
                                // A failed show also resets the counter, starts loading a new ad
                                // and opens the viewer.
                                mInterstitialAd = null;
                                edit.putInt("counterWallapar", 0).commit();
                                initAds();
                                getActivity().startActivity(new Intent(getActivity(), WallFullScreenActivity.class)
                                        .putExtra("position", position)
                                        .putExtra("title", "wallpaper")
                                        .putExtra("calltype", type)
                                        .putExtra("wallpapers", new Gson().toJson(adapter.getmList())));
                            }

                            @Override
                            public void onAdImpression() {
                                // Called when an ad impression is recorded for the ad.
                                Log.d("TAG", "Ad recorded an impression.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when ad is shown.
                                Log.d("TAG", "Ad showed fullscreen content.");
                            }
                        });
                    } else {
                        // With no ad loaded yet the viewer opens at once and the counter still
                        // resets, so the next ad attempt comes four taps later.
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        getActivity().startActivity(new Intent(getActivity(), WallFullScreenActivity.class)
                                .putExtra("position", position)
                                .putExtra("title", "wallpaper")
                                .putExtra("calltype", type)
                                .putExtra("wallpapers", new Gson().toJson(adapter.getmList())));
                        edit.putInt("counterWallapar", 0).commit();
                    }

                } else {
                    // Below the threshold the counter is left as incremented and the viewer opens
                    // straight away.
                    getActivity().startActivity(new Intent(getActivity(), WallFullScreenActivity.class)
                            .putExtra("position", position)
                            .putExtra("title", "wallpaper")
                            .putExtra("calltype", type)
                            .putExtra("wallpapers", new Gson().toJson(adapter.getmList())));

                }
            }
        });
        // Order matters: initAds reads the ad unit from sessionManager and initData uses service,
        // both assigned above.
        initAds();
        initData();
        initListeners();
        return binding.getRoot();
    }

    /**
     * The load is asynchronous; until onAdLoaded runs, mInterstitialAd stays null and a tap at the
     * threshold skips the ad.
     */
    final void initAds() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad unit id comes from the session settings, not from a constant.
        InterstitialAd.load(getContext(), sessionManager.getAdmobInt(), adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i("ADs_TAG", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.d("ADs_TAG", loadAdError.toString());
                        // Leaves no ad ready, so threshold taps take the no-ad branch until a
                        // later initAds call succeeds.
                        mInterstitialAd = null;
                    }
                }
        );

    }

    private void initListeners() {
        // The cast requires the RecyclerView to already use a GridLayoutManager, otherwise it
        // throws ClassCastException.
        GridLayoutManager gridLayoutManager = (GridLayoutManager) binding.recyclerview.getLayoutManager();
        binding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls check for the end, so scrolling up never loads.
                if (dy > 0) {
                    visibleItemCount = gridLayoutManager.getChildCount();
                    totalItemCount = gridLayoutManager.getItemCount();
                    pastVisiblesItems = gridLayoutManager.findFirstVisibleItemPosition();
                    // loading blocks repeat requests while a page is in flight. It is cleared in
                    // onResponse when data arrives, and in onFailure.
                    if (!loading)
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            // Reached when the first visible position plus the visible count
                            // covers the list, for example 14 + 6 >= 20.
                            Log.v("...", "Last Item Wow !");
                            initData();
                            // Set right after enqueueing; Retrofit delivers its callback later on
                            // the main thread, so the response cannot clear the flag before this
                            // line runs.
                            loading = true;
                        }
                }
            }
        });
    }


    private void initData() {
        // A type other than 0, 1 or 2 matches no case, so no request is sent and both loading
        // flags stay true.
        switch (type) {
            case 0:
                call = service.getAllWallpaper(Const.API_KEY, start, count);
                callApi();
                break;
            case 1:
                call = service.getSimpleWallpaper(Const.API_KEY, start, count);
                callApi();
                break;
            case 2:
                call = service.getLiveWallpaper(Const.API_KEY, start, count);
                callApi();
                break;
        }
    }

    private void callApi() {
        call.enqueue(new Callback<Wallpaper>() {
            @Override
            public void onResponse(@NonNull Call<Wallpaper> call, @NonNull Response<Wallpaper> response) {
                // If the body or its data is null, neither flag is cleared and start does not
                // advance, so scrolling requests no further page.
                Wallpaper wallpaper = response.body();
                if (wallpaper != null) {
                    if (wallpaper.getData() != null) {
                        wallpapers = (ArrayList<Wallpaper.DataItem>) wallpaper.getData();
                        Log.d("TAG", "onResponse: " + wallpaper.getData());
                        isLoading.set(false);
                        loading = false;
                        // The first page replaces the adapter data and later pages are added after
                        // the current items.
                        if (adapter.getmList().isEmpty()) {
                            adapter.updateData(wallpapers);
                        } else {
                            adapter.insertData(wallpapers);
                        }
                        // Advanced only after a page arrives, so the next request asks for the
                        // following block, for example start 10 after the first page.
                        start += count;
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<Wallpaper> call, @NonNull Throwable t) {
                // Clearing both flags without moving start lets the next scroll to the end retry
                // the same page.
                isLoading.set(false);
                loading = false;
            }
        });
    }

}
