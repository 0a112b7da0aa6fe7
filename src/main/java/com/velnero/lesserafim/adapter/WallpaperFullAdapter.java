/*
 * Backs a full-screen list of wallpaper pages, each loading its item's image with Glide from the
 * item base URL plus the item's image path. The list can be replaced whole with updateData or
 * extended with insertData, and getmList exposes the live list to callers.
 */
package com.velnero.lesserafim.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velnero.lesserafim.R;
import com.velnero.lesserafim.databinding.WallpaperFullBinding;
import com.velnero.lesserafim.model.Wallpaper;
import com.velnero.lesserafim.retrofit.RetrofitClient;

import java.util.ArrayList;

/**
 * Full-width pages of the viewer; a video item shows its image.
 */
public class WallpaperFullAdapter extends RecyclerView.Adapter<WallpaperFullAdapter.ItemHolder> {
    private ArrayList<Wallpaper.DataItem> mList = new ArrayList<>();

    /**
     * Returns the adapter's own list, not a copy; editing it without notifying the adapter leaves
     * the views out of step.
     */
    public ArrayList<Wallpaper.DataItem> getmList() {
        return mList;
    }

    public void updateData(ArrayList<Wallpaper.DataItem> list) {
        // The caller's list becomes the adapter's own, and later insertData calls append into that
        // same object.
        mList = list;
        notifyDataSetChanged();
    }

    public void insertData(ArrayList<Wallpaper.DataItem> list) {
        // The old size is the first new index: with 10 items and 5 added, positions 10 to 14 are
        // reported as inserted.
        int start = mList.size();
        mList.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.wallpaper_full, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        // Only the image path is used, whatever the item's type, so a video item shows its still
        // image.
        Glide.with(holder.binding.imgFull).load(RetrofitClient.getItemBaseUrl() + mList.get(position).getImage()).into(holder.binding.imgFull);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        WallpaperFullBinding binding;

        ItemHolder(WallpaperFullBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
