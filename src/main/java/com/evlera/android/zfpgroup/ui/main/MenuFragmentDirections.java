/*
 * Provides static builders for the three navigation actions leaving the main menu: to the property
 * form, loans form and LoginToZS screens. Each call returns a new ActionOnlyNavDirections that
 * holds only the action id, with no arguments, ready to pass to a navigation controller.
 */
package com.evlera.android.zfpgroup.ui.main;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.evlera.android.zfpgroup.R;

public class MenuFragmentDirections {
  private MenuFragmentDirections() {
  }

  public static NavDirections actionMainMenuToPropertyFormFragment() {
    ActionOnlyNavDirections _result = new ActionOnlyNavDirections(R.id.action_main_menu_to_propertyFormFragment);
    return _result;
  }

  public static NavDirections actionMainMenuToLoansFormFragment() {
    ActionOnlyNavDirections _result = new ActionOnlyNavDirections(R.id.action_main_menu_to_loansFormFragment);
    return _result;
  }

  public static NavDirections actionMainMenuToLoginToZSFragment() {
    ActionOnlyNavDirections _result = new ActionOnlyNavDirections(R.id.action_main_menu_to_loginToZSFragment);
    return _result;
  }
}
