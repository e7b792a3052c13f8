/*
 * Concrete binding for layout_view_progress that sets the root LinearLayout's visibility from
 * isBusy. setIsBusy, or setVariable with id 2, stores the value, sets dirty bit 0x1 and requests a
 * rebind. executeBindings later snapshots and clears the dirty bits under the lock, unboxes isBusy
 * and passes the result with the root view to UiExtKt.isVisible. Bit 0x2 is the whole-layout
 * invalidation set by invalidateAll, and mask 0x3 lets either bit trigger the update.
 */
package com.selmenia.android.cifsdocumentsprovider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmenia.android.cifsdocumentsprovider.R;
import com.selmenia.android.cifsdocumentsprovider.presentation.ui.common.UiExtKt;

public class LayoutViewProgressBindingImpl extends LayoutViewProgressBinding  {

    //region FIELDS
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 must match the bindings[1] cast in the private constructor.
        sViewsWithIds.put(R.id.edit_progress_bar, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set until invalidateAll in the constructor replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    //endregion

    //region CONSTRUCTOR
    public LayoutViewProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root LinearLayout, 1 for the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutViewProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    //endregion

    //region METHODS
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, so a pending 0x1 is dropped, but the 0x3 mask in
                // executeBindings still runs the same update.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the binding id of the isBusy variable
        if (2 == variableId) {
            // A null value is accepted; a value that is not a Boolean throws ClassCastException.
            setIsBusy((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setIsBusy(@Nullable Boolean IsBusy) {
        this.mIsBusy = IsBusy;
        synchronized(this) {
            // The OR keeps any pending 0x2 invalidation alongside the new bit.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified with property id 2, the same id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means a setter call during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isBusy = mIsBusy;
        boolean androidXDatabindingViewDataBindingSafeUnboxIsBusy = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns null into false. Example: setIsBusy(null) leaves the dirty bits at
            // 0x1, 0x1 & 0x3 is nonzero, so false is passed on.
            androidXDatabindingViewDataBindingSafeUnboxIsBusy = ViewDataBinding.safeUnbox(isBusy);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The root LinearLayout is the target here, not editProgressBar.
            UiExtKt.isVisible(this.mboundView0, androidXDatabindingViewDataBindingSafeUnboxIsBusy);
        }
    }

    //endregion

}
