/*
 * Wraps the slidingmenumain layout, whose root view is a SlidingMenu from the slidingmenu library;
 * no child views are looked up, so the binding is just the typed root.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvera.galdera.R;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

public final class SlidingmenumainBinding implements ViewBinding
{
  private final SlidingMenu rootView;

  private SlidingmenumainBinding( final SlidingMenu rootView )
  {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SlidingMenu getRoot()
  {
    return rootView;
  }

  @NonNull
  public static SlidingmenumainBinding inflate( @NonNull LayoutInflater inflater )
  {
    return inflate( inflater, null, false );
  }

  @NonNull
  public static SlidingmenumainBinding inflate( @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent )
  {
    // parent, when given, only supplies layout parameters here; attachToParent true adds the root
    // to parent afterwards and needs parent non-null.
    View root = inflater.inflate( R.layout.slidingmenumain, parent, false );
    if( attachToParent )
    {
      parent.addView( root );
    }
    return bind( root );
  }

  @NonNull
  public static SlidingmenumainBinding bind( @NonNull View rootView )
  {
    if( rootView == null )
    {
      throw new NullPointerException( "rootView" );
    }

    // Throws ClassCastException if the layout's root is anything other than a SlidingMenu.
    return new SlidingmenumainBinding( (SlidingMenu) rootView );
  }
}
