package com.pi.readyforwork.core.stores

import android.content.Context
import com.pi.readyforwork.core.interfaces.stores.QuizStore
import com.pi.readyforwork.core.stores.models.quiz.QuizJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

class QuizJsonAssetsStore(
    context: Context,
    private val moshi: Moshi,
) : JsonAssetsStore(context),
    QuizStore {

    private val adapter: JsonAdapter<QuizJson> by lazy {
        moshi.adapter<QuizJson>(QuizJson::class.java)
    }

    /**
     * Unknown ids return null without touching assets; only ids listed in quizIdMap can be loaded.
     */
    override suspend fun fetchQuiz(id: Long): QuizJson? {
        val assetFilePath = quizIdMap[id] ?: return null
        return readJsonAsset(assetFilePath, adapter)
    }
}
