/*
 * Declares the binding API for the wallpaper-list layout: a RecyclerView field, a bindable
 * WallpaperFragment variable, and static inflate and bind entry points that use the default
 * DataBindingComponent. Subclasses supply setFragment, and getFragment returns whatever was last
 * set, or null.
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
import com.velnero.lesserafim.fragment.WallpaperFragment;

public abstract class FragmentWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Read by the implementation's binding pass for its isLoading flag; it stays null until
   * setFragment is called.
   */
  @Bindable
  protected WallpaperFragment mFragment;

  protected FragmentWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  public abstract void setFragment(@Nullable WallpaperFragment Fragment);

  @Nullable
  public WallpaperFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentWallpaperBinding>inflateInternal(inflater, R.layout.fragment_wallpaper, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root is not attached to any parent.
    return inflate(inflater, null, false);
  }

  public static FragmentWallpaperBinding bind(@NonNull View view) {
    // Binds an already-inflated view, looking the layout up by its id rather than inflating again.
    return (FragmentWallpaperBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_wallpaper);
  }
}
