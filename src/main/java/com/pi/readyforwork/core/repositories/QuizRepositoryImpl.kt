/*
 * Builds the quiz model from stored quiz data combined with the user's saved answers, and writes
 * the selections back. getQuiz maps QuizJson down through Question, Answer and Option in nested
 * passes. Along the way it filters saved answers by question and marks an option selected when its
 * answer's saved choice matches its id. saveQuizAnswers flattens the model back into one
 * UserAnswerJson per answer.
 */
package com.pi.readyforwork.core.repositories

import com.pi.readyforwork.core.interfaces.repositories.QuizRepository
import com.pi.readyforwork.core.interfaces.stores.QuizStore
import com.pi.readyforwork.core.interfaces.stores.UserAnswersStore
import com.pi.readyforwork.core.models.quiz.Answer
import com.pi.readyforwork.core.models.quiz.AnswerType
import com.pi.readyforwork.core.models.quiz.Option
import com.pi.readyforwork.core.models.quiz.Question
import com.pi.readyforwork.core.models.quiz.Quiz
import com.pi.readyforwork.core.stores.models.quiz.AnswersJson
import com.pi.readyforwork.core.stores.models.quiz.OptionJson
import com.pi.readyforwork.core.stores.models.quiz.QuestionJson
import com.pi.readyforwork.core.stores.models.quiz.QuizJson
import com.pi.readyforwork.core.stores.models.quiz.UserAnswerJson
import com.pi.readyforwork.core.stores.models.quiz.UserQuizAnswersJson

class QuizRepositoryImpl(
    private val database: QuizStore,
    private val userAnswersDatabase: UserAnswersStore,
) : QuizRepository {
    override suspend fun getQuiz(id: Long): Quiz? {
        // A missing quiz yields null, while missing saved answers only mean that no option starts
        // selected.
        val quizDataModel: QuizJson = database.fetchQuiz(id) ?: return null
        val userAnswersDataModel = userAnswersDatabase.fetchUserAnswers(id)

        return Quiz(
            id = quizDataModel.id,
            name = quizDataModel.name,
            questions = quizDataModel.questions.map { questionDataModel ->
                mapQuizQuestionModel(
                    questionDataModel,
                    userAnswersDataModel?.answers?.filter { it.questionId == questionDataModel.id }
                        ?: emptyList()
                )
            }
        )
    }

    private fun mapQuizQuestionModel(
        question: QuestionJson,
        userAnswers: List<UserAnswerJson>,
    ) = Question(
        id = question.id,
        text = question.text,
        type = mapAnswerType(question.type),
        answers = question.answers.map {
            mapQuizAnswerModel(
                question.id,
                it,
                userAnswers,
            )
        },
    )

    /**
     * Only the exact string "dropdown" maps to DROPDOWN; any other value, including unknown types,
     * becomes RADIO.
     */
    private fun mapAnswerType(type: String): AnswerType = when (type) {
        "dropdown" -> AnswerType.DROPDOWN
        else -> AnswerType.RADIO
    }

    private fun mapQuizAnswerModel(
        questionId: Long,
        answer: AnswersJson,
        userAnswers: List<UserAnswerJson>,
    ) = Answer(
        id = answer.id,
        options = answer.options.map { option ->
            mapAnswerOption(
                questionId,
                answer.id,
                option,
                userAnswers
            )
        },
    )

    private fun mapAnswerOption(
        questionId: Long,
        answerId: Long,
        option: OptionJson,
        userAnswers: List<UserAnswerJson>,
    ) = Option(
        id = option.id,
        questionId = questionId,
        answerId = answerId,
        text = option.text,
        isCorrect = option.isCorrect,
        isSelected = userAnswers.firstOrNull { it.answerId == answerId }?.selectedOptionId == option.id
    )

    override suspend fun saveQuizAnswers(quiz: Quiz) {
        // Writes an entry for every answer, selected or not. An answer with no selection stores a
        // null option id, and if several options are set, the first selected one is saved.
        val answers = quiz.questions.flatMap { question ->
            question.answers.map { answer ->
                UserAnswerJson(
                    question.id,
                    answer.id,
                    answer.options.find { it.isSelected }?.id
                )
            }
        }

        val userQuizAnswersDataModel = UserQuizAnswersJson(quiz.id, answers)
        userAnswersDatabase.insertUserAnswers(userQuizAnswersDataModel)
    }
}
