/*
 * Holds one option's text and its correctness flag, read from the "is_correct" key.
 */
package com.pi.readyforwork.core.stores.models.quiz

import com.squareup.moshi.Json

data class OptionJson(
    val id: Long,
    val text: String,
    @Json(name = "is_correct") val isCorrect: Boolean
)
