/*
 * Builds the navigation request that opens the chapter screen from any destination, carrying a
 * document id, a chapter id and a direct-entry flag. The static factory creates an
 * ActionGlobalChapterFragment whose constructor fills a map with all three values. Chained setters
 * can overwrite those values, and navigation reads them back through getArguments as a Bundle
 * together with getActionId. Every instance starts with all three keys, so the typed getters,
 * equals, hashCode and toString unbox them without a missing-key case.
 */
package com.pi.readyforwork;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

@SuppressWarnings("ALL")
public class NavGraphDirections
{
    private NavGraphDirections()
    {
    }

    /**
     * The private constructor makes this the only way to get an instance, and since all three
     * arguments are required, none can be absent later.
     */
    @NonNull
    public static ActionGlobalChapterFragment actionGlobalChapterFragment(long documentId, long chapterId, boolean isDirect)
    {
        return new ActionGlobalChapterFragment(documentId, chapterId, isDirect);
    }

    public static class ActionGlobalChapterFragment implements NavDirections
    {
        /**
         * Raw map of boxed values under string keys; getArguments reuses the same strings as the
         * Bundle keys.
         */
        private final HashMap arguments = new HashMap();

        private ActionGlobalChapterFragment(long documentId, long chapterId, boolean isDirect)
        {
            this.arguments.put("documentId", documentId);
            arguments.put("chapterId", chapterId);
            arguments.put("isDirect", isDirect);
        }

        /**
         * Each setter replaces one entry and returns this, so calls can be chained before
         * navigating.
         */
        @NonNull
        public ActionGlobalChapterFragment setDocumentId(long documentId)
        {
            this.arguments.put("documentId", documentId);
            return this;
        }

        @NonNull
        public ActionGlobalChapterFragment setChapterId(long chapterId)
        {
            this.arguments.put("chapterId", chapterId);
            return this;
        }

        @NonNull
        public ActionGlobalChapterFragment setIsDirect(boolean isDirect)
        {
            this.arguments.put("isDirect", isDirect);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments()
        {
            // Copies each present entry into a fresh Bundle with the matching typed put; the casts
            // rely on the map holding a Long for each id and a Boolean for the flag, which the
            // constructor and setters ensure.
            Bundle __result = new Bundle();
            if (arguments.containsKey("documentId"))
            {
                __result.putLong("documentId", (Long) arguments.get("documentId"));
            }
            if (arguments.containsKey("chapterId"))
            {
                __result.putLong("chapterId", (Long) arguments.get("chapterId"));
            }
            if (arguments.containsKey("isDirect"))
            {
                __result.putBoolean("isDirect", (Boolean) arguments.get("isDirect"));
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public long getDocumentId()
        {
            // Unboxes the stored Long; this would throw if the key were absent, which the
            // constructor rules out.
            return (long) arguments.get("documentId");
        }

        @SuppressWarnings("unchecked")
        public long getChapterId()
        {
            return (long) arguments.get("chapterId");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsDirect()
        {
            return (boolean) arguments.get("isDirect");
        }

        @Override
        public boolean equals(Object object)
        {
            if (this == object) return true;
            if (object == null || getClass() != object.getClass()) return false;

            ActionGlobalChapterFragment that = (ActionGlobalChapterFragment) object;

            // Checks key presence before values and the action id last, so two instances are equal
            // only when all three arguments and the action match.
            if (arguments.containsKey("documentId") != that.arguments.containsKey("documentId"))
            {
                return false;
            }
            if (getDocumentId() != that.getDocumentId())
            {
                return false;
            }
            if (arguments.containsKey("chapterId") != that.arguments.containsKey("chapterId"))
            {
                return false;
            }
            if (getChapterId() != that.getChapterId())
            {
                return false;
            }
            if (arguments.containsKey("isDirect") != that.arguments.containsKey("isDirect"))
            {
                return false;
            }
            if (getIsDirect() != that.getIsDirect())
            {
                return false;
            }
            if (getActionId() != that.getActionId())
            {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode()
        {
            int __result = 1;
            // Folds each 64-bit id into 32 bits by XOR-ing its high and low halves, then mixes
            // fields with the factor 31; for documentId 1, chapterId 2 and isDirect true the value
            // before the action id is 30815, giving 955265 plus the action id.
            __result = (31 * __result) + (int) (getDocumentId() ^ (getDocumentId() >>> 32));
            __result = (31 * __result) + (int) (getChapterId() ^ (getChapterId() >>> 32));
            __result = (31 * __result) + (getIsDirect() ? 1 : 0);
            __result = (31 * __result) + getActionId();
            return __result;
        }

        @Override
        public String toString()
        {
            return "ActionGlobalChapterFragment(actionId=" + getActionId() + ")" + "{"
                    + "documentId=" + getDocumentId() +
                    ", chapterId=" + getChapterId() +
                    ", isDirect=" + getIsDirect() +
                    "}";
        }

        @Override
        public int getActionId()
        {
            return R.id.action_global_chapterFragment;
        }

    }
}
