/*
 * Binds the preview layout, which has no variables or listeners to apply. The constructor maps 14
 * view slots, passes 13 of them to the superclass, keeps slot 0 (the root) and requests one
 * rebind. Bit 0x1 in mDirtyFlags is the only pending marker: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reports it.
 */
package com.velnero.lesserafim.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velnero.lesserafim.R;

public class ActivityPreviewBindingImpl extends ActivityPreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 13 are looked up by id. Slot 0 is left out of this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_preview, 1);
        sViewsWithIds.put(R.id.player_view, 2);
        sViewsWithIds.put(R.id.lout_preview, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tv_day, 5);
        sViewsWithIds.put(R.id.lout_set_lock, 6);
        sViewsWithIds.put(R.id.tv_set_lock, 7);
        sViewsWithIds.put(R.id.lout_set_home, 8);
        sViewsWithIds.put(R.id.tv_set_home, 9);
        sViewsWithIds.put(R.id.lout_set, 10);
        sViewsWithIds.put(R.id.tv_set, 11);
        sViewsWithIds.put(R.id.img_close, 12);
        sViewsWithIds.put(R.id.shimmer, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover indexes 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Resets the root's tag once mapping has captured it. setRootTag then links this binding
        // to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the lone full-refresh flag, since the layout has no variables.
                mDirtyFlags = 0x1L;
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is assigned to views, so a pass only clears the flag. After that,
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end
    */
}
