/*
 * Inflates or wraps the sync_address_dialog layout, a ScrollView holding one EditText that bind
 * finds by ID. If that EditText is absent, bind throws a NullPointerException naming its resource
 * instead of returning a binding with a null field.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.galdera.R;

public final class SyncAddressDialogBinding implements ViewBinding
{
  private final ScrollView rootView;

  public final EditText editAddress;

  private SyncAddressDialogBinding( final ScrollView rootView, final EditText editAddress )
  {
    this.rootView = rootView;
    this.editAddress = editAddress;
  }

  @Override
  @NonNull
  public ScrollView getRoot()
  {
    return rootView;
  }

  @NonNull
  public static SyncAddressDialogBinding inflate( @NonNull LayoutInflater inflater )
  {
    return inflate( inflater, null, false );
  }

  @NonNull
  public static SyncAddressDialogBinding inflate( @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent )
  {
    // parent only provides layout parameters; when attachToParent is true the root is added with
    // addView, which needs parent non-null.
    View root = inflater.inflate( R.layout.sync_address_dialog, parent, false );
    if( attachToParent )
    {
      parent.addView( root );
    }
    return bind( root );
  }

  @NonNull
  public static SyncAddressDialogBinding bind( @NonNull View rootView )
  {
    int id;
    // The single lookup breaks out of this block on failure, leaving id as R.id.editAddress for
    // the message below.
    missingId:
    {
      id = R.id.editAddress;
      EditText editAddress = ViewBindings.findChildViewById( rootView, id );
      if( editAddress == null )
      {
        break missingId;
      }

      // The ScrollView cast throws ClassCastException if the root is another type.
      return new SyncAddressDialogBinding( (ScrollView) rootView, editAddress );
    }
    String missingId = rootView.getResources().getResourceName( id );
    throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
  }
}
