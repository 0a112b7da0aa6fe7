/*
 * Attaches click listeners to the premium screen's views through a dirty-bit scheme. The
 * constructor maps the layout's 31 view slots, hands the typed views to the superclass, keeps four
 * more views in private fields, then calls invalidateAll. Each listener setter stores its value,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings then copies and clears the
 * bits and reassigns only the listeners whose bit, or the catch-all 0x100 bit, is set. mDirtyFlags
 * is the shared state, and each read or write of it happens inside synchronized(this).
 */
package com.velnero.lesserafim.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velnero.lesserafim.BR;
import com.velnero.lesserafim.R;

public class ActivityPremiumActivityBindingImpl extends ActivityPremiumActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array that mapBindings fills. Slots 8 to
        // 30 are found this way, while slots 0 to 7 do not appear in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lout_head, 8);
        sViewsWithIds.put(R.id.lout_tittle, 9);
        sViewsWithIds.put(R.id.tv_ledge, 10);
        sViewsWithIds.put(R.id.tv_pro, 11);
        sViewsWithIds.put(R.id.view_line, 12);
        sViewsWithIds.put(R.id.lout_features, 13);
        sViewsWithIds.put(R.id.img_dot111, 14);
        sViewsWithIds.put(R.id.img_dot2, 15);
        sViewsWithIds.put(R.id.img_dot3, 16);
        sViewsWithIds.put(R.id.img_dot4, 17);
        sViewsWithIds.put(R.id.img_dot5, 18);
        sViewsWithIds.put(R.id.lout_plans, 19);
        sViewsWithIds.put(R.id.lout_year, 20);
        sViewsWithIds.put(R.id.tv_yearly, 21);
        sViewsWithIds.put(R.id.tv_year_price, 22);
        sViewsWithIds.put(R.id.tv_perYear, 23);
        sViewsWithIds.put(R.id.tv_year_free, 24);
        sViewsWithIds.put(R.id.lout_month, 25);
        sViewsWithIds.put(R.id.tv_monthly, 26);
        sViewsWithIds.put(R.id.tv_month_price, 27);
        sViewsWithIds.put(R.id.tv_perMonth, 28);
        sViewsWithIds.put(R.id.tv_month_free, 29);
        sViewsWithIds.put(R.id.lout_footer, 30);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView3;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ActivityPremiumActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array length, one more than the highest slot used (30), so every index in the
        // id table fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityPremiumActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views in the superclass constructor's parameter order, each cast to its
        // layout type. The local field count is 0 because no observable fields are tracked. A cast
        // that disagrees with the layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[12]
            );
        // Resets the tags on the views this class binds directly, after mapBindings has already
        // placed them in the array.
        this.btnContinue.setTag(null);
        this.loutClose.setTag(null);
        this.loutInfo.setTag(null);
        // mboundView0 in slot 0 is the root view. It is kept but never given a listener.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.cardview.widget.CardView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvYearlllly.setTag(null);
        // Links this binding to the root view so a later lookup from that view returns this
        // instance. invalidateAll comes last, so all fields are set before the first rebind is
        // requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8, which belongs to no variable but is part of every mask in
                // executeBindings, so one full pass reassigns all seven listeners. A plain
                // assignment is enough because that bit alone selects every branch.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit 0x100, means a change has not yet been
            // applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.OnMonthlyClick == variableId) {
            setOnMonthlyClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.OnYearlyClick == variableId) {
            setOnYearlyClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.OnContinueClick == variableId) {
            setOnContinueClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.OnCloseClick == variableId) {
            setOnCloseClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.OnViewTextYearly == variableId) {
            setOnViewTextYearly((android.view.View.OnClickListener) variable);
        }
        else if (BR.OnViewTextMonthly == variableId) {
            setOnViewTextMonthly((android.view.View.OnClickListener) variable);
        }
        else if (BR.OnCheckNowClick == variableId) {
            setOnCheckNowClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.OnInfoClick == variableId) {
            setOnInfoClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writes the field before setting bit 0x1 under the lock, so a pass that sees the bit also
     * sees the new listener. It then notifies observers and requests a rebind that reaches
     * mboundView4.
     */
    public void setOnMonthlyClick(@Nullable android.view.View.OnClickListener OnMonthlyClick) {
        this.mOnMonthlyClick = OnMonthlyClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.OnMonthlyClick);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is the one executeBindings checks before assigning to mboundView3.
     */
    public void setOnYearlyClick(@Nullable android.view.View.OnClickListener OnYearlyClick) {
        this.mOnYearlyClick = OnYearlyClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.OnYearlyClick);
        super.requestRebind();
    }
    /**
     * Bit 0x4 selects the btnContinue assignment.
     */
    public void setOnContinueClick(@Nullable android.view.View.OnClickListener OnContinueClick) {
        this.mOnContinueClick = OnContinueClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.OnContinueClick);
        super.requestRebind();
    }
    /**
     * Bit 0x8 selects the loutClose assignment.
     */
    public void setOnCloseClick(@Nullable android.view.View.OnClickListener OnCloseClick) {
        this.mOnCloseClick = OnCloseClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.OnCloseClick);
        super.requestRebind();
    }
    /**
     * Bit 0x10 selects the tvYearlllly assignment.
     */
    public void setOnViewTextYearly(@Nullable android.view.View.OnClickListener OnViewTextYearly) {
        this.mOnViewTextYearly = OnViewTextYearly;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.OnViewTextYearly);
        super.requestRebind();
    }
    public void setOnViewTextMonthly(@Nullable android.view.View.OnClickListener OnViewTextMonthly) {
        this.mOnViewTextMonthly = OnViewTextMonthly;
    }
    /**
     * Bit 0x40 selects the mboundView7 assignment.
     */
    public void setOnCheckNowClick(@Nullable android.view.View.OnClickListener OnCheckNowClick) {
        this.mOnCheckNowClick = OnCheckNowClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.OnCheckNowClick);
        super.requestRebind();
    }
    /**
     * Bit 0x80 selects the loutInfo assignment.
     */
    public void setOnInfoClick(@Nullable android.view.View.OnClickListener OnInfoClick) {
        this.mOnInfoClick = OnInfoClick;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.OnInfoClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags inside one lock. A setter that runs during this pass
        // therefore sets its bit again for a later pass, instead of having that bit cleared after
        // its work.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // onMonthlyClick
        android.view.View.OnClickListener onMonthlyClick = mOnMonthlyClick;
        // onYearlyClick
        android.view.View.OnClickListener onYearlyClick = mOnYearlyClick;
        // onContinueClick
        android.view.View.OnClickListener onContinueClick = mOnContinueClick;
        // onCloseClick
        android.view.View.OnClickListener onCloseClick = mOnCloseClick;
        // onViewTextYearly
        android.view.View.OnClickListener onViewTextYearly = mOnViewTextYearly;
        // onCheckNowClick
        android.view.View.OnClickListener onCheckNowClick = mOnCheckNowClick;
        // onInfoClick
        android.view.View.OnClickListener onInfoClick = mOnInfoClick;

        // 0x104 is bit 2 or the full-refresh bit. After invalidateAll the flags are 0x100 and
        // every branch below runs. After only setOnCloseClick they are 0x8, so only the 0x108
        // branch matches. A null listener is passed to the view unchanged.
        if ((dirtyFlags & 0x104L) != 0) {
            // api target 1

            this.btnContinue.setOnClickListener(onContinueClick);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // api target 1

            this.loutClose.setOnClickListener(onCloseClick);
        }
        // 0x180 joins the info bit 0x80 with 0x100.
        if ((dirtyFlags & 0x180L) != 0) {
            // api target 1

            this.loutInfo.setOnClickListener(onInfoClick);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // api target 1

            this.mboundView3.setOnClickListener(onYearlyClick);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // api target 1

            this.mboundView4.setOnClickListener(onMonthlyClick);
        }
        // 0x140 joins the check-now bit 0x40 with 0x100.
        if ((dirtyFlags & 0x140L) != 0) {
            // api target 1

            this.mboundView7.setOnClickListener(onCheckNowClick);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // api target 1

            this.tvYearlllly.setOnClickListener(onViewTextYearly);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onMonthlyClick
        flag 1 (0x2L): onYearlyClick
        flag 2 (0x4L): onContinueClick
        flag 3 (0x8L): onCloseClick
        flag 4 (0x10L): onViewTextYearly
        flag 5 (0x20L): onViewTextMonthly
        flag 6 (0x40L): onCheckNowClick
        flag 7 (0x80L): onInfoClick
        flag 8 (0x100L): null
    flag mapping end
    */
}
