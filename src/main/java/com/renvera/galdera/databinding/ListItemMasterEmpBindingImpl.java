/*
 * Keeps the two EditTexts of an employee row in two-way sync with the name and email
 * MutableLiveData of a NewEmpMaster. setEmp and LiveData change callbacks set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits, re-observes whichever
 * LiveData the current model exposes, and writes their values into the fields. In the other
 * direction, text watchers attached on a full bind call the two InverseBindingListeners, which
 * push each edit into the matching LiveData. After construction, mDirtyFlags is read and written
 * only under the instance lock.
 */
package com.renvera.galdera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvera.galdera.R;

public class ListItemMasterEmpBindingImpl extends ListItemMasterEmpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without expressions are found by id and placed at these slots of the bindings
        // array. The root and both EditTexts fill slots 0 to 2.
        sViewsWithIds.put(R.id.space, 3);
        sViewsWithIds.put(R.id.ivDelEmpMaster, 4);
    }
    /**
     * If mEmp or its email LiveData is null, the typed text is not stored anywhere and exists only
     * in the field.
     */
    private InverseBindingListener etEmpEmailMasterandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into data.email
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etEmpEmailMaster);
            boolean dataJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> dataEmail = null;
            com.renvera.galdera.ui.master_registration.model.NewEmpMaster data = mEmp;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataEmail = data.getEmail();

                if (dataEmail != null) {
                    dataEmail.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener etEmpNameMasterandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into data.name
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etEmpNameMaster);
            androidx.lifecycle.MutableLiveData<java.lang.String> dataName = null;
            boolean dataJavaLangObjectNull = false;
            com.renvera.galdera.ui.master_registration.model.NewEmpMaster data = mEmp;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataName = data.getName();

                if (dataName != null) {
                    dataName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x8. Both masks
     * used in executeBindings (0xd and 0xe) include 0x8, so that single bit refreshes both fields
     * and also attaches the text watchers.
     */
    private long mDirtyFlags = -1L;

    public ListItemMasterEmpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are collected from the tree. Slot 0 is the root ConstraintLayout, 1 and 2 are
        // the name and email EditTexts, 3 is the Space and 4 is the delete icon, matching the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemMasterEmpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-field slots: 0 for the name LiveData and 1 for the email
        // LiveData, as used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Space) bindings[3]
            );
        this.etEmpEmailMaster.setTag(null);
        this.etEmpNameMaster.setTag(null);
        this.llEmpMain.setTag(null);
        setRootTag(root);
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
        // Any other variable id returns false, so the caller learns this layout has no such
        // variable.
        if (4 == variableId) {
            setEmp((com.renvera.galdera.ui.master_registration.model.NewEmpMaster) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmp(@Nullable com.renvera.galdera.ui.master_registration.model.NewEmpMaster Emp) {
        this.mEmp = Emp;
        synchronized(this) {
            // 0x4 falls in both 0xd and 0xe, so a new model re-reads and re-observes both
            // LiveData. Because 0x8 is not set, the watchers are not attached again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmpName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEmpEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmpName(androidx.lifecycle.MutableLiveData<java.lang.String> EmpName, int fieldId) {
        // Only fieldId 0 counts. Bit 0x1 matches only mask 0xd, so a name update rewrites the name
        // field while the email field and its observer stay untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmpEmail(androidx.lifecycle.MutableLiveData<java.lang.String> EmpEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen under one lock, so flags raised during this pass stay
            // pending for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> empName = null;
        java.lang.String empEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> empEmail = null;
        java.lang.String empNameGetValue = null;
        com.renvera.galdera.ui.master_registration.model.NewEmpMaster emp = mEmp;

        if ((dirtyFlags & 0xfL) != 0) {


            if (((dirtyFlags & 0xdL) != 0)) {

                    if (emp != null) {
                        empName = emp.getName();
                    }
                    // This runs even when emp is null. Registering null stops observing the
                    // previous model's name LiveData, and the field is then set with a null value.
                    updateLiveDataRegistration(0, empName);

                if (empName != null) {
                    empNameGetValue = empName.getValue();
                }
            }
            if (((dirtyFlags & 0xeL) != 0)) {

                    if (emp != null) {
                        empEmail = emp.getEmail();
                    }
                    updateLiveDataRegistration(1, empEmail);

                if (empEmail != null) {
                    empEmailGetValue = empEmail.getValue();
                }
        }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmpEmailMaster, empEmailGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Watchers are attached only on a pass carrying 0x8, not on rebinds triggered by
            // setEmp or LiveData changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmpEmailMaster, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmpEmailMasterandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmpNameMaster, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmpNameMasterandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmpNameMaster, empNameGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): emp.name
        flag 1 (0x2L): emp.email
        flag 2 (0x4L): emp
        flag 3 (0x8L): null
    */
}
