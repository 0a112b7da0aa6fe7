/*
 * Concrete binding for the category data screen. It records changed inputs as bits in a mask and,
 * on rebind, pushes only the affected values into the views. Setters store a value, set its bit
 * and request a rebind. The activity's isLoading observable is registered as local field 0, and
 * its changes set bit 0 through onFieldChange. executeBindings takes and clears the mask under the
 * lock, then applies the back listener, the title text and the paired visibility of the progress
 * bar and list.
 */
package com.velnero.lesserafim.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.velnero.lesserafim.BR;
import com.velnero.lesserafim.activity.CategoryDataActivity;

public class ActivityCategoryDataBindingImpl extends ActivityCategoryDataBinding {

    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ProgressBar mboundView4;

    public ActivityCategoryDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array with the layout's views; slot 3 is the recycler view
        // handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ActivityCategoryDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single slot used for the isLoading observable.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerview.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass applies every value, including ones never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the all-values bit; every mask tested in executeBindings (0x19, 0x14,
                // 0x12) contains it, so each section runs.
                mDirtyFlags = 0x10L;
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
        // Routes a variable id to its typed setter; unknown ids return false, and a value of the
        // wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.OnBackClick == variableId) {
            setOnBackClick((View.OnClickListener) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((CategoryDataActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 is the title; executeBindings tests 0x12 before setting the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setOnBackClick(@Nullable View.OnClickListener OnBackClick) {
        this.mOnBackClick = OnBackClick;
        synchronized(this) {
            // Bit 0x4 is the back listener, tested through 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.OnBackClick);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable CategoryDataActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x8: a new activity may expose a different observable, so the 0x19 section
            // re-registers it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the isLoading observable, with property id 0 marks bit 0; any other
        // change is ignored and returns false.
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
            // Copying and clearing under the lock means a setter that races with this pass either
            // lands in it or leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        View.OnClickListener onBackClick = mOnBackClick;
        CategoryDataActivity activity = mActivity;
        ObservableBoolean activityIsLoading = null;
        boolean activityIsLoadingGet = false;

        // 0x19 is bits 0, 3 and 4: the observable's value changed, the activity changed, or
        // everything is invalid.
        if ((dirtyFlags & 0x19L) != 0) {
                if (activity != null) {
                    activityIsLoading = activity.isLoading;
                }
                // Moves the change listener to the current observable, or drops it when that is
                // null, so later set calls on isLoading reach onFieldChange.
                updateRegistration(0, activityIsLoading);
                // A null activity or observable leaves the value false: progress bar hidden, list
                // shown.
                if (activityIsLoading != null) {
                    activityIsLoadingGet = activityIsLoading.get();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView1.setOnClickListener(onBackClick);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The two views are always opposite: loading true shows the progress bar and hides the
            // list.
            this.mboundView4.setVisibility(activityIsLoadingGet ? View.VISIBLE : View.GONE);
            this.recyclerview.setVisibility(activityIsLoadingGet ? View.GONE : View.VISIBLE);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
