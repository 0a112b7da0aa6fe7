/*
 * Feeds the wallpaper grids. Each tile loads its thumbnail with Glide and shows the item's type
 * label only when the type is premium or locked. Callers replace the list with updateData, append
 * pages with insertData and read the live list back with getmList, as the search screen does to
 * hand loaded items to the viewer. One listener, set from outside, receives tap positions.
 */
package com.velnero.lesserafim.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velnero.lesserafim.R;
import com.velnero.lesserafim.databinding.WallpaperTilesBinding;
import com.velnero.lesserafim.model.Wallpaper;
import com.velnero.lesserafim.retrofit.RetrofitClient;

import java.util.ArrayList;

/**
 * Grid tiles: the thumbnail, with a label on Premium and Locked items.
 */
public class WallpaperThumbAdapter extends RecyclerView.Adapter<WallpaperThumbAdapter.ItemHolder> {
    private ArrayList<Wallpaper.DataItem> mList = new ArrayList<>();
    /**
     * Must be set before any tile is tapped, since the click lambda calls it directly.
     */
    private OnItemClickListener onItemClickListener;

    /**
     * Receives the tapped tile's adapter position, an index into getmList.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The live list, not a copy; the search screen serialises it to JSON when opening the viewer.
     */
    public ArrayList<Wallpaper.DataItem> getmList() {
        return mList;
    }

    public void updateData(ArrayList<Wallpaper.DataItem> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void insertData(ArrayList<Wallpaper.DataItem> list) {
        // The old size marks where the new page starts: 20 items plus a page of 10 announces
        // positions 20 to 29.
        int start = mList.size();
        mList.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.wallpaper_tiles, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        Wallpaper.DataItem item = mList.get(position);
        Glide.with(holder.binding.imgThumb).load(RetrofitClient.getItemBaseUrl() + item.getImage()).into(holder.binding.imgThumb);
        // Compared without case, so "premium", "LOCKED" and "Locked" all show the label while any
        // other type, such as "Free", hides it; getType must not return null.
        boolean free = !item.getType().equalsIgnoreCase("Premium") && !item.getType().equalsIgnoreCase("Locked");
        // Visibility is set both ways on every bind because a recycled tile keeps the previous
        // item's state.
        holder.binding.tvType.setVisibility(free ? View.GONE : View.VISIBLE);
        holder.binding.tvType.setText(item.getType());
        // The listener is attached again on each bind, and the position is read when the click
        // happens.
        holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        WallpaperTilesBinding binding;

        ItemHolder(WallpaperTilesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
