/*
 * Records the option picked for one question and answer group, under snake_case keys;
 * selectedOptionId may be null.
 */
package com.pi.readyforwork.core.stores.models.quiz

import com.squareup.moshi.Json

data class UserAnswerJson(
    @Json(name = "question_id") val questionId: Long,
    @Json(name = "answer_id") val answerId: Long,
    @Json(name = "selected_option_id") val selectedOptionId: Long?
)
