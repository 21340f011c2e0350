/*
 * Binds the projects page to a MasterViewModel: it shows the model's teamMode and
 * sharedProjectName LiveData, writes edits in the project name field back into sharedProjectName,
 * and routes clicks on five checkboxes and the next button to the model. Every change only sets
 * bits in mDirtyFlags and requests a rebind. The bits are 0x1 for a teamMode value, 0x2 for a name
 * value, 0x4 for a new model and 0x8 for full invalidation. executeBindings later takes and clears
 * them under the lock and refreshes only the views those bits touch. LiveData changes reach
 * onFieldChange through the observers that executeBindings registers, so a new model's LiveData is
 * observed only after a rebind has run.
 */
package com.renvera.galdera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvera.galdera.R;

/**
 * Implements the Listener interface so that each click wrapper built in the constructor calls back
 * into _internalCallbackOnClick with its own source id.
 */
public class PageProjectsFragmentBindingImpl extends PageProjectsFragmentBinding implements com.renvera.galdera.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Maps view ids to fixed slots 11 to 26 of the array built by mapBindings; the remaining
        // slots hold the views the layout ties to expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlItem1p2, 11);
        sViewsWithIds.put(R.id.tvHealth, 12);
        sViewsWithIds.put(R.id.dv1TopMaster, 13);
        sViewsWithIds.put(R.id.dv1_bg_master, 14);
        sViewsWithIds.put(R.id.tvBusiness, 15);
        sViewsWithIds.put(R.id.dv2_bg_master, 16);
        sViewsWithIds.put(R.id.dv2TopMaster, 17);
        sViewsWithIds.put(R.id.tvFamily, 18);
        sViewsWithIds.put(R.id.dv3_bg_master, 19);
        sViewsWithIds.put(R.id.dv3TopMaster, 20);
        sViewsWithIds.put(R.id.tvTrip, 21);
        sViewsWithIds.put(R.id.dv4_bg_master, 22);
        sViewsWithIds.put(R.id.dv4TopMaster, 23);
        sViewsWithIds.put(R.id.tvHobbie, 24);
        sViewsWithIds.put(R.id.dv5_bg_master, 25);
        sViewsWithIds.put(R.id.dv5TopMaster, 26);
    }
    /**
     * The number in each wrapper's name differs from its source id: mCallback24 has id 1 and so on
     * up to mCallback29 with id 6. Match them through the constructor, not by name.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback27;
    @NonNull
    private final android.view.View.OnClickListener mCallback28;
    @NonNull
    private final android.view.View.OnClickListener mCallback24;
    @NonNull
    private final android.view.View.OnClickListener mCallback25;
    @NonNull
    private final android.view.View.OnClickListener mCallback29;
    @NonNull
    private final android.view.View.OnClickListener mCallback26;
    /**
     * Runs when the user edits etSharedProjectNameMaster, because executeBindings installs it as
     * the text watcher's change hook. It pushes the current text into sharedProjectName and drops
     * the edit if the model or its LiveData is null. Setting the value fires onFieldChange for
     * slot 1, which leads to a rebind that sets the field to the same string.
     */
    private androidx.databinding.InverseBindingListener etSharedProjectNameMasterandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of sharedViewModel.sharedProjectName
            java.lang.String inSharedViewModelSharedProjectName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSharedProjectNameMaster);
            // sharedViewModel
            com.renvera.galdera.ui.master_registration.viewModel.MasterViewModel sharedViewModel = mSharedViewModel;
            // sharedViewModel != null
            boolean sharedViewModelSharedProjectNameJavaLangObjectNull = false;
            // sharedViewModel.sharedProjectName
            androidx.lifecycle.MutableLiveData<java.lang.String> sharedViewModelSharedProjectName = null;
            // sharedViewModel.sharedProjectName != null
            boolean sharedViewModelSharedProjectNameSetValueInSharedViewModelSharedProjectName = false;



            sharedViewModelSharedProjectNameJavaLangObjectNull = (sharedViewModel) != (null);
            if (sharedViewModelSharedProjectNameJavaLangObjectNull) {


                sharedViewModelSharedProjectName = sharedViewModel.getSharedProjectName();

                sharedViewModelSharedProjectNameSetValueInSharedViewModelSharedProjectName = (sharedViewModelSharedProjectName) != (null);
                if (sharedViewModelSharedProjectNameSetValueInSharedViewModelSharedProjectName) {




                    // LiveData.setValue requires the main thread; this holds because text change
                    // callbacks run on the UI thread.
                    sharedViewModelSharedProjectName.setValue(((java.lang.String) (inSharedViewModelSharedProjectName)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports work before the constructor's
     * invalidateAll narrows the flags to 0x8.
     */
    private long mDirtyFlags = -1L;

    public PageProjectsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 27 slots, indices 0 to 26, covering every view passed to the base
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private PageProjectsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed field slots: 0 for teamMode and 1 for sharedProjectName,
        // matching updateLiveDataRegistration and onFieldChange. Each cast depends on the slot
        // layout; for example bindings[10] is btnNext and bindings[0] is the root pageTwo.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[10]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[6]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (android.widget.EditText) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the tags the layout used to mark bound views, so app code that reads these views'
        // tags finds none.
        this.btnNext.setTag(null);
        this.cbBusiness.setTag(null);
        this.cbFamily.setTag(null);
        this.cbHealth.setTag(null);
        this.cbHobbie.setTag(null);
        this.cbTrip.setTag(null);
        this.etSharedProjectNameMaster.setTag(null);
        this.pageTwo.setTag(null);
        this.projectsOneUser.setTag(null);
        this.projectsTeam.setTag(null);
        this.tvTitleMasterP2.setTag(null);
        setRootTag(root);
        // Source ids 1 to 6 are the values _internalCallbackOnClick switches on; the wrappers are
        // attached to views only in executeBindings.
        mCallback27 = new com.renvera.galdera.generated.callback.OnClickListener(this, 4);
        mCallback28 = new com.renvera.galdera.generated.callback.OnClickListener(this, 5);
        mCallback24 = new com.renvera.galdera.generated.callback.OnClickListener(this, 1);
        mCallback25 = new com.renvera.galdera.generated.callback.OnClickListener(this, 2);
        mCallback29 = new com.renvera.galdera.generated.callback.OnClickListener(this, 6);
        mCallback26 = new com.renvera.galdera.generated.callback.OnClickListener(this, 3);
        // Leaves only bit 0x8 set, which makes the first pass attach the listeners and evaluate
        // every expression, because 0x8 is part of both the 0xd and 0xe masks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x8 alone already triggers every branch of
                // executeBindings.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending; the read happens under the same lock that writers
            // use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id this binding uses for sharedViewModel, the same id setSharedViewModel
        // notifies. Any other id returns false, so a generic caller can tell the variable was not
        // consumed. A value of the wrong type for id 9 throws ClassCastException.
        if (9 == variableId) {
            setSharedViewModel((com.renvera.galdera.ui.master_registration.viewModel.MasterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSharedViewModel(@Nullable com.renvera.galdera.ui.master_registration.viewModel.MasterViewModel SharedViewModel) {
        // Null is accepted; a null model makes teamMode read as false and the name as null, and
        // turns clicks into no-ops. Bit 0x4 makes the next pass re-read both LiveData objects and
        // move the observers to the new model's instances.
        this.mSharedViewModel = SharedViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true tells the
        // base class to schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSharedViewModelTeamMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSharedViewModelSharedProjectName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSharedViewModelTeamMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SharedViewModelTeamMode, int fieldId) {
        // Only fieldId 0 is acted on; it sets bit 0x1 so the next pass re-reads the teamMode
        // value, and any other id changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelSharedProjectName(androidx.lifecycle.MutableLiveData<java.lang.String> SharedViewModelSharedProjectName, int fieldId) {
        // Same as for teamMode, but it sets bit 0x2, so only the name field is refreshed.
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
        // Copies and clears the bits under the lock before any work, so a change arriving during
        // the pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sharedViewModelSharedProjectNameJavaLangObjectNull = null;
        boolean safeUnboxSharedViewModelTeamMode = false;
        com.renvera.galdera.ui.master_registration.viewModel.MasterViewModel sharedViewModel = mSharedViewModel;
        java.lang.Boolean sharedViewModelTeamModeGetValue = null;
        boolean notSafeUnboxSharedViewModelTeamMode = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> sharedViewModelTeamMode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> sharedViewModelSharedProjectName = null;
        java.lang.String stringValueOfSharedViewModelTeamModeGetValue = null;
        java.lang.String stringValueOfSharedViewModelTeamModeGetValue1 = null;
        boolean sharedViewModelTeamModeBtnNextAndroidStringTeamModeGetValueSharedViewModelTeamModeTeamModeViewGONEViewVISIBLE = false;

        // 0xf covers all four input bits; if none is set, no expression needs evaluating.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is 0x1, 0x4 and 0x8 combined: the teamMode views update when its value
                // changed, the model was replaced, or everything was invalidated.
                if ((dirtyFlags & 0xdL) != 0) {


                    if (sharedViewModel != null) {
                        // read sharedViewModel.teamMode
                        sharedViewModelTeamMode = sharedViewModel.getTeamMode();
                    }
                    // Runs even when the LiveData is null, so the observer on the previous model's
                    // teamMode is removed after a model swap.
                    updateLiveDataRegistration(0, sharedViewModelTeamMode);


                    if (sharedViewModelTeamMode != null) {
                        // read sharedViewModel.teamMode.getValue()
                        sharedViewModelTeamModeGetValue = sharedViewModelTeamMode.getValue();
                    }


                    // read safeUnbox(sharedViewModel.teamMode.getValue())
                    safeUnboxSharedViewModelTeamMode = androidx.databinding.ViewDataBinding.safeUnbox(sharedViewModelTeamModeGetValue);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(safeUnboxSharedViewModelTeamMode) {
                                dirtyFlags |= 0xa0L;
                        }
                        else {
                                dirtyFlags |= 0x50L;
                        }
                    }


                    // read !safeUnbox(sharedViewModel.teamMode.getValue())
                    notSafeUnboxSharedViewModelTeamMode = !safeUnboxSharedViewModelTeamMode;
                    // read safeUnbox(!safeUnbox(sharedViewModel.teamMode.getValue()))
                    sharedViewModelTeamModeBtnNextAndroidStringTeamModeGetValueSharedViewModelTeamModeTeamModeViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(notSafeUnboxSharedViewModelTeamMode);
                    // read safeUnbox(sharedViewModel.teamMode.getValue()) ? @string/add_shared_project : @string/select_projects
                    stringValueOfSharedViewModelTeamModeGetValue1 = ((safeUnboxSharedViewModelTeamMode) ? (tvTitleMasterP2.getResources().getString(R.string.add_shared_project)) : (tvTitleMasterP2.getResources().getString(R.string.select_projects)));
                    // read safeUnbox(sharedViewModel.teamMode.getValue()) ? @string/intro_forward : @string/preview_cansel
                    stringValueOfSharedViewModelTeamModeGetValue = ((safeUnboxSharedViewModelTeamMode) ? (btnNext.getResources().getString(R.string.intro_forward)) : (btnNext.getResources().getString(R.string.preview_cansel)));
                }


            // 0xe is 0x2, 0x4 and 0x8 combined, the counterpart of 0xd for sharedProjectName.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (sharedViewModel != null) {
                        // read sharedViewModel.sharedProjectName
                        sharedViewModelSharedProjectName = sharedViewModel.getSharedProjectName();
                    }
                    // Moves slot 1's observer to the current name LiveData, or removes it when
                    // that LiveData is null.
                    updateLiveDataRegistration(1, sharedViewModelSharedProjectName);


                    if (sharedViewModelSharedProjectName != null) {
                        // read sharedViewModel.sharedProjectName.getValue()
                        sharedViewModelSharedProjectNameJavaLangObjectNull = sharedViewModelSharedProjectName.getValue();
                    }
            }
        }
        // Listeners and the text watcher are installed only on full invalidation. They read
        // mSharedViewModel when a click or edit happens, so a model swap needs no reinstall.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnNext.setOnClickListener(mCallback29);
            this.cbBusiness.setOnClickListener(mCallback25);
            this.cbFamily.setOnClickListener(mCallback26);
            this.cbHealth.setOnClickListener(mCallback24);
            this.cbHobbie.setOnClickListener(mCallback28);
            this.cbTrip.setOnClickListener(mCallback27);
            // Only the after-change hook is supplied, the inverse listener, so user edits flow
            // back to the model while the other three hooks stay empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSharedProjectNameMaster, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSharedProjectNameMasterandroidTextAttrChanged);
        }
        // Example: teamMode holds true, so the title shows add_shared_project, the button shows
        // intro_forward, projectsTeam receives true and projectsOneUser false. A null model or
        // value unboxes to false and gives select_projects and preview_cansel instead.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnNext, stringValueOfSharedViewModelTeamModeGetValue);
            // The two containers get opposite booleans, so exactly one of projectsOneUser and
            // projectsTeam is passed true.
            com.renvera.galdera.modern.adapter.BindingAdaptersKt.setVisibility(this.projectsOneUser, sharedViewModelTeamModeBtnNextAndroidStringTeamModeGetValueSharedViewModelTeamModeTeamModeViewGONEViewVISIBLE);
            com.renvera.galdera.modern.adapter.BindingAdaptersKt.setVisibility(this.projectsTeam, safeUnboxSharedViewModelTeamMode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleMasterP2, stringValueOfSharedViewModelTeamModeGetValue1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // When the model or its LiveData is null, or the value is unset, the field is passed
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSharedProjectNameMaster, sharedViewModelSharedProjectNameJavaLangObjectNull);
        }
    }
    /**
     * Dispatches clicks by the source id set in the constructor and reads mSharedViewModel at
     * click time, so a null model makes every click a no-op. Id 1 (cbHealth) calls cbClick(0), 2
     * (cbBusiness) cbClick(1), 3 (cbFamily) cbClick(2), 4 (cbTrip) cbClick(3), 5 (cbHobbie)
     * cbClick(4), and 6 (btnNext) calls nextClick(2).
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 4: {
                // sharedViewModel != null
                boolean sharedViewModelJavaLangObjectNull = false;
                // sharedViewModel
                com.renvera.galdera.ui.master_registration.viewModel.MasterViewModel sharedViewModel = mSharedViewModel;



                sharedViewModelJavaLangObjectNull = (sharedViewModel) != (null);
                if (sharedViewModelJavaLangObjectNull) {




                    sharedViewModel.cbClick(((int) (3)));
                }
                break;
            }
            case 5: {
                // sharedViewModel != null
                boolean sharedViewModelJavaLangObjectNull = false;
                // sharedViewModel
                com.renvera.galdera.ui.master_registration.viewModel.MasterViewModel sharedViewModel = mSharedViewModel;



                sharedViewModelJavaLangObjectNull = (sharedViewModel) != (null);
                if (sharedViewModelJavaLangObjectNull) {




                    sharedViewModel.cbClick(((int) (4)));
                }
                break;
            }
            case 1: {
                // sharedViewModel != null
                boolean sharedViewModelJavaLangObjectNull = false;
                // sharedViewModel
                com.renvera.galdera.ui.master_registration.viewModel.MasterViewModel sharedViewModel = mSharedViewModel;



                sharedViewModelJavaLangObjectNull = (sharedViewModel) != (null);
                if (sharedViewModelJavaLangObjectNull) {




                    sharedViewModel.cbClick(((int) (0)));
                }
                break;
            }
            case 2: {
                // sharedViewModel != null
                boolean sharedViewModelJavaLangObjectNull = false;
                // sharedViewModel
                com.renvera.galdera.ui.master_registration.viewModel.MasterViewModel sharedViewModel = mSharedViewModel;



                sharedViewModelJavaLangObjectNull = (sharedViewModel) != (null);
                if (sharedViewModelJavaLangObjectNull) {




                    sharedViewModel.cbClick(((int) (1)));
                }
                break;
            }
            case 6: {
                // sharedViewModel != null
                boolean sharedViewModelJavaLangObjectNull = false;
                // sharedViewModel
                com.renvera.galdera.ui.master_registration.viewModel.MasterViewModel sharedViewModel = mSharedViewModel;



                sharedViewModelJavaLangObjectNull = (sharedViewModel) != (null);
                if (sharedViewModelJavaLangObjectNull) {




                    // The next button always passes the constant 2, which does not depend on any
                    // checkbox state.
                    sharedViewModel.nextClick(((int) (2)));
                }
                break;
            }
            case 3: {
                // sharedViewModel != null
                boolean sharedViewModelJavaLangObjectNull = false;
                // sharedViewModel
                com.renvera.galdera.ui.master_registration.viewModel.MasterViewModel sharedViewModel = mSharedViewModel;



                sharedViewModelJavaLangObjectNull = (sharedViewModel) != (null);
                if (sharedViewModelJavaLangObjectNull) {




                    sharedViewModel.cbClick(((int) (2)));
                }
                break;
            }
        }
    }
}
