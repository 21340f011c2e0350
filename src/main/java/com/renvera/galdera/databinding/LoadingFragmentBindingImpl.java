/*
 * Implements the loading screen binding by tracking what changed in a long of dirty bits and
 * refreshing the text view from the view model's loadingText LiveData. Setting the view model, a
 * LiveData emission and invalidateAll each set one bit and ask for a rebind. executeBindings then
 * takes and clears the bits under a lock, re-subscribes to the current LiveData and writes its
 * value into the text view.
 */
package com.renvera.galdera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvera.galdera.R;

public class LoadingFragmentBindingImpl extends LoadingFragmentBinding {

    /**
     * Maps the progress bar's id to slot 2 of the bindings array that mapBindings fills; slot 0 is
     * the root and slot 1 the text view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar2, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    public LoadingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for three slots, matching indices 0 to 2 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LoadingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; the loadingText LiveData is the only one, as
        // local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once mapBindings has found these views by them, leaving the tags free
        // for other uses.
        this.rootConstraintLayout.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // Forces the first pass: executeBindings then sees bit 0x4 and sets the text even if no
        // view model was ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any bits already set are replaced, and since the 0x7
                // mask in executeBindings takes any bit, this still causes a full refresh.
                mDirtyFlags = 0x4L;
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
        // Only this id is accepted, and it is the same id setViewModel announces through
        // notifyPropertyChanged; any other id returns false without storing anything.
        if (12 == variableId) {
            setViewModel((com.renvera.galdera.ui.loading.viewModel.LoadingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renvera.galdera.ui.loading.viewModel.LoadingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings fetch the loadingText LiveData again from the
            // new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings; no other field is
                // observed, so other ids report no change.
                return onChangeViewModelLoadingText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingText(androidx.lifecycle.LiveData<java.lang.String> ViewModelLoadingText, int fieldId) {
        // Only a fieldId of 0 marks the binding dirty; returning true tells the base class a
        // rebind is needed.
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
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change arriving during this
            // method sets new bits and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvera.galdera.ui.loading.viewModel.LoadingViewModel viewModel = mViewModel;
        java.lang.String viewModelLoadingTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLoadingText = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loadingText
                    viewModelLoadingText = viewModel.getLoadingText();
                }
                // Replaces the observer in slot 0, so after a new view model the old LiveData no
                // longer drives this view; passing null drops the registration.
                updateLiveDataRegistration(0, viewModelLoadingText);


                if (viewModelLoadingText != null) {
                    // read viewModel.loadingText.getValue()
                    viewModelLoadingTextGetValue = viewModelLoadingText.getValue();
                }
        }
        // With a null view model or an empty LiveData, the value stays null and the text view is
        // set to null.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, viewModelLoadingTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
