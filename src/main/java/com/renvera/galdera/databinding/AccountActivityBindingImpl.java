/*
 * Connects the account screen layout to an AccountViewModel. LiveData values from the view model
 * are pushed into texts, visibility flags and the avatar image, and edits in five text fields are
 * written back into the view model's MutableLiveData. Changes arrive through onFieldChange,
 * setViewModel or invalidateAll, which set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits and refreshes only the views whose bits are
 * set. Clicks on five views reach listeners that carry ids 1 to 5, and _internalCallbackOnClick
 * maps each id to a view-model action. An included toolbar binding shares the view model, the
 * lifecycle owner, invalidation and the pending-work check.
 */
package com.renvera.galdera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvera.galdera.R;

public class AccountActivityBindingImpl extends AccountActivityBinding implements com.renvera.galdera.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one include in the root layout (slot 0): the toolbar_new layout's binding
     * object is placed into bindings slot 26, out of the 29 slots that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 29 is the length of the bindings array and must equal the count passed to mapBindings in
        // the public constructor, or the slot indices used below would not fit.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_new"},
            new int[] {26},
            new int[] {com.renvera.galdera.R.layout.toolbar_new});
        // These views are found by their resource id rather than by a binding tag: bg_account
        // lands in slot 27 and acc_last_sync_title in slot 28, and both are handed to the base
        // class in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvera.galdera.R.id.bg_account, 27);
        sViewsWithIds.put(com.renvera.galdera.R.id.acc_last_sync_title, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Slot 1 is the row whose click runs profileClick (callback id 1).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Slot 4 shows the profile email from viewModel.profileEmail.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Slot 6 gets its visibility flag from the negation of isProfileOpen, the same flag as the
     * change-user item and profileName.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Child binding for the included toolbar; it receives the same view model, the lifecycle owner
     * and invalidation, and its bindings run at the end of each executeBindings pass.
     */
    @NonNull
    private final com.renvera.galdera.databinding.ToolbarNewBinding mboundView0;
    // listeners
    private final View.OnClickListener mCallback16;
    /**
     * Click listeners are created once in the constructor with a fixed source id each, and are
     * only attached to views when the full-invalidation bit 0x20000 is set.
     */
    private final View.OnClickListener mCallback18;
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback14;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener accountNewPassword_androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when accountNewPassword's text changes, through the text watcher attached in
        // executeBindings. It reads the text as a String and stores it into viewModel.newPassword;
        // when the view model or that LiveData is null, the edit stays only in the view and
        // nothing is written back.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accountNewPassword);
            // localize variables for thread safety
            // viewModel.newPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPassword = null;
            // viewModel
            com.renvera.galdera.ui.account.viewModel.AccountViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPassword != null
            boolean viewModelNewPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewPassword = viewModel.getNewPassword();

                viewModelNewPasswordJavaLangObjectNull = (viewModelNewPassword) != (null);
                if (viewModelNewPasswordJavaLangObjectNull) {




                    // If the observer registered in slot 14 is active, this setValue comes back
                    // through onFieldChange as bit 0x4000, and the next pass sets the same text on
                    // accountNewPassword.
                    viewModelNewPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener accountNewPasswordAgain_androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back as the new-password listener, but for accountNewPasswordAgain into
        // viewModel.newPasswordAgain; a null view model or LiveData drops the edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPasswordAgain
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accountNewPasswordAgain);
            // localize variables for thread safety
            // viewModel.newPasswordAgain
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPasswordAgain = null;
            // viewModel
            com.renvera.galdera.ui.account.viewModel.AccountViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPasswordAgain != null
            boolean viewModelNewPasswordAgainJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewPasswordAgain = viewModel.getNewPasswordAgain();

                viewModelNewPasswordAgainJavaLangObjectNull = (viewModelNewPasswordAgain) != (null);
                if (viewModelNewPasswordAgainJavaLangObjectNull) {




                    // Setting the value can mark bit 0x40 (observer slot 6) dirty, so the field is
                    // refreshed from the view model on the next pass.
                    viewModelNewPasswordAgain.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener accountOldPassword_androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes accountOldPassword's text into viewModel.oldPassword whenever it changes; with no
        // view model, or no LiveData for it, the typed text is not stored anywhere but the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.oldPassword
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accountOldPassword);
            // localize variables for thread safety
            // viewModel.oldPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOldPassword = null;
            // viewModel
            com.renvera.galdera.ui.account.viewModel.AccountViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.oldPassword != null
            boolean viewModelOldPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOldPassword = viewModel.getOldPassword();

                viewModelOldPasswordJavaLangObjectNull = (viewModelOldPassword) != (null);
                if (viewModelOldPasswordJavaLangObjectNull) {




                    // Feeds observer slot 5 (bit 0x20), which leads executeBindings to set
                    // accountOldPassword's text again from this value.
                    viewModelOldPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener profileNameEdit_androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes profileNameEdit's text into viewModel.profileName. That same LiveData also feeds
        // the read-only profileName text, so typing in the edit field updates both views after the
        // next pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.profileName
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(profileNameEdit);
            // localize variables for thread safety
            // viewModel.profileName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProfileName = null;
            // viewModel
            com.renvera.galdera.ui.account.viewModel.AccountViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.profileName != null
            boolean viewModelProfileNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProfileName = viewModel.getProfileName();

                viewModelProfileNameJavaLangObjectNull = (viewModelProfileName) != (null);
                if (viewModelProfileNameJavaLangObjectNull) {




                    // Slot 0's observer marks bit 0x1, and executeBindings then sets both
                    // profileName and profileNameEdit from this value.
                    viewModelProfileName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way binding for the phone field, which writes into viewModel.phone.
     */
    private androidx.databinding.InverseBindingListener profilePhone_androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads profilePhone's text as a String on every change and skips the write when the view
        // model or its phone LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(profilePhone);
            // localize variables for thread safety
            // viewModel.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
            // viewModel
            com.renvera.galdera.ui.account.viewModel.AccountViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    // Through observer slot 3 this marks bit 0x8, which only refreshes
                    // profilePhone's text in the next pass.
                    viewModelPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Stale state flags for reuse
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills the 29 slots using the layout tags,
     * sIncludes and sViewsWithIds; the filled array goes to the private constructor, which casts
     * each slot.
     */
    public AccountActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private AccountActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observed LiveData slots, matching localFieldId 0 to 15 in
        // onFieldChange. The slots are cast in the order the base class takes its view arguments,
        // so a slot that holds another view type would throw ClassCastException here.
        super(bindingComponent, root, 16
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[22]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[20]
            , (android.widget.Button) bindings[25]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the tags that mapBindings used to locate each view, so the views start with no
        // tag of their own.
        this.accContEmps.setTag(null);
        this.accItemChangeUser.setTag(null);
        this.accLastSyncDate.setTag(null);
        this.accLicenseButton.setTag(null);
        this.accLicenseMainUser.setTag(null);
        this.accLicenseMainUserTitle.setTag(null);
        this.accLicenseServerSize.setTag(null);
        this.accLicenseServerSizeTitle.setTag(null);
        this.accLicenseText.setTag(null);
        this.accLicenseTextTitle.setTag(null);
        this.accTextContEmpsTitle.setTag(null);
        this.accountNewPassword.setTag(null);
        this.accountNewPasswordAgain.setTag(null);
        this.accountOldPassword.setTag(null);
        this.imageView.setTag(null);
        // Slot 26 holds the toolbar's binding object rather than a view; setContainedBinding
        // registers it as a child of this binding.
        this.mboundView0 = (com.renvera.galdera.databinding.ToolbarNewBinding) bindings[26];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.premium.setTag(null);
        this.profileContainer.setTag(null);
        this.profileName.setTag(null);
        this.profileNameEdit.setTag(null);
        this.profilePhone.setTag(null);
        this.profileSave.setTag(null);
        this.tvProfileChangePassword.setTag(null);
        // Attaches this binding to the root view; this is done after every slot has been read, so
        // the binding is complete when it becomes reachable from the root.
        setRootTag(root);
        // listeners
        mCallback15 = new com.renvera.galdera.generated.callback.OnClickListener(this, 2);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1
        // profile row, 2 change-user item, 3 license button, 4 change-password text, 5 save
        // button.
        mCallback16 = new com.renvera.galdera.generated.callback.OnClickListener(this, 3);
        mCallback14 = new com.renvera.galdera.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.renvera.galdera.generated.callback.OnClickListener(this, 4);
        mCallback18 = new com.renvera.galdera.generated.callback.OnClickListener(this, 5);
        // The first rebind requested here reads every value and attaches all listeners and text
        // watchers, because invalidateAll sets the full-invalidation bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning, not OR-ing, replaces all pending bits with 0x20000; every block in
        // executeBindings has 0x20000 in its mask (directly or inside 0x30000), so the next pass
        // refreshes every view and reattaches the listeners.
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // The toolbar is invalidated as well, since its bindings run inside this binding's pass
        // through executeBindingsOn.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the view-model bit 0x10000 and the full-invalidation
            // bit 0x20000.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts too, because it is carried out by this binding's
        // executeBindings.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 12 is accepted; any other id leaves the binding unchanged and reports
        // false, so the caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        // 12 is the viewModel variable id
        if (12 == variableId) {
            setViewModel((com.renvera.galdera.ui.account.viewModel.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvera.galdera.ui.account.viewModel.AccountViewModel ViewModel) {
        // A null view model is accepted: the next pass then reads no LiveData, clears every
        // observer slot and sets null texts, false flags and an employee count of "0".
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10000 is part of every 0x3xxxx mask, so a new view model makes every block
            // re-read its LiveData and re-register its observer.
            mDirtyFlags |= 0x10000L;
        }
        // Notifies observers of this binding that variable 12 changed, before the rebind is
        // requested.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner so its LiveData observers follow the same
        // lifecycle as this binding's.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings;
        // each case casts the object back to that slot's LiveData type. Ids outside 0 to 15 report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProfileName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLicenseText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLicenseMainUser((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEmpCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelOldPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelNewPasswordAgain((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelDateLastSync((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelProfileEmail((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelLicense((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelIsChangePassMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelIsProfileOpen((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelLanguage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelServerSize((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelNewPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelAvatar((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProfileName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProfileName, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the slot; each handler sets bit 1
        // shifted by its slot number, here slot 0 giving 0x1, and returns true to report that
        // something was marked, false otherwise.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLicenseText(androidx.lifecycle.LiveData<java.lang.String> ViewModelLicenseText, int fieldId) {
        // Slot 1 gives bit 0x2, which refreshes only accLicenseText's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLicenseMainUser(androidx.lifecycle.LiveData<java.lang.String> ViewModelLicenseMainUser, int fieldId) {
        // Slot 2 gives bit 0x4, which refreshes only accLicenseMainUser's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        // Slot 3 gives bit 0x8; executeBindings then re-reads only the phone value and sets
        // profilePhone's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmpCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelEmpCount, int fieldId) {
        // Slot 4 gives bit 0x10, which recomputes the employee-count string for accContEmps.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOldPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOldPassword, int fieldId) {
        // Slot 5 gives bit 0x20, for accountOldPassword's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPasswordAgain(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewPasswordAgain, int fieldId) {
        // Slot 6 gives bit 0x40, for accountNewPasswordAgain's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateLastSync(androidx.lifecycle.LiveData<java.lang.String> ViewModelDateLastSync, int fieldId) {
        // Slot 7 gives bit 0x80, for accLastSyncDate's text; its visibility flag depends on
        // settings instead and is not touched by this bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfileEmail(androidx.lifecycle.LiveData<java.lang.String> ViewModelProfileEmail, int fieldId) {
        // Slot 8 gives bit 0x100, for the email text in mboundView4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLicense(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelLicense, int fieldId) {
        // Slot 9 gives bit 0x200, which recomputes every license-derived flag and the license
        // button's label.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsChangePassMode(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsChangePassMode, int fieldId) {
        // Slot 10 gives bit 0x400, for the visibility flags of the password fields and the
        // change-password text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProfileOpen(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsProfileOpen, int fieldId) {
        // Slot 11 gives bit 0x800, for the visibility flags of the profile container and the views
        // shown when it is closed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLanguage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLanguage, int fieldId) {
        // Slot 12 gives bit 0x1000, for profilePhone's visibility flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServerSize(androidx.lifecycle.LiveData<java.lang.String> ViewModelServerSize, int fieldId) {
        // Slot 13 gives bit 0x2000, for accLicenseServerSize's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewPassword, int fieldId) {
        // Slot 14 gives bit 0x4000, for accountNewPassword's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelAvatar, int fieldId) {
        // Slot 15 gives bit 0x8000, the highest LiveData bit; 0x10000 and 0x20000 just above it
        // stand for a new view model and for full invalidation.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pending bits are copied and cleared under the lock, so changes that arrive while
        // this pass runs set fresh bits for the next pass. The local copy also gains branch bits
        // from 0x40000 upward that are never written back to mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so the whole pass works with one instance even if
        // setViewModel runs in the meantime.
        com.renvera.galdera.ui.account.viewModel.AccountViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProfileName = null;
        java.lang.String viewModelProfileNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLicenseText = null;
        java.lang.String viewModelLicenseTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLicenseMainUser = null;
        java.lang.String viewModelLicenseMainUserGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelEmpCount = null;
        java.lang.Integer viewModelEmpCountGetValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelEmpCountGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEmpCountGetValueJavaLangStringEqualsNull = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelEmpCountGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOldPassword = null;
        java.lang.String viewModelOldPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPasswordAgain = null;
        java.lang.String viewModelNewPasswordAgainGetValue = null;
        com.renvera.galdera.application.LTSettings viewModelSettings = null;
        int viewModelSettingsVerifyCount = 0;
        long viewModelSettingsTimeLastSync = 0L;
        boolean viewModelSettingsVerifyCountInt0 = false;
        boolean viewModelSettingsTimeLastSyncInt1 = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDateLastSync = null;
        java.lang.String viewModelDateLastSyncGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelProfileEmail = null;
        java.lang.String viewModelProfileEmailGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLicense = null;
        java.lang.Integer viewModelLicenseGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLicenseGetValue = 0;
        boolean viewModelLicenseInt2 = false;
        boolean viewModelLicenseInt0 = false;
        boolean viewModelLicenseInt1 = false;
        boolean viewModelLicenseInt3 = false;
        boolean viewModelLicenseInt4 = false;
        boolean viewModelLicenseInt2ViewModelLicenseInt3 = false;
        boolean viewModelLicenseInt1ViewModelLicenseInt4 = false;
        java.lang.String accLicenseButtonText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsChangePassMode = null;
        java.lang.Boolean viewModelIsChangePassModeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsChangePassModeGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsChangePassModeGetValueViewModelIsChangePassModeGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsChangePassModeGetValueViewModelIsChangePassModeGetValue1 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsProfileOpen = null;
        java.lang.Boolean viewModelIsProfileOpenGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsProfileOpenGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsProfileOpenGetValueViewModelIsProfileOpenGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsProfileOpenGetValue1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLanguage = null;
        java.lang.String viewModelLanguageGetValue = null;
        boolean viewModelLanguageGetValueJavaLangStringRu = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelServerSize = null;
        java.lang.String viewModelServerSizeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPassword = null;
        java.lang.String viewModelNewPasswordGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelAvatar = null;
        android.graphics.drawable.Drawable viewModelAvatarGetValue = null;

        // 0x3ffff covers bits 0 to 17: the sixteen LiveData slots, the view-model bit and the
        // full-invalidation bit. With none of them set, no value is read, no view is touched and
        // only the toolbar's pass runs.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Each block's mask pairs one LiveData bit with 0x30000, so it runs when that LiveData
            // changed, the view model was replaced, or everything was invalidated. Example: a
            // phone change alone gives 0x8, which matches 0x30008 but not 0x30001.
            if ((dirtyFlags & 0x30001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profileName
                        viewModelProfileName = viewModel.getProfileName();
                    }
                // Points observer slot 0 at the current LiveData, or at nothing when the view
                // model is null, so later setValue calls come back through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelProfileName);


                if (viewModelProfileName != null) {
                    // read viewModel.profileName.getValue()
                    viewModelProfileNameGetValue = viewModelProfileName.getValue();
                }
            }
            if ((dirtyFlags & 0x30002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.licenseText
                        viewModelLicenseText = viewModel.getLicenseText();
                    }
                updateLiveDataRegistration(1, viewModelLicenseText);


                if (viewModelLicenseText != null) {
                    // read viewModel.licenseText.getValue()
                    viewModelLicenseTextGetValue = viewModelLicenseText.getValue();
                }
            }
            if ((dirtyFlags & 0x30004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.licenseMainUser
                        viewModelLicenseMainUser = viewModel.getLicenseMainUser();
                    }
                updateLiveDataRegistration(2, viewModelLicenseMainUser);


                if (viewModelLicenseMainUser != null) {
                    // read viewModel.licenseMainUser.getValue()
                    viewModelLicenseMainUserGetValue = viewModelLicenseMainUser.getValue();
                }
            }
            if ((dirtyFlags & 0x30008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                updateLiveDataRegistration(3, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.getValue()
                    viewModelPhoneGetValue = viewModelPhone.getValue();
                }
            }
            // safeUnbox turns a null count into 0, so the text is never null: a count of 12 shows
            // "12", and a missing view model, LiveData or value shows "0".
            if ((dirtyFlags & 0x30010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.empCount
                        viewModelEmpCount = viewModel.getEmpCount();
                    }
                updateLiveDataRegistration(4, viewModelEmpCount);


                if (viewModelEmpCount != null) {
                    // read viewModel.empCount.getValue()
                    viewModelEmpCountGetValue = viewModelEmpCount.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.empCount.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelEmpCountGetValue = java.lang.Integer.toString(androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmpCountGetValue));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.empCount.getValue()) == null
                androidxDatabindingViewDataBindingSafeUnboxViewModelEmpCountGetValueJavaLangStringEqualsNull = (androidxDatabindingViewDataBindingSafeUnboxViewModelEmpCountGetValue) == (null);
                if((dirtyFlags & 0x30010L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelEmpCountGetValueJavaLangStringEqualsNull) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.empCount.getValue()) == null ? "0" : androidx.databinding.ViewDataBinding.safeUnbox(viewModel.empCount.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelEmpCountGetValue1 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelEmpCountGetValueJavaLangStringEqualsNull) ? ("0") : (androidxDatabindingViewDataBindingSafeUnboxViewModelEmpCountGetValue));
            }
            if ((dirtyFlags & 0x30020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oldPassword
                        viewModelOldPassword = viewModel.getOldPassword();
                    }
                updateLiveDataRegistration(5, viewModelOldPassword);


                if (viewModelOldPassword != null) {
                    // read viewModel.oldPassword.getValue()
                    viewModelOldPasswordGetValue = viewModelOldPassword.getValue();
                }
            }
            if ((dirtyFlags & 0x30040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPasswordAgain
                        viewModelNewPasswordAgain = viewModel.getNewPasswordAgain();
                    }
                updateLiveDataRegistration(6, viewModelNewPasswordAgain);


                if (viewModelNewPasswordAgain != null) {
                    // read viewModel.newPasswordAgain.getValue()
                    viewModelNewPasswordAgainGetValue = viewModelNewPasswordAgain.getValue();
                }
            }
            // Settings are not observed as LiveData, so verifyCount and timeLastSync are only
            // re-read when the view model changes or everything is invalidated. With no view model
            // or settings, verifyCount stays 0 (flag false) and timeLastSync stays 0, which is not
            // -1, so the last-sync date flag is true.
            if ((dirtyFlags & 0x30000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.settings
                    viewModelSettings = viewModel.getSettings();
                }


                if (viewModelSettings != null) {
                    // read viewModel.settings.verifyCount
                    viewModelSettingsVerifyCount = viewModelSettings.getVerifyCount();
                    // read viewModel.settings.timeLastSync
                    viewModelSettingsTimeLastSync = viewModelSettings.getTimeLastSync();
                }


                // read viewModel.settings.verifyCount != 0
                viewModelSettingsVerifyCountInt0 = (viewModelSettingsVerifyCount) != (0);
                // read viewModel.settings.timeLastSync != -1
                viewModelSettingsTimeLastSyncInt1 = (viewModelSettingsTimeLastSync) != (-1L);
            }
            if ((dirtyFlags & 0x30080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateLastSync
                        viewModelDateLastSync = viewModel.getDateLastSync();
                    }
                updateLiveDataRegistration(7, viewModelDateLastSync);


                if (viewModelDateLastSync != null) {
                    // read viewModel.dateLastSync.getValue()
                    viewModelDateLastSyncGetValue = viewModelDateLastSync.getValue();
                }
            }
            if ((dirtyFlags & 0x30100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profileEmail
                        viewModelProfileEmail = viewModel.getProfileEmail();
                    }
                updateLiveDataRegistration(8, viewModelProfileEmail);


                if (viewModelProfileEmail != null) {
                    // read viewModel.profileEmail.getValue()
                    viewModelProfileEmailGetValue = viewModelProfileEmail.getValue();
                }
            }
            // Example with license 3: 3 == 2 is false so bit 0x100000 is set, 3 != 0 is true, 3 ==
            // 1 is false so bit 0x1000000 is set. A null value unboxes to 0, which makes every
            // license flag false.
            if ((dirtyFlags & 0x30200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.license
                        viewModelLicense = viewModel.getLicense();
                    }
                updateLiveDataRegistration(9, viewModelLicense);


                if (viewModelLicense != null) {
                    // read viewModel.license.getValue()
                    viewModelLicenseGetValue = viewModelLicense.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.license.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLicenseGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLicenseGetValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.license.getValue()) == 2
                viewModelLicenseInt2 = (androidxDatabindingViewDataBindingSafeUnboxViewModelLicenseGetValue) == (2);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.license.getValue()) != 0
                viewModelLicenseInt0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelLicenseGetValue) != (0);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.license.getValue()) == 1
                viewModelLicenseInt1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelLicenseGetValue) == (1);
                // The branch bits record which extra comparison the OR below needs: 0x100000
                // (license is not 2) lets the later check for 3 run.
                if((dirtyFlags & 0x30200L) != 0) {
                    if(viewModelLicenseInt2) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // 0x1000000 (license is not 1) lets the later check for 4 run; when license is 1
                // that check is skipped, because the OR is already true.
                if((dirtyFlags & 0x30200L) != 0) {
                    if(viewModelLicenseInt1) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
            // A null view model, LiveData or value counts as false, which shows the
            // change-password text flag and gives false to the three password fields.
            if ((dirtyFlags & 0x30400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isChangePassMode
                        viewModelIsChangePassMode = viewModel.isChangePassMode();
                    }
                updateLiveDataRegistration(10, viewModelIsChangePassMode);


                if (viewModelIsChangePassMode != null) {
                    // read viewModel.isChangePassMode.getValue()
                    viewModelIsChangePassModeGetValue = viewModelIsChangePassMode.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isChangePassMode.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsChangePassModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsChangePassModeGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isChangePassMode.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsChangePassModeGetValueViewModelIsChangePassModeGetValue = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsChangePassModeGetValue;
                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isChangePassMode.getValue()))
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsChangePassModeGetValueViewModelIsChangePassModeGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewModelIsChangePassModeGetValueViewModelIsChangePassModeGetValue));
            }
            // A null value counts as false: the container gets false, and the change-user item,
            // mboundView6 and profileName get true.
            if ((dirtyFlags & 0x30800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isProfileOpen
                        viewModelIsProfileOpen = viewModel.isProfileOpen();
                    }
                updateLiveDataRegistration(11, viewModelIsProfileOpen);


                if (viewModelIsProfileOpen != null) {
                    // read viewModel.isProfileOpen.getValue()
                    viewModelIsProfileOpenGetValue = viewModelIsProfileOpen.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isProfileOpen.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsProfileOpenGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsProfileOpenGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isProfileOpen.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsProfileOpenGetValueViewModelIsProfileOpenGetValue = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsProfileOpenGetValue;
                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isProfileOpen.getValue()))
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsProfileOpenGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewModelIsProfileOpenGetValueViewModelIsProfileOpenGetValue));
            }
            // This comparison checks whether the strings are equal, not whether the two references
            // are the same object.
            if ((dirtyFlags & 0x31000L) != 0) {

                    // Language only decides profilePhone's visibility flag; with the literal as
                    // the receiver, a null view model, LiveData or value gives false instead of a
                    // NullPointerException.
                    if (viewModel != null) {
                        // read viewModel.language
                        viewModelLanguage = viewModel.getLanguage();
                    }
                updateLiveDataRegistration(12, viewModelLanguage);


                if (viewModelLanguage != null) {
                    // read viewModel.language.getValue()
                    viewModelLanguageGetValue = viewModelLanguage.getValue();
                }


                // read "ru".equals(viewModel.language.getValue())
                viewModelLanguageGetValueJavaLangStringRu = "ru".equals(viewModelLanguageGetValue);
            }
            // Server size text for accLicenseServerSize; a null view model or value sets a null
            // text.
            if ((dirtyFlags & 0x32000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serverSize
                        viewModelServerSize = viewModel.getServerSize();
                    }
                updateLiveDataRegistration(13, viewModelServerSize);


                if (viewModelServerSize != null) {
                    // read viewModel.serverSize.getValue()
                    viewModelServerSizeGetValue = viewModelServerSize.getValue();
                }
            }
            // New-password text is read here so that a value set from the view model appears in
            // accountNewPassword.
            if ((dirtyFlags & 0x34000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPassword
                        viewModelNewPassword = viewModel.getNewPassword();
                    }
                updateLiveDataRegistration(14, viewModelNewPassword);


                if (viewModelNewPassword != null) {
                    // read viewModel.newPassword.getValue()
                    viewModelNewPasswordGetValue = viewModelNewPassword.getValue();
                }
            }
            // The avatar drawable may be null, and that null is passed on to imageView as it is.
            if ((dirtyFlags & 0x38000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatar
                        viewModelAvatar = viewModel.getAvatar();
                    }
                updateLiveDataRegistration(15, viewModelAvatar);


                if (viewModelAvatar != null) {
                    // read viewModel.avatar.getValue()
                    viewModelAvatarGetValue = viewModelAvatar.getValue();
                }
            }
        }
        // Runs only when license is not 1; otherwise viewModelLicenseInt4 stays false.
        if ((dirtyFlags & 0x1000000L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.license.getValue()) == 4
                viewModelLicenseInt4 = (androidxDatabindingViewDataBindingSafeUnboxViewModelLicenseGetValue) == (4);
        }
        // Runs only when license is not 2; otherwise viewModelLicenseInt3 stays false.
        if ((dirtyFlags & 0x100000L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.license.getValue()) == 3
                viewModelLicenseInt3 = (androidxDatabindingViewDataBindingSafeUnboxViewModelLicenseGetValue) == (3);
        }

        // Continuing license 3: viewModelLicenseInt2ViewModelLicenseInt3 is true, so the main
        // user, its title and the premium mark get true, while 3 is neither 1 nor 4, so the button
        // reads the extend string. With license 0 the label is still the extend string, but the
        // button's flag is false.
        if ((dirtyFlags & 0x30200L) != 0) {

                // licenses 2 and 3 show the main user and the premium mark
                viewModelLicenseInt2ViewModelLicenseInt3 = ((viewModelLicenseInt2) ? (true) : (viewModelLicenseInt3));
                // licenses 1 and 4 offer buying, the others offer extending
                viewModelLicenseInt1ViewModelLicenseInt4 = ((viewModelLicenseInt1) ? (true) : (viewModelLicenseInt4));
            if((dirtyFlags & 0x30200L) != 0) {
                if(viewModelLicenseInt1ViewModelLicenseInt4) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // Both strings come from accLicenseButton's resources, so they follow that view's
                // configuration; bits 0x80000 and 0x40000 record which branch was taken.
                accLicenseButtonText = ((viewModelLicenseInt1ViewModelLicenseInt4) ? (this.accLicenseButton.getResources().getString(R.string.buy_galdera)) : (this.accLicenseButton.getResources().getString(R.string.extend)));
        }
        // Shows the string from the empCount block, "0" when no count is available.
        if ((dirtyFlags & 0x30010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accContEmps, androidxDatabindingViewDataBindingSafeUnboxViewModelEmpCountGetValue1);
        }
        // These three visibility flags and the toolbar's view model only change when the view
        // model is replaced or everything is invalidated, matching when settings are read.
        if ((dirtyFlags & 0x30000L) != 0) {

            com.renvera.galdera.modern.adapter.BindingAdaptersKt.setVisibility(this.accContEmps, viewModelSettingsVerifyCountInt0);
            com.renvera.galdera.modern.adapter.BindingAdaptersKt.setVisibility(this.accLastSyncDate, viewModelSettingsTimeLastSyncInt1);
            com.renvera.galdera.modern.adapter.BindingAdaptersKt.setVisibility(this.accTextContEmpsTitle, viewModelSettingsVerifyCountInt0);
            this.mboundView0.setViewModel(viewModel);
        }
        // Listeners and text watchers are attached only on full invalidation, as from the
        // constructor. setViewModel does not reattach them, and does not need to, because every
        // listener reads mViewModel at the moment it fires.
        if ((dirtyFlags & 0x20000L) != 0) {

            this.accItemChangeUser.setOnClickListener(mCallback15);
            this.accLicenseButton.setOnClickListener(mCallback16);
            // Only the inverse listener is given; the three text-change hooks are null, so each
            // text change just calls that listener's onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountNewPassword_androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountNewPasswordAgain, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountNewPasswordAgain_androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountOldPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountOldPassword_androidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback14);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profileNameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profileNameEdit_androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profilePhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profilePhone_androidTextAttrChanged);
            this.profileSave.setOnClickListener(mCallback18);
            this.tvProfileChangePassword.setOnClickListener(mCallback17);
        }
        // Example with isProfileOpen true: profileContainer gets true, while the change-user item,
        // mboundView6 and profileName get false; false or null reverses all four.
        if ((dirtyFlags & 0x30800L) != 0) {

            com.renvera.galdera.modern.adapter.BindingAdaptersKt.setVisibility(this.accItemChangeUser, androidxDatabindingViewDataBindingSafeUnboxViewModelIsProfileOpenGetValue1);
            com.renvera.galdera.modern.adapter.BindingAdaptersKt.setVisibility(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxViewModelIsProfileOpenGetValue1);
            com.renvera.galdera.modern.adapter.BindingAdaptersKt.setVisibility(this.profileContainer, androidxDatabindingViewDataBindingSafeUnboxViewModelIsProfileOpenGetValue);
            com.renvera.galdera.modern.adapter.BindingAdaptersKt.setVisibility(this.profileName, androidxDatabindingViewDataBindingSafeUnboxViewModelIsProfileOpenGetValue1);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            // The date text changes only through dateLastSync; whether the view shows depends on
            // the settings flag set above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accLastSyncDate, viewModelDateLastSyncGetValue);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            // The label and the visibility flag come from one license value, so a button given
            // false still gets a label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accLicenseButton, accLicenseButtonText);
            com.renvera.galdera.modern.adapter.BindingAdaptersKt.setVisibility(this.accLicenseButton, viewModelLicenseInt0);
            // Main user, its title and the premium mark share one flag, true only for licenses 2
            // and 3.
            com.renvera.galdera.modern.adapter.BindingAdaptersKt.setVisibility(this.accLicenseMainUser, viewModelLicenseInt2ViewModelLicenseInt3);
            com.renvera.galdera.modern.adapter.BindingAdaptersKt.setVisibility(this.accLicenseMainUserTitle, viewModelLicenseInt2ViewModelLicenseInt3);
            // Server size, license text and their titles share the license != 0 flag with the
            // button.
            com.renvera.galdera.modern.adapter.BindingAdaptersKt.setVisibility(this.accLicenseServerSize, viewModelLicenseInt0);
            com.renvera.galdera.modern.adapter.BindingAdaptersKt.setVisibility(this.accLicenseServerSizeTitle, viewModelLicenseInt0);
            com.renvera.galdera.modern.adapter.BindingAdaptersKt.setVisibility(this.accLicenseText, viewModelLicenseInt0);
            com.renvera.galdera.modern.adapter.BindingAdaptersKt.setVisibility(this.accLicenseTextTitle, viewModelLicenseInt0);
            com.renvera.galdera.modern.adapter.BindingAdaptersKt.setVisibility(this.premium, viewModelLicenseInt2ViewModelLicenseInt3);
        }
        if ((dirtyFlags & 0x30004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accLicenseMainUser, viewModelLicenseMainUserGetValue);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accLicenseServerSize, viewModelServerSizeGetValue);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accLicenseText, viewModelLicenseTextGetValue);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            // Setting the text from the view model can fire the text watcher, whose listener
            // writes the same value back into newPassword.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountNewPassword, viewModelNewPasswordGetValue);
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            // The three password fields share the change-pass-mode flag, and
            // tvProfileChangePassword gets its negation, so only one of the two groups has a true
            // flag at a time.
            com.renvera.galdera.modern.adapter.BindingAdaptersKt.setVisibility(this.accountNewPassword, androidxDatabindingViewDataBindingSafeUnboxViewModelIsChangePassModeGetValue);
            com.renvera.galdera.modern.adapter.BindingAdaptersKt.setVisibility(this.accountNewPasswordAgain, androidxDatabindingViewDataBindingSafeUnboxViewModelIsChangePassModeGetValue);
            com.renvera.galdera.modern.adapter.BindingAdaptersKt.setVisibility(this.accountOldPassword, androidxDatabindingViewDataBindingSafeUnboxViewModelIsChangePassModeGetValue);
            com.renvera.galdera.modern.adapter.BindingAdaptersKt.setVisibility(this.tvProfileChangePassword, androidxDatabindingViewDataBindingSafeUnboxViewModelIsChangePassModeGetValueViewModelIsChangePassModeGetValue1);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountNewPasswordAgain, viewModelNewPasswordAgainGetValue);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountOldPassword, viewModelOldPasswordGetValue);
        }
        if ((dirtyFlags & 0x38000L) != 0) {

            // A null avatar value sets a null drawable on imageView.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, viewModelAvatarGetValue);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            // mboundView4 is the only view bound to profileEmail, and nothing writes back into it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelProfileEmailGetValue);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            // One profileName value feeds both the read-only text and the edit field; edits in
            // profileNameEdit return through its inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileName, viewModelProfileNameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileNameEdit, viewModelProfileNameGetValue);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profilePhone, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            // profilePhone's text and visibility flag change on different bits, phone (0x8) and
            // language (0x1000), so either can update alone.
            com.renvera.galdera.modern.adapter.BindingAdaptersKt.setVisibility(this.profilePhone, viewModelLanguageGetValueJavaLangStringRu);
        }
        // Runs the toolbar's pending bindings after this layout's own, in the same pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel once and calls one view-model method only if it is non-null;
        // a click with no view model, or with an id that has no case, does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.renvera.galdera.ui.account.viewModel.AccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source id 2 comes from accItemChangeUser.
                    viewModel.changeUser();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.renvera.galdera.ui.account.viewModel.AccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source id 3 comes from accLicenseButton, whichever label, buy or extend, it
                    // shows.
                    viewModel.btnBuyClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.renvera.galdera.ui.account.viewModel.AccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source id 5 comes from profileSave.
                    viewModel.saveAccountClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.renvera.galdera.ui.account.viewModel.AccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source id 4 comes from tvProfileChangePassword.
                    viewModel.changePasswordClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.renvera.galdera.ui.account.viewModel.AccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source id 1 comes from the row in mboundView1.
                    viewModel.profileClick();
                }
                break;
            }
        }
    }
}
