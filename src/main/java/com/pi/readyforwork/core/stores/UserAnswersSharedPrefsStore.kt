/*
 * Keeps each quiz's answers as a JSON string in SharedPreferences, one entry per quiz id. Writes
 * serialize with the Moshi adapter and save asynchronously through apply. Reads look up the same
 * key and parse on the IO dispatcher.
 */
package com.pi.readyforwork.core.stores

import android.content.SharedPreferences
import com.pi.readyforwork.core.interfaces.stores.UserAnswersStore
import com.pi.readyforwork.core.stores.models.quiz.UserQuizAnswersJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal const val KEY_USER_ANSWERS_PREFIX = "key.user_answers_quiz_"

/**
 * User answers are stored under the `key.user_answers_quiz_` prefix followed by the quiz id to uniquely keep track of quizzes
 */
class UserAnswersSharedPrefsStore(
    private val sharedPreferences: SharedPreferences,
    moshi: Moshi,
) : UserAnswersStore {

    private val adapter: JsonAdapter<UserQuizAnswersJson> = moshi.adapter(UserQuizAnswersJson::class.java)

    override suspend fun fetchUserAnswers(quizId: Long): UserQuizAnswersJson? {
        // If nothing is stored for this quiz, null is returned before any parsing.
        val json = sharedPreferences.getString(getPrefKey(quizId), null) ?: return null
        return withContext(Dispatchers.IO) {
            adapter.fromJson(json)
        }
    }

    override suspend fun insertUserAnswers(userAnswers: UserQuizAnswersJson) {
        val json = adapter.toJson(userAnswers)
        sharedPreferences.edit()
            .putString(getPrefKey(userAnswers.quizId), json)
            .apply()
    }

    /**
     * For quiz 7 the key is key.user_answers_quiz_7.
     */
    private fun getPrefKey(quizId: Long): String = "$KEY_USER_ANSWERS_PREFIX$quizId"
}
