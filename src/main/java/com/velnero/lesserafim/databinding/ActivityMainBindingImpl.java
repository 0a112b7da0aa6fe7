/*
 * Implements the main layout's binding: two buttons receive the search and premium listeners, and
 * the tab strip is found by id. Each setter stores its listener, sets its bit and requests a
 * rebind. executeBindings clears the mask and reassigns only the listeners whose own bit, or the
 * all bit, is set.
 */
package com.velnero.lesserafim.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.velnero.lesserafim.BR;
import com.velnero.lesserafim.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The tab strip is located by its id and placed in slot 3, after the root and the two
        // buttons.
        sViewsWithIds.put(R.id.tabs, 3);
    }
    @NonNull
    private final Button mboundView1;
    @NonNull
    private final Button mboundView2;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root, 1 and 2 the buttons, 3 the tabs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is tracked, so onFieldChange always returns false.
        super(bindingComponent, root, 0, (TabLayout) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass applies both listeners, which are null until set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, while a value of the wrong type throws ClassCastException.
        if (BR.onSearchClick == variableId) {
            setOnSearchClick((View.OnClickListener) variable);
        }
        else if (BR.onPremiumClick == variableId) {
            setOnPremiumClick((View.OnClickListener) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setOnSearchClick(@Nullable View.OnClickListener onSearchClick) {
        this.mOnSearchClick = onSearchClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onSearchClick);
        super.requestRebind();
    }
    @Override
    public void setOnPremiumClick(@Nullable View.OnClickListener onPremiumClick) {
        this.mOnPremiumClick = onPremiumClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onPremiumClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 is the search bit or the all bit, 0x6 the premium bit or the all bit; after
        // setOnPremiumClick alone the mask is 0x2, so only the second button is updated.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setOnClickListener(mOnSearchClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setOnClickListener(mOnPremiumClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onSearchClick
        flag 1 (0x2L): onPremiumClick
        flag 2 (0x4L): null
    flag mapping end*/
}
