/*
 * Declares the binding for the dailog_ask_reward layout, which holds two LinearLayouts, lnrCancel
 * and lnrGoPro, and no bindable variables. Callers reach the views through these final fields
 * after inflating with the static factories or attaching to an existing view with bind.
 */
package com.velnero.lesserafim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnero.lesserafim.R;

public abstract class DailogAskRewardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lnrCancel;

  @NonNull
  public final LinearLayout lnrGoPro;

  /**
   * The fields are assigned once here and stay fixed for the life of the binding.
   */
  protected DailogAskRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout lnrCancel,
      LinearLayout lnrGoPro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnrCancel = lnrCancel;
    this.lnrGoPro = lnrGoPro;
  }

  @NonNull
  public static DailogAskRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DailogAskRewardBinding>inflateInternal(inflater, R.layout.dailog_ask_reward, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DailogAskRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places the root view.
    return inflate(inflater, null, false);
  }

  public static DailogAskRewardBinding bind(@NonNull View view) {
    // Looks up the binding for an already inflated view using R.layout.dailog_ask_reward and casts
    // the result to this type.
    return (DailogAskRewardBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dailog_ask_reward);
  }
}
