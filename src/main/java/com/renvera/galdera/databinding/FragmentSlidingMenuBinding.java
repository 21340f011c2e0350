/*
 * Binds the fragment_sliding_menu layout, a RelativeLayout root, to typed fields for a floating
 * ActionButton from an imported library, a LinearLayout named main and ten RecyclerViews. inflate
 * creates the layout detached and attaches it only on request, then calls bind with the layout's
 * own root. bind looks up all twelve children in a fixed order. It builds the binding only if each
 * one is present, and otherwise throws a NullPointerException that names the first missing id.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.galdera.R;
import com.software.shell.fab.ActionButton;

/**
 * A sealed representation of the "fragment_sliding_menu" view.
 *
 * Use {@link #getRoot()} to access the {@link RelativeLayout} and pass to other methods like {@link ViewGroup#addView(View)}.
 *
 * Methods returning this class throw {@link NullPointerException} when an improperly constructed
 * or invalid layout is provided.
 *
 * Use {@link FragmentSlidingMenuBinding#inflate(LayoutInflater)}, {@link FragmentSlidingMenuBinding#inflate(LayoutInflater, ViewGroup, boolean)} or {@link FragmentSlidingMenuBinding#bind(View)} to instantiate.
 */
public final class FragmentSlidingMenuBinding implements ViewBinding {
  /**
   * The bound root returned by getRoot. bind casts to RelativeLayout, so changing the layout's
   * root type breaks binding with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Its type comes from the imported com.software.shell.fab library, so the view under
   * action_button must be that class, not a platform button.
   */
  @NonNull
  public final ActionButton actionButton;

  @NonNull
  public final LinearLayout main;

  /**
   * The first of ten RecyclerViews. The unsuffixed id slm_list_view comes first, then
   * slm_list_view1 through slm_list_view9, each a separate required child.
   */
  @NonNull
  public final RecyclerView slmListView;

  @NonNull
  public final RecyclerView slmListView1;

  @NonNull
  public final RecyclerView slmListView2;

  @NonNull
  public final RecyclerView slmListView3;

  @NonNull
  public final RecyclerView slmListView4;

  @NonNull
  public final RecyclerView slmListView5;

  @NonNull
  public final RecyclerView slmListView6;

  @NonNull
  public final RecyclerView slmListView7;

  @NonNull
  public final RecyclerView slmListView8;

  @NonNull
  public final RecyclerView slmListView9;

  /**
   * Private, so an instance exists only once bind has found all twelve children. This is what lets
   * each field be declared NonNull.
   */
  private FragmentSlidingMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionButton actionButton, @NonNull LinearLayout main,
      @NonNull RecyclerView slmListView, @NonNull RecyclerView slmListView1,
      @NonNull RecyclerView slmListView2, @NonNull RecyclerView slmListView3,
      @NonNull RecyclerView slmListView4, @NonNull RecyclerView slmListView5,
      @NonNull RecyclerView slmListView6, @NonNull RecyclerView slmListView7,
      @NonNull RecyclerView slmListView8, @NonNull RecyclerView slmListView9) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.main = main;
    this.slmListView = slmListView;
    this.slmListView1 = slmListView1;
    this.slmListView2 = slmListView2;
    this.slmListView3 = slmListView3;
    this.slmListView4 = slmListView4;
    this.slmListView5 = slmListView5;
    this.slmListView6 = slmListView6;
    this.slmListView7 = slmListView7;
    this.slmListView8 = slmListView8;
    this.slmListView9 = slmListView9;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSlidingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent, leaving the caller to add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSlidingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the result as the layout's own root, not the parent, which
    // is what bind expects. Attaching, if requested, follows with addView, and that call needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_sliding_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSlidingMenuBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all twelve checks one shared error exit. Each check sets id first,
    // so after a break id names the view that was not found.
    missingId: {
      id = R.id.action_button;
      ActionButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The field and id are both just main. It is a LinearLayout looked up under the root, not
      // the root itself.
      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.slm_list_view;
      RecyclerView slmListView = ViewBindings.findChildViewById(rootView, id);
      if (slmListView == null) {
        break missingId;
      }

      id = R.id.slm_list_view1;
      RecyclerView slmListView1 = ViewBindings.findChildViewById(rootView, id);
      if (slmListView1 == null) {
        break missingId;
      }

      id = R.id.slm_list_view2;
      RecyclerView slmListView2 = ViewBindings.findChildViewById(rootView, id);
      if (slmListView2 == null) {
        break missingId;
      }

      id = R.id.slm_list_view3;
      RecyclerView slmListView3 = ViewBindings.findChildViewById(rootView, id);
      if (slmListView3 == null) {
        break missingId;
      }

      id = R.id.slm_list_view4;
      RecyclerView slmListView4 = ViewBindings.findChildViewById(rootView, id);
      if (slmListView4 == null) {
        break missingId;
      }

      id = R.id.slm_list_view5;
      RecyclerView slmListView5 = ViewBindings.findChildViewById(rootView, id);
      if (slmListView5 == null) {
        break missingId;
      }

      id = R.id.slm_list_view6;
      RecyclerView slmListView6 = ViewBindings.findChildViewById(rootView, id);
      if (slmListView6 == null) {
        break missingId;
      }

      id = R.id.slm_list_view7;
      RecyclerView slmListView7 = ViewBindings.findChildViewById(rootView, id);
      if (slmListView7 == null) {
        break missingId;
      }

      id = R.id.slm_list_view8;
      RecyclerView slmListView8 = ViewBindings.findChildViewById(rootView, id);
      if (slmListView8 == null) {
        break missingId;
      }

      id = R.id.slm_list_view9;
      RecyclerView slmListView9 = ViewBindings.findChildViewById(rootView, id);
      if (slmListView9 == null) {
        break missingId;
      }

      // Only reached when all twelve lookups succeeded. The argument order must match the
      // constructor's parameter order exactly, since most parameters share the RecyclerView type
      // and a swap would still compile.
      return new FragmentSlidingMenuBinding((RelativeLayout) rootView, actionButton, main,
          slmListView, slmListView1, slmListView2, slmListView3, slmListView4, slmListView5,
          slmListView6, slmListView7, slmListView8, slmListView9);
    }
    // For example, if slm_list_view through slm_list_view4 are found but slm_list_view5 is not, id
    // is R.id.slm_list_view5. The five views already found are discarded, and the message ends
    // with com.renvera.galdera:id/slm_list_view5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
