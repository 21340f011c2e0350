/*
 * Binds the task_date_creation layout: a LinearLayout root with a TextView and a nested
 * LinearLayout, both found by ID in bind. Either inflate overload ends in bind, which throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.galdera.R;

public final class TaskDateCreationBinding implements ViewBinding
{
  private final LinearLayout rootView;

  public final TextView dateOfCreate;

  /**
   * A child found under the root by ID, separate from rootView even though both are LinearLayouts.
   */
  public final LinearLayout linearLayout;

  private TaskDateCreationBinding( final LinearLayout rootView, final TextView dateOfCreate,
      final LinearLayout linearLayout )
  {
    this.rootView = rootView;
    this.dateOfCreate = dateOfCreate;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot()
  {
    return rootView;
  }

  @NonNull
  public static TaskDateCreationBinding inflate( @NonNull LayoutInflater inflater )
  {
    return inflate( inflater, null, false );
  }

  @NonNull
  public static TaskDateCreationBinding inflate( @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent )
  {
    // Inflated unattached; attachToParent true then adds the root with addView and requires a
    // non-null parent.
    View root = inflater.inflate( R.layout.task_date_creation, parent, false );
    if( attachToParent )
    {
      parent.addView( root );
    }
    return bind( root );
  }

  @NonNull
  public static TaskDateCreationBinding bind( @NonNull View rootView )
  {
    int id;
    // A null lookup breaks out with id still holding the failed resource; date_of_create is
    // checked before linear_layout.
    missingId:
    {
      id = R.id.date_of_create;
      TextView dateOfCreate = ViewBindings.findChildViewById( rootView, id );
      if( dateOfCreate == null )
      {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById( rootView, id );
      if( linearLayout == null )
      {
        break missingId;
      }

      return new TaskDateCreationBinding( (LinearLayout) rootView, dateOfCreate, linearLayout );
    }
    // Example: if date_of_create exists but linear_layout does not, the message ends in
    // id/linear_layout.
    String missingId = rootView.getResources().getResourceName( id );
    throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
  }
}
