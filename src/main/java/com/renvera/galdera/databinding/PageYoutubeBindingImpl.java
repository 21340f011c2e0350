/*
 * Binds the YouTube page to a PageYoutubeViewModel: it observes no LiveData, so it only routes
 * clicks on the youtube image, the subtitle text and the next button to the model. mDirtyFlags
 * uses bit 0x1 for a new model and 0x2 for full invalidation. executeBindings attaches the three
 * click wrappers only when 0x2 is set, and each wrapper calls _internalCallbackOnClick, which
 * reads the current model at click time.
 */
package com.renvera.galdera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvera.galdera.R;

public class PageYoutubeBindingImpl extends PageYoutubeBinding implements com.renvera.galdera.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tvTitleMasterYoutube is found by id, at slot 4; the other slots hold the views the
        // layout marks for binding.
        sViewsWithIds.put(R.id.tvTitleMasterYoutube, 4);
    }
    @NonNull
    private final android.view.View.OnClickListener mCallback10;
    @NonNull
    private final android.view.View.OnClickListener mCallback11;
    @NonNull
    private final android.view.View.OnClickListener mCallback9;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public PageYoutubeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, one for each view passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PageYoutubeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: nothing here registers LiveData, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        this.btnNext.setTag(null);
        this.pageYouTube.setTag(null);
        this.tvSubtitleMasterYoutube.setTag(null);
        this.youtube.setTag(null);
        setRootTag(root);
        // Source ids 2, 3 and 1 go to the subtitle, the button and the image respectively, as
        // executeBindings attaches them.
        mCallback10 = new com.renvera.galdera.generated.callback.OnClickListener(this, 2);
        mCallback11 = new com.renvera.galdera.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.renvera.galdera.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone is enough, because it is the only bit executeBindings tests.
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
        // 12 is the id this binding uses for viewModel, the one setViewModel notifies; other ids
        // return false.
        if (12 == variableId) {
            setViewModel((com.renvera.galdera.ui.master_registration.viewModel.PageYoutubeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renvera.galdera.ui.master_registration.viewModel.PageYoutubeViewModel ViewModel) {
        // Sets bit 0x1 and requests a rebind, but executeBindings acts only on 0x2, so a model
        // swap re-attaches nothing; the existing listeners use the new model on the next click.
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
            // Taking and clearing the bits under the lock lets a change during the pass schedule
            // another pass.
            mDirtyFlags = 0;
        }
        com.renvera.galdera.ui.master_registration.viewModel.PageYoutubeViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x2L) != 0) {

            this.btnNext.setOnClickListener(mCallback11);
            this.tvSubtitleMasterYoutube.setOnClickListener(mCallback10);
            this.youtube.setOnClickListener(mCallback9);
        }
    }
    /**
     * Ids 1 (youtube image) and 2 (subtitle) both call youtubeClick, so those two views behave the
     * same; id 3, the next button, calls nextClick. A null model turns any click into a no-op.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.renvera.galdera.ui.master_registration.viewModel.PageYoutubeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.youtubeClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.renvera.galdera.ui.master_registration.viewModel.PageYoutubeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.nextClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.renvera.galdera.ui.master_registration.viewModel.PageYoutubeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.youtubeClick();
                }
                break;
            }
        }
    }
}
