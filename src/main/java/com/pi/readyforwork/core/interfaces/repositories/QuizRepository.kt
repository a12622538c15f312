/*
 * Suspending quiz lookup, possibly null, and saving answers taken from a Quiz.
 */
package com.pi.readyforwork.core.interfaces.repositories

import com.pi.readyforwork.core.models.quiz.Quiz

interface QuizRepository {
    suspend fun getQuiz(id: Long): Quiz?
    suspend fun saveQuizAnswers(quiz: Quiz)
}
