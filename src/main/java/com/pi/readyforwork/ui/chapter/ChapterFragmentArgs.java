/*
 * Carries the chapter screen's three navigation arguments (a document id, a chapter id and an
 * isDirect flag) between an Android Bundle and typed getters. fromBundle reads each key from an
 * incoming Bundle into a string-keyed map and throws on any missing key, while toBundle writes
 * back whichever keys the map holds. The nested Builder fills the same kind of map, and the
 * private constructor copies it. equals, hashCode and toString all read the map through the
 * getters.
 */
package com.pi.readyforwork.ui.chapter;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ChapterFragmentArgs implements NavArgs {
  /**
   * Holds boxed Long and Boolean values under the same string keys used in the Bundle; each getter
   * casts and unboxes its entry, so a key must be present before its getter is called.
   */
  private final HashMap arguments = new HashMap();

  private ChapterFragmentArgs() {
  }

  /**
   * Copies the builder's entries, so setters called on the builder after build() do not change an
   * instance already built.
   */
  private ChapterFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  public static ChapterFragmentArgs fromBundle(Bundle bundle) {
    ChapterFragmentArgs __result = new ChapterFragmentArgs();
    // Set before the first key lookup so the Bundle unpacks its contents with the app's class
    // loader.
    bundle.setClassLoader(ChapterFragmentArgs.class.getClassLoader());
    // All three keys are required and are checked in the order documentId, chapterId, isDirect, so
    // a Bundle missing several reports only the first; for example, a Bundle holding only
    // chapterId throws for documentId.
    if (bundle.containsKey("documentId")) {
      long documentId;
      // getLong returns 0 for an absent key, so the containsKey check is what separates a stored 0
      // from a missing argument.
      documentId = bundle.getLong("documentId");
      __result.arguments.put("documentId", documentId);
    } else {
      throw new IllegalArgumentException("Required argument \"documentId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("chapterId")) {
      long chapterId;
      chapterId = bundle.getLong("chapterId");
      __result.arguments.put("chapterId", chapterId);
    } else {
      throw new IllegalArgumentException("Required argument \"chapterId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isDirect")) {
      boolean isDirect;
      isDirect = bundle.getBoolean("isDirect");
      __result.arguments.put("isDirect", isDirect);
    } else {
      throw new IllegalArgumentException("Required argument \"isDirect\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public long getDocumentId() {
    return (long) arguments.get("documentId");
  }

  public long getChapterId() {
    return (long) arguments.get("chapterId");
  }

  public boolean getIsDirect() {
    return (boolean) arguments.get("isDirect");
  }

  /**
   * Writes only the keys the map holds, so an instance from fromBundle or from the three-argument
   * Builder round-trips through fromBundle unchanged.
   */
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("documentId")) {
      long documentId = (long) arguments.get("documentId");
      __result.putLong("documentId", documentId);
    }
    if (arguments.containsKey("chapterId")) {
      long chapterId = (long) arguments.get("chapterId");
      __result.putLong("chapterId", chapterId);
    }
    if (arguments.containsKey("isDirect")) {
      boolean isDirect = (boolean) arguments.get("isDirect");
      __result.putBoolean("isDirect", isDirect);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ChapterFragmentArgs that = (ChapterFragmentArgs) object;
    // Each argument is checked for presence in both maps and then by value, so two instances are
    // equal only when documentId, chapterId and isDirect all match.
    if (arguments.containsKey("documentId") != that.arguments.containsKey("documentId")) {
      return false;
    }
    if (getDocumentId() != that.getDocumentId()) {
      return false;
    }
    if (arguments.containsKey("chapterId") != that.arguments.containsKey("chapterId")) {
      return false;
    }
    if (getChapterId() != that.getChapterId()) {
      return false;
    }
    if (arguments.containsKey("isDirect") != that.arguments.containsKey("isDirect")) {
      return false;
    }
    if (getIsDirect() != that.getIsDirect()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into an int by XORing its high half onto its low half; for example,
    // documentId 1L<<32 contributes 1, and ids 2 and 3 with isDirect true give 31*1+2=33, then
    // 31*33+3=1026, then 31*1026+1=31807.
    result = 31 * result + (int)(getDocumentId() ^ (getDocumentId() >>> 32));
    result = 31 * result + (int)(getChapterId() ^ (getChapterId() >>> 32));
    result = 31 * result + (getIsDirect() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ChapterFragmentArgs{"
        + "documentId=" + getDocumentId()
        + ", chapterId=" + getChapterId()
        + ", isDirect=" + getIsDirect()
        + "}";
  }

  /**
   * The three-argument constructor sets every required key, so build() then yields an instance
   * whose getters and toBundle cover all three; the copy constructor starts from an existing
   * instance's entries so that one value can be changed.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(long documentId, long chapterId, boolean isDirect) {
      this.arguments.put("documentId", documentId);
      this.arguments.put("chapterId", chapterId);
      this.arguments.put("isDirect", isDirect);
    }

    public Builder(ChapterFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public ChapterFragmentArgs build() {
      // The new instance copies the map, so reusing the builder afterwards leaves earlier results
      // unchanged.
      ChapterFragmentArgs result = new ChapterFragmentArgs(arguments);
      return result;
    }

    public Builder setDocumentId(long documentId) {
      this.arguments.put("documentId", documentId);
      return this;
    }

    public Builder setChapterId(long chapterId) {
      this.arguments.put("chapterId", chapterId);
      return this;
    }

    public Builder setIsDirect(boolean isDirect) {
      this.arguments.put("isDirect", isDirect);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getDocumentId() {
      return (long) arguments.get("documentId");
    }

    @SuppressWarnings("unchecked")
    public long getChapterId() {
      return (long) arguments.get("chapterId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsDirect() {
      return (boolean) arguments.get("isDirect");
    }
  }
}
