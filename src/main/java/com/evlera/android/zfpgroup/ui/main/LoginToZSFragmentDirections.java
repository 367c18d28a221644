/*
 * Provides one static builder, for the action from LoginToZSFragment to the pay-by-cash screen.
 * Each call returns a new ActionOnlyNavDirections that carries only that action id and no
 * arguments.
 */
package com.evlera.android.zfpgroup.ui.main;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.evlera.android.zfpgroup.R;

public class LoginToZSFragmentDirections {
  private LoginToZSFragmentDirections() {
  }

  public static NavDirections actionLoginToZSFragmentToPayByCashFragment() {
    ActionOnlyNavDirections _result = new ActionOnlyNavDirections(R.id.action_loginToZSFragment_to_payByCashFragment);
    return _result;
  }
}
