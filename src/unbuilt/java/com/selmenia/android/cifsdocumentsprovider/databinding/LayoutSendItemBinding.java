/*
 * Typed data-binding handle for the layout_send_item layout, exposing its progress bar and two
 * text views as final fields. Instances come either from the inflate overloads, which inflate
 * R.layout.layout_send_item through ViewDataBinding.inflateInternal, or from bind, which wraps a
 * view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants that take one. The constructor
 * only stores the views a subclass hands to it.
 */
package com.selmenia.android.cifsdocumentsprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmenia.android.cifsdocumentsprovider.R;

public abstract class LayoutSendItemBinding extends ViewDataBinding {

    //region FIELDS
    @NonNull
    public final ProgressBar sendListItemProgress;

    @NonNull
    public final TextView sendListItemSummary;

    @NonNull
    public final TextView sendListItemTitle;
    //endregion

    //region CONSTRUCTOR
    protected LayoutSendItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar sendListItemProgress, TextView sendListItemSummary, TextView sendListItemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sendListItemProgress = sendListItemProgress;
        this.sendListItemSummary = sendListItemSummary;
        this.sendListItemTitle = sendListItemTitle;
    }
    //endregion

    //region METHODS
    @NonNull
    public static LayoutSendItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutSendItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
        // With attachToRoot true the inflated layout is added to root, as with LayoutInflater;
        // with false, root only supplies layout parameters.
        return ViewDataBinding.<LayoutSendItemBinding>inflateInternal(inflater, R.layout.layout_send_item, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutSendItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutSendItemBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and false leave the inflated view detached and without parent layout
        // parameters.
        return ViewDataBinding.<LayoutSendItemBinding>inflateInternal(inflater, R.layout.layout_send_item, null, false, component);
    }

    public static LayoutSendItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSendItemBinding bind(@NonNull View view, Object component) {
        // The cast relies on the binding that bind returns for the layout_send_item id being of
        // this type.
        return (LayoutSendItemBinding)bind(component, view, R.layout.layout_send_item);
    }
    //endregion

}
