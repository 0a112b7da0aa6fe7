/*
 * Declares the wallpaper tile binding: a thumbnail ImageView and a type TextView, both final and
 * passed in by the implementing subclass after view mapping.
 */
package com.velnero.lesserafim.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WallpaperTilesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final TextView tvType;

  protected WallpaperTilesBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgThumb, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgThumb = imgThumb;
    this.tvType = tvType;
  }
}
