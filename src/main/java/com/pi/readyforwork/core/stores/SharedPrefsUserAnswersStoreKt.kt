package com.pi.readyforwork.core.stores

/**
 * Followed by the quiz id, e.g. quiz 1 is stored under "key.user_answers_quiz_1".
 */
internal const val KEY_USER_ANSWERS_PREFIX = "key.user_answers_quiz_"
