/*
 * Declares the typed binding for the activity_search layout. It exposes seven views as final
 * fields and five bindable variables: a title, the SearchActivity, and search, back and filter
 * click listeners. A subclass must implement the setters for these variables. Callers get an
 * instance from inflate, which builds the tree from R.layout.activity_search, or from bind, which
 * wraps a tree that is already inflated; both go through ViewDataBinding. The getters only return
 * what the last setter stored, and the setters are where a rebind is scheduled.
 */
package com.velnero.lesserafim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velnero.lesserafim.R;
import com.velnero.lesserafim.activity.SearchActivity;
import com.velnero.lesserafim.utils.ads.MyBannerAdsView;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  /**
   * The constructor assigns each view once and never reassigns it; the subclass in this package
   * supplies the views from its mapped slot array.
   */
  @NonNull
  public final MyBannerAdsView adContainer;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final RelativeLayout loutHead;

  @NonNull
  public final RelativeLayout loutNoItems;

  @NonNull
  public final RelativeLayout loutSearch;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * The bindable fields start null and hold whatever the matching setter last received, so the
   * listeners and the title may be null when the views are first bound.
   */
  @Bindable
  protected View.OnClickListener mOnSearchClick;

  @Bindable
  protected String mTitle;

  @Bindable
  protected SearchActivity mActivity;

  @Bindable
  protected View.OnClickListener mOnBackClick;

  @Bindable
  protected View.OnClickListener mOnFilterClick;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable slots this binding
   * can register.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyBannerAdsView adContainer, EditText etSearch, ImageView imgSearch, RelativeLayout loutHead,
      RelativeLayout loutNoItems, RelativeLayout loutSearch, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.etSearch = etSearch;
    this.imgSearch = imgSearch;
    this.loutHead = loutHead;
    this.loutNoItems = loutNoItems;
    this.loutSearch = loutSearch;
    this.recyclerview = recyclerview;
  }

  /**
   * The subclass in this package stores the listener, marks it dirty and requests a rebind, so the
   * view receives it on the next binding pass rather than at once.
   */
  public abstract void setOnSearchClick(@Nullable View.OnClickListener OnSearchClick);

  @Nullable
  public View.OnClickListener getOnSearchClick() {
    return mOnSearchClick;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setActivity(@Nullable SearchActivity Activity);

  @Nullable
  public SearchActivity getActivity() {
    return mActivity;
  }

  public abstract void setOnBackClick(@Nullable View.OnClickListener OnBackClick);

  @Nullable
  public View.OnClickListener getOnBackClick() {
    return mOnBackClick;
  }

  public abstract void setOnFilterClick(@Nullable View.OnClickListener OnFilterClick);

  @Nullable
  public View.OnClickListener getOnFilterClick() {
    return mOnFilterClick;
  }

  /**
   * Delegates with the default DataBindingComponent; attachToRoot has the usual LayoutInflater
   * meaning for the given parent.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller must add the returned root view to
   * a container itself.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_search; the cast only holds because the layout id
   * is fixed to that layout.
   */
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
