/*
 * Wraps the simple_text_view layout, whose root is itself a TextView, so the binding holds no
 * children and getRoot returns that TextView.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvera.galdera.R;

public final class SimpleTextViewBinding implements ViewBinding
{
  private final TextView rootView;

  private SimpleTextViewBinding( final TextView rootView )
  {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot()
  {
    return rootView;
  }

  @NonNull
  public static SimpleTextViewBinding inflate( @NonNull LayoutInflater inflater )
  {
    return inflate( inflater, null, false );
  }

  @NonNull
  public static SimpleTextViewBinding inflate( @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent )
  {
    // Attachment is left to the addView call below; when attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate( R.layout.simple_text_view, parent, false );
    if( attachToParent )
    {
      parent.addView( root );
    }
    return bind( root );
  }

  @NonNull
  public static SimpleTextViewBinding bind( @NonNull View rootView )
  {
    // Explicit check, since no child lookup here would otherwise fail on a null root; the cast
    // below throws ClassCastException if the root is not a TextView.
    if( rootView == null )
    {
      throw new NullPointerException( "rootView" );
    }

    return new SimpleTextViewBinding( (TextView) rootView );
  }
}
