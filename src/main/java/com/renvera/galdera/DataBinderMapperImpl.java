/*
 * Connects inflated layouts to their generated binding classes for 13 layouts, and turns binding
 * property ids back into their names. getDataBinder first maps an R.layout id to a local code from
 * 1 to 13 through INTERNAL_LAYOUT_ID_LOOKUP, then checks that the root view's tag is exactly the
 * expected string before constructing the binding. getLayoutId goes the other way, from a tag
 * string to an R.layout id, and convertBrIdToString reverses the BR constants. Every table is
 * filled once by a static initializer and only read after that, and collectDependencies adds the
 * base adapters mapper next to this one.
 */
package com.renvera.galdera;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvera.galdera.databinding.AccountActivityBindingImpl;
import com.renvera.galdera.databinding.ActivityInfoDashboardBindingImpl;
import com.renvera.galdera.databinding.ContinueWithEmailFragmentBindingImpl;
import com.renvera.galdera.databinding.ListItemMasterEmpBindingImpl;
import com.renvera.galdera.databinding.ListItemViewInfoDashboardBindingImpl;
import com.renvera.galdera.databinding.LoadingFragmentBindingImpl;
import com.renvera.galdera.databinding.PageAddTeamFragmentBindingImpl;
import com.renvera.galdera.databinding.PageLastFragmentBindingImpl;
import com.renvera.galdera.databinding.PageOneFragmentBindingImpl;
import com.renvera.galdera.databinding.PageProjectsFragmentBindingImpl;
import com.renvera.galdera.databinding.PageYoutubeBindingImpl;
import com.renvera.galdera.databinding.ToolbarNewBindingImpl;
import com.renvera.galdera.databinding.ViewAboutProgramBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not one of these 13 (tested at the check below).
   */
  private static final int LAYOUT_ACCOUNTACTIVITY = 1;

  private static final int LAYOUT_ACTIVITYINFODASHBOARD = 2;

  private static final int LAYOUT_CONTINUEWITHEMAILFRAGMENT = 3;

  private static final int LAYOUT_LISTITEMMASTEREMP = 4;

  private static final int LAYOUT_LISTITEMVIEWINFODASHBOARD = 5;

  private static final int LAYOUT_LOADINGFRAGMENT = 6;

  private static final int LAYOUT_PAGEADDTEAMFRAGMENT = 7;

  private static final int LAYOUT_PAGELASTFRAGMENT = 8;

  private static final int LAYOUT_PAGEONEFRAGMENT = 9;

  private static final int LAYOUT_PAGEPROJECTSFRAGMENT = 10;

  private static final int LAYOUT_PAGEYOUTUBE = 11;

  private static final int LAYOUT_TOOLBARNEW = 12;

  private static final int LAYOUT_VIEWABOUTPROGRAM = 13;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants, sized for exactly one
   * entry per layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity, LAYOUT_ACCOUNTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_dashboard, LAYOUT_ACTIVITYINFODASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.continue_with_email_fragment, LAYOUT_CONTINUEWITHEMAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_master_emp, LAYOUT_LISTITEMMASTEREMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_view_info_dashboard, LAYOUT_LISTITEMVIEWINFODASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_fragment, LAYOUT_LOADINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_add_team_fragment, LAYOUT_PAGEADDTEAMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_last_fragment, LAYOUT_PAGELASTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_one_fragment, LAYOUT_PAGEONEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_projects_fragment, LAYOUT_PAGEPROJECTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_youtube, LAYOUT_PAGEYOUTUBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_new, LAYOUT_TOOLBARNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_about_program, LAYOUT_VIEWABOUTPROGRAM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // An R.layout id that is not in the table yields 0, which skips the switch and returns null at
    // the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout id is known, so a view from an unknown layout never
      // throws here even if it has no tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACCOUNTACTIVITY: {
          if ("layout/account_activity_0".equals(tag)) {
            return new AccountActivityBindingImpl(component, view);
          }
          // A tag that does not match the expected string throws instead of returning null, and
          // the exception message includes the tag that was received.
          throw new IllegalArgumentException("The tag for account_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFODASHBOARD: {
          // Unlike the other cases, the expected tag carries the layout-v21/ prefix, matching its
          // entry in InnerLayoutIdLookup, so a tag starting with plain layout/ throws.
          if ("layout-v21/activity_info_dashboard_0".equals(tag)) {
            return new ActivityInfoDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTINUEWITHEMAILFRAGMENT: {
          if ("layout/continue_with_email_fragment_0".equals(tag)) {
            return new ContinueWithEmailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for continue_with_email_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMASTEREMP: {
          if ("layout/list_item_master_emp_0".equals(tag)) {
            return new ListItemMasterEmpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_master_emp is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMVIEWINFODASHBOARD: {
          if ("layout/list_item_view_info_dashboard_0".equals(tag)) {
            return new ListItemViewInfoDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_view_info_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGFRAGMENT: {
          if ("layout/loading_fragment_0".equals(tag)) {
            return new LoadingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEADDTEAMFRAGMENT: {
          if ("layout/page_add_team_fragment_0".equals(tag)) {
            return new PageAddTeamFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_add_team_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGELASTFRAGMENT: {
          if ("layout/page_last_fragment_0".equals(tag)) {
            return new PageLastFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_last_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEONEFRAGMENT: {
          if ("layout/page_one_fragment_0".equals(tag)) {
            return new PageOneFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_one_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEPROJECTSFRAGMENT: {
          if ("layout/page_projects_fragment_0".equals(tag)) {
            return new PageProjectsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_projects_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEYOUTUBE: {
          if ("layout/page_youtube_0".equals(tag)) {
            return new PageYoutubeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_youtube is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARNEW: {
          if ("layout/toolbar_new_0".equals(tag)) {
            return new ToolbarNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_new is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWABOUTPROGRAM: {
          if ("layout/view_about_program_0".equals(tag)) {
            return new ViewAboutProgramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_about_program is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id not in INTERNAL_LAYOUT_ID_LOOKUP; each of the 13 local codes
    // either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a null tag still throws for a known layout id.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known layout id with a tagged first view, the method
      // falls through and returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the lookup class.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/page_youtube_0" gives R.layout.page_youtube, while any tag not in the
    // map gets null here and is returned as 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 13 give their names, for example 9 gives "sharedViewModel"; SparseArray.get returns
    // null for any other id, and that null is passed on to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new base adapters mapper instance is created on every call; none is cached.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder, this class and its table are initialized only when sKeys is first read.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Each id must equal the matching BR constant. "viewModel" at 12 and "viewmodel" at 13 are
      // separate entries because names are case-sensitive.
      sKeys.put(0, "_all");
      sKeys.put(1, "assigments");
      sKeys.put(2, "dateInfo");
      sKeys.put(3, "email");
      sKeys.put(4, "emp");
      sKeys.put(5, "employee");
      sKeys.put(6, "orderInt");
      sKeys.put(7, "percent");
      sKeys.put(8, "productivity");
      sKeys.put(9, "sharedViewModel");
      sKeys.put(10, "userAvatar");
      sKeys.put(11, "userName");
      sKeys.put(12, "viewModel");
      sKeys.put(13, "viewmodel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that getDataBinder compares against, and values are R.layout
     * ids, so this map is the inverse of that tag check.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/account_activity_0", R.layout.account_activity);
      sKeys.put("layout-v21/activity_info_dashboard_0", R.layout.activity_info_dashboard);
      sKeys.put("layout/continue_with_email_fragment_0", R.layout.continue_with_email_fragment);
      sKeys.put("layout/list_item_master_emp_0", R.layout.list_item_master_emp);
      sKeys.put("layout/list_item_view_info_dashboard_0", R.layout.list_item_view_info_dashboard);
      sKeys.put("layout/loading_fragment_0", R.layout.loading_fragment);
      sKeys.put("layout/page_add_team_fragment_0", R.layout.page_add_team_fragment);
      sKeys.put("layout/page_last_fragment_0", R.layout.page_last_fragment);
      sKeys.put("layout/page_one_fragment_0", R.layout.page_one_fragment);
      sKeys.put("layout/page_projects_fragment_0", R.layout.page_projects_fragment);
      sKeys.put("layout/page_youtube_0", R.layout.page_youtube);
      sKeys.put("layout/toolbar_new_0", R.layout.toolbar_new);
      sKeys.put("layout/view_about_program_0", R.layout.view_about_program);
    }
  }
}
