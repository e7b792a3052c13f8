/*
 * Binds an edit form for connection settings to an EditViewModel. Values held in the view model's
 * StateFlows are pushed into text fields, check boxes, a spinner, two labels and a nested progress
 * binding, and edits made in the widgets are written back into the matching MutableStateFlows by
 * inverse listeners. All pending work lives in the mDirtyFlags bitmask, guarded by
 * synchronized(this). onFieldChange, setViewModel and invalidateAll only set bits, while
 * executeBindings snapshots and clears them, re-reads each dirty flow, re-registers it under its
 * local field id and updates just the widgets tied to those bits. Four buttons are wired through
 * numbered OnClickListener callbacks that land in _internalCallbackOnClick, which calls the view
 * model method for that id.
 */
package com.selmenia.android.cifsdocumentsprovider.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmenia.android.cifsdocumentsprovider.presentation.BR;

/**
 * Implements the click Listener so each of the four OnClickListener fields, built with this object
 * and a source id, can route a click back into _internalCallbackOnClick.
 */
public class FragmentEditBindingImpl extends FragmentEditBinding implements com.selmenia.android.cifsdocumentsprovider.presentation.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single include in this layout; it is built once in the static block and handed
     * to mapBindings by the public constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 20 matches the size of the bindings array that mapBindings fills, slots 0 through
        // 19.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // Under the root view in slot 0, the layout_view_progress include is recorded with binding
        // slot 19, which is why the constructor later reads bindings[19] as a
        // LayoutViewProgressBinding instead of a View.
        sIncludes.setIncludes(0, 
            new String[] {"layout_view_progress"},
            new int[] {19},
            new int[] {com.selmenia.android.cifsdocumentsprovider.presentation.R.layout.layout_view_progress});
        // Left null, so mapBindings finds views only through the bound slots and the include,
        // never through a separate id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Child binding for the progress include; invalidateAll, hasPendingBindings, setLifecycleOwner
     * and executeBindings each forward to it, so it never has to be driven on its own.
     */
    @NonNull
    private final com.selmenia.android.cifsdocumentsprovider.presentation.databinding.LayoutViewProgressBinding mboundView01;
    /**
     * Shows viewModel.connectionUri; it is one-way only, with no inverse listener writing back.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Shows viewModel.providerUri, one-way only like mboundView15.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Check-connection button: clicks go through mCallback4 (source id 3) to
     * onClickCheckConnection, and each connectionResult change is handed with this button to
     * EditFragmentKt.setCheckResult.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView17;
    /**
     * Accept button: clicks go through mCallback5 (source id 4) to onClickAccept.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView18;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each callback field's number is one above the source id it carries: mCallback2 sends 1 from
     * editHostSelectButton, mCallback3 sends 2 from editDirectorySearchButton, mCallback4 sends 3
     * from mboundView17 and mCallback5 sends 4 from mboundView18.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Source id 3, attached to mboundView17 in the first executeBindings pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Source id 2, attached to editDirectorySearchButton in the first executeBindings pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editAnonymousCheckBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the anonymous check box is toggled. The new checked state is stored into
        // viewModel.anonymous, and when that flow reports back through onFieldChange case 2, the
        // next pass also enables or disables the user and password fields. A StateFlow ignores a
        // value equal to its current one, so the round trip stops there.
        @Override
        public void onChange() {
            // Inverse of viewModel.anonymous
            boolean callbackArg_0 = editAnonymousCheckBox.isChecked();
            // localize variables for thread safety
            // viewModel.getAnonymous()
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelAnonymous = null;
            // viewModel
            com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit.EditViewModel viewModel = mViewModel;
            // viewModel.getAnonymous() != null
            boolean viewModelAnonymousJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // mViewModel was read once into a local above; with no view model set, or a null
            // anonymous flow, the toggle is simply not stored and nothing is thrown.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAnonymous = viewModel.getAnonymous();

                viewModelAnonymousJavaLangObjectNull = (viewModelAnonymous) != (null);
                if (viewModelAnonymousJavaLangObjectNull) {

                    viewModelAnonymous.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the directory field's text into viewModel.folder each time the text changes, through
     * the text watcher attached in the first executeBindings pass.
     */
    private androidx.databinding.InverseBindingListener editDirectoryEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.folder
            //         is viewModel.getFolder().setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editDirectoryEditText);
            // localize variables for thread safety
            // viewModel.getFolder()
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelFolder1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit.EditViewModel viewModel = mViewModel;
            // viewModel.getFolder() != null
            boolean viewModelFolderJavaLangObjectNull = false;

            // With no view model or a null folder flow, the typed text stays only in the widget
            // and is not stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFolder1 = viewModel.getFolder();

                viewModelFolderJavaLangObjectNull = (viewModelFolder1) != (null);
                if (viewModelFolderJavaLangObjectNull) {

                    viewModelFolder1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Stores the domain field's text into viewModel.domain on every change; an emptied field
     * stores the empty string, not null.
     */
    private androidx.databinding.InverseBindingListener editDomainEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.domain
            //         is viewModel.getDomain().setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editDomainEditText);
            // localize variables for thread safety
            // viewModel.getDomain()
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelDomain = null;
            // viewModel
            com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit.EditViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getDomain() != null
            boolean viewModelDomainJavaLangObjectNull = false;

            // The same two-step null guard as the other inverse listeners: no view model or no
            // flow means the edit is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelDomain = viewModel.getDomain();

                viewModelDomainJavaLangObjectNull = (viewModelDomain) != (null);
                if (viewModelDomainJavaLangObjectNull) {

                    viewModelDomain.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Stores the enableDfs check box state into viewModel.enableDfs; the flow's echo arrives as
     * onFieldChange case 14, bit 0x4000.
     */
    private androidx.databinding.InverseBindingListener editEnableDfsCheckBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.enableDfs
            boolean callbackArg_0 = editEnableDfsCheckBox.isChecked();
            // localize variables for thread safety
            // viewModel.getEnableDfs()
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelEnableDfs = null;
            // viewModel.getEnableDfs() != null
            boolean viewModelEnableDfsJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit.EditViewModel viewModel = mViewModel;

            // A missing view model or flow makes the toggle a no-op for the model.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEnableDfs = viewModel.getEnableDfs();

                viewModelEnableDfsJavaLangObjectNull = (viewModelEnableDfs) != (null);
                if (viewModelEnableDfsJavaLangObjectNull) {

                    viewModelEnableDfs.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Stores the host field's text into viewModel.host on each change; values that reach that flow
     * from other code come back to the field through the setText step for bit 0x2 in
     * executeBindings.
     */
    private androidx.databinding.InverseBindingListener editHostEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.host
            //         is viewModel.getHost().setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editHostEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getHost() != null
            boolean viewModelHostJavaLangObjectNull = false;
            // viewModel
            com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit.EditViewModel viewModel = mViewModel;
            // viewModel.getHost()
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelHost = null;

            // Dropped without error when no view model or flow is present.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelHost = viewModel.getHost();

                viewModelHostJavaLangObjectNull = (viewModelHost) != (null);
                if (viewModelHostJavaLangObjectNull) {

                    viewModelHost.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Stores the name field's text into viewModel.name; its echo sets bit 0x8000 through
     * onFieldChange case 15.
     */
    private androidx.databinding.InverseBindingListener editNameEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name
            //         is viewModel.getName().setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editNameEditText);
            // localize variables for thread safety
            // viewModel.getName() != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel
            com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit.EditViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getName()
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelName = null;

            // Same null handling as above: the edit is kept only in the widget.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {

                    viewModelName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Stores the extension option check box state into viewModel.extension, echoed back as bit
     * 0x10.
     */
    private androidx.databinding.InverseBindingListener editOptionExtensionCheckBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.extension
            boolean callbackArg_0 = editOptionExtensionCheckBox.isChecked();
            // localize variables for thread safety
            // viewModel
            com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit.EditViewModel viewModel = mViewModel;
            // viewModel.getExtension()
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelExtension = null;
            // viewModel.getExtension() != null
            boolean viewModelExtensionJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelExtension = viewModel.getExtension();

                viewModelExtensionJavaLangObjectNull = (viewModelExtension) != (null);
                if (viewModelExtensionJavaLangObjectNull) {

                    viewModelExtension.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Stores the safe transfer option check box state into viewModel.safeTransfer, echoed back as
     * bit 0x800.
     */
    private androidx.databinding.InverseBindingListener editOptionSafeTransferCheckBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.safeTransfer
            boolean callbackArg_0 = editOptionSafeTransferCheckBox.isChecked();
            // localize variables for thread safety
            // viewModel.getSafeTransfer()
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelSafeTransfer = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit.EditViewModel viewModel = mViewModel;
            // viewModel.getSafeTransfer() != null
            boolean viewModelSafeTransferJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSafeTransfer = viewModel.getSafeTransfer();

                viewModelSafeTransferJavaLangObjectNull = (viewModelSafeTransfer) != (null);
                if (viewModelSafeTransferJavaLangObjectNull) {

                    viewModelSafeTransfer.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Stores the password field's text into viewModel.password as a plain String; executeBindings
     * disables this field while anonymous is true.
     */
    private androidx.databinding.InverseBindingListener editPasswordEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            //         is viewModel.getPassword().setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPasswordEditText);
            // localize variables for thread safety
            // viewModel
            com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit.EditViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPassword() != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.getPassword()
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelPassword = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    viewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Stores the port field's text into viewModel.port as a String. No numeric parsing happens
     * here, so text such as "12a" or an empty field is stored exactly as it stands.
     */
    private androidx.databinding.InverseBindingListener editPortEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.port
            //         is viewModel.getPort().setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPortEditText);
            // localize variables for thread safety
            // viewModel
            com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit.EditViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPort()
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelPort = null;
            // viewModel.getPort() != null
            boolean viewModelPortJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPort = viewModel.getPort();

                viewModelPortJavaLangObjectNull = (viewModelPort) != (null);
                if (viewModelPortJavaLangObjectNull) {

                    viewModelPort.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Stores the spinner's selected position into viewModel.storageIndex, boxed as an Integer;
     * this listener is attached through setOnItemSelectedListener rather than a text watcher.
     */
    private androidx.databinding.InverseBindingListener editStorageSpinnerandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.storageIndex
            int callbackArg_0 = editStorageSpinner.getSelectedItemPosition();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getStorageIndex()
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> viewModelStorageIndex = null;
            // viewModel
            com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit.EditViewModel viewModel = mViewModel;
            // viewModel.getStorageIndex() != null
            boolean viewModelStorageIndexJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelStorageIndex = viewModel.getStorageIndex();

                viewModelStorageIndexJavaLangObjectNull = (viewModelStorageIndex) != (null);
                if (viewModelStorageIndexJavaLangObjectNull) {

                    // If the spinner reports no selection, getSelectedItemPosition gives -1
                    // (AdapterView.INVALID_POSITION) and that -1 is stored unchanged.
                    viewModelStorageIndex.setValue(((int) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Stores the user field's text into viewModel.user; like password, the field is enabled only
     * while anonymous is false.
     */
    private androidx.databinding.InverseBindingListener editUserEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.user
            //         is viewModel.getUser().setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editUserEditText);
            // localize variables for thread safety
            // viewModel
            com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit.EditViewModel viewModel = mViewModel;
            // viewModel.getUser()
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelUser = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getUser() != null
            boolean viewModelUserJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUser = viewModel.getUser();

                viewModelUserJavaLangObjectNull = (viewModelUser) != (null);
                if (viewModelUserJavaLangObjectNull) {

                    viewModelUser.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag: bits 0-15 follow the local field ids of onFieldChange, bit 16 is viewModel, bit 17 the initial binding
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the root view into a 20-slot array using sIncludes,
     * and the private constructor below takes the views out of that array.
     */
    public FragmentEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast below must match the widget type actually in that slot; a layout change that puts
     * another view type there fails with ClassCastException when the binding is created.
     */
    private FragmentEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of local observable fields, matching cases 0 to 15 in onFieldChange and
        // dirty bits 0x1 through 0x8000.
        super(bindingComponent, root, 16
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.EditText) bindings[8]
            );
        // These tags only served mapBindings to find the views, so they are reset to null once the
        // views are held in fields.
        this.editAnonymousCheckBox.setTag(null);
        this.editDirectoryEditText.setTag(null);
        this.editDirectorySearchButton.setTag(null);
        this.editDomainEditText.setTag(null);
        this.editEnableDfsCheckBox.setTag(null);
        this.editHostEditText.setTag(null);
        this.editHostSelectButton.setTag(null);
        this.editNameEditText.setTag(null);
        this.editOptionExtensionCheckBox.setTag(null);
        this.editOptionSafeTransferCheckBox.setTag(null);
        this.editPasswordEditText.setTag(null);
        this.editPortEditText.setTag(null);
        this.editStorageSpinner.setTag(null);
        this.editUserEditText.setTag(null);
        // Slot 0 is the root FrameLayout, the view under which the progress include was
        // registered.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 19 holds the include's binding object, not a View.
        this.mboundView01 = (com.selmenia.android.cifsdocumentsprovider.presentation.databinding.LayoutViewProgressBinding) bindings[19];
        // Registers the progress binding as a child of this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.google.android.material.button.MaterialButton) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.google.android.material.button.MaterialButton) bindings[18];
        this.mboundView18.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.selmenia.android.cifsdocumentsprovider.presentation.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.selmenia.android.cifsdocumentsprovider.presentation.generated.callback.OnClickListener(this, 4);
        mCallback4 = new com.selmenia.android.cifsdocumentsprovider.presentation.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.selmenia.android.cifsdocumentsprovider.presentation.generated.callback.OnClickListener(this, 2);
        // Called last, after every field including mboundView01 is assigned, because invalidateAll
        // forwards to mboundView01 and sets the bit that makes the first executeBindings attach
        // the listeners.
        invalidateAll();
    }

    /**
     * Replaces mDirtyFlags with bit 17 rather than ORing into it. Every read and apply mask in
     * executeBindings includes 0x20000 (for example 0x20000 & 0x30040 = 0x20000), so this one flag
     * refreshes every widget and also runs the listener setup block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // The nested progress binding is invalidated too, so its own state is rebuilt in the same
        // cycle.
        mboundView01.invalidateAll();
        // Schedules an executeBindings pass; the pass itself is not run here.
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or the nested progress binding
     * still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released, so the child's own locking never nests inside this
        // one.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the BR.viewModel id is accepted; any other id returns false and changes nothing. A null
     * variable is allowed and clears the view model, while an object of another type fails the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit.EditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigns the field before taking the lock, then sets bit 16 (0x10000). That bit is part of
     * every read mask, such as 0x30001, so the next pass fetches every flow from the new view
     * model and re-registers it. Bit 17 is not set, so the listeners are not reattached; they read
     * mViewModel at event time anyway.
     */
    @Override
    public void setViewModel(@Nullable com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit.EditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Tells observers of this binding that the viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The nested progress binding gets the same lifecycle owner; the StateFlow registrations made
     * in executeBindings are tied to this owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the index given to updateStateFlowRegistration for a flow, and case n sets
     * bit 1 << n; for example, folder is registered as 6 and sets 0x40. An id outside 0 to 15
     * returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPort((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHost((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAnonymous((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelUser((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelExtension((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelStorageIndex((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelFolder((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPassword((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelDomain((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelConnectionResult((kotlinx.coroutines.flow.StateFlow<com.selmenia.android.cifsdocumentsprovider.common.values.ConnectionResult>) object, fieldId);
            case 10 :
                return onChangeViewModelIsBusy((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelSafeTransfer((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelProviderUri((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelConnectionUri((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelEnableDfs((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelName((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks port dirty (bit 0x1) only for a fieldId equal to BR._all; any other fieldId returns
     * false and leaves the flags alone. A true result tells the base class a rebind is needed.
     */
    private boolean onChangeViewModelPort(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelPort, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2; the next pass re-reads host and resets editHostEditText.
     */
    private boolean onChangeViewModelHost(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelHost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4, the one bit that drives three widgets: the anonymous check box and the enabled
     * state of the user and password fields.
     */
    private boolean onChangeViewModelAnonymous(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelAnonymous, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8; refreshes the user text field.
     */
    private boolean onChangeViewModelUser(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10; refreshes the extension option check box.
     */
    private boolean onChangeViewModelExtension(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelExtension, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20; moves the storage spinner to the flow's index.
     */
    private boolean onChangeViewModelStorageIndex(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> ViewModelStorageIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40; refreshes the directory text field.
     */
    private boolean onChangeViewModelFolder(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelFolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80; refreshes the password text field.
     */
    private boolean onChangeViewModelPassword(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100; refreshes the domain text field.
     */
    private boolean onChangeViewModelDomain(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelDomain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200; the result is read-only here (a StateFlow, not a MutableStateFlow) and only feeds
     * setCheckResult for mboundView17.
     */
    private boolean onChangeViewModelConnectionResult(kotlinx.coroutines.flow.StateFlow<com.selmenia.android.cifsdocumentsprovider.common.values.ConnectionResult> ViewModelConnectionResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400; the busy value is forwarded to the nested progress binding.
     */
    private boolean onChangeViewModelIsBusy(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsBusy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800; refreshes the safe transfer check box.
     */
    private boolean onChangeViewModelSafeTransfer(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelSafeTransfer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000; providerUri is read-only and shown in mboundView16.
     */
    private boolean onChangeViewModelProviderUri(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelProviderUri, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000; connectionUri is read-only and shown in mboundView15.
     */
    private boolean onChangeViewModelConnectionUri(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelConnectionUri, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000; refreshes the enableDfs check box.
     */
    private boolean onChangeViewModelEnableDfs(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelEnableDfs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000, the highest field bit; refreshes the name text field.
     */
    private boolean onChangeViewModelName(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each flow is read and applied only when its own bit, bit 16 or bit 17 is set, so a single
     * changed flow updates just its own widgets.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, false or 0. Each apply block below uses the same mask as the read
        // block that fills its locals, so a default reaches a widget only when the value really is
        // null or the view model is missing.
        java.lang.String viewModelPortGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelPort = null;
        java.lang.String viewModelHostGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelHost = null;
        java.lang.Boolean viewModelAnonymousGetValue = null;
        boolean safeUnboxViewModelAnonymous = false;
        boolean safeUnboxViewModelAnonymousNot = false;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelAnonymous = null;
        java.lang.String viewModelUserGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelUser = null;
        java.lang.Boolean viewModelExtensionGetValue = null;
        boolean safeUnboxViewModelExtension = false;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelExtension = null;
        java.lang.Integer viewModelStorageIndexGetValue = null;
        int safeUnboxViewModelStorageIndex = 0;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> viewModelStorageIndex = null;
        java.lang.String viewModelFolderGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelFolder = null;
        java.lang.String viewModelPasswordGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelDomainGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelDomain = null;
        com.selmenia.android.cifsdocumentsprovider.common.values.ConnectionResult viewModelConnectionResultGetValue = null;
        kotlinx.coroutines.flow.StateFlow<com.selmenia.android.cifsdocumentsprovider.common.values.ConnectionResult> viewModelConnectionResult = null;
        java.lang.Boolean viewModelIsBusyGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsBusy = null;
        java.lang.Boolean viewModelSafeTransferGetValue = null;
        boolean safeUnboxViewModelSafeTransfer = false;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelSafeTransfer = null;
        java.lang.String viewModelProviderUriGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelProviderUri = null;
        java.lang.String viewModelConnectionUriGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelConnectionUri = null;
        java.lang.Boolean viewModelEnableDfsGetValue = null;
        boolean safeUnboxViewModelEnableDfs = false;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelEnableDfs = null;
        java.lang.String viewModelNameGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelName = null;
        // The view model is read once, so the whole pass works against one reference even if
        // setViewModel runs meanwhile.
        com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit.EditViewModel viewModel = mViewModel;

        // 0x3ffff covers bits 0 to 17; with no bit set, all reads are skipped.
        if ((dirtyFlags & 0x3ffffL) != 0) {
            // read viewModel.port
            if ((dirtyFlags & 0x30001L) != 0) {
                // With no view model, viewModelPort stays null and the registration below is still
                // made with null, so slot 0 no longer follows the previous flow and the port field
                // is later set from a null value.
                if (viewModel != null) {
                    viewModelPort = viewModel.getPort();
                }
                // Slot 0 links this flow to onFieldChange case 0 and dirty bit 0x1; the index must
                // stay in step with that switch.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelPort);
                if (viewModelPort != null) {
                    viewModelPortGetValue = viewModelPort.getValue();
                }
            }
            // read viewModel.host
            if ((dirtyFlags & 0x30002L) != 0) {
                if (viewModel != null) {
                    viewModelHost = viewModel.getHost();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelHost);
                if (viewModelHost != null) {
                    viewModelHostGetValue = viewModelHost.getValue();
                }
            }
            // read viewModel.anonymous and its negation
            if ((dirtyFlags & 0x30004L) != 0) {
                if (viewModel != null) {
                    viewModelAnonymous = viewModel.getAnonymous();
                }
                // Slot 2 matches onFieldChange case 2 and bit 0x4.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelAnonymous);
                if (viewModelAnonymous != null) {
                    viewModelAnonymousGetValue = viewModelAnonymous.getValue();
                }
                // safeUnbox turns a null value into false. For example, anonymous null gives false
                // here and true for the negation, so user and password stay enabled; anonymous
                // true gives a negation of false and disables both.
                safeUnboxViewModelAnonymous = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAnonymousGetValue);
                safeUnboxViewModelAnonymousNot = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!safeUnboxViewModelAnonymous));
            }
            // read viewModel.user
            if ((dirtyFlags & 0x30008L) != 0) {
                if (viewModel != null) {
                    viewModelUser = viewModel.getUser();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelUser);
                if (viewModelUser != null) {
                    viewModelUserGetValue = viewModelUser.getValue();
                }
            }
            // read viewModel.extension
            if ((dirtyFlags & 0x30010L) != 0) {
                if (viewModel != null) {
                    viewModelExtension = viewModel.getExtension();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelExtension);
                if (viewModelExtension != null) {
                    viewModelExtensionGetValue = viewModelExtension.getValue();
                }
                // A null extension value unboxes to false, leaving the box unchecked.
                safeUnboxViewModelExtension = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExtensionGetValue);
            }
            // read viewModel.storageIndex
            if ((dirtyFlags & 0x30020L) != 0) {
                if (viewModel != null) {
                    viewModelStorageIndex = viewModel.getStorageIndex();
                }
                // Slot 5 matches onFieldChange case 5 and bit 0x20.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelStorageIndex);
                if (viewModelStorageIndex != null) {
                    viewModelStorageIndexGetValue = viewModelStorageIndex.getValue();
                }
                // A null index unboxes to 0, which selects the spinner's first item.
                safeUnboxViewModelStorageIndex = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStorageIndexGetValue);
            }
            // read viewModel.folder
            if ((dirtyFlags & 0x30040L) != 0) {
                if (viewModel != null) {
                    viewModelFolder = viewModel.getFolder();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelFolder);
                if (viewModelFolder != null) {
                    viewModelFolderGetValue = viewModelFolder.getValue();
                }
            }
            // read viewModel.password
            if ((dirtyFlags & 0x30080L) != 0) {
                if (viewModel != null) {
                    viewModelPassword = viewModel.getPassword();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelPassword);
                if (viewModelPassword != null) {
                    viewModelPasswordGetValue = viewModelPassword.getValue();
                }
            }
            // read viewModel.domain
            if ((dirtyFlags & 0x30100L) != 0) {
                if (viewModel != null) {
                    viewModelDomain = viewModel.getDomain();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 8, viewModelDomain);
                if (viewModelDomain != null) {
                    viewModelDomainGetValue = viewModelDomain.getValue();
                }
            }
            // read viewModel.connectionResult
            if ((dirtyFlags & 0x30200L) != 0) {
                if (viewModel != null) {
                    viewModelConnectionResult = viewModel.getConnectionResult();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 9, viewModelConnectionResult);
                if (viewModelConnectionResult != null) {
                    // No unboxing is done for the result; null is passed on to setCheckResult as
                    // it is.
                    viewModelConnectionResultGetValue = viewModelConnectionResult.getValue();
                }
            }
            // read viewModel.isBusy
            if ((dirtyFlags & 0x30400L) != 0) {
                if (viewModel != null) {
                    // isBusy stays boxed; a null value is passed on to the nested binding without
                    // unboxing.
                    viewModelIsBusy = viewModel.isBusy();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 10, viewModelIsBusy);
                if (viewModelIsBusy != null) {
                    viewModelIsBusyGetValue = viewModelIsBusy.getValue();
                }
            }
            // read viewModel.safeTransfer
            if ((dirtyFlags & 0x30800L) != 0) {
                if (viewModel != null) {
                    viewModelSafeTransfer = viewModel.getSafeTransfer();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 11, viewModelSafeTransfer);
                if (viewModelSafeTransfer != null) {
                    viewModelSafeTransferGetValue = viewModelSafeTransfer.getValue();
                }
                // A null safeTransfer value unboxes to false.
                safeUnboxViewModelSafeTransfer = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSafeTransferGetValue);
            }
            // read viewModel.providerUri
            if ((dirtyFlags & 0x31000L) != 0) {
                if (viewModel != null) {
                    viewModelProviderUri = viewModel.getProviderUri();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 12, viewModelProviderUri);
                if (viewModelProviderUri != null) {
                    viewModelProviderUriGetValue = viewModelProviderUri.getValue();
                }
            }
            // read viewModel.connectionUri
            if ((dirtyFlags & 0x32000L) != 0) {
                if (viewModel != null) {
                    viewModelConnectionUri = viewModel.getConnectionUri();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 13, viewModelConnectionUri);
                if (viewModelConnectionUri != null) {
                    viewModelConnectionUriGetValue = viewModelConnectionUri.getValue();
                }
            }
            // read viewModel.enableDfs
            if ((dirtyFlags & 0x34000L) != 0) {
                if (viewModel != null) {
                    viewModelEnableDfs = viewModel.getEnableDfs();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 14, viewModelEnableDfs);
                if (viewModelEnableDfs != null) {
                    viewModelEnableDfsGetValue = viewModelEnableDfs.getValue();
                }
                // A null enableDfs value unboxes to false.
                safeUnboxViewModelEnableDfs = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableDfsGetValue);
            }
            // read viewModel.name
            if ((dirtyFlags & 0x38000L) != 0) {
                if (viewModel != null) {
                    viewModelName = viewModel.getName();
                }
                // Slot 15 is the last of the 16 field slots declared to the base constructor.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 15, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGetValue = viewModelName.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30004L) != 0) {
            // The same anonymous bit sets the check box and enables user and password only while
            // anonymous is false.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.editAnonymousCheckBox, safeUnboxViewModelAnonymous);
            this.editPasswordEditText.setEnabled(safeUnboxViewModelAnonymousNot);
            this.editUserEditText.setEnabled(safeUnboxViewModelAnonymousNot);
        }
        // Only bit 17 enters here, so listeners and click callbacks are attached once after
        // invalidateAll; setViewModel's bit 16 does not repeat this.
        if ((dirtyFlags & 0x20000L) != 0) {
            // The null arguments mean no extra checked-change callback; only the inverse listener
            // feeds viewModel.anonymous.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.editAnonymousCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, editAnonymousCheckBoxandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editDirectoryEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editDirectoryEditTextandroidTextAttrChanged);
            // mCallback3 (source id 2) goes on the directory search button, and mCallback2 (source
            // id 1) goes on the host select button below.
            this.editDirectorySearchButton.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editDomainEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editDomainEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.editEnableDfsCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, editEnableDfsCheckBoxandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editHostEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editHostEditTextandroidTextAttrChanged);
            this.editHostSelectButton.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editNameEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.editOptionExtensionCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, editOptionExtensionCheckBoxandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.editOptionSafeTransferCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, editOptionSafeTransferCheckBoxandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPasswordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPasswordEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPortEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPortEditTextandroidTextAttrChanged);
            // The spinner uses the item-selected listener form, with no extra selection callbacks.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.editStorageSpinner, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, editStorageSpinnerandroidSelectedItemPositionAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editUserEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editUserEditTextandroidTextAttrChanged);
            // The two material buttons get source ids 3 and 4.
            this.mboundView17.setOnClickListener(mCallback4);
            this.mboundView18.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            // Writes the folder value into the field; if the text changes, the watcher attached
            // above feeds it back into the flow, which already holds that value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editDirectoryEditText, viewModelFolderGetValue);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editDomainEditText, viewModelDomainGetValue);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.editEnableDfsCheckBox, safeUnboxViewModelEnableDfs);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            // A null host, as when no view model is set, is passed straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editHostEditText, viewModelHostGetValue);
        }
        if ((dirtyFlags & 0x38000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editNameEditText, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.editOptionExtensionCheckBox, safeUnboxViewModelExtension);
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.editOptionSafeTransferCheckBox, safeUnboxViewModelSafeTransfer);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPasswordEditText, viewModelPasswordGetValue);
        }
        // The port String is shown exactly as the flow holds it.
        if ((dirtyFlags & 0x30001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPortEditText, viewModelPortGetValue);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            // Applies the storage index unboxed above, 0 when the flow or the view model is
            // missing.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.editStorageSpinner, safeUnboxViewModelStorageIndex);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editUserEditText, viewModelUserGetValue);
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            // Hands the busy flag to the progress include.
            this.mboundView01.setIsBusy(viewModelIsBusyGetValue);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            // Shows the connection URI string, or whatever setText does with null when none is
            // available.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelConnectionUriGetValue);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelProviderUriGetValue);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            // setCheckResult receives the check-connection button and the current result, null
            // when none is available.
            com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit.EditFragmentKt.setCheckResult(this.mboundView17, viewModelConnectionResultGetValue);
        }
        // Runs the nested binding after setIsBusy, so it applies the new busy value within this
        // same pass.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    // callback bindings
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Picks the action by the source id stored in the OnClickListener; an id other than 1 to 4
        // does nothing. Each case reads mViewModel at click time, so a click before setViewModel,
        // or after it is set to null, is ignored.
        switch(sourceId) {
            // Source id 1, from editHostSelectButton via mCallback2.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit.EditViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickSearchHost();
                }
                break;
            }
            // Source id 4, from mboundView18 via mCallback5.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit.EditViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickAccept();
                }
                break;
            }
            // Source id 3, from mboundView17 via mCallback4.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit.EditViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickCheckConnection();
                }
                break;
            }
            // Source id 2, from editDirectorySearchButton via mCallback3.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit.EditViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickSelectFolder();
                }
                break;
            }
        }
    }
}
