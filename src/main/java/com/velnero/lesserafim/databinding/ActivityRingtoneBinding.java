/*
 * Declares the ringtone layout's four typed views, two click-listener variables, and the static
 * factories that inflate activity_ringtone or bind an existing view to it. Getters read the
 * protected @Bindable fields directly. The setters are abstract, so a concrete subclass writes the
 * fields and triggers a rebind. The inflate and bind overloads without a component use the default
 * one and defer to the overloads that take it.
 */
package com.velnero.lesserafim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnero.lesserafim.R;
import com.velnero.lesserafim.utils.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ActivityRingtoneBinding extends ViewDataBinding {
    @NonNull
    public final ExpandableLayout expandableLout;

    @NonNull
    public final RelativeLayout loutMain;

    @NonNull
    public final TabLayout tabLout;

    @NonNull
    public final CustomViewPager viewPager;

    /**
     * Stays null until a setter runs. The getters return whatever is stored, including null.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnBackClick;

    @Bindable
    protected android.view.View.OnClickListener mOnSearchClick;

    /**
     * Views are stored once in final fields. The listener fields are left for the setters to fill.
     */
    protected ActivityRingtoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ExpandableLayout expandableLout, RelativeLayout loutMain, TabLayout tabLout,
        CustomViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandableLout = expandableLout;
        this.loutMain = loutMain;
        this.tabLout = tabLout;
        this.viewPager = viewPager;
    }

    /**
     * Implementations store the listener and request that it be applied to its view. A null
     * listener is allowed.
     */
    public abstract void setOnBackClick(@Nullable android.view.View.OnClickListener onBackClick);

    @Nullable
    public android.view.View.OnClickListener getOnBackClick() {
        return mOnBackClick;
    }

    public abstract void setOnSearchClick(@Nullable android.view.View.OnClickListener onSearchClick);

    @Nullable
    public android.view.View.OnClickListener getOnSearchClick() {
        return mOnSearchClick;
    }

    @NonNull
    public static ActivityRingtoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRingtoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id makes inflateInternal build activity_ringtone specifically.
        return ViewDataBinding.<ActivityRingtoneBinding>inflateInternal(inflater, R.layout.activity_ringtone, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRingtoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityRingtoneBinding>inflateInternal(inflater, R.layout.activity_ringtone, null, false, component);
    }

    public static ActivityRingtoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRingtoneBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRingtoneBinding)bind(component, view, R.layout.activity_ringtone);
    }
}
