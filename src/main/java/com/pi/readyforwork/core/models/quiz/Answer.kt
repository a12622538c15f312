/*
 * Models one answer slot as a list of options, where choosing one option resets the selection on
 * all of them.
 */
package com.pi.readyforwork.core.models.quiz

class Answer(val id: Long, val options: List<Option>) {

    fun isComplete(): Boolean =
        options.any { it.isSelected }

    fun isCorrect(): Boolean =
        options.any { it.isSelected && it.isCorrect }

    fun getCorrectOptions(): List<Option> =
        options.filter { it.isCorrect }

    fun getSelectedOption(): Option? =
        options.firstOrNull { it.isSelected }

    fun selectOption(option: Option) =
        selectOption(option.id)

    /**
     * Each option ends selected only if its id matches, which clears any earlier choice; an
     * unknown id leaves nothing selected.
     */
    fun selectOption(optionId: Long) =
        options.forEach { it.isSelected = it.id == optionId }
}
