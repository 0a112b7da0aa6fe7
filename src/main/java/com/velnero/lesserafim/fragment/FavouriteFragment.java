/*
 * Shows the favourite wallpapers in a thumbnail grid and opens the full-screen viewer on a tap.
 * The adapter is created with the fragment and attached in onCreateView. onResume sends the stored
 * favourites as one comma-joined string and replaces the adapter's data with the reply.
 */
package com.velnero.lesserafim.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velnero.lesserafim.R;
import com.velnero.lesserafim.activity.WallFullScreenActivity;
import com.velnero.lesserafim.adapter.WallpaperThumbAdapter;
import com.velnero.lesserafim.databinding.FragmentFavouriteBinding;
import com.velnero.lesserafim.model.Wallpaper;
import com.velnero.lesserafim.retrofit.Const;
import com.velnero.lesserafim.retrofit.RetrofitClient;
import com.velnero.lesserafim.utils.SessionManager;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The liked wallpapers, fetched again on every resume so new likes and unlikes show.
 */
public class FavouriteFragment extends Fragment {
    FragmentFavouriteBinding binding;
    /**
     * Created with the fragment, so both the click handler and the onResume callback work on this
     * one instance.
     */
    WallpaperThumbAdapter adapter = new WallpaperThumbAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourite, container, false);
        binding.recyclerview.setAdapter(adapter);
        // The whole current list goes along as JSON with the tapped position; calltype -1 and the
        // fixed title are passed to the viewer as extras.
        adapter.setOnItemClickListener(position -> startActivity(new Intent(getActivity(), WallFullScreenActivity.class)
                .putExtra("position", position)
                .putExtra("calltype", -1)
                .putExtra("title", "Favourites")
                .putExtra("wallpapers", new Gson().toJson(adapter.getmList()))));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        JsonObject body = new JsonObject();
        // Each stored entry is joined with commas, so entries 3, 8 and 12 become "3,8,12".
        body.addProperty("ids", TextUtils.join(",", new SessionManager(getContext()).getFavouriteWallpaper()));
        RetrofitClient.getService().fetchFavouriteWallpapers(Const.API_KEY, body).enqueue(new Callback<Wallpaper>() {
            @Override
            public void onResponse(@NonNull Call<Wallpaper> call, @NonNull Response<Wallpaper> response) {
                Wallpaper wallpaper = response.body();
                // A missing body or missing data clears the grid with an empty list rather than
                // keeping the old items.
                adapter.updateData(wallpaper != null && wallpaper.getData() != null
                        ? (ArrayList<Wallpaper.DataItem>) wallpaper.getData() : new ArrayList<>());
            }

            @Override
            public void onFailure(@NonNull Call<Wallpaper> call, @NonNull Throwable t) {

            }
        });
    }
}
