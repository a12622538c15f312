/*
 * Suspending source yielding a nullable QuizJson model for a quiz id.
 */
package com.pi.readyforwork.core.interfaces.stores

import com.pi.readyforwork.core.stores.models.quiz.QuizJson

interface QuizStore {
    suspend fun fetchQuiz(id: Long): QuizJson?
}
