/*
 * Loads one fixed quiz when created, records answers on that Quiz object and saves it on
 * completion; isReady is derived from the loaded quiz, while isComplete and canComplete are set
 * explicitly.
 */
package com.pi.readyforwork.ui.quiz

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.pi.readyforwork.core.interfaces.repositories.QuizRepository
import com.pi.readyforwork.core.models.quiz.Option
import com.pi.readyforwork.core.models.quiz.Quiz
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

private const val QUIZ_1_ID = 1L

class QuizViewModel(private val repository: QuizRepository) : ViewModel() {

    private val _quiz = MutableLiveData<Quiz>()
    val quiz: LiveData<Quiz> = _quiz

    private val _isComplete = MutableLiveData(false)
    val isComplete: LiveData<Boolean> = _isComplete

    /**
     * Has no value until the load sets _quiz, then emits true, or false only if a null quiz is
     * set.
     */
    val isReady: LiveData<Boolean> = Transformations.map(_quiz) { it != null }

    private val _canComplete = MutableLiveData(false)
    val canComplete: LiveData<Boolean> = _canComplete

    init {
        viewModelScope.launch {
            _quiz.value = repository.getQuiz(QUIZ_1_ID)
            _isComplete.value = quiz.value?.isComplete() ?: false
        }
    }

    fun completeQuiz(): Job {
        return viewModelScope.launch {
            quiz.value?.let {
                repository.saveQuizAnswers(it)
            }
            // Set after the save finishes, even when no quiz was loaded.
            _isComplete.value = true
        }
    }

    fun selectAnswer(option: Option) {
        // The quiz is changed in place and not set again, so quiz observers don't fire and the
        // adapter isn't rebuilt; only canComplete updates.
        quiz.value?.selectQuestionAnswerOption(option)
        _canComplete.value = quiz.value?.isComplete()
    }

    class Factory(private val repository: QuizRepository) : ViewModelProvider.Factory {
        /**
         * Reflectively calls a constructor taking a QuizRepository; for a class without one,
         * getConstructor throws NoSuchMethodException.
         */
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return modelClass.getConstructor(QuizRepository::class.java).newInstance(repository)
        }
    }
}
