/*
 * Binds the info dashboard layout to an InfoDashboardViewModel. Seven LiveData<Boolean> values
 * from the view model set button colours, card tints, a card's visibility and the progress bar's
 * visibility, and seven clickable views pass taps back to the view model. Pending work is tracked
 * in mDirtyFlags: one bit per LiveData slot (0x1 to 0x40), 0x80 for a new view model and 0x100 for
 * a full rebind. setViewModel, invalidateAll and onFieldChange set bits and request a rebind, and
 * executeBindings consumes them. The included toolbar binding gets the same view model and
 * lifecycle owner and is rebound after this layout's own views.
 */
package com.renvera.galdera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvera.galdera.R;

/**
 * Implements the callback Listener so that every click wrapper built in the constructor routes its
 * click back into _internalCallbackOnClick, tagged with its source id.
 */
public class ActivityInfoDashboardBindingImpl extends ActivityInfoDashboardBinding implements com.renvera.galdera.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots, matching the 14 given to mapBindings. Slot 11 holds the included toolbar
        // binding, which is placed inside the view in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_new"},
            new int[] {11},
            new int[] {com.renvera.galdera.R.layout.toolbar_new});
        // Views that carry an id but no binding expression are located by id instead. The swipe
        // refresh layout lands in slot 12 and the list in slot 13, and the private constructor
        // hands both to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvera.galdera.R.id.activity_productivity_swipe_refresh_layout, 12);
        sViewsWithIds.put(com.renvera.galdera.R.id.productivityList, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.renvera.galdera.databinding.ToolbarNewBinding mboundView11;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView6;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView7;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView8;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the root view and fills a 14-element array with the views and the included
     * binding. The private constructor then casts each slot to its expected type, so the layout
     * and these indices must agree.
     */
    public ActivityInfoDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityInfoDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of locally observed fields, matching LiveData slots 0 to 6 used by
        // updateLiveDataRegistration and onFieldChange. Slots 12, 13 and 10 become the
        // superclass's swipe layout, list and progress bar.
        super(bindingComponent, root, 7
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ProgressBar) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each view's tag is cleared once the view is held in a field, since the tag served only
        // to let mapBindings locate it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.renvera.galdera.databinding.ToolbarNewBinding) bindings[11];
        // Links the included toolbar binding to this one as its container, so the two are treated
        // as one tree.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.cardview.widget.CardView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.cardview.widget.CardView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.cardview.widget.CardView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.cardview.widget.CardView) bindings[9];
        this.mboundView9.setTag(null);
        this.progressBar.setTag(null);
        // Associates the root view with this binding so the binding can be found again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.renvera.galdera.generated.callback.OnClickListener(this, 5);
        mCallback2 = new com.renvera.galdera.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.renvera.galdera.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.renvera.galdera.generated.callback.OnClickListener(this, 7);
        mCallback4 = new com.renvera.galdera.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.renvera.galdera.generated.callback.OnClickListener(this, 6);
        mCallback3 = new com.renvera.galdera.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial value of mDirtyFlags with just the full-rebind bit, so the
        // first executeBindings pass attaches listeners and writes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every update mask in executeBindings contains 0x100, so this bit alone refreshes
                // all views. It is also the only bit that attaches the click listeners.
                mDirtyFlags = 0x100L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated on its own.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is still unconsumed. Otherwise the result defers to the
            // toolbar, so a pending toolbar rebind alone also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id other than 12 leaves the binding untouched and returns false, so callers
        // can tell the variable was not applied.
        boolean variableSet = true;
        // 12 is the id of the viewModel variable
        if (12 == variableId) {
            setViewModel((com.renvera.galdera.ui.productivity.InfoDashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvera.galdera.ui.productivity.InfoDashboardViewModel ViewModel) {
        // Bit 0x80 is part of every LiveData block's mask and of the toolbar update, so a new view
        // model causes all seven values to be re-read and re-observed on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Observers of this binding hear that variable 12 changed before the rebind is scheduled.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same lifecycle owner is forwarded so the included binding is tied to the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration, and slot n maps to
        // dirty bit 1 << n. For example, slot 5 (isPeriodMonths) sets 0x20. An unknown slot
        // returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsMyTasks((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowedProgressBar((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsPeriodWeeks((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsAllTasks((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsPeriodDays((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsPeriodMonths((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsPeriodPressed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * This handler and the six below share one shape. Only fieldId 0, a change of the whole value,
     * sets the slot's bit and returns true. Any other id returns false, so no rebind follows.
     */
    private boolean onChangeViewModelIsMyTasks(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsMyTasks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowedProgressBar(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowedProgressBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPeriodWeeks(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPeriodWeeks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAllTasks(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsAllTasks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPeriodDays(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPeriodDays, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPeriodMonths(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPeriodMonths, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPeriodPressed(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPeriodPressed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the same lock their setters use. A change that
        // arrives while views are being updated sets a fresh bit for the next pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every block in this pass works against the same instance
        // even if setViewModel runs meanwhile.
        com.renvera.galdera.ui.productivity.InfoDashboardViewModel viewModel = mViewModel;
        // These defaults only matter for skipped blocks. The writes below use the same masks as
        // the blocks that compute them, so a skipped value is never written to a view.
        int viewModelIsMyTasksBackgroundColor = 0;
        int viewModelIsMyTasksTextColor = 0;
        boolean viewModelIsShowedProgressBarGetValue = false;
        int viewModelIsPeriodWeeksColor = 0;
        int viewModelIsAllTasksBackgroundColor = 0;
        int viewModelIsAllTasksTextColor = 0;
        int viewModelIsPeriodDaysColor = 0;
        int viewModelIsPeriodMonthsColor = 0;
        boolean viewModelIsPeriodPressedGetValue = false;
        int viewModelIsPeriodPressedBackgroundColor = 0;
        int viewModelIsPeriodPressedTextColor = 0;

        // 0x1ff covers all seven slot bits plus 0x80 and 0x100. Each inner block runs when its own
        // slot bit, the view-model bit or the full-rebind bit is set; for isMyTasks that mask is
        // 0x181.
        if ((dirtyFlags & 0x1ffL) != 0) {

                if ((dirtyFlags & 0x181L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsMyTasks = null;
                        if (viewModel != null) {
                            // read viewModel.isMyTasks()
                            viewModelIsMyTasks = viewModel.isMyTasks();
                        }
                        // Points slot 0 at the current LiveData. When there is no view model, null
                        // is passed and the old observation is dropped, so LiveData from a
                        // replaced view model no longer triggers rebinds.
                        updateLiveDataRegistration(0, viewModelIsMyTasks);

                        // read viewModel.isMyTasks().getValue()
                        boolean viewModelIsMyTasksGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMyTasks != null ? viewModelIsMyTasks.getValue() : null);
                        // A null view model, a null LiveData and a null value all unbox to false.
                        // Any of them gives mboundView4 the light-gray background and gray text,
                        // with colours resolved through that view's resources.
                        if(viewModelIsMyTasksGetValue) {
                                dirtyFlags |= 0x100400L;
                        }
                        else {
                                dirtyFlags |= 0x80200L;
                        }

                        // read viewModel.isMyTasks().getValue() ? @color/productivity_dark_gray : @color/productivity_light_gray
                        viewModelIsMyTasksBackgroundColor = (viewModelIsMyTasksGetValue) ? (getColorFromResource(mboundView4, R.color.productivity_dark_gray)) : (getColorFromResource(mboundView4, R.color.productivity_light_gray));
                        // read viewModel.isMyTasks().getValue() ? @color/productivity_text_color_white : @color/productivity_text_color_gray
                        viewModelIsMyTasksTextColor = (viewModelIsMyTasksGetValue) ? (getColorFromResource(mboundView4, R.color.productivity_text_color_white)) : (getColorFromResource(mboundView4, R.color.productivity_text_color_gray));
                }
                // Worked example: isShowedProgressBar emits and onFieldChange sets 0x2. Since 0x2
                // & 0x182 is non-zero this block runs, while 0x2 & 0x181 is zero, so isMyTasks is
                // neither re-read nor rewritten.
                if ((dirtyFlags & 0x182L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowedProgressBar = null;
                        if (viewModel != null) {
                            // read viewModel.isShowedProgressBar()
                            viewModelIsShowedProgressBar = viewModel.isShowedProgressBar();
                        }
                        updateLiveDataRegistration(1, viewModelIsShowedProgressBar);

                        // read viewModel.isShowedProgressBar().getValue()
                        viewModelIsShowedProgressBarGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowedProgressBar != null ? viewModelIsShowedProgressBar.getValue() : null);
                }
                if ((dirtyFlags & 0x184L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPeriodWeeks = null;
                        if (viewModel != null) {
                            // read viewModel.isPeriodWeeks()
                            viewModelIsPeriodWeeks = viewModel.isPeriodWeeks();
                        }
                        updateLiveDataRegistration(2, viewModelIsPeriodWeeks);

                        // read viewModel.isPeriodWeeks().getValue()
                        boolean viewModelIsPeriodWeeksGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPeriodWeeks != null ? viewModelIsPeriodWeeks.getValue() : null);
                        // True tints card mboundView8 white, otherwise light gray. The tint is
                        // only applied further down when the API level check passes.
                        if(viewModelIsPeriodWeeksGetValue) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }

                        // read viewModel.isPeriodWeeks().getValue() ? @color/white : @color/productivity_light_gray
                        viewModelIsPeriodWeeksColor = (viewModelIsPeriodWeeksGetValue) ? (getColorFromResource(mboundView8, R.color.white)) : (getColorFromResource(mboundView8, R.color.productivity_light_gray));
                }
                // Same scheme as isMyTasks but for button mboundView3, whose background and text
                // colours are both chosen here.
                if ((dirtyFlags & 0x188L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAllTasks = null;
                        if (viewModel != null) {
                            // read viewModel.isAllTasks()
                            viewModelIsAllTasks = viewModel.isAllTasks();
                        }
                        updateLiveDataRegistration(3, viewModelIsAllTasks);

                        // read viewModel.isAllTasks().getValue()
                        boolean viewModelIsAllTasksGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAllTasks != null ? viewModelIsAllTasks.getValue() : null);
                        if(viewModelIsAllTasksGetValue) {
                                dirtyFlags |= 0x1040000L;
                        }
                        else {
                                dirtyFlags |= 0x820000L;
                        }

                        // read viewModel.isAllTasks().getValue() ? @color/productivity_dark_gray : @color/productivity_light_gray
                        viewModelIsAllTasksBackgroundColor = (viewModelIsAllTasksGetValue) ? (getColorFromResource(mboundView3, R.color.productivity_dark_gray)) : (getColorFromResource(mboundView3, R.color.productivity_light_gray));
                        // read viewModel.isAllTasks().getValue() ? @color/productivity_text_color_white : @color/productivity_text_color_gray
                        viewModelIsAllTasksTextColor = (viewModelIsAllTasksGetValue) ? (getColorFromResource(mboundView3, R.color.productivity_text_color_white)) : (getColorFromResource(mboundView3, R.color.productivity_text_color_gray));
                }
                // Drives the tint of card mboundView7: white when true, light gray when false or
                // unknown.
                if ((dirtyFlags & 0x190L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPeriodDays = null;
                        if (viewModel != null) {
                            // read viewModel.isPeriodDays()
                            viewModelIsPeriodDays = viewModel.isPeriodDays();
                        }
                        updateLiveDataRegistration(4, viewModelIsPeriodDays);

                        // read viewModel.isPeriodDays().getValue()
                        boolean viewModelIsPeriodDaysGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPeriodDays != null ? viewModelIsPeriodDays.getValue() : null);
                        if(viewModelIsPeriodDaysGetValue) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }

                        // read viewModel.isPeriodDays().getValue() ? @color/white : @color/productivity_light_gray
                        viewModelIsPeriodDaysColor = (viewModelIsPeriodDaysGetValue) ? (getColorFromResource(mboundView7, R.color.white)) : (getColorFromResource(mboundView7, R.color.productivity_light_gray));
                }
                // Drives card mboundView9: white when true, light gray otherwise. Unlike the other
                // two period cards, this colour is applied without an API check.
                if ((dirtyFlags & 0x1a0L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPeriodMonths = null;
                        if (viewModel != null) {
                            // read viewModel.isPeriodMonths()
                            viewModelIsPeriodMonths = viewModel.isPeriodMonths();
                        }
                        updateLiveDataRegistration(5, viewModelIsPeriodMonths);

                        // read viewModel.isPeriodMonths().getValue()
                        boolean viewModelIsPeriodMonthsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPeriodMonths != null ? viewModelIsPeriodMonths.getValue() : null);
                        if(viewModelIsPeriodMonthsGetValue) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }

                        // read viewModel.isPeriodMonths().getValue() ? @color/white : @color/productivity_light_gray
                        viewModelIsPeriodMonthsColor = (viewModelIsPeriodMonthsGetValue) ? (getColorFromResource(mboundView9, R.color.white)) : (getColorFromResource(mboundView9, R.color.productivity_light_gray));
                }
                // One value feeds three outputs: button mboundView5's background, its text colour,
                // and the visibility of card mboundView6.
                if ((dirtyFlags & 0x1c0L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPeriodPressed = null;
                        if (viewModel != null) {
                            // read viewModel.isPeriodPressed()
                            viewModelIsPeriodPressed = viewModel.isPeriodPressed();
                        }
                        updateLiveDataRegistration(6, viewModelIsPeriodPressed);

                        // read viewModel.isPeriodPressed().getValue()
                        viewModelIsPeriodPressedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPeriodPressed != null ? viewModelIsPeriodPressed.getValue() : null);
                        if(viewModelIsPeriodPressedGetValue) {
                                dirtyFlags |= 0x14000L;
                        }
                        else {
                                dirtyFlags |= 0xa000L;
                        }

                    // read viewModel.isPeriodPressed().getValue() ? @color/productivity_dark_gray : @color/productivity_light_gray
                    viewModelIsPeriodPressedBackgroundColor = ((viewModelIsPeriodPressedGetValue) ? (getColorFromResource(mboundView5, R.color.productivity_dark_gray)) : (getColorFromResource(mboundView5, R.color.productivity_light_gray)));
                    // read viewModel.isPeriodPressed().getValue() ? @color/productivity_text_color_white : @color/productivity_text_color_gray
                    viewModelIsPeriodPressedTextColor = getColorFromResource(mboundView5, (viewModelIsPeriodPressedGetValue) ? (R.color.productivity_text_color_white) : (R.color.productivity_text_color_gray));
                }
        }

        // The toolbar receives the view model only when the view model itself changes or on a full
        // rebind, never on individual LiveData changes.
        if ((dirtyFlags & 0x180L) != 0) {
                this.mboundView11.setViewModel(viewModel);
        }
        // Listeners are attached only on a full rebind because the callback objects are final.
        // Each one reads mViewModel at click time, so a later view model is used without
        // re-attaching.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView7.setOnClickListener(mCallback6);
            this.mboundView8.setOnClickListener(mCallback7);
            this.mboundView9.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // The colour int is wrapped in a drawable and set as the whole background, replacing
            // whatever drawable the button had before.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelIsAllTasksBackgroundColor));
            this.mboundView3.setTextColor(viewModelIsAllTasksTextColor);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelIsMyTasksBackgroundColor));
            this.mboundView4.setTextColor(viewModelIsMyTasksTextColor);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelIsPeriodPressedBackgroundColor));
            this.mboundView5.setTextColor(viewModelIsPeriodPressedTextColor);
            // The visibility of card mboundView6 follows isPeriodPressed through the project's
            // setVisibility adapter, which is given the unboxed boolean.
            com.renvera.galdera.modern.adapter.BindingAdaptersKt.setVisibility(this.mboundView6, viewModelIsPeriodPressedGetValue);
        }
        // background tint lists need API 21
        if ((dirtyFlags & 0x190L) != 0 && getBuildSdkInt() >= 21) {
            this.mboundView7.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelIsPeriodDaysColor));
        }
        if ((dirtyFlags & 0x184L) != 0 && getBuildSdkInt() >= 21) {
            this.mboundView8.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelIsPeriodWeeksColor));
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // Uses the card's own background-colour setter rather than a tint list, so no API
            // level check is needed here.
            this.mboundView9.setCardBackgroundColor(viewModelIsPeriodMonthsColor);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // progressBar is the superclass field taken from slot 10. It is shown or hidden
            // through the same adapter as card mboundView6.
            com.renvera.galdera.modern.adapter.BindingAdaptersKt.setVisibility(this.progressBar, viewModelIsShowedProgressBarGetValue);
        }
        // Runs the toolbar's pending bindings within this pass, after this layout's views are
        // written.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each wrapper in the constructor. Id 1 (mboundView2) opens
        // onClickQuestionMark. Ids 2 to 4 (buttons mboundView3 to mboundView5) call menuClick(1)
        // to menuClick(3). Ids 5 to 7 (cards mboundView7 to mboundView9) call periodClick(1) to
        // periodClick(3). A click is ignored while no view model is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.renvera.galdera.ui.productivity.InfoDashboardViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickQuestionMark();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.renvera.galdera.ui.productivity.InfoDashboardViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.menuClick(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.renvera.galdera.ui.productivity.InfoDashboardViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.menuClick(2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.renvera.galdera.ui.productivity.InfoDashboardViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.menuClick(3);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.renvera.galdera.ui.productivity.InfoDashboardViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.periodClick(1);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.renvera.galdera.ui.productivity.InfoDashboardViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.periodClick(2);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.renvera.galdera.ui.productivity.InfoDashboardViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.periodClick(3);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
