/*
 * Binds the task_search_fragment layout: a RelativeLayout root holding a ListView and an
 * ActionButton from the shell fab library, both required. The inflate overloads delegate to bind,
 * which finds the button first, then the list. bind throws a NullPointerException naming the first
 * one that is missing.
 */
package com.renvera.galdera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.galdera.R;
import com.software.shell.fab.ActionButton;

public final class TaskSearchFragmentBinding implements ViewBinding
{
  private final RelativeLayout rootView;

  public final ActionButton actionButtonSearch;

  public final ListView listSearch;

  private TaskSearchFragmentBinding( final RelativeLayout rootView,
      final ActionButton actionButtonSearch, final ListView listSearch )
  {
    this.rootView = rootView;
    this.actionButtonSearch = actionButtonSearch;
    this.listSearch = listSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot()
  {
    return rootView;
  }

  @NonNull
  public static TaskSearchFragmentBinding inflate( @NonNull LayoutInflater inflater )
  {
    return inflate( inflater, null, false );
  }

  @NonNull
  public static TaskSearchFragmentBinding inflate( @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent )
  {
    // parent lends only layout parameters; if attachToParent is true the root is added afterwards,
    // and parent must then be non-null.
    View root = inflater.inflate( R.layout.task_search_fragment, parent, false );
    if( attachToParent )
    {
      parent.addView( root );
    }
    return bind( root );
  }

  @NonNull
  public static TaskSearchFragmentBinding bind( @NonNull View rootView )
  {
    int id;
    // Labeled block used for early exit: each null result jumps past the return with id unchanged
    // from that lookup.
    missingId:
    {
      id = R.id.action_button_search;
      ActionButton actionButtonSearch = ViewBindings.findChildViewById( rootView, id );
      if( actionButtonSearch == null )
      {
        break missingId;
      }

      id = R.id.list_search;
      ListView listSearch = ViewBindings.findChildViewById( rootView, id );
      if( listSearch == null )
      {
        break missingId;
      }

      // All lookups have succeeded here; a root that is not a RelativeLayout makes this cast throw
      // ClassCastException.
      return new TaskSearchFragmentBinding( (RelativeLayout) rootView, actionButtonSearch,
          listSearch );
    }
    // If action_button_search is missing, list_search is never searched and the message ends in
    // id/action_button_search.
    String missingId = rootView.getResources().getResourceName( id );
    throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
  }
}
