/*
 * Declares the binding for the activity_splash_activity layout. It exposes the root RelativeLayout
 * as mainLout and one LinearLayout with the id dadadada, and it has no bindable variables.
 * Instances come from inflate, which builds the layout, or from bind, which wraps an existing
 * tree; both go through ViewDataBinding with the default component or one that is supplied.
 */
package com.velnero.lesserafim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnero.lesserafim.R;

public abstract class ActivitySplashActivityBinding extends ViewDataBinding {
  /**
   * Both views are assigned once by the constructor; the subclass in this package passes the root
   * view as mainLout.
   */
  @NonNull
  public final LinearLayout dadadada;

  @NonNull
  public final RelativeLayout mainLout;

  /**
   * _localFieldCount is the number of observable slots; the subclass in this package passes 0
   * because it observes nothing.
   */
  protected ActivitySplashActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dadadada, RelativeLayout mainLout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dadadada = dadadada;
    this.mainLout = mainLout;
  }

  @NonNull
  public static ActivitySplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashActivityBinding>inflateInternal(inflater, R.layout.activity_splash_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashActivityBinding>inflateInternal(inflater, R.layout.activity_splash_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivitySplashActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySplashActivityBinding)bind(component, view, R.layout.activity_splash_activity);
  }
}
