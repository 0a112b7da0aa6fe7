/*
 * Declares the binding for the activity_wall_full_screen layout. Its views are exposed as final
 * fields: image views, relative and linear layouts, a RecyclerView, a LikeButton, text views and
 * an ad container. It also has three bindable variables: a title, the WallFullScreenActivity and a
 * back-click listener. The setters are abstract and left to a subclass, while the getters only
 * return the last stored value. inflate builds the tree from R.layout.activity_wall_full_screen
 * and bind wraps a tree that is already inflated; both go through ViewDataBinding with the default
 * component or one that is given.
 */
package com.velnero.lesserafim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velnero.lesserafim.R;
import com.velnero.lesserafim.activity.WallFullScreenActivity;
import com.velnero.lesserafim.utils.ads.MyBannerAdsView;
import com.like.LikeButton;

public abstract class ActivityWallFullScreenBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once by the constructor; the order of the constructor
   * parameters, not the order of these fields, decides which view each field receives.
   */
  @NonNull
  public final MyBannerAdsView adContainer;

  @NonNull
  public final ImageView bacck;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPre;

  @NonNull
  public final RelativeLayout btnPreview;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgPreview;

  /**
   * likebtn uses the LikeButton view type from the com.like library rather than a platform widget.
   */
  @NonNull
  public final LikeButton likebtn;

  @NonNull
  public final LinearLayout loutFooter;

  @NonNull
  public final RelativeLayout loutHead;

  @NonNull
  public final RelativeLayout loutMain;

  @NonNull
  public final RelativeLayout loutPreview;

  @NonNull
  public final RelativeLayout loutSet;

  @NonNull
  public final RelativeLayout loutSetHome;

  @NonNull
  public final RelativeLayout loutSetLock;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvSetHome;

  @NonNull
  public final TextView tvSetLock;

  @NonNull
  public final TextView tvTime;

  /**
   * The bindable fields start null, and the getters return them as stored without triggering a
   * rebind.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected WallFullScreenActivity mActivity;

  @Bindable
  protected View.OnClickListener mOnBackClick;

  /**
   * _localFieldCount is the number of observable slots the base class reserves for this binding.
   */
  protected ActivityWallFullScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyBannerAdsView adContainer, ImageView bacck, ImageView btnNext,
      ImageView btnPre, RelativeLayout btnPreview, ImageView imgClose, ImageView imgPreview,
      LikeButton likebtn, LinearLayout loutFooter, RelativeLayout loutHead, RelativeLayout loutMain,
      RelativeLayout loutPreview, RelativeLayout loutSet, RelativeLayout loutSetHome,
      RelativeLayout loutSetLock, RecyclerView recyclerview, TextView tvDay, TextView tvSet,
      TextView tvSetHome, TextView tvSetLock, TextView tvTime) {
    // The constructor passes the base-class arguments first and then assigns the views one by one;
    // adding a view means extending both the parameter list and these assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.bacck = bacck;
    this.btnNext = btnNext;
    this.btnPre = btnPre;
    this.btnPreview = btnPreview;
    this.imgClose = imgClose;
    this.imgPreview = imgPreview;
    this.likebtn = likebtn;
    this.loutFooter = loutFooter;
    this.loutHead = loutHead;
    this.loutMain = loutMain;
    this.loutPreview = loutPreview;
    this.loutSet = loutSet;
    this.loutSetHome = loutSetHome;
    this.loutSetLock = loutSetLock;
    this.recyclerview = recyclerview;
    this.tvDay = tvDay;
    this.tvSet = tvSet;
    this.tvSetHome = tvSetHome;
    this.tvSetLock = tvSetLock;
    this.tvTime = tvTime;
  }

  /**
   * The setters have no body here, so a concrete subclass decides how a new value reaches the
   * views and whether a rebind is requested.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setActivity(@Nullable WallFullScreenActivity Activity);

  @Nullable
  public WallFullScreenActivity getActivity() {
    return mActivity;
  }

  public abstract void setOnBackClick(@Nullable View.OnClickListener OnBackClick);

  @Nullable
  public View.OnClickListener getOnBackClick() {
    return mOnBackClick;
  }

  @NonNull
  public static ActivityWallFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWallFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_wall_full_screen and returns the binding built
    // for it, attached to root when attachToRoot is true.
    return ViewDataBinding.<ActivityWallFullScreenBinding>inflateInternal(inflater, R.layout.activity_wall_full_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWallFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWallFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ActivityWallFullScreenBinding>inflateInternal(inflater, R.layout.activity_wall_full_screen, null, false, component);
  }

  /**
   * Wraps a view inflated from activity_wall_full_screen; the cast is only valid for that layout.
   */
  public static ActivityWallFullScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWallFullScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWallFullScreenBinding)bind(component, view, R.layout.activity_wall_full_screen);
  }
}
