/*
 * Abstract binding for the category data layout. It exposes the recycler view as a field and holds
 * three bindable values: the title, the back-click listener and the owning CategoryDataActivity.
 * Subclasses implement the setters, which store into the protected fields that the getters return,
 * and the static inflate and bind methods create an instance for that layout through the default
 * component.
 */
package com.velnero.lesserafim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velnero.lesserafim.R;
import com.velnero.lesserafim.activity.CategoryDataActivity;

public abstract class ActivityCategoryDataBinding extends ViewDataBinding {
  /**
   * Fixed once in the constructor from the view the subclass passes in.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @Bindable
  protected String mTitle;

  @Bindable
  protected View.OnClickListener mOnBackClick;

  /**
   * Its isLoading observable is what the implementation watches to swap the progress bar and the
   * list.
   */
  @Bindable
  protected CategoryDataActivity mActivity;

  protected ActivityCategoryDataBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setOnBackClick(@Nullable View.OnClickListener OnBackClick);

  @Nullable
  public View.OnClickListener getOnBackClick() {
    return mOnBackClick;
  }

  public abstract void setActivity(@Nullable CategoryDataActivity Activity);

  @Nullable
  public CategoryDataActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityCategoryDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // views stay detached.
    return ViewDataBinding.<ActivityCategoryDataBinding>inflateInternal(inflater, R.layout.activity_category_data, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCategoryDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of the category data layout; the result is cast to this type.
   */
  public static ActivityCategoryDataBinding bind(@NonNull View view) {
    return (ActivityCategoryDataBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_category_data);
  }
}
