/*
 * Exercises the quiz rules in three layers. The first is the model classes' selection,
 * completeness and correctness. The second is QuizRepositoryImpl turning stored JSON into those
 * models, merging in saved user answers and writing answers back. The third is the assets store
 * reporting no quiz for an unknown id. The private Stores class acts as both the quiz store and
 * the user-answers store, so one instance can feed the repository and record what it saves.
 */
package com.pi.readyforwork.core

import com.pi.readyforwork.core.interfaces.stores.QuizStore
import com.pi.readyforwork.core.interfaces.stores.UserAnswersStore
import com.pi.readyforwork.core.models.quiz.Answer
import com.pi.readyforwork.core.models.quiz.AnswerType
import com.pi.readyforwork.core.models.quiz.Option
import com.pi.readyforwork.core.models.quiz.Question
import com.pi.readyforwork.core.models.quiz.Quiz
import com.pi.readyforwork.core.repositories.QuizRepositoryImpl
import com.pi.readyforwork.core.stores.QuizJsonAssetsStore
import com.pi.readyforwork.core.stores.models.quiz.AnswersJson
import com.pi.readyforwork.core.stores.models.quiz.OptionJson
import com.pi.readyforwork.core.stores.models.quiz.QuestionJson
import com.pi.readyforwork.core.stores.models.quiz.QuizJson
import com.pi.readyforwork.core.stores.models.quiz.UserAnswerJson
import com.pi.readyforwork.core.stores.models.quiz.UserQuizAnswersJson
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class QuizRulesTest {
    /**
     * The label is fixed to "option <id>", so options differ only in their ids and correctness
     * flag.
     */
    private fun option(id: Long, questionId: Long, answerId: Long, isCorrect: Boolean = false) =
        Option(id, questionId, answerId, "option $id", isCorrect, false)

    /**
     * Collects the ids of every selected option in question, then answer, order, so a single
     * assertion covers the whole quiz's state.
     */
    private fun Quiz.selected() = questions.flatMap { q -> q.answers.flatMap { a -> a.options.filter { it.isSelected }.map { it.id } } }

    @Test
    fun modelsTrackCompletenessAndCorrectnessAndRouteSelectionsByTheirIds() {
        // Question 1 has one answer with options 1 and 2, of which 2 is correct. Question 2 has
        // answer 2 (options 3 and 4, 3 correct) and answer 3 (options 5 and 6, 6 correct).
        val radio = Question(1, "radio", AnswerType.RADIO, listOf(Answer(1, listOf(option(1, 1, 1), option(2, 1, 1, true)))))
        val dropdown = Question(2, "dropdown", AnswerType.DROPDOWN, listOf(
            Answer(2, listOf(option(3, 2, 2, true), option(4, 2, 2))),
            Answer(3, listOf(option(5, 2, 3), option(6, 2, 3, true))),
        ))
        val quiz = Quiz(1, "quiz", listOf(radio, dropdown))
        assertFalse(quiz.isComplete())

        // Fresh Option objects are passed, so the quiz has to find its target by question and
        // answer ids. Picking 2 after 1 in the same answer leaves only 2 selected.
        quiz.selectQuestionAnswerOption(option(1, 1, 1))
        quiz.selectQuestionAnswerOption(option(2, 1, 1))
        assertEquals(listOf(2L), quiz.selected())
        assertTrue(radio.isComplete() && radio.isCorrect())

        // An unknown question or answer id changes nothing.
        quiz.selectQuestionAnswerOption(option(3, 99, 2))
        quiz.selectQuestionAnswerOption(option(3, 2, 99))
        assertEquals(listOf(2L), quiz.selected())

        quiz.selectQuestionAnswerOption(option(3, 2, 2))
        // Only answer 2 of the dropdown holds a choice, and completeness needs a choice in every
        // answer.
        assertFalse(dropdown.isComplete())
        quiz.selectQuestionAnswerOption(option(5, 2, 3))
        assertTrue(quiz.isComplete())
        // Both answers now hold a choice, but answer 3 has option 5 where 6 is correct, so the
        // dropdown is complete yet wrong.
        assertFalse(dropdown.isCorrect())
        // getCorrectOptions ignores selection: it lists 3 and 6 even though 5 was picked.
        assertEquals(listOf(3L, 6L), dropdown.answers.flatMap { it.getCorrectOptions() }.map { it.id })
        assertEquals(5L, dropdown.answers[1].getSelectedOption()?.id)
    }

    /**
     * Question 1 is typed "dropdown" with one answer, and question 2 is typed "Dropdown" with two.
     * Both questions reuse answer id 1, so saved answers must be matched on question and answer
     * together.
     */
    private val quizJson = QuizJson(1, "quiz", listOf(
        QuestionJson(1, "one", "dropdown", listOf(AnswersJson(1, listOf(OptionJson(1, "a", true), OptionJson(2, "b", false))))),
        QuestionJson(2, "two", "Dropdown", listOf(
            AnswersJson(1, listOf(OptionJson(3, "c", true), OptionJson(4, "d", false))),
            AnswersJson(2, listOf(OptionJson(5, "e", false), OptionJson(6, "f", true))),
        )),
    ))

    private class Stores(private val quiz: QuizJson?, var saved: UserQuizAnswersJson?) : QuizStore, UserAnswersStore {
        // Answers only for the quiz id it holds, so any other id yields null.
        override suspend fun fetchQuiz(id: Long) = quiz?.takeIf { it.id == id }
        override suspend fun fetchUserAnswers(quizId: Long) = saved
        // Keeps the last saved answers so a test can compare them afterwards.
        override suspend fun insertUserAnswers(userAnswers: UserQuizAnswersJson) {
            saved = userAnswers
        }
    }

    @Test
    fun repositoryMapsTypesAndMergesSavedAnswersPerQuestionAndAnswer() = runBlocking {
        // Answer 1 of question 1 chose option 2; the entry for question 1, answer 2 must not reach
        // question 2's answer 2.
        val saved = UserQuizAnswersJson(1, listOf(UserAnswerJson(1, 1, 2), UserAnswerJson(1, 2, 6), UserAnswerJson(2, 1, 4)))
        val stores = Stores(quizJson, saved)
        val quiz = QuizRepositoryImpl(stores, stores).getQuiz(1)!!

        // Lowercase "dropdown" maps to DROPDOWN, while "Dropdown" comes out as RADIO, so the type
        // match is case-sensitive.
        assertEquals(listOf(AnswerType.DROPDOWN, AnswerType.RADIO), quiz.questions.map { it.type })
        // Only option 2 (question 1, answer 1) and option 4 (question 2, answer 1) come through.
        // Option 6 would also appear if the entry for question 1, answer 2 were matched on answer
        // id alone.
        assertEquals(listOf(2L, 4L), quiz.selected())
        // Quiz 2 is not in the store, so the repository returns null rather than throwing.
        assertNull(QuizRepositoryImpl(stores, stores).getQuiz(2))
        // With nothing saved in the user-answers store, the quiz still loads, just with no
        // selections.
        assertEquals(emptyList<Long>(), QuizRepositoryImpl(stores, Stores(null, null)).getQuiz(1)!!.selected())
    }

    @Test
    fun repositorySavesOneEntryPerAnswerWithNullForAnUnansweredOne() = runBlocking {
        val stores = Stores(quizJson, null)
        val repository = QuizRepositoryImpl(stores, stores)
        val quiz = repository.getQuiz(1)!!
        // Picks option 2 for question 1 and option 6 for question 2's second answer, leaving
        // question 2's first answer blank.
        quiz.selectQuestionAnswerOption(quiz.questions[0].answers[0].options[1])
        quiz.selectQuestionAnswerOption(quiz.questions[1].answers[1].options[1])

        repository.saveQuizAnswers(quiz)

        // There is one entry per answer in question, then answer, order. Question 2's unanswered
        // first answer is written as (2, 1, null) rather than left out.
        assertEquals(UserQuizAnswersJson(1, listOf(UserAnswerJson(1, 1, 2), UserAnswerJson(2, 1, null), UserAnswerJson(2, 2, 6))), stores.saved)
    }

    @Test
    fun assetsStoreHasNoQuizForAnUnknownId() = runBlocking {
        // Reads the real bundled assets, where quiz id 2 does not exist, so the store answers
        // null.
        assertNull(QuizJsonAssetsStore(RuntimeEnvironment.getApplication(), Moshi.Builder().build()).fetchQuiz(2))
    }
}
