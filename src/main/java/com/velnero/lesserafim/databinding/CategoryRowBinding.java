/*
 * Declares the category row binding, exposing the row ImageView and a bindable category name whose
 * setter the subclass provides; no inflate or bind helpers are declared here.
 */
package com.velnero.lesserafim.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CategoryRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCat;

  @Bindable
  protected String mCatName;

  protected CategoryRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCat = imgCat;
  }

  public abstract void setCatName(@Nullable String catName);
}
