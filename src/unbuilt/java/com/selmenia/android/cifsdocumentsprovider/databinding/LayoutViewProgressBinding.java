/*
 * Typed data-binding handle for layout_view_progress. It holds the nullable isBusy variable, which
 * subclasses update through the abstract setIsBusy, plus the editProgressBar view. Instances come
 * from the inflate overloads, which pass that layout id to ViewDataBinding.inflateInternal, or
 * from bind, which wraps an existing view. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.selmenia.android.cifsdocumentsprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmenia.android.cifsdocumentsprovider.R;

public abstract class LayoutViewProgressBinding extends ViewDataBinding {

    //region FIELDS
    @Bindable
    @Nullable
    protected Boolean mIsBusy;
    //endregion


    //region BINDABLE
    public abstract void setIsBusy(@Nullable Boolean isBusy);

    /**
     * Returns the last value stored through setIsBusy. It is null until a value has been set.
     */
    @Nullable
    public Boolean getIsBusy() {
        return mIsBusy;
    }
    //endregion

    //region CONSTRUCTOR
    protected LayoutViewProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar editProgressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editProgressBar = editProgressBar;
    }
    //endregion

    //region FIELDS
    @NonNull
    public final ProgressBar editProgressBar;
    //endregion

    //region METHODS
    @NonNull
    public static LayoutViewProgressBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutViewProgressBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<LayoutViewProgressBinding>inflateInternal(inflater, R.layout.layout_view_progress, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutViewProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutViewProgressBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and false leave the inflated view detached.
        return ViewDataBinding.<LayoutViewProgressBinding>inflateInternal(inflater, R.layout.layout_view_progress, null, false, component);
    }

    public static LayoutViewProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutViewProgressBinding bind(@NonNull View view, Object component) {
        // The cast relies on the binding that bind returns for the layout_view_progress id being
        // of this type.
        return (LayoutViewProgressBinding)bind(component, view, R.layout.layout_view_progress);
    }
    //endregion

}
