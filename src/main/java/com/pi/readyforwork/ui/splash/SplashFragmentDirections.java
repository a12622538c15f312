/*
 * Gives the splash screen its two exits: a plain action to the home screen with no arguments, and
 * the shared chapter action, which it forwards unchanged to NavGraphDirections.
 */
package com.pi.readyforwork.ui.splash;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.pi.readyforwork.NavGraphDirections;
import com.pi.readyforwork.R;

public class SplashFragmentDirections {
  private SplashFragmentDirections() {
  }

  public static NavDirections actionSplashFragmentToHomeFragment() {
    // The home action carries no arguments, so an ActionOnlyNavDirections holding only the action
    // id is enough.
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_homeFragment);
  }

  public static NavGraphDirections.ActionGlobalChapterFragment actionGlobalChapterFragment(long documentId,
      long chapterId, boolean isDirect) {
    return NavGraphDirections.actionGlobalChapterFragment(documentId, chapterId, isDirect);
  }
}
