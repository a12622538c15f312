/*
 * Lets the chapters screen open a chapter by forwarding document id, chapter id and isDirect
 * unchanged to NavGraphDirections.actionGlobalChapterFragment.
 */
package com.pi.readyforwork.ui.chapters;

import com.pi.readyforwork.NavGraphDirections;

public class ChaptersFragmentDirections {
  private ChaptersFragmentDirections() {
  }

  public static NavGraphDirections.ActionGlobalChapterFragment actionGlobalChapterFragment(long documentId,
      long chapterId, boolean isDirect) {
    return NavGraphDirections.actionGlobalChapterFragment(documentId, chapterId, isDirect);
  }
}
