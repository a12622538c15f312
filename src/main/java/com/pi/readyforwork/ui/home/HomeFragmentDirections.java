/*
 * Builds the navigation actions the home screen can take: a plain action to the quiz screen, an
 * action to the chapters screen carrying a documentId, and the shared chapter action forwarded to
 * NavGraphDirections. The nested action class keeps its argument in a string-keyed map, exposes it
 * as a Bundle through getArguments and pairs it with its fixed action id for equality, hashing and
 * toString.
 */
package com.pi.readyforwork.ui.home;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.pi.readyforwork.NavGraphDirections;
import com.pi.readyforwork.R;

import java.util.HashMap;

public class HomeFragmentDirections {
  private HomeFragmentDirections() {
  }

  public static NavDirections actionHomeFragmentToQuizFragment() {
    // The quiz action carries no arguments, so the action id alone is enough.
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_quizFragment);
  }

  public static ActionHomeFragmentToChaptersFragment actionHomeFragmentToChaptersFragment(
      long documentId) {
    return new ActionHomeFragmentToChaptersFragment(documentId);
  }

  public static NavGraphDirections.ActionGlobalChapterFragment actionGlobalChapterFragment(long documentId,
      long chapterId, boolean isDirect) {
    return NavGraphDirections.actionGlobalChapterFragment(documentId, chapterId, isDirect);
  }

  public static class ActionHomeFragmentToChaptersFragment implements NavDirections {
    /**
     * Uses the "documentId" key that ChaptersFragmentArgs.fromBundle requires, so the chapters
     * screen can read the value back.
     */
    private final HashMap arguments = new HashMap();

    private ActionHomeFragmentToChaptersFragment(long documentId) {
      this.arguments.put("documentId", documentId);
    }

    /**
     * Replaces the id given at construction and returns this, so calls can be chained.
     */
    public ActionHomeFragmentToChaptersFragment setDocumentId(long documentId) {
      this.arguments.put("documentId", documentId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on each call from whatever the map holds at that moment.
      Bundle __result = new Bundle();
      if (arguments.containsKey("documentId")) {
        long documentId = (long) arguments.get("documentId");
        __result.putLong("documentId", documentId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public long getDocumentId() {
      return (long) arguments.get("documentId");
    }

    @Override
    public int getActionId() {
      return R.id.action_homeFragment_to_chaptersFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeFragmentToChaptersFragment that = (ActionHomeFragmentToChaptersFragment) object;
      if (arguments.containsKey("documentId") != that.arguments.containsKey("documentId")) {
        return false;
      }
      if (getDocumentId() != that.getDocumentId()) {
        return false;
      }
      // getActionId returns the same constant for every instance of this class, so in practice
      // equality rests on documentId.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (int)(getDocumentId() ^ (getDocumentId() >>> 32));
      // For documentId 5 this gives 31*1+5=36 and then 31*36 plus the action id, that is 1116 plus
      // the action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHomeFragmentToChaptersFragment(actionId=" + getActionId() + "){"
          + "documentId=" + getDocumentId()
          + "}";
    }
  }
}
