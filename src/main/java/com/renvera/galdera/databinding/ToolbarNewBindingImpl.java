/*
 * Keeps the toolbarTextName view in step with the text LiveData of a ToolbarViewModel. Setting the
 * model, a change in the observed LiveData, or invalidateAll each set a bit in mDirtyFlags under
 * the object's lock and lead to a rebind. executeBindings later takes and clears those bits, moves
 * observation to the model's current LiveData and copies its value into the text view. The other
 * views are only exposed as fields and get no bound values.
 */
package com.renvera.galdera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.renvera.galdera.R;
import com.renvera.galdera.modern.ToolbarViewModel;

public class ToolbarNewBindingImpl extends ToolbarNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slots 0 and 1, the root
        // toolbar and toolbarTextName, are not listed here; they are the two views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_toolbar_container, 2);
        sViewsWithIds.put(R.id.toolbar_edit_name, 3);
        sViewsWithIds.put(R.id.simple_toolbar_container, 4);
        sViewsWithIds.put(R.id.toolbar_custom_title, 5);
        sViewsWithIds.put(R.id.toolbar_custom_subtitle, 6);
        sViewsWithIds.put(R.id.multi_toolbar_container, 7);
        sViewsWithIds.put(R.id.toolbar_title, 8);
        sViewsWithIds.put(R.id.toolbar_count, 9);
        sViewsWithIds.put(R.id.iv_settings, 10);
    }

    public ToolbarNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indexes 0 to 10: the highest slot in the id map plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ToolbarNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the LiveData observed under local id 0.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[10]
            , (RelativeLayout) bindings[7]
            , (LinearLayout) bindings[4]
            , (Toolbar) bindings[0]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (EditText) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            );
        this.toolbar.setTag(null);
        this.toolbarTextName.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets the text even when no model is
        // set yet, in which case the text is set from null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 12 is the id that setViewModel also reports through notifyPropertyChanged. Any other id
        // leaves the binding unchanged and returns false.
        if (12 == variableId) {
            setViewModel((ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ToolbarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2. For example, a model set on a clean binding gives flags 0x2, and 0x2 & 0x7
            // is nonzero, so the next executeBindings re-reads the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelToolbarText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelToolbarText(MutableLiveData<String> ViewModelToolbarText, int fieldId) {
        // Only fieldId 0 counts as a value change. Returning true tells the base class to schedule
        // a rebind.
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
            // Because the flags are taken and cleared under the lock, changes that arrive during
            // this pass set fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelToolbarText = null;
        String viewModelToolbarTextGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolbarText
                    viewModelToolbarText = viewModel.getToolbarText();
                }
                // Moves the observer to the current LiveData, so swapping models stops updates
                // from the old one; a null value drops the registration.
                updateLiveDataRegistration(0, viewModelToolbarText);


                if (viewModelToolbarText != null) {
                    // read viewModel.toolbarText.getValue()
                    viewModelToolbarTextGetValue = viewModelToolbarText.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.toolbarTextName, viewModelToolbarTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.toolbarText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
