/*
 * Shows either a ProgressBar or the RecyclerView, whichever the fragment's isLoading
 * ObservableBoolean selects. setFragment sets dirty bit 0x2, a change in isLoading sets 0x1
 * through onFieldChange, and invalidateAll sets 0x4. executeBindings acts when any of the three is
 * set, re-observing isLoading and setting the two visibilities as opposites.
 */
package com.velnero.lesserafim.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import com.velnero.lesserafim.BR;
import com.velnero.lesserafim.fragment.WallpaperFragment;

public class FragmentWallpaperBindingImpl extends FragmentWallpaperBinding {

    @NonNull
    private final ProgressBar mboundView2;

    public FragmentWallpaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: [0] is the root, [1] the RecyclerView and [2] the ProgressBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private FragmentWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, discards bits 0x1 and 0x2; 0x4 alone still passes the 0x7
                // test in executeBindings.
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
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((WallpaperFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable WallpaperFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field slot 0 with property id 0 means the whole isLoading value changed. Setting 0x1
        // makes the next pass re-read it, and returning true asks for a rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a flag set during the pass is kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WallpaperFragment fragment = mFragment;
        ObservableBoolean fragmentIsLoading = null;
        boolean fragmentIsLoadingGet = false;

        if ((dirtyFlags & 0x7L) != 0) {
                if (fragment != null) {
                    fragmentIsLoading = fragment.isLoading;
                }
                // Called even when the value is null, so a listener on an earlier fragment's
                // isLoading is dropped.
                updateRegistration(0, fragmentIsLoading);
                if (fragmentIsLoading != null) {
                    fragmentIsLoadingGet = fragmentIsLoading.get();
                }
            // With no fragment or no isLoading, the value stays false: the bar is GONE and the
            // list is VISIBLE.
            this.mboundView2.setVisibility(fragmentIsLoadingGet ? View.VISIBLE : View.GONE);
            this.recyclerview.setVisibility(fragmentIsLoadingGet ? View.GONE : View.VISIBLE);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
