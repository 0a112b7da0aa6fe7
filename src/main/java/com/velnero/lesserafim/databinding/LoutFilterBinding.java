/*
 * Declares the filter layout's binding as three public Button fields, handed in by a subclass's
 * constructor after it maps the layout's views.
 */
package com.velnero.lesserafim.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoutFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAll;

  @NonNull
  public final Button btnWallpapers;

  @NonNull
  public final Button btnLive;

  /**
   * The buttons are taken in the order all, wallpapers, live; the fields are final and set once
   * here.
   */
  protected LoutFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAll, Button btnWallpapers, Button btnLive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAll = btnAll;
    this.btnWallpapers = btnWallpapers;
    this.btnLive = btnLive;
  }
}
