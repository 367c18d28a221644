/*
 * Holds no state and cannot be instantiated; its single static method returns a NavDirections
 * carrying only an action id and no arguments.
 */
package com.evlera.android.zfpgroup.ui.news;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.evlera.android.zfpgroup.R;

public class NewsFragmentDirections {
  private NewsFragmentDirections() {
  }

  public static NavDirections actionMainNewsToMenuArticlesFragment() {
    return new ActionOnlyNavDirections(R.id.action_main_news_to_menuArticlesFragment);
  }
}
