/*
 * Wraps the spinner_dropdown_item layout, whose root is a CheckedTextView that also serves as the
 * text1 field.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvera.galdera.R;

public final class SpinnerDropdownItemBinding implements ViewBinding
{
  private final CheckedTextView rootView;

  /**
   * Same object as the root view, not a separate child; both references point at one
   * CheckedTextView.
   */
  public final CheckedTextView text1;

  private SpinnerDropdownItemBinding( final CheckedTextView rootView,
      final CheckedTextView text1 )
  {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot()
  {
    return rootView;
  }

  @NonNull
  public static SpinnerDropdownItemBinding inflate( @NonNull LayoutInflater inflater )
  {
    return inflate( inflater, null, false );
  }

  @NonNull
  public static SpinnerDropdownItemBinding inflate( @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent )
  {
    // Inflated unattached so bind receives the layout's own root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate( R.layout.spinner_dropdown_item, parent, false );
    if( attachToParent )
    {
      parent.addView( root );
    }
    return bind( root );
  }

  @NonNull
  public static SpinnerDropdownItemBinding bind( @NonNull View rootView )
  {
    if( rootView == null )
    {
      throw new NullPointerException( "rootView" );
    }

    // No ID lookup: the root view is the text1 view, so it is cast once for the field and once for
    // the root.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new SpinnerDropdownItemBinding( (CheckedTextView) rootView, text1 );
  }
}
