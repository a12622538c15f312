/*
 * Bundles a user's answers for one quiz, with the id under "quiz_id".
 */
package com.pi.readyforwork.core.stores.models.quiz

import com.squareup.moshi.Json

data class UserQuizAnswersJson(
    @Json(name = "quiz_id") val quizId: Long,
    val answers: List<UserAnswerJson>
)
