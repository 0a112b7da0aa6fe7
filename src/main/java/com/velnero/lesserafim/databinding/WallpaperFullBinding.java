/*
 * Declares the full-screen wallpaper binding as one public ImageView, imgFull, set once by the
 * subclass constructor from the mapped views.
 */
package com.velnero.lesserafim.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WallpaperFullBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFull;

  protected WallpaperFullBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgFull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFull = imgFull;
  }
}
