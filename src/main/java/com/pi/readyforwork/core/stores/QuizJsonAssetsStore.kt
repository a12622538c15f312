/*
 * Maps quiz ids to fixed asset paths and parses the matching JSON file into a QuizJson.
 */
package com.pi.readyforwork.core.stores

import android.content.Context
import com.pi.readyforwork.core.interfaces.stores.QuizStore
import com.pi.readyforwork.core.stores.models.quiz.QuizJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

/**
 * Only id 1 is mapped. Any other id makes fetchQuiz return null without reading any asset.
 */
val quizIdMap = mapOf(
    1L to PATH_QUIZ_1,
)

private const val PATH_QUIZ_1 = "quiz/quiz1.json"

class QuizJsonAssetsStore(
    context: Context,
    private val moshi: Moshi,
) : JsonAssetsStore(context),
    QuizStore {

    private val adapter: JsonAdapter<QuizJson> by lazy {
        moshi.adapter<QuizJson>(QuizJson::class.java)
    }

    override suspend fun fetchQuiz(id: Long): QuizJson? {
        val assetFilePath = quizIdMap[id] ?: return null
        return readJsonAsset(assetFilePath, adapter)
    }
}
