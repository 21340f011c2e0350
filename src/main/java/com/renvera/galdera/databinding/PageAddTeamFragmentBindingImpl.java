/*
 * Connects the add-team page's views to a PageAddTeamViewModel. The constructor maps five views,
 * wraps two click callbacks and schedules a full rebind through invalidateAll. setViewModel, which
 * setVariable also reaches, stores the model and flags a change. executeBindings, run later by the
 * data-binding library, takes the dirty flags and applies them. Clicks reach
 * _internalCallbackOnClick, which reads the model current at click time, so swapping models needs
 * no new listeners.
 */
package com.renvera.galdera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvera.galdera.R;

/**
 * Flag bits: 0x1 view model replaced, 0x2 full rebind (attaches the two click callbacks once; they
 * read mViewModel when clicked).
 */
public class PageAddTeamFragmentBindingImpl extends PageAddTeamFragmentBinding implements com.renvera.galdera.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Holds the views that have an id but no binding expression, each mapped to its slot in
        // the array mapBindings fills; slots 3 and 4 match the casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitleMasterAT, 3);
        sViewsWithIds.put(R.id.rvListEmpMasterAT, 4);
    }
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    @NonNull
    private final android.view.View.OnClickListener mCallback7;

    /**
     * Every bit starts set, but the constructor's invalidateAll replaces the value with 0x2 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public PageAddTeamFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 5-slot array: slots 0 to 2 are the views
        // found by their binding tags, and slots 3 and 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PageAddTeamFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find these views; setRootTag then marks
        // the root with this binding.
        this.btnAddEmpMaster.setTag(null);
        this.btnNext.setTag(null);
        this.llPageAT.setTag(null);
        setRootTag(root);
        // The numbers are source ids: 1 reaches the addEmpClick case and 2 the nextClick case.
        mCallback6 = new com.renvera.galdera.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.renvera.galdera.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than or-ed, so a pending 0x1 is dropped; nothing is
                // lost, since executeBindings only tests 0x2.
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
        // 12 is the id setViewModel reports to notifyPropertyChanged. Any other id returns false,
        // and a value of another type fails the cast.
        if (12 == variableId) {
            setViewModel((com.renvera.galdera.ui.master_registration.viewModel.PageAddTeamViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvera.galdera.ui.master_registration.viewModel.PageAddTeamViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
            // Reading and clearing in one locked step leaves any flag set during the pass for the
            // next one.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnAddEmpMaster.setOnClickListener(mCallback6);
            this.btnNext.setOnClickListener(mCallback7);
        }
    }

    /**
     * 1: the add link calls addEmpClick, 2: the next button calls nextClick; clicks are ignored
     * while there is no view model.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once, so the null check and the call see the same model.
        com.renvera.galdera.ui.master_registration.viewModel.PageAddTeamViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                viewModel.addEmpClick();
                break;
            }
            case 2: {
                viewModel.nextClick();
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
