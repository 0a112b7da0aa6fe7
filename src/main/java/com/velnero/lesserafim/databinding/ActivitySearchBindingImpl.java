/*
 * Implements the search screen binding by keeping a bitmask of changed inputs and pushing only
 * those inputs into the views on each binding pass. Each setter stores its value, sets its bit
 * under the object lock and requests a rebind. The isLoading flag of the bound SearchActivity is
 * watched through one observable slot and sets its own bit when it changes. executeBindings then
 * takes and clears the mask, reads the loading state, switches a progress bar against the list,
 * and applies the back, filter and search listeners and the title text.
 */
package com.velnero.lesserafim.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velnero.lesserafim.BR;
import com.velnero.lesserafim.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    /**
     * There are no included layouts, so sIncludes is null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no tag get slots 7 to 11, after slots 0 to 6, which
        // mapBindings finds through view tags; together these fill the 12-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lout_head, 7);
        sViewsWithIds.put(R.id.lout_search, 8);
        sViewsWithIds.put(R.id.et_search, 9);
        sViewsWithIds.put(R.id.ad_container, 10);
        sViewsWithIds.put(R.id.lout_no_items, 11);
    }
    /**
     * These bound views have no id and are kept private: the root, the view that gets the back
     * listener, the view that gets the filter listener, the title text and the progress bar.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView6;

    /**
     * Maps the root's view tree into 12 slots and hands the array to the private constructor.
     */
    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which holds the activity's isLoading; the casts rely
        // on the slot numbers from sViewsWithIds and from the view tags.
        super(bindingComponent, root, 1
            , (com.velnero.lesserafim.utils.ads.MyBannerAdsView) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Clearing each bound view's tag after mapping removes the marker that mapBindings used to
        // find it; setRootTag then stores this binding on the root so that bind can return it
        // later.
        this.imgSearch.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerview.setTag(null);
        setRootTag(root);
        // The field initializer runs after super() and sets the mask to all ones; invalidateAll
        // then overwrites it with 0x40, so the first pass updates every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask that executeBindings tests (0x49, 0x42, 0x50,
                // 0x60 and 0x44), so setting it forces all updates.
                mDirtyFlags = 0x40L;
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

    /**
     * Dispatches by BR id to the typed setter; any other id returns false. A value of the wrong
     * type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.OnSearchClick == variableId) {
            setOnSearchClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.velnero.lesserafim.activity.SearchActivity) variable);
        }
        else if (BR.OnBackClick == variableId) {
            setOnBackClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.OnFilterClick == variableId) {
            setOnFilterClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnSearchClick(@Nullable android.view.View.OnClickListener OnSearchClick) {
        this.mOnSearchClick = OnSearchClick;
        synchronized(this) {
            // The bit is set before requestRebind so the pending pass sees this change;
            // notifyPropertyChanged informs anyone observing this binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.OnSearchClick);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x4 selects the title update through mask 0x44.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.velnero.lesserafim.activity.SearchActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x8 is in mask 0x49, so a new activity makes the pass re-read isLoading and move
            // the slot 0 registration onto the new observable.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Override
    public void setOnBackClick(@Nullable android.view.View.OnClickListener OnBackClick) {
        this.mOnBackClick = OnBackClick;
        synchronized(this) {
            // Bit 0x10 makes the next pass reattach the back listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.OnBackClick);
        super.requestRebind();
    }
    @Override
    public void setOnFilterClick(@Nullable android.view.View.OnClickListener OnFilterClick) {
        this.mOnFilterClick = OnFilterClick;
        synchronized(this) {
            // Bit 0x20 makes the next pass reattach the filter listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.OnFilterClick);
        super.requestRebind();
    }

    /**
     * The base class calls this when a registered observable changes; slot 0, the isLoading
     * watcher, is the only one, so any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for field id 0, the id an ObservableBoolean reports when its value is
     * set; returning true tells the base class to schedule a rebind.
     */
    private boolean onChangeActivityIsLoading(androidx.databinding.ObservableBoolean ActivityIsLoading, int fieldId) {
        if (fieldId == 0) {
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
        // Copying and then clearing the mask under the lock means a setter that runs during this
        // pass sets a new bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so the whole pass works from a single snapshot of
        // the values.
        android.view.View.OnClickListener onSearchClick = mOnSearchClick;
        java.lang.String title = mTitle;
        com.velnero.lesserafim.activity.SearchActivity activity = mActivity;
        android.view.View.OnClickListener onBackClick = mOnBackClick;
        androidx.databinding.ObservableBoolean activityIsLoading = null;
        android.view.View.OnClickListener onFilterClick = mOnFilterClick;
        int activityIsLoadingViewVISIBLEViewGONE = 0;
        boolean activityIsLoadingGet = false;
        int activityIsLoadingViewGONEViewVISIBLE = 0;

        // Mask 0x49 covers a full invalidate, a new activity or a change of isLoading itself.
        if ((dirtyFlags & 0x49L) != 0) {

                if (activity != null) {
                    // read Activity.isLoading
                    activityIsLoading = activity.isLoading;
                }
                // The registration is updated even when activityIsLoading is null, which releases
                // the old watcher in slot 0 so a previous activity's flag no longer triggers
                // rebinds.
                updateRegistration(0, activityIsLoading);

                // With no activity or no isLoading object, activityIsLoadingGet stays false, which
                // shows the list and hides the progress bar.
                if (activityIsLoading != null) {
                    // read Activity.isLoading.get()
                    activityIsLoadingGet = activityIsLoading.get();
                }
            if((dirtyFlags & 0x49L) != 0) {
                if(activityIsLoadingGet) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }

            // read Activity.isLoading.get() ? View.VISIBLE : View.GONE
            activityIsLoadingViewVISIBLEViewGONE = activityIsLoadingGet ? View.VISIBLE : View.GONE;
            // read Activity.isLoading.get() ? View.GONE : View.VISIBLE
            activityIsLoadingViewGONEViewVISIBLE = activityIsLoadingGet ? View.GONE : View.VISIBLE;
        }
        // Each listener or text is reapplied only when its own bit or the 0x40 bit is set, so a
        // title change alone leaves the listeners untouched.
        if ((dirtyFlags & 0x42L) != 0) {

            this.imgSearch.setOnClickListener(onSearchClick);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView1.setOnClickListener(onBackClick);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView2.setOnClickListener(onFilterClick);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, title);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // For example, isLoading true gives VISIBLE to the progress bar and GONE to the list,
            // and false gives the reverse, so exactly one of the two is shown.
            this.mboundView6.setVisibility(activityIsLoadingViewVISIBLEViewGONE);
            this.recyclerview.setVisibility(activityIsLoadingViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Activity.isLoading
        flag 1 (0x2L): OnSearchClick
        flag 2 (0x4L): Title
        flag 3 (0x8L): Activity
        flag 4 (0x10L): OnBackClick
        flag 5 (0x20L): OnFilterClick
        flag 6 (0x40L): null
        flags 7-10 (0x80L-0x400L): branches of Activity.isLoading.get()
    flag mapping end*/
}
