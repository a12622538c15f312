/*
 * Lets the chapter screen open a chapter by forwarding document id, chapter id and isDirect
 * unchanged to NavGraphDirections.actionGlobalChapterFragment.
 */
package com.pi.readyforwork.ui.chapter;

import com.pi.readyforwork.NavGraphDirections;

public class ChapterFragmentDirections {
  private ChapterFragmentDirections() {
  }

  public static NavGraphDirections.ActionGlobalChapterFragment actionGlobalChapterFragment(long documentId,
      long chapterId, boolean isDirect) {
    return NavGraphDirections.actionGlobalChapterFragment(documentId, chapterId, isDirect);
  }
}
