/*
 * Abstract binding for the premium layout. It exposes the layout's identified views as final
 * fields and holds eight click-listener slots that subclasses fill through the abstract setters.
 * The constructor receives every view from the subclass and stores it; each getter returns the
 * listener last stored in its field, or null before any set. inflate and bind create an instance
 * for this layout through the default component.
 */
package com.velnero.lesserafim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnero.lesserafim.R;

public abstract class ActivityPremiumActivityBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never changes; being non-null, the
   * subclass must supply a real view for every one of them.
   */
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView imgDot111;

  @NonNull
  public final ImageView imgDot2;

  @NonNull
  public final ImageView imgDot3;

  @NonNull
  public final ImageView imgDot4;

  @NonNull
  public final ImageView imgDot5;

  @NonNull
  public final RelativeLayout loutClose;

  @NonNull
  public final LinearLayout loutFeatures;

  @NonNull
  public final LinearLayout loutFooter;

  @NonNull
  public final RelativeLayout loutHead;

  @NonNull
  public final RelativeLayout loutInfo;

  @NonNull
  public final RelativeLayout loutMonth;

  @NonNull
  public final LinearLayout loutPlans;

  @NonNull
  public final RelativeLayout loutTittle;

  @NonNull
  public final RelativeLayout loutYear;

  @NonNull
  public final TextView tvLedge;

  @NonNull
  public final TextView tvMonthFree;

  @NonNull
  public final TextView tvMonthPrice;

  @NonNull
  public final TextView tvMonthly;

  @NonNull
  public final TextView tvPerMonth;

  @NonNull
  public final TextView tvPerYear;

  @NonNull
  public final TextView tvPro;

  @NonNull
  public final TextView tvYearFree;

  @NonNull
  public final TextView tvYearPrice;

  @NonNull
  public final TextView tvYearlllly;

  @NonNull
  public final TextView tvYearly;

  @NonNull
  public final View viewLine;

  /**
   * Listener fields are protected so the implementing subclass can store into them; they start
   * null.
   */
  @Bindable
  protected View.OnClickListener mOnMonthlyClick;

  @Bindable
  protected View.OnClickListener mOnYearlyClick;

  @Bindable
  protected View.OnClickListener mOnContinueClick;

  @Bindable
  protected View.OnClickListener mOnCloseClick;

  @Bindable
  protected View.OnClickListener mOnViewTextYearly;

  @Bindable
  protected View.OnClickListener mOnViewTextMonthly;

  @Bindable
  protected View.OnClickListener mOnCheckNowClick;

  @Bindable
  protected View.OnClickListener mOnInfoClick;

  /**
   * Views of the same type, such as the eleven TextViews or six RelativeLayouts, are matched only
   * by position, so the arguments must follow this order, which follows the field names
   * alphabetically, exactly as declared.
   */
  protected ActivityPremiumActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnContinue,
      ImageView imgDot111, ImageView imgDot2, ImageView imgDot3, ImageView imgDot4,
      ImageView imgDot5, RelativeLayout loutClose, LinearLayout loutFeatures,
      LinearLayout loutFooter, RelativeLayout loutHead, RelativeLayout loutInfo,
      RelativeLayout loutMonth, LinearLayout loutPlans, RelativeLayout loutTittle,
      RelativeLayout loutYear, TextView tvLedge, TextView tvMonthFree, TextView tvMonthPrice,
      TextView tvMonthly, TextView tvPerMonth, TextView tvPerYear, TextView tvPro,
      TextView tvYearFree, TextView tvYearPrice, TextView tvYearlllly, TextView tvYearly,
      View viewLine) {
    // _localFieldCount passes through unchanged: it is the number of observable slots the subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.imgDot111 = imgDot111;
    this.imgDot2 = imgDot2;
    this.imgDot3 = imgDot3;
    this.imgDot4 = imgDot4;
    this.imgDot5 = imgDot5;
    this.loutClose = loutClose;
    this.loutFeatures = loutFeatures;
    this.loutFooter = loutFooter;
    this.loutHead = loutHead;
    this.loutInfo = loutInfo;
    this.loutMonth = loutMonth;
    this.loutPlans = loutPlans;
    this.loutTittle = loutTittle;
    this.loutYear = loutYear;
    this.tvLedge = tvLedge;
    this.tvMonthFree = tvMonthFree;
    this.tvMonthPrice = tvMonthPrice;
    this.tvMonthly = tvMonthly;
    this.tvPerMonth = tvPerMonth;
    this.tvPerYear = tvPerYear;
    this.tvPro = tvPro;
    this.tvYearFree = tvYearFree;
    this.tvYearPrice = tvYearPrice;
    this.tvYearlllly = tvYearlllly;
    this.tvYearly = tvYearly;
    this.viewLine = viewLine;
  }

  /**
   * Each abstract setter pairs with a concrete getter that reads the protected field, so a
   * subclass's setter must store into that field or the getter will not see the value.
   */
  public abstract void setOnMonthlyClick(@Nullable View.OnClickListener OnMonthlyClick);

  @Nullable
  public View.OnClickListener getOnMonthlyClick() {
    return mOnMonthlyClick;
  }

  public abstract void setOnYearlyClick(@Nullable View.OnClickListener OnYearlyClick);

  @Nullable
  public View.OnClickListener getOnYearlyClick() {
    return mOnYearlyClick;
  }

  public abstract void setOnContinueClick(@Nullable View.OnClickListener OnContinueClick);

  @Nullable
  public View.OnClickListener getOnContinueClick() {
    return mOnContinueClick;
  }

  public abstract void setOnCloseClick(@Nullable View.OnClickListener OnCloseClick);

  @Nullable
  public View.OnClickListener getOnCloseClick() {
    return mOnCloseClick;
  }

  /**
   * The text-viewing listeners follow the same pattern: set through the subclass, read back
   * straight from the field.
   */
  public abstract void setOnViewTextYearly(@Nullable View.OnClickListener OnViewTextYearly);

  @Nullable
  public View.OnClickListener getOnViewTextYearly() {
    return mOnViewTextYearly;
  }

  public abstract void setOnViewTextMonthly(@Nullable View.OnClickListener OnViewTextMonthly);

  @Nullable
  public View.OnClickListener getOnViewTextMonthly() {
    return mOnViewTextMonthly;
  }

  /**
   * The check-now and info listeners also start null and are only replaced through these setters.
   */
  public abstract void setOnCheckNowClick(@Nullable View.OnClickListener OnCheckNowClick);

  @Nullable
  public View.OnClickListener getOnCheckNowClick() {
    return mOnCheckNowClick;
  }

  public abstract void setOnInfoClick(@Nullable View.OnClickListener OnInfoClick);

  @Nullable
  public View.OnClickListener getOnInfoClick() {
    return mOnInfoClick;
  }

  @NonNull
  public static ActivityPremiumActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout is inflated and its binding found through the default component; with
    // attachToRoot true the views are added to root.
    return ViewDataBinding.<ActivityPremiumActivityBinding>inflateInternal(inflater, R.layout.activity_premium_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPremiumActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the views get default layout parameters and stay detached.
    return inflate(inflater, null, false);
  }

  public static ActivityPremiumActivityBinding bind(@NonNull View view) {
    // view must be the root of the premium layout; the result is cast to this type.
    return (ActivityPremiumActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_premium_activity);
  }
}
