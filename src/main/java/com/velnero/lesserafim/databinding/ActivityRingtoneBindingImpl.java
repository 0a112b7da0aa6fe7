/*
 * Applies the back and search click listeners to the two image views of the ringtone layout. The
 * constructor maps seven view slots, passes slots 3 to 6 to the superclass, keeps slots 0 to 2 in
 * private fields and requests a full rebind. Each setter stores a listener, sets bit 0x1 or 0x2 in
 * mDirtyFlags under the object's lock, notifies observers and requests a rebind. executeBindings
 * takes and clears the bits, then reassigns only the listeners whose bit, or the full-refresh bit
 * 0x4, is set.
 */
package com.velnero.lesserafim.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velnero.lesserafim.BR;
import com.velnero.lesserafim.R;

public class ActivityRingtoneBindingImpl extends ActivityRingtoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 are found by id. Slots 0 to 2 do not appear in this table.
        sViewsWithIds.put(R.id.lout_main, 3);
        sViewsWithIds.put(R.id.expandable_lout, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.tabLout, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ActivityRingtoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRingtoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (com.velnero.lesserafim.utils.CustomViewPager) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 and mboundView2 are the image views that later receive the back and search
        // listeners.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Links this binding to the root before invalidateAll, so all fields are set when the
        // first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to no variable but appears in both masks, so it forces both
                // listeners to be reassigned.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than BR.onBackClick and BR.onSearchClick return false. A value that is not an
        // OnClickListener throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.onBackClick == variableId) {
            setOnBackClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.onSearchClick == variableId) {
            setOnSearchClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writing the field before the locked bit update means a pass that sees bit 0x1 also reads the
     * new listener.
     */
    public void setOnBackClick(@Nullable android.view.View.OnClickListener OnBackClick) {
        this.mOnBackClick = OnBackClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onBackClick);
        super.requestRebind();
    }
    /**
     * Bit 0x2 selects the mboundView2 assignment in executeBindings.
     */
    public void setOnSearchClick(@Nullable android.view.View.OnClickListener OnSearchClick) {
        this.mOnSearchClick = OnSearchClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onSearchClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags together means a setter that runs during this pass sets a
        // fresh bit for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // onBackClick
        android.view.View.OnClickListener onBackClick = mOnBackClick;
        // onSearchClick
        android.view.View.OnClickListener onSearchClick = mOnSearchClick;

        // 0x5 is the back bit plus 0x4. After only setOnBackClick the flags are 0x1, so this
        // branch runs and the 0x6 branch does not. After invalidateAll, both branches run.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(onBackClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(onSearchClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onBackClick
        flag 1 (0x2L): onSearchClick
        flag 2 (0x4L): null
    flag mapping end
    */
}
