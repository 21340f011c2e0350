/*
 * Ties the two pictures of page one to a PageOneViewModel. The constructor maps three views,
 * creates click callbacks 1 and 2, then schedules a full rebind that attaches them. Nothing in the
 * layout is observed, so setting a view model only marks a flag, and each click reads the current
 * view model and forwards the choice.
 */
package com.renvera.galdera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Flag bits: 0x1 view model replaced, 0x2 full rebind (attaches the two click callbacks once; they
 * read mViewModel when clicked).
 */
public class PageOneFragmentBindingImpl extends PageOneFragmentBinding implements com.renvera.galdera.generated.callback.OnClickListener.Listener {

    /**
     * Both are null: there are no included layouts and no views kept by id alone, so every slot
     * comes from a binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;

    /**
     * All bits are set at first, but the constructor's invalidateAll narrows this to 0x2.
     */
    private long mDirtyFlags = -1L;

    public PageOneFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, and 1 and 2 are the two pictures.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PageOneFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.ivEmpOne.setTag(null);
        this.ivEmpTwo.setTag(null);
        // The root is kept here because the base class has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 are the sourceId values that _internalCallbackOnClick turns into the user's
        // choice.
        mCallback3 = new com.renvera.galdera.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.renvera.galdera.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (12 == variableId) {
            setViewModel((com.renvera.galdera.ui.master_registration.viewModel.PageOneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvera.galdera.ui.master_registration.viewModel.PageOneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings tests only 0x2, so this bit alone rebinds nothing; the callbacks
            // already read mViewModel live.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock, so flags set during the pass wait for the next
            // one.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivEmpOne.setOnClickListener(mCallback3);
            this.ivEmpTwo.setOnClickListener(mCallback4);
        }
    }

    /**
     * 1: the first picture calls userImageClick(1) (solo), 2: the second userImageClick(2) (team);
     * clicks are ignored while there is no view model.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.renvera.galdera.ui.master_registration.viewModel.PageOneViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // Any id other than 1 gives 2; since only callbacks 1 and 2 are built, the mapping is
            // exact.
            viewModel.userImageClick(sourceId == 1 ? 1 : 2);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
