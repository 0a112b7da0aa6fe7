/*
 * Binds the wallpaper full-screen activity's layout. A title string, a back-click listener and the
 * activity's two ObservableBoolean fields drive a header TextView, the listeners on bacck and
 * imgClose, the visibility of the main and preview panels, and a progress bar. Setters and
 * observable callbacks only record bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the instance lock and touches only the views whose inputs
 * changed. The constructor maps the view tree once, fills the superclass view fields, and forces a
 * first full bind through invalidateAll.
 */
package com.velnero.lesserafim.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.like.LikeButton;
import com.velnero.lesserafim.BR;
import com.velnero.lesserafim.R;
import com.velnero.lesserafim.activity.WallFullScreenActivity;
import com.velnero.lesserafim.utils.ads.MyBannerAdsView;

public class ActivityWallFullScreenBindingImpl extends ActivityWallFullScreenBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 23 of the mapped bindings array are found through this ID table. Slots 0 to 6
        // hold the root and the views that receive bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview, 7);
        sViewsWithIds.put(R.id.lout_head, 8);
        sViewsWithIds.put(R.id.likebtn, 9);
        sViewsWithIds.put(R.id.lout_footer, 10);
        sViewsWithIds.put(R.id.btn_pre, 11);
        sViewsWithIds.put(R.id.btn_preview, 12);
        sViewsWithIds.put(R.id.img_preview, 13);
        sViewsWithIds.put(R.id.lout_set_lock, 14);
        sViewsWithIds.put(R.id.tv_set_lock, 15);
        sViewsWithIds.put(R.id.lout_set, 16);
        sViewsWithIds.put(R.id.tv_set, 17);
        sViewsWithIds.put(R.id.lout_set_home, 18);
        sViewsWithIds.put(R.id.tv_set_home, 19);
        sViewsWithIds.put(R.id.btn_next, 20);
        sViewsWithIds.put(R.id.ad_container, 21);
        sViewsWithIds.put(R.id.tv_time, 22);
        sViewsWithIds.put(R.id.tv_day, 23);
    }
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ProgressBar mboundView6;

    public ActivityWallFullScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a 24-element array, indices 0 to 23, laid out as in
        // sViewsWithIds. Null means no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private ActivityWallFullScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields. It matches slot 0 (isLoading) and slot 1
        // (isPreview), which updateRegistration and onFieldChange use.
        super(bindingComponent, root, 2
            , (MyBannerAdsView) bindings[21]
            , (ImageView) bindings[2]
            , (ImageView) bindings[20]
            , (ImageView) bindings[11]
            , (RelativeLayout) bindings[12]
            , (ImageView) bindings[5]
            , (ImageView) bindings[13]
            , (LikeButton) bindings[9]
            , (LinearLayout) bindings[10]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[14]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[23]
            , (TextView) bindings[17]
            , (TextView) bindings[19]
            , (TextView) bindings[15]
            , (TextView) bindings[22]
            );
        this.bacck.setTag(null);
        this.imgClose.setTag(null);
        this.loutMain.setTag(null);
        this.loutPreview.setTag(null);
        ((View) bindings[0]).setTag(null);
        // mboundView3 and mboundView6 are kept here because the superclass has no fields for them.
        // executeBindings writes the title and the loading visibility to them.
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Sets only bit 0x20, which every mask in executeBindings includes, so the first pass
        // applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 isLoading changed, 0x2 isPreview changed, 0x4 title, 0x8
                // activity, 0x10 onBackClick, 0x20 full invalidate.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending rebind, including the all-ones starting value before
            // the constructor replaces it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((WallFullScreenActivity) variable);
        }
        else if (BR.onBackClick == variableId) {
            setOnBackClick((View.OnClickListener) variable);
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
            // Bit 0x4 marks only the title. executeBindings tests it with mask 0x24.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable WallFullScreenActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x8 reruns both ObservableBoolean reads (masks 0x29 and 0x2a), so the new
            // activity's isLoading and isPreview are registered and read.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Override
    public void setOnBackClick(@Nullable View.OnClickListener OnBackClick) {
        this.mOnBackClick = OnBackClick;
        synchronized(this) {
            // Bit 0x10 is tested with mask 0x30, which reapplies the listener to both image views.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onBackClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local fields 0 and 1 exist, so 1L << localFieldId gives 0x1 for isLoading or 0x2
        // for isPreview. A change with a nonzero fieldId is ignored and returns false.
        if (fieldId == 0 && localFieldId < 2) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter running during this pass sets
        // fresh bits and triggers another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        WallFullScreenActivity activity = mActivity;
        View.OnClickListener onBackClick = mOnBackClick;
        ObservableBoolean activityIsLoading = null;
        ObservableBoolean activityIsPreview = null;
        boolean activityIsLoadingGet = false;
        boolean activityIsPreviewGet = false;

        // 0x29 covers full invalidation, a new activity, or an isLoading change. For example, if
        // only isLoading flips, the flags are 0x1, and 0x1 & 0x29 is nonzero. This block and the
        // progress-bar update then run, while the title block (0x24) does not.
        if ((dirtyFlags & 0x29L) != 0) {
                if (activity != null) {
                    activityIsLoading = activity.isLoading;
                }
                // Registers local field 0 with the current activity's observable, or with null
                // when there is no activity. This keeps change callbacks tied to the activity now
                // bound.
                updateRegistration(0, activityIsLoading);
                if (activityIsLoading != null) {
                    activityIsLoadingGet = activityIsLoading.get();
                }
        }
        if ((dirtyFlags & 0x2aL) != 0) {
                if (activity != null) {
                    activityIsPreview = activity.isPreview;
                }
                updateRegistration(1, activityIsPreview);
                if (activityIsPreview != null) {
                    activityIsPreviewGet = activityIsPreview.get();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // bacck and imgClose share one listener, so a null onBackClick clears both.
            this.bacck.setOnClickListener(onBackClick);
            this.imgClose.setOnClickListener(onBackClick);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, title);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // In preview, the main panel is hidden with INVISIBLE and keeps its layout space. When
            // preview is off, the preview panel uses GONE. With a null activity, isPreview reads
            // false, so the main panel shows and the preview panel is gone.
            this.loutMain.setVisibility(activityIsPreviewGet ? View.INVISIBLE : View.VISIBLE);
            this.loutPreview.setVisibility(activityIsPreviewGet ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // With no activity or a null isLoading, the default false keeps the progress bar GONE.
            this.mboundView6.setVisibility(activityIsLoadingGet ? View.VISIBLE : View.GONE);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
