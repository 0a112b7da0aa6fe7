/*
 * Abstract binding for the main layout: it exposes the tab strip and holds the search and premium
 * click listeners, which subclasses apply to their buttons.
 */
package com.velnero.lesserafim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabs;

  @Bindable
  protected View.OnClickListener mOnSearchClick;

  @Bindable
  protected View.OnClickListener mOnPremiumClick;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
  }

  /**
   * No getters are declared, so these listeners can be set but not read back through this type.
   */
  public abstract void setOnSearchClick(@Nullable View.OnClickListener onSearchClick);

  public abstract void setOnPremiumClick(@Nullable View.OnClickListener onPremiumClick);
}
