/*
 * Implements the dashboard item binding by mapping the inflated view tree into the parent's fields
 * and tracking changed inputs as bits in mDirtyFlags. Setters and observable-field notifications
 * set bits and request a rebind. executeBindings takes and clears the bits, then reads and applies
 * only the percent, user name and avatar values whose bits are set. A single click listener on the
 * item container forwards clicks to the view model's overview toggle, and the view model is read
 * at click time.
 */
package com.renvera.galdera.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvera.galdera.R;

/**
 * Serves as the Listener for the generated OnClickListener, which calls back into
 * _internalCallbackOnClick.
 */
public class ListItemViewInfoDashboardBindingImpl extends ListItemViewInfoDashboardBinding implements com.renvera.galdera.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 22 of the bindings array. Slots 0 to 6 are not looked up by
        // id; they are exactly the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_result_productivity_icon_green, 7);
        sViewsWithIds.put(R.id.iv_result_productivity_icon_orange, 8);
        sViewsWithIds.put(R.id.iv_result_productivity_icon_red, 9);
        sViewsWithIds.put(R.id.iv_avatar_container, 10);
        sViewsWithIds.put(R.id.iv_avatar, 11);
        sViewsWithIds.put(R.id.iv_arrow_to_open_overview_down, 12);
        sViewsWithIds.put(R.id.iv_arrow_to_open_overview_up, 13);
        sViewsWithIds.put(R.id.productivity_conteiner, 14);
        sViewsWithIds.put(R.id.iv_productivity_body, 15);
        sViewsWithIds.put(R.id.iv_productivity_arrow_orange, 16);
        sViewsWithIds.put(R.id.iv_productivity_arrow_green, 17);
        sViewsWithIds.put(R.id.iv_productivity_arrow_red, 18);
        sViewsWithIds.put(R.id.productivity_about_container, 19);
        sViewsWithIds.put(R.id.tv_about_overview, 20);
        sViewsWithIds.put(R.id.schedule_container, 21);
        sViewsWithIds.put(R.id.graphContainer, 22);
    }
    /**
     * Created once in the constructor and reused, so reapplying it on a full refresh allocates
     * nothing.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ListItemViewInfoDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills 23 slots, with index 0 being the root,
        // before the private constructor casts them into the parent's fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ListItemViewInfoDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which updateRegistration and onFieldChange use at
        // index 0 for the productivity object.
        super(bindingComponent, root, 1
            , (com.jjoe64.graphview.GraphView) bindings[22]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on the views that mapBindings located through them (slots 0 to 6);
        // setRootTag then ties the root view to this binding.
        this.ivAvatarBig.setTag(null);
        this.ivNoAvatar.setTag(null);
        this.linearLayout.setTag(null);
        this.rlItemProductivityContainer.setTag(null);
        this.tvEmployeeName.setTag(null);
        this.tvEmployeeNameAbout.setTag(null);
        this.tvProductivityPercent.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back to _internalCallbackOnClick; there is only this one callback,
        // so that method does not branch on it.
        mCallback1 = new com.renvera.galdera.generated.callback.OnClickListener(this, 1);
        // Requests a full first pass, so the click listener and all three values get applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit: every mask tested in executeBindings includes it,
                // so all views update, and it replaces the all-ones starting value.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the all-ones value a fresh field
            // holds.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only for the three ids this layout declares; any other id returns false so
        // the caller knows the variable does not belong here.
        boolean variableSet = true;
        // 8: productivity, 5: employee, 13: viewmodel
        if (8 == variableId) {
            setProductivity((com.renvera.galdera.domains.ordinary.Productivity.TableForProductivity) variable);
        }
        else if (5 == variableId) {
            setEmployee((com.galdera.data.entities.EmployeeEntity) variable);
        }
        else if (13 == variableId) {
            setViewmodel((com.renvera.galdera.ui.productivity.InfoDashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProductivity(@Nullable com.renvera.galdera.domains.ordinary.Productivity.TableForProductivity Productivity) {
        // Moves the change listener in slot 0 from the old object to the new one, so later field
        // notifications arrive at onFieldChange; null only drops the old registration.
        updateRegistration(0, Productivity);
        this.mProductivity = Productivity;
        synchronized(this) {
            // Bit 0x1 is part of every value mask, so replacing the object refreshes the percent,
            // the name and the avatar.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setEmployee(@Nullable com.galdera.data.entities.EmployeeEntity Employee) {
        // Only stores the value: no bit is set and no rebind is requested, and executeBindings
        // never reads mEmployee.
        this.mEmployee = Employee;
    }
    public void setViewmodel(@Nullable com.renvera.galdera.ui.productivity.InfoDashboardViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 appears in no mask of executeBindings; the view model matters only when a
            // click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeProductivity((com.renvera.galdera.domains.ordinary.Productivity.TableForProductivity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductivity(com.renvera.galdera.domains.ordinary.Productivity.TableForProductivity Productivity, int fieldId) {
        // field 0 marks a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvera.galdera.domains.ordinary.Productivity.TableForProductivity productivity = mProductivity;
        Drawable productivityUserAvatar = null;
        java.lang.String percentString = null;
        java.lang.String productivityUserName = null;
        java.lang.Integer percent = null;

        // 0x79 is the union of 0x40, 0x20, 0x10, 0x8 and 0x1, the bits that can affect any value
        // read below; with only 0x4 set, nothing is read or applied.
        if ((dirtyFlags & 0x79L) != 0) {
                // Example: field 7 alone gives dirtyFlags 0x20, which passes 0x61 but not 0x51 or
                // 0x49, so only the percent is read and only tvProductivityPercent is updated.
                if((dirtyFlags & 0x61L) != 0) {
                    if(productivity != null) {
                            // read productivity.percent
                            percent = productivity.getPercent();
                    }
                    // A null row or a null percent leaves percentString null instead of throwing.
                    if(percent != null) {
                            percentString = percent.toString();
                    }
                }
                if((dirtyFlags & 0x51L) != 0) {
                    if(productivity != null) {
                            // read productivity.userName
                            productivityUserName = productivity.getUserName();
                    }
                }
                if((dirtyFlags & 0x49L) != 0) {
                    if(productivity != null) {
                            // read productivity.userAvatar
                            productivityUserAvatar = productivity.getUserAvatar();
                    }
                }
            }
        if ((dirtyFlags & 0x49L) != 0) {
            // Both avatar views receive the same drawable, which is null when the row or its
            // avatar is absent.
            ImageViewBindingAdapter.setImageDrawable(this.ivAvatarBig, productivityUserAvatar);
            ImageViewBindingAdapter.setImageDrawable(this.ivNoAvatar, productivityUserAvatar);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs only on a full refresh; the listener stays attached through partial passes.
            this.rlItemProductivityContainer.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.tvEmployeeName, productivityUserName);
            TextViewBindingAdapter.setText(this.tvEmployeeNameAbout, productivityUserName);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.tvProductivityPercent, percentString);
        }
    }

    /**
     * Ignores sourceId and callbackArg_0. It copies mViewmodel into a local once, so the null
     * check and the call use the same reference, and a null view model turns the click into a
     * no-op.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.renvera.galdera.ui.productivity.InfoDashboardViewModel viewmodel = mViewmodel;

        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {
            viewmodel.overviewModeClick();
        }
    }

    /**
     * All bits start set; the constructor's invalidateAll replaces them with 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
