/*
 * Implements the binding: it maps the layout's four views by index, keeps two click callbacks with
 * source ids 1 and 2, and records pending work in mDirtyFlags, guarded by a lock on this. The
 * constructor ends with invalidateAll, which marks a full rebind and requests it; executeBindings
 * later takes and clears the flags and attaches both listeners. A new view model needs no view
 * update, because each click reads mViewModel at that moment.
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
public class ContinueWithEmailFragmentBindingImpl extends ContinueWithEmailFragmentBinding implements com.renvera.galdera.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // reg_rules has no binding expression, so mapBindings finds it by its id and puts it in
        // slot 3.
        sViewsWithIds.put(R.id.reg_rules, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    /**
     * All bits set to start; invalidateAll in the constructor replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ContinueWithEmailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root LinearLayout 0, button 1, advantages link 2, rules text 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContinueWithEmailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.btnContinueWithEmail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvShowAdvantages.setTag(null);
        setRootTag(root);
        // The second argument is the sourceId that _internalCallbackOnClick switches on.
        mCallback1 = new com.renvera.galdera.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.renvera.galdera.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment drops any 0x1 bit; the full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, for example after setViewModel until executeBindings runs.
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
        // 12 is the viewModel variable id, the same id passed to notifyPropertyChanged; any other
        // id returns false.
        if (12 == variableId) {
            setViewModel((com.renvera.galdera.ui.start.viewModel.ContinueWithEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvera.galdera.ui.start.viewModel.ContinueWithEmailViewModel ViewModel) {
        // Only the flags are under the lock; the field itself is written outside it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local observable fields there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock means a change made during binding sets bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind touches the views; a set of 0x1 alone leaves them as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnContinueWithEmail.setOnClickListener(mCallback1);
            this.tvShowAdvantages.setOnClickListener(mCallback2);
        }
    }

    /**
     * 1: the email button calls btnEmailClick, 2: the advantages link calls showAdvantagesClick;
     * clicks are ignored while there is no view model.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // One read into a local, so the null check and the call use the same model even if
        // setViewModel runs meanwhile.
        com.renvera.galdera.ui.start.viewModel.ContinueWithEmailViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                viewModel.btnEmailClick();
                break;
            }
            case 2: {
                viewModel.showAdvantagesClick();
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
