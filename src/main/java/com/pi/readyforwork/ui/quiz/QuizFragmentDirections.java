/*
 * Lets the quiz screen open a chapter by forwarding document id, chapter id and isDirect unchanged
 * to NavGraphDirections.actionGlobalChapterFragment.
 */
package com.pi.readyforwork.ui.quiz;

import com.pi.readyforwork.NavGraphDirections;

public class QuizFragmentDirections {
  private QuizFragmentDirections() {
  }

  public static NavGraphDirections.ActionGlobalChapterFragment actionGlobalChapterFragment(long documentId,
      long chapterId, boolean isDirect) {
    return NavGraphDirections.actionGlobalChapterFragment(documentId, chapterId, isDirect);
  }
}
