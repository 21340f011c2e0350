/*
 * Keeps the last page's finish button and progress bar in step with two view models. The
 * constructor maps four views, builds one click callback and schedules a full rebind.
 * executeBindings reads isLoading from the shared view model and re-registers that live data in
 * observed slot 0, so later value changes arrive through onFieldChange; it then passes the value
 * to the progress bar. The finish callback is attached only on a full rebind and calls the page
 * view model found at click time.
 */
package com.renvera.galdera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Flag bits: 0x1 sharedViewModel.isLoading changed, 0x2 view model replaced, 0x4 shared view model
 * replaced, 0x8 full rebind (attaches the finish callback once; it reads mViewModel when clicked).
 */
public class PageLastFragmentBindingImpl extends PageLastFragmentBinding implements com.renvera.galdera.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title is found by id; slots 0 to 2 carry binding tags.
        sViewsWithIds.put(com.renvera.galdera.R.id.tvTitleMasterLast, 3);
    }
    /**
     * Holds the root, because the base class has no field for it; the constructor clears its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;

    /**
     * All bits start set, but invalidateAll in the constructor narrows this to 0x8.
     */
    private long mDirtyFlags = -1L;

    public PageLastFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the button, 2 the bar and 3 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PageLastFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 is sharedViewModel.isLoading.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.btnFinishMaster.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbMasterLast.setTag(null);
        setRootTag(root);
        mCallback5 = new com.renvera.galdera.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 picks the page view model and 9 the shared one, the ids their setters pass to
        // notifyPropertyChanged; any other id returns false.
        if (12 == variableId) {
            setViewModel((com.renvera.galdera.ui.master_registration.viewModel.PageLastViewModel) variable);
        }
        else if (9 == variableId) {
            setSharedViewModel((com.renvera.galdera.ui.master_registration.viewModel.MasterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvera.galdera.ui.master_registration.viewModel.PageLastViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setSharedViewModel(@Nullable com.renvera.galdera.ui.master_registration.viewModel.MasterViewModel SharedViewModel) {
        this.mSharedViewModel = SharedViewModel;
        synchronized(this) {
            // Or-ed so that pending isLoading and full-rebind bits survive; 0x4 lies inside 0xd,
            // so the bar is refreshed for the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the isLoading live data registered in executeBindings, with field id 0
        // counts as a change. Returning true asks for a rebind; any other change is ignored.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one model.
        com.renvera.galdera.ui.master_registration.viewModel.MasterViewModel sharedViewModel = mSharedViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> sharedViewModelIsLoading = null;
        boolean safeUnboxSharedViewModelIsLoading = false;

        // 0xd covers isLoading, the shared view model and the initial bind.
        if ((dirtyFlags & 0xdL) != 0) {
                // With no shared view model the live data stays null, and safeUnbox turns the
                // missing value into false.
                if (sharedViewModel != null) {
                    sharedViewModelIsLoading = sharedViewModel.isLoading();
                }
                // Moves the observer in slot 0 to the current live data, so the old live data of a
                // replaced model no longer triggers rebinds.
                updateLiveDataRegistration(0, sharedViewModelIsLoading);
                safeUnboxSharedViewModelIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(sharedViewModelIsLoading != null ? sharedViewModelIsLoading.getValue() : null);
        }
        // 0x8 is set only by invalidateAll, so the listener is attached on full rebinds only.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnFinishMaster.setOnClickListener(mCallback5);
        }
        // For example, dirty 0x4 (a new shared model) gives 0x4 & 0xd = 0x4, so the bar is
        // updated, while 0x4 & 0x8 = 0 leaves the listener alone.
        if ((dirtyFlags & 0xdL) != 0) {
            com.renvera.galdera.modern.adapter.BindingAdaptersKt.setVisibility(this.pbMasterLast, safeUnboxSharedViewModelIsLoading);
        }
    }

    /**
     * 1: the finish button calls finishClick; ignored while there is no view model.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked, because mCallback5, built with id 1, is the only callback.
        com.renvera.galdera.ui.master_registration.viewModel.PageLastViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.finishClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): sharedViewModel.isLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): sharedViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
