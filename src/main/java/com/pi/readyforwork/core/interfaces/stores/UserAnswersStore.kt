/*
 * Suspending storage of user answer JSON models; reads by quiz id may return null.
 */
package com.pi.readyforwork.core.interfaces.stores

import com.pi.readyforwork.core.stores.models.quiz.UserQuizAnswersJson

interface UserAnswersStore {
    suspend fun fetchUserAnswers(quizId: Long): UserQuizAnswersJson?
    suspend fun insertUserAnswers(userAnswers: UserQuizAnswersJson)
}
