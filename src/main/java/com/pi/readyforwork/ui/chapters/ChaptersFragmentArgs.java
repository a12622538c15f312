/*
 * Carries the chapters screen's single documentId argument between a Bundle and a typed getter.
 * fromBundle requires the key and throws IllegalArgumentException when it is absent, and toBundle
 * writes it back only if present. The nested Builder fills the same string-keyed map, which the
 * private constructor copies, and equals, hashCode and toString read the value through
 * getDocumentId.
 */
package com.pi.readyforwork.ui.chapters;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ChaptersFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ChaptersFragmentArgs() {
  }

  private ChaptersFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  public static ChaptersFragmentArgs fromBundle(Bundle bundle) {
    ChaptersFragmentArgs __result = new ChaptersFragmentArgs();
    // Set before the first key lookup so the Bundle unpacks its contents with the app's class
    // loader.
    bundle.setClassLoader(ChaptersFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("documentId")) {
      long documentId;
      // getLong returns 0 for an absent key, so the preceding containsKey check is what makes
      // documentId mandatory.
      documentId = bundle.getLong("documentId");
      __result.arguments.put("documentId", documentId);
    } else {
      throw new IllegalArgumentException("Required argument \"documentId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public long getDocumentId() {
    return (long) arguments.get("documentId");
  }

  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("documentId")) {
      long documentId = (long) arguments.get("documentId");
      __result.putLong("documentId", documentId);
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
    ChaptersFragmentArgs that = (ChaptersFragmentArgs) object;
    // Presence is compared before value, and documentId is the only argument, so equality rests on
    // it alone.
    if (arguments.containsKey("documentId") != that.arguments.containsKey("documentId")) {
      return false;
    }
    if (getDocumentId() != that.getDocumentId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For documentId 5 the high 32 bits are zero, so the hash is 31*1+5=36.
    result = 31 * result + (int)(getDocumentId() ^ (getDocumentId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "ChaptersFragmentArgs{"
        + "documentId=" + getDocumentId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * The constructor always sets documentId, so an instance built from it passes fromBundle after
     * toBundle.
     */
    public Builder(long documentId) {
      this.arguments.put("documentId", documentId);
    }

    public Builder(ChaptersFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public ChaptersFragmentArgs build() {
      ChaptersFragmentArgs result = new ChaptersFragmentArgs(arguments);
      return result;
    }

    public Builder setDocumentId(long documentId) {
      this.arguments.put("documentId", documentId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getDocumentId() {
      return (long) arguments.get("documentId");
    }
  }
}
