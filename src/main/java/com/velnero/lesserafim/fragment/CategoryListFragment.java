/*
 * Lists categories from the API and opens CategoryDataActivity for the tapped one. The kind
 * travels through the fragment arguments into onCreateView, which picks the request and returns
 * the root at once. The adapter is attached only when a response with data arrives, and a tap
 * forwards the kind with the category serialized as JSON.
 */
package com.velnero.lesserafim.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.velnero.lesserafim.R;
import com.velnero.lesserafim.activity.CategoryDataActivity;
import com.velnero.lesserafim.adapter.CategoryAdapter;
import com.velnero.lesserafim.databinding.FragmentCategoryListBinding;
import com.velnero.lesserafim.model.Category;
import com.velnero.lesserafim.retrofit.Const;
import com.velnero.lesserafim.retrofit.RetrofitClient;
import com.velnero.lesserafim.retrofit.RetrofitService;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Categories of one kind: type 0 wallpaper categories, type 1 live ones; a tap opens the category's grid.
 */
public class CategoryListFragment extends Fragment {
    FragmentCategoryListBinding binding;
    int type;

    public static CategoryListFragment getNewInstance(int type) {
        CategoryListFragment fragment = new CategoryListFragment();
        Bundle bundle = new Bundle();
        // Putting the value in the arguments, not a field, lets it be read again when the
        // framework recreates the fragment.
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_category_list, container, false);
        // Defaults to 0 when the key is absent, which selects the simple categories.
        type = getArguments().getInt("type", 0);
        RetrofitService service = RetrofitClient.getService();
        Call<Category> call = type == 0 ? service.getSimpleCategories(Const.API_KEY) : service.getLiveCategories(Const.API_KEY);
        call.enqueue(new Callback<Category>() {
            @Override
            public void onResponse(@NonNull Call<Category> call, @NonNull Response<Category> response) {
                Category body = response.body();
                // A null body or null data leaves the list without an adapter.
                if (body != null && body.getData() != null) {
                    // Gson fills a List field with an ArrayList, which this cast depends on.
                    ArrayList<Category.DataItem> categories = (ArrayList<Category.DataItem>) body.getData();
                    // The click lambda captures the same list given to the adapter, so position
                    // indexes those items.
                    binding.recyclerview.setAdapter(new CategoryAdapter(categories, position ->
                            startActivity(new Intent(getActivity(), CategoryDataActivity.class)
                                    .putExtra("category", new Gson().toJson(categories.get(position)))
                                    .putExtra("type", type))));
                }
            }

            @Override
            public void onFailure(@NonNull Call<Category> call, @NonNull Throwable t) {

            }
        });
        return binding.getRoot();
    }
}
