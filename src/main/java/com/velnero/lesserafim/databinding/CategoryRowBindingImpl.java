/*
 * Binds a category row. The category name is written into the TextView in slot 1, and the image in
 * slot 2 is handed to the superclass. setCatName records bit 0x1 and requests a rebind.
 * executeBindings clears the bits under the lock and rewrites the text when either the name bit or
 * the invalidate bit 0x2 is set.
 */
package com.velnero.lesserafim.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velnero.lesserafim.BR;
import com.velnero.lesserafim.R;

public class CategoryRowBindingImpl extends CategoryRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the image is located by ID; slot 1 is the bound TextView and slot 0 the root.
        sViewsWithIds.put(R.id.img_cat, 2);
    }
    @NonNull
    private final TextView mboundView1;

    public CategoryRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CategoryRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit from the flag mapping below. It makes the first
                // pass write the text even if no name was set, in which case the TextView receives
                // a null mCatName.
                mDirtyFlags = 0x2L;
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
        // The key is BR.cat_Name. Any other id returns false, and a non-String value throws
        // ClassCastException.
        if (BR.cat_Name == variableId) {
            setCatName((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCatName(@Nullable String catName) {
        this.mCatName = catName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cat_Name);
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
        // 0x3 combines the name bit 0x1 and the invalidate bit 0x2, so either one rewrites the
        // text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, mCatName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cat_Name
        flag 1 (0x2L): null
    flag mapping end*/
}
