/*
 * Wraps the start_activity layout, whose root FrameLayout is also exposed as container, so views
 * added to container go straight into the root.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvera.galdera.R;

public final class StartActivityBinding implements ViewBinding
{
  private final FrameLayout rootView;

  /**
   * Identical to rootView; no child is looked up for it.
   */
  public final FrameLayout container;

  private StartActivityBinding( final FrameLayout rootView, final FrameLayout container )
  {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot()
  {
    return rootView;
  }

  @NonNull
  public static StartActivityBinding inflate( @NonNull LayoutInflater inflater )
  {
    return inflate( inflater, null, false );
  }

  @NonNull
  public static StartActivityBinding inflate( @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent )
  {
    // parent is used only to build the root's layout parameters; attaching, when requested,
    // happens through addView and needs a non-null parent.
    View root = inflater.inflate( R.layout.start_activity, parent, false );
    if( attachToParent )
    {
      parent.addView( root );
    }
    return bind( root );
  }

  @NonNull
  public static StartActivityBinding bind( @NonNull View rootView )
  {
    if( rootView == null )
    {
      throw new NullPointerException( "rootView" );
    }

    // The cast throws ClassCastException if the layout root is not a FrameLayout; the same
    // reference fills both fields.
    FrameLayout container = (FrameLayout) rootView;

    return new StartActivityBinding( (FrameLayout) rootView, container );
  }
}
