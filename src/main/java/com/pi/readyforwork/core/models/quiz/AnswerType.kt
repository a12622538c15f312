/*
 * Names the two input styles a question's answers can use.
 */
package com.pi.readyforwork.core.models.quiz

enum class AnswerType {
    DROPDOWN, RADIO
}
