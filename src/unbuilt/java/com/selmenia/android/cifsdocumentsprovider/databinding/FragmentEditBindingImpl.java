/*
 * Binds the edit screen's views to an EditViewModel whose fields are Kotlin StateFlows, in both
 * directions. Setting the view model through setViewModel or setVariable marks a dirty bit and
 * schedules executeBindings. That pass reads each flow whose bit is set, subscribes to it in a
 * local slot numbered like its bit, and writes the value into its widget; a later emission comes
 * back through onFieldChange, which sets that one bit again. Edits in text fields and check boxes
 * flow back through inverse listeners that write the flows directly, and four buttons reach view
 * model methods through _internalCallbackOnClick. All pending state lives in the single long
 * mDirtyFlags, guarded by synchronizing on this, and an included progress layout is invalidated,
 * rebound and given the lifecycle owner together with this binding.
 */
package com.selmenia.android.cifsdocumentsprovider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

/**
 * Concrete binding for the edit layout. It also implements the click Listener interface: each of
 * the four OnClickListener objects is built with this instance and an id from 1 to 4, and
 * _internalCallbackOnClick dispatches on that id.
 */
public class FragmentEditBindingImpl extends FragmentEditBinding implements com.selmenia.android.cifsdocumentsprovider.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single include: binding slot 0, the root FrameLayout, holds
     * layout_view_progress, whose binding is stored at index 18 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is captured for its id alone; every view this class touches is reached
     * through a fixed index in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 slots cover indices 0 through 18: the root at 0, the seventeen bound views at 1 to
        // 17, and the included binding at 18.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"layout_view_progress"},
            new int[] {18},
            new int[] {com.selmenia.android.cifsdocumentsprovider.R.layout.layout_view_progress});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Binding of the included progress layout. It is invalidated, checked for pending work,
     * rebound and handed the lifecycle owner together with this binding, and it receives the
     * isBusy value through setIsBusy.
     */
    @NonNull
    private final LayoutViewProgressBinding mboundView01;
    /**
     * Shows the view model's connectionUri text; no inverse listener is attached, so the value
     * only flows from the view model to the view.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Shows the view model's providerUri text, also one-way.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Button that triggers onClickCheckConnection through mCallback10; it is also passed to
     * EditFragmentKt.setCheckResult together with the current connectionResult value.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView16;
    /**
     * Button that triggers onClickAccept through mCallback11.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView17;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * The click callbacks are built in the constructor with ids 1 to 4: mCallback8 is id 1 (host
     * search), mCallback9 id 2 (folder selection), mCallback10 id 3 (connection check) and
     * mCallback11 id 4 (accept), matching the cases of _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * mapBindings walks the inflated tree under root and fills a 19-element array with the bound
     * views and the included binding described by sIncludes; that array is handed to the private
     * constructor.
     */
    public FragmentEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Takes each view out of the bindings array by a fixed index, so these indices must stay in
     * step with the layout and with the count of 19 given to mapBindings; a mismatched index
     * breaks the casts below.
     */
    private FragmentEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observable slots, matching local field ids 0 to 14 used by
        // updateStateFlowRegistration and onFieldChange. The remaining arguments fill the
        // superclass's view fields in its parameter order, taken from indices 1 to 13.
        super(bindingComponent, root, 15
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.EditText) bindings[2]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, so the tag is
        // free for other use once binding is set up.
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
        this.editUserEditText.setTag(null);
        // Index 0 is the root FrameLayout, the same view sIncludes names as the parent of the
        // included progress layout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (LayoutViewProgressBinding) bindings[18];
        // Registers the included binding as a child of this one, so the base class treats it as
        // part of this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.google.android.material.button.MaterialButton) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.google.android.material.button.MaterialButton) bindings[17];
        this.mboundView17.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback8 = new com.selmenia.android.cifsdocumentsprovider.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.selmenia.android.cifsdocumentsprovider.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.selmenia.android.cifsdocumentsprovider.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.selmenia.android.cifsdocumentsprovider.generated.callback.OnClickListener(this, 3);
        // By this point field initializers have set mDirtyFlags to all ones and created the
        // inverse listeners; invalidateAll replaces the flags with the single full-refresh bit and
        // schedules the first executeBindings, which reads every flow and installs every listener.
        invalidateAll();
    }

    /**
     * Forces a complete rebind of this binding and of the included progress binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 16 (0x10000) is set, yet every mask tested in executeBindings contains
                // it, for example 0x18001 = 0x10000 | 0x8000 | 0x1, so this one bit makes every
                // expression and the listener setup run again.
                mDirtyFlags = 0x10000L;
        }
        mboundView01.invalidateAll();
        // requestRebind schedules executeBindings rather than running it here; because the bits
        // are only ever OR-ed in, several invalidations made before it runs merge into one pass.
        requestRebind();
    }

    /**
     * True if any dirty bit of this binding is set or the included binding has work of its own;
     * the lock is released before the child is asked, so it is never held across the child's
     * check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 3, the viewModel variable, is accepted. Any other id leaves all state
     * untouched and returns false, telling the caller the variable does not belong to this layout;
     * a value for id 3 that is not an EditViewModel fails at the cast.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3: viewModel variable id
        if (3 == variableId) {
            setViewModel((com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit.EditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model before marking it dirty, so the executeBindings pass that follows
     * reads the new instance.
     */
    @Override
    public void setViewModel(@Nullable com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit.EditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 15 (0x8000) appears in every per-field mask, so replacing the view model
            // re-reads all fifteen flows and moves each subscription to the new instance's flows;
            // the listener setup, guarded by 0x10000 alone, is not repeated.
            mDirtyFlags |= 0x8000L;
        }
        // Notifies observers of this binding that property 3 changed, the same id setVariable
        // accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Hands the same owner to the included binding so its observations follow this owner's
     * lifecycle too; the superclass uses the owner for the StateFlow subscriptions made in
     * executeBindings.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered flow emits. localFieldId is the slot given to
     * updateStateFlowRegistration, 0 to 14, and picks the handler that sets bit 1 << localFieldId;
     * for example slot 6 is password and sets 0x40. A true result makes the base class schedule a
     * rebind, while an unknown slot returns false and triggers nothing.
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
                return onChangeViewModelFolder((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPassword((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelDomain((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelConnectionResult((kotlinx.coroutines.flow.StateFlow<com.selmenia.android.cifsdocumentsprovider.common.values.ConnectionResult>) object, fieldId);
            case 9 :
                return onChangeViewModelIsBusy((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelSafeTransfer((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelProviderUri((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelConnectionUri((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelEnableDfs((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelName((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 stands for a change of the whole flow value, the only kind a StateFlow reports;
     * any other id is ignored. For port the bit is 0x1, so the next pass re-reads port and
     * rewrites only editPortEditText.
     */
    private boolean onChangeViewModelPort(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelPort, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2, which refreshes editHostEditText on the next pass.
     */
    private boolean onChangeViewModelHost(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelHost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4; anonymous feeds its check box and the enabled state of the user and password
     * fields, so one change updates all three views.
     */
    private boolean onChangeViewModelAnonymous(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelAnonymous, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8, refreshing editUserEditText.
     */
    private boolean onChangeViewModelUser(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10, refreshing the extension option check box.
     */
    private boolean onChangeViewModelExtension(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelExtension, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20; the folder flow feeds editDirectoryEditText.
     */
    private boolean onChangeViewModelFolder(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelFolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDomain(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelDomain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100; a new connection result reaches mboundView16 through
     * EditFragmentKt.setCheckResult.
     */
    private boolean onChangeViewModelConnectionResult(kotlinx.coroutines.flow.StateFlow<com.selmenia.android.cifsdocumentsprovider.common.values.ConnectionResult> ViewModelConnectionResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200; isBusy is forwarded to the included progress binding.
     */
    private boolean onChangeViewModelIsBusy(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSafeTransfer(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelSafeTransfer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProviderUri(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelProviderUri, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConnectionUri(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelConnectionUri, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableDfs(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelEnableDfs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000, the highest per-flow bit; name is the last of the fifteen observable slots.
     */
    private boolean onChangeViewModelName(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in three stages: read every flow whose own bit, the view model bit
     * or the full-refresh bit is set, moving its subscription to the current flow; attach widget
     * listeners on full refresh only; then write each value into its view under the same mask. All
     * values are computed before any view is touched, and the included binding is executed last.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the dirty bits under the lock in one step, so a flow that emits while
        // this pass runs sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit.EditViewModel viewModel = mViewModel;
        // viewModel.port
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelPort = null;
        // viewModel.port.getValue()
        java.lang.String viewModelPortGetValue = null;
        // viewModel.host
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelHost = null;
        // viewModel.host.getValue()
        java.lang.String viewModelHostGetValue = null;
        // viewModel.anonymous
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelAnonymous = null;
        // safeUnbox(viewModel.anonymous.getValue())
        boolean viewModelAnonymousGetValueUnbox = false;
        // !safeUnbox(viewModel.anonymous.getValue())
        boolean viewModelAnonymousGetValueUnboxNot = false;
        // viewModel.user
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelUser = null;
        // viewModel.user.getValue()
        java.lang.String viewModelUserGetValue = null;
        // viewModel.extension
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelExtension = null;
        // safeUnbox(viewModel.extension.getValue())
        boolean viewModelExtensionGetValueUnbox = false;
        // viewModel.folder
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelFolder = null;
        // viewModel.folder.getValue()
        java.lang.String viewModelFolderGetValue = null;
        // viewModel.password
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelPassword = null;
        // viewModel.password.getValue()
        java.lang.String viewModelPasswordGetValue = null;
        // viewModel.domain
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelDomain = null;
        // viewModel.domain.getValue()
        java.lang.String viewModelDomainGetValue = null;
        // viewModel.connectionResult
        kotlinx.coroutines.flow.StateFlow<com.selmenia.android.cifsdocumentsprovider.common.values.ConnectionResult> viewModelConnectionResult = null;
        // viewModel.connectionResult.getValue()
        com.selmenia.android.cifsdocumentsprovider.common.values.ConnectionResult viewModelConnectionResultGetValue = null;
        // viewModel.isBusy()
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsBusy = null;
        // viewModel.isBusy().getValue()
        java.lang.Boolean viewModelIsBusyGetValue = null;
        // viewModel.safeTransfer
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelSafeTransfer = null;
        // safeUnbox(viewModel.safeTransfer.getValue())
        boolean viewModelSafeTransferGetValueUnbox = false;
        // viewModel.providerUri
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelProviderUri = null;
        // viewModel.providerUri.getValue()
        java.lang.String viewModelProviderUriGetValue = null;
        // viewModel.connectionUri
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelConnectionUri = null;
        // viewModel.connectionUri.getValue()
        java.lang.String viewModelConnectionUriGetValue = null;
        // viewModel.enableDfs
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelEnableDfs = null;
        // safeUnbox(viewModel.enableDfs.getValue())
        boolean viewModelEnableDfsGetValueUnbox = false;
        // viewModel.name
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelName = null;
        // viewModel.name.getValue()
        java.lang.String viewModelNameGetValue = null;

        // 0x1ffff covers all seventeen flags, 0 to 16; with none set the reading stage is skipped
        // and every local keeps its null or false default.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Each reading block repeats one pattern, keyed by the flow's own bit plus 0x18000
            // (view model and full refresh). With a null view model the flow stays null, its
            // subscription is dropped and the widget later receives null.
            if ((dirtyFlags & 0x18001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.port
                        viewModelPort = viewModel.getPort();
                    }
                    // Puts the current port flow in slot 0, replacing whatever flow was there, so
                    // after a view model change the old instance's flow is no longer observed; a
                    // null flow only removes the registration.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelPort);


                    if (viewModelPort != null) {
                        // read viewModel.port.getValue()
                        viewModelPortGetValue = viewModelPort.getValue();
                    }
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.host
                        viewModelHost = viewModel.getHost();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelHost);


                    if (viewModelHost != null) {
                        // read viewModel.host.getValue()
                        viewModelHostGetValue = viewModelHost.getValue();
                    }
            }
            // Anonymous yields two values, the checked state and its negation. safeUnbox turns a
            // null flow or null value into false, so without a view model the box is unchecked and
            // the user and password fields end up enabled.
            if ((dirtyFlags & 0x18004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.anonymous
                        viewModelAnonymous = viewModel.getAnonymous();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelAnonymous);


                    // read safeUnbox(viewModel.anonymous.getValue())
                    viewModelAnonymousGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAnonymous != null ? viewModelAnonymous.getValue() : null);


                    // read !safeUnbox(viewModel.anonymous.getValue())
                    viewModelAnonymousGetValueUnboxNot = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelAnonymousGetValueUnbox));
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.user
                        viewModelUser = viewModel.getUser();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelUser);


                    if (viewModelUser != null) {
                        // read viewModel.user.getValue()
                        viewModelUserGetValue = viewModelUser.getValue();
                    }
            }
            // extension, and safeTransfer and enableDfs below, are unboxed with safeUnbox, so a
            // null becomes an unchecked box rather than a NullPointerException.
            if ((dirtyFlags & 0x18010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.extension
                        viewModelExtension = viewModel.getExtension();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelExtension);


                    // read safeUnbox(viewModel.extension.getValue())
                    viewModelExtensionGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExtension != null ? viewModelExtension.getValue() : null);
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.folder
                        viewModelFolder = viewModel.getFolder();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelFolder);


                    if (viewModelFolder != null) {
                        // read viewModel.folder.getValue()
                        viewModelFolderGetValue = viewModelFolder.getValue();
                    }
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.domain
                        viewModelDomain = viewModel.getDomain();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelDomain);


                    if (viewModelDomain != null) {
                        // read viewModel.domain.getValue()
                        viewModelDomainGetValue = viewModelDomain.getValue();
                    }
            }
            // The connection result is kept as the raw object, null included, and passed unchanged
            // to setCheckResult.
            if ((dirtyFlags & 0x18100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.connectionResult
                        viewModelConnectionResult = viewModel.getConnectionResult();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 8, viewModelConnectionResult);


                    if (viewModelConnectionResult != null) {
                        // read viewModel.connectionResult.getValue()
                        viewModelConnectionResultGetValue = viewModelConnectionResult.getValue();
                    }
            }
            // isBusy is left boxed, so a null value reaches the included binding's setIsBusy as
            // null rather than false.
            if ((dirtyFlags & 0x18200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isBusy()
                        viewModelIsBusy = viewModel.isBusy();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 9, viewModelIsBusy);


                    if (viewModelIsBusy != null) {
                        // read viewModel.isBusy().getValue()
                        viewModelIsBusyGetValue = viewModelIsBusy.getValue();
                    }
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.safeTransfer
                        viewModelSafeTransfer = viewModel.getSafeTransfer();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 10, viewModelSafeTransfer);


                    // read safeUnbox(viewModel.safeTransfer.getValue())
                    viewModelSafeTransferGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSafeTransfer != null ? viewModelSafeTransfer.getValue() : null);
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.providerUri
                        viewModelProviderUri = viewModel.getProviderUri();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 11, viewModelProviderUri);


                    if (viewModelProviderUri != null) {
                        // read viewModel.providerUri.getValue()
                        viewModelProviderUriGetValue = viewModelProviderUri.getValue();
                    }
            }
            // The connectionUri mask is 0x19000 = 0x10000 | 0x8000 | 0x1000, flag 12 plus the two
            // shared bits.
            if ((dirtyFlags & 0x19000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.connectionUri
                        viewModelConnectionUri = viewModel.getConnectionUri();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 12, viewModelConnectionUri);


                    if (viewModelConnectionUri != null) {
                        // read viewModel.connectionUri.getValue()
                        viewModelConnectionUriGetValue = viewModelConnectionUri.getValue();
                    }
            }
            // enableDfs uses 0x1a000, its own bit 0x2000 plus the shared bits.
            if ((dirtyFlags & 0x1a000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.enableDfs
                        viewModelEnableDfs = viewModel.getEnableDfs();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 13, viewModelEnableDfs);


                    // read safeUnbox(viewModel.enableDfs.getValue())
                    viewModelEnableDfsGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableDfs != null ? viewModelEnableDfs.getValue() : null);
            }
            // name uses 0x1c000, its own bit 0x4000 plus the shared bits.
            if ((dirtyFlags & 0x1c000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 14, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
            }
        }
        // Views are written under the same masks used for reading, so a view is only updated when
        // its value was just recomputed; otherwise the local would still hold its default and
        // blank the view.
        if ((dirtyFlags & 0x18004L) != 0) {

            // setChecked only touches the box when its state differs, so a value the inverse
            // listener has just written does not echo back into the widget.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.editAnonymousCheckBox, viewModelAnonymousGetValueUnbox);
            // User and password are editable only while anonymous is off.
            this.editPasswordEditText.setEnabled(viewModelAnonymousGetValueUnboxNot);
            this.editUserEditText.setEnabled(viewModelAnonymousGetValueUnboxNot);
        }
        // Listeners are attached on full refresh only, not when just the view model changes; each
        // one reads mViewModel at the moment it fires, so replacing the view model needs no
        // rewiring.
        if ((dirtyFlags & 0x10000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.editAnonymousCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, anonymousListener);
            // The three text callbacks are null; the final argument is the inverse listener the
            // watcher notifies on text changes, which copies the edit into the view model flow.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editDirectoryEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, directoryListener);
            // The directory search button uses mCallback9 (id 2), leading to onClickSelectFolder.
            this.editDirectorySearchButton.setOnClickListener(mCallback9);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editDomainEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, domainListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.editEnableDfsCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, enableDfsListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editHostEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, hostListener);
            // The host select button uses mCallback8 (id 1), leading to onClickSearchHost.
            this.editHostSelectButton.setOnClickListener(mCallback8);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.editOptionExtensionCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, extensionListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.editOptionSafeTransferCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, safeTransferListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPasswordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPortEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, portListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editUserEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userListener);
            // mboundView16 gets id 3 (check connection) and mboundView17 id 4 (accept).
            this.mboundView16.setOnClickListener(mCallback10);
            this.mboundView17.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so an
            // edit that went into the view model and came back does not rewrite the field or fire
            // its watcher again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editDirectoryEditText, viewModelFolderGetValue);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editDomainEditText, viewModelDomainGetValue);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.editEnableDfsCheckBox, viewModelEnableDfsGetValueUnbox);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editHostEditText, viewModelHostGetValue);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editNameEditText, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.editOptionExtensionCheckBox, viewModelExtensionGetValueUnbox);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.editOptionSafeTransferCheckBox, viewModelSafeTransferGetValueUnbox);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            // The password text is written back from its flow exactly like the other text fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPasswordEditText, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPortEditText, viewModelPortGetValue);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editUserEditText, viewModelUserGetValue);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
                // Passes the boxed isBusy value to the included layout, which applies it when
                // executed below.
                mboundView01.setIsBusy(viewModelIsBusyGetValue);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelConnectionUriGetValue);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelProviderUriGetValue);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            // Hands the connection result, possibly null, to EditFragmentKt.setCheckResult
            // together with the check-connection button; how each result is shown is decided
            // there.
            com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit.EditFragmentKt.setCheckResult(this.mboundView16, viewModelConnectionResultGetValue);
        }
        // Runs the included binding's pending work after this binding has set its values, so the
        // setIsBusy call above takes effect in the same pass.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel
        com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit.EditViewModel viewModel = mViewModel;



        // sourceId is the id the callback was built with in the constructor. Each case calls one
        // view model method and does nothing when no view model is set; mViewModel is read once
        // into a local, so the null check and the call always use the same instance.
        switch(sourceId) {
            // Id 4, from mboundView17: accept the edited settings.
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickAccept();
                }
                break;
            }
            // Id 3, from mboundView16: check the connection.
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickCheckConnection();
                }
                break;
            }
            // Id 2, from the directory search button: choose a folder.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickSelectFolder();
                }
                break;
            }
            // Id 1, from the host select button: search for a host.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickSearchHost();
                }
                break;
            }
        }
    }
    // Listeners
    private InverseBindingListener anonymousListener = new InverseBindingListener() {
        // Copies the anonymous box's checked state into viewModel.anonymous. If the view model or
        // the flow is null the change is dropped, and the flow keeps its old value until a later
        // change arrives.
        @Override
        public void onChange() {
            // Inverse of viewModel.anonymous.value
            // is viewModel.anonymous.setValue((java.lang.Boolean) value)
            boolean value = editAnonymousCheckBox.isChecked();
            // localize variables for thread safety
            // viewModel.anonymous != null
            boolean viewModelAnonymousJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.anonymous
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelAnonymous = null;
            // viewModel
            com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit.EditViewModel viewModel = mViewModel;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.anonymous
                viewModelAnonymous = viewModel.getAnonymous();

                viewModelAnonymousJavaLangObjectNull = (viewModelAnonymous) != (null);
                if (viewModelAnonymousJavaLangObjectNull) {




                    // The ternary only boxes the primitive. A StateFlow ignores a value equal to
                    // its current one, so setting the same state again causes no emission and no
                    // rebind.
                    viewModelAnonymous.setValue(((boolean) (value)?true:false));
                }
            }
        }
    };
    private InverseBindingListener directoryListener = new InverseBindingListener() {
        // Copies the text of editDirectoryEditText into viewModel.folder, skipped when the view
        // model or the flow is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.folder.value
            // is viewModel.folder.setValue((String) value)
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editDirectoryEditText);
            // localize variables for thread safety
            // viewModel.folder != null
            boolean viewModelFolderJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.folder
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelFolder = null;
            // viewModel
            com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit.EditViewModel viewModel = mViewModel;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.folder
                viewModelFolder = viewModel.getFolder();

                viewModelFolderJavaLangObjectNull = (viewModelFolder) != (null);
                if (viewModelFolderJavaLangObjectNull) {




                    // The string from getTextString is stored as typed; no trimming or validation
                    // happens in this binding.
                    viewModelFolder.setValue(((java.lang.String) (value)));
                }
            }
        }
    };
    private InverseBindingListener domainListener = new InverseBindingListener() {
        // Copies editDomainEditText into viewModel.domain under the same two null checks.
        @Override
        public void onChange() {
            // Inverse of viewModel.domain.value
            // is viewModel.domain.setValue((String) value)
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editDomainEditText);
            // localize variables for thread safety
            // viewModel.domain != null
            boolean viewModelDomainJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.domain
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelDomain = null;
            // viewModel
            com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit.EditViewModel viewModel = mViewModel;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.domain
                viewModelDomain = viewModel.getDomain();

                viewModelDomainJavaLangObjectNull = (viewModelDomain) != (null);
                if (viewModelDomainJavaLangObjectNull) {




                    viewModelDomain.setValue(((java.lang.String) (value)));
                }
            }
        }
    };
    private InverseBindingListener enableDfsListener = new InverseBindingListener() {
        // Copies the DFS check box state into viewModel.enableDfs; the write sets bit 0x2000 and
        // causes a rebind only if the value actually changed.
        @Override
        public void onChange() {
            // Inverse of viewModel.enableDfs.value
            // is viewModel.enableDfs.setValue((java.lang.Boolean) value)
            boolean value = editEnableDfsCheckBox.isChecked();
            // localize variables for thread safety
            // viewModel.enableDfs != null
            boolean viewModelEnableDfsJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.enableDfs
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelEnableDfs = null;
            // viewModel
            com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit.EditViewModel viewModel = mViewModel;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.enableDfs
                viewModelEnableDfs = viewModel.getEnableDfs();

                viewModelEnableDfsJavaLangObjectNull = (viewModelEnableDfs) != (null);
                if (viewModelEnableDfsJavaLangObjectNull) {




                    viewModelEnableDfs.setValue(((boolean) (value)?true:false));
                }
            }
        }
    };
    private InverseBindingListener hostListener = new InverseBindingListener() {
        // Copies editHostEditText into viewModel.host; text filled in by executeBindings also
        // passes through here but only carries the flow's own value back.
        @Override
        public void onChange() {
            // Inverse of viewModel.host.value
            // is viewModel.host.setValue((String) value)
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editHostEditText);
            // localize variables for thread safety
            // viewModel.host != null
            boolean viewModelHostJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.host
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelHost = null;
            // viewModel
            com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit.EditViewModel viewModel = mViewModel;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.host
                viewModelHost = viewModel.getHost();

                viewModelHostJavaLangObjectNull = (viewModelHost) != (null);
                if (viewModelHostJavaLangObjectNull) {




                    viewModelHost.setValue(((java.lang.String) (value)));
                }
            }
        }
    };
    private InverseBindingListener nameListener = new InverseBindingListener() {
        // Copies editNameEditText into viewModel.name. The write returns through onFieldChange as
        // bit 0x4000, and the resulting setText is skipped because the text already matches.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.value
            // is viewModel.name.setValue((String) value)
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editNameEditText);
            // localize variables for thread safety
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelName = null;
            // viewModel
            com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit.EditViewModel viewModel = mViewModel;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.name
                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.setValue(((java.lang.String) (value)));
                }
            }
        }
    };
    private InverseBindingListener extensionListener = new InverseBindingListener() {
        // Copies the extension option box into viewModel.extension under the same null checks.
        @Override
        public void onChange() {
            // Inverse of viewModel.extension.value
            // is viewModel.extension.setValue((java.lang.Boolean) value)
            boolean value = editOptionExtensionCheckBox.isChecked();
            // localize variables for thread safety
            // viewModel.extension != null
            boolean viewModelExtensionJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.extension
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelExtension = null;
            // viewModel
            com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit.EditViewModel viewModel = mViewModel;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.extension
                viewModelExtension = viewModel.getExtension();

                viewModelExtensionJavaLangObjectNull = (viewModelExtension) != (null);
                if (viewModelExtensionJavaLangObjectNull) {




                    viewModelExtension.setValue(((boolean) (value)?true:false));
                }
            }
        }
    };
    private InverseBindingListener safeTransferListener = new InverseBindingListener() {
        // Copies the safe transfer option box into viewModel.safeTransfer; a null view model or
        // flow drops the change.
        @Override
        public void onChange() {
            // Inverse of viewModel.safeTransfer.value
            // is viewModel.safeTransfer.setValue((java.lang.Boolean) value)
            boolean value = editOptionSafeTransferCheckBox.isChecked();
            // localize variables for thread safety
            // viewModel.safeTransfer != null
            boolean viewModelSafeTransferJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.safeTransfer
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelSafeTransfer = null;
            // viewModel
            com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit.EditViewModel viewModel = mViewModel;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.safeTransfer
                viewModelSafeTransfer = viewModel.getSafeTransfer();

                viewModelSafeTransferJavaLangObjectNull = (viewModelSafeTransfer) != (null);
                if (viewModelSafeTransferJavaLangObjectNull) {




                    viewModelSafeTransfer.setValue(((boolean) (value)?true:false));
                }
            }
        }
    };
    private InverseBindingListener passwordListener = new InverseBindingListener() {
        // Copies editPasswordEditText into viewModel.password as a plain string, the same way as
        // the other text fields.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.value
            // is viewModel.password.setValue((String) value)
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPasswordEditText);
            // localize variables for thread safety
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelPassword = null;
            // viewModel
            com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit.EditViewModel viewModel = mViewModel;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.password
                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.setValue(((java.lang.String) (value)));
                }
            }
        }
    };
    private InverseBindingListener portListener = new InverseBindingListener() {
        // Port stays a String: the field's text is stored as typed, and no conversion to a number
        // happens in this binding.
        @Override
        public void onChange() {
            // Inverse of viewModel.port.value
            // is viewModel.port.setValue((String) value)
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPortEditText);
            // localize variables for thread safety
            // viewModel.port != null
            boolean viewModelPortJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.port
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelPort = null;
            // viewModel
            com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit.EditViewModel viewModel = mViewModel;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.port
                viewModelPort = viewModel.getPort();

                viewModelPortJavaLangObjectNull = (viewModelPort) != (null);
                if (viewModelPortJavaLangObjectNull) {




                    viewModelPort.setValue(((java.lang.String) (value)));
                }
            }
        }
    };
    private InverseBindingListener userListener = new InverseBindingListener() {
        // Copies editUserEditText into viewModel.user; the user can type here only while anonymous
        // is off, because executeBindings disables the field otherwise.
        @Override
        public void onChange() {
            // Inverse of viewModel.user.value
            // is viewModel.user.setValue((String) value)
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editUserEditText);
            // localize variables for thread safety
            // viewModel.user != null
            boolean viewModelUserJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.user
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelUser = null;
            // viewModel
            com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit.EditViewModel viewModel = mViewModel;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.user
                viewModelUser = viewModel.getUser();

                viewModelUserJavaLangObjectNull = (viewModelUser) != (null);
                if (viewModelUserJavaLangObjectNull) {




                    // Text set by executeBindings also fires this watcher, but it writes back the
                    // value the flow already holds, which the StateFlow treats as no change.
                    viewModelUser.setValue(((java.lang.String) (value)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.port
        flag 1 (0x2L): viewModel.host
        flag 2 (0x4L): viewModel.anonymous
        flag 3 (0x8L): viewModel.user
        flag 4 (0x10L): viewModel.extension
        flag 5 (0x20L): viewModel.folder
        flag 6 (0x40L): viewModel.password
        flag 7 (0x80L): viewModel.domain
        flag 8 (0x100L): viewModel.connectionResult
        flag 9 (0x200L): viewModel.isBusy()
        flag 10 (0x400L): viewModel.safeTransfer
        flag 11 (0x800L): viewModel.providerUri
        flag 12 (0x1000L): viewModel.connectionUri
        flag 13 (0x2000L): viewModel.enableDfs
        flag 14 (0x4000L): viewModel.name
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): null
    flag mapping end*/
}
