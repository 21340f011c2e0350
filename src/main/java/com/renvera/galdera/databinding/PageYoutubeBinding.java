/*
 * Declares typed references to five views of the page_youtube layout and a bindable
 * PageYoutubeViewModel slot. Static inflate and bind factories resolve to the concrete binding
 * through the layout id. The overloads without a component use DataBindingUtil's default component
 * and forward to the deprecated ones. The view model setter is abstract; its implementation
 * schedules the rebind that attaches the click handlers.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvera.galdera.R;
import com.renvera.galdera.ui.master_registration.viewModel.PageYoutubeViewModel;

public abstract class PageYoutubeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout pageYouTube;

  @NonNull
  public final TextView tvSubtitleMasterYoutube;

  @NonNull
  public final TextView tvTitleMasterYoutube;

  @NonNull
  public final ImageView youtube;

  /**
   * Written by the implementation's setter; the getter returns it as stored, so it may be null.
   */
  @Bindable
  protected PageYoutubeViewModel mViewModel;

  /**
   * Only stores the views the subclass has located; the two TextView parameters sit next to each
   * other, so swapping them would compile but bind the wrong view.
   */
  protected PageYoutubeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, ConstraintLayout pageYouTube, TextView tvSubtitleMasterYoutube,
      TextView tvTitleMasterYoutube, ImageView youtube) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.pageYouTube = pageYouTube;
    this.tvSubtitleMasterYoutube = tvSubtitleMasterYoutube;
    this.tvTitleMasterYoutube = tvTitleMasterYoutube;
    this.youtube = youtube;
  }

  public abstract void setViewModel(PageYoutubeViewModel viewModel);

  public PageYoutubeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PageYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class ViewDataBinding builds for the inflated tree.
    return ViewDataBinding.<PageYoutubeBinding>inflateInternal(inflater, R.layout.page_youtube, root, attachToRoot, component);
  }

  @NonNull
  public static PageYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PageYoutubeBinding>inflateInternal(inflater, R.layout.page_youtube, null, false, component);
  }

  /**
   * For a view already inflated from page_youtube, using the default component.
   */
  public static PageYoutubeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageYoutubeBinding bind(@NonNull View view, @Nullable Object component) {
    return (PageYoutubeBinding)bind(component, view, R.layout.page_youtube);
  }
}
