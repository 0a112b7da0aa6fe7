/*
 * Shows category rows in a RecyclerView. Each row gets its title through the row binding and its
 * image loaded by Glide from the item base URL joined to the item's image path. The list belongs
 * to the caller and is used as given, and a tap reports the row's current adapter position through
 * the wallpaper adapter's click interface.
 */
package com.velnero.lesserafim.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velnero.lesserafim.R;
import com.velnero.lesserafim.databinding.CategoryRowBinding;
import com.velnero.lesserafim.model.Category;
import com.velnero.lesserafim.retrofit.RetrofitClient;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ItemHolder> {
    /**
     * Kept as the caller's own object, so changes the caller makes appear only after this adapter
     * is notified.
     */
    private final ArrayList<Category.DataItem> mList;
    private final WallpaperThumbAdapter.OnItemClickListener onItemClickListener;

    public CategoryAdapter(ArrayList<Category.DataItem> list, WallpaperThumbAdapter.OnItemClickListener onItemClickListener) {
        this.mList = list;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.category_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        Category.DataItem item = mList.get(position);
        holder.binding.setCatName(item.getTitle());
        // Applies the title now rather than on the next frame, so a recycled row never briefly
        // shows the previous category's name.
        holder.binding.executePendingBindings();
        // Plain string joining with no separator added, so the base must end exactly where the
        // image path begins.
        Glide.with(holder.binding.imgCat).load(RetrofitClient.getItemBaseUrl() + item.getImage()).into(holder.binding.imgCat);
        // The position is read at click time, not captured at bind, so it stays right after
        // inserts above the row; it can be NO_POSITION, -1, while a change is pending.
        holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        CategoryRowBinding binding;

        ItemHolder(CategoryRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
