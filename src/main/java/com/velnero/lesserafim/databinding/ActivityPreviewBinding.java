/*
 * Declares typed references to the preview layout's views and the static entry points that create
 * a binding for activity_preview. Each inflate overload uses either the default binding component
 * or an explicit one and ends in inflateInternal with that layout id. Each bind overload wraps a
 * view that is already inflated. A concrete subclass supplies the views through the protected
 * constructor. No bindable variables are declared, so the binding only exposes views.
 */
package com.velnero.lesserafim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.velnero.lesserafim.R;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class ActivityPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final RelativeLayout loutPreview;

  @NonNull
  public final RelativeLayout loutSet;

  @NonNull
  public final RelativeLayout loutSetHome;

  @NonNull
  public final RelativeLayout loutSetLock;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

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
   * Stores each view once in a final field. Callers must pass the views in exactly this parameter
   * order, because several share a type and a swap between them would still compile.
   */
  protected ActivityPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, ImageView imgPreview, RelativeLayout loutPreview, RelativeLayout loutSet,
      RelativeLayout loutSetHome, RelativeLayout loutSetLock, PlayerView playerView,
      ShimmerFrameLayout shimmer, TextView tvDay, TextView tvSet, TextView tvSetHome,
      TextView tvSetLock, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgPreview = imgPreview;
    this.loutPreview = loutPreview;
    this.loutSet = loutSet;
    this.loutSetHome = loutSetHome;
    this.loutSetLock = loutSetLock;
    this.playerView = playerView;
    this.shimmer = shimmer;
    this.tvDay = tvDay;
    this.tvSet = tvSet;
    this.tvSetHome = tvSetHome;
    this.tvSetLock = tvSetLock;
    this.tvTime = tvTime;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewBinding>inflateInternal(inflater, R.layout.activity_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root view gets no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewBinding>inflateInternal(inflater, R.layout.activity_preview, null, false, component);
  }

  /**
   * Binds a view that already holds the activity_preview hierarchy, using the default component,
   * and casts the result to this type.
   */
  public static ActivityPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the shared bind routine which layout the view is expected to hold.
    return (ActivityPreviewBinding)bind(component, view, R.layout.activity_preview);
  }
}
