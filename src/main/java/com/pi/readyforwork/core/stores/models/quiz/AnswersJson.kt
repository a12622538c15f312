/*
 * Groups a list of selectable options under one answer id in a question.
 */
package com.pi.readyforwork.core.stores.models.quiz

data class AnswersJson(
    val id: Long,
    val options: List<OptionJson>
)
