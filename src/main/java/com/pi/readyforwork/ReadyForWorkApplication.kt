/*
 * Builds the app's services once at process start and publishes them through ServiceContainer.
 * Error reporting is set up first. Then one Moshi instance with Kotlin reflection support is
 * shared by every JSON store. Each repository is wired from its stores and registered under its
 * interface type, so consumers must look it up by that interface.
 */
package com.pi.readyforwork

import android.app.Application
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.bugsnag.android.Bugsnag
import com.bugsnag.android.Configuration
import com.pi.ioc.servicecontainer.ServiceContainer
import com.pi.readyforwork.core.interfaces.repositories.DocumentRepository
import com.pi.readyforwork.core.interfaces.repositories.QuizRepository
import com.pi.readyforwork.core.interfaces.stores.DocumentStore
import com.pi.readyforwork.core.interfaces.stores.QuizStore
import com.pi.readyforwork.core.interfaces.stores.UserAnswersStore
import com.pi.readyforwork.core.logging.BugsnagTree
import com.pi.readyforwork.core.repositories.DocumentRepositoryImpl
import com.pi.readyforwork.core.repositories.QuizRepositoryImpl
import com.pi.readyforwork.core.stores.DocumentJsonAssetsStore
import com.pi.readyforwork.core.stores.QuizJsonAssetsStore
import com.pi.readyforwork.core.stores.UserAnswersSharedPrefsStore
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import timber.log.Timber

class ReadyForWorkApplication : Application() {

    override fun onCreate() {
        super.onCreate()

        // Runs first so Timber logging from later setup already reaches Bugsnag.
        initializeBugsnag()

        val moshi: Moshi = Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()

        registerDocumentsService(moshi)
        registerQuizService(moshi)
    }

    private fun initializeBugsnag() {
        val configuration: Configuration = Configuration.load(this)
        // Release stage is set to production for every build type.
        configuration.releaseStage = "production"
        Bugsnag.start(this, configuration)
        Timber.plant(BugsnagTree())
    }

    private fun registerDocumentsService(moshi: Moshi) {
        val store: DocumentStore = DocumentJsonAssetsStore(this, moshi)
        val documentsRepository: DocumentRepository = DocumentRepositoryImpl(store)
        // The local's declared interface type is what the reified register uses as key, so lookups
        // must ask for DocumentRepository.
        ServiceContainer.register(documentsRepository)
    }

    private fun registerQuizService(moshi: Moshi) {
        val store: QuizStore = QuizJsonAssetsStore(this, moshi)
        // User answers go through the default shared preferences, using the same Moshi instance.
        val sharedPrefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        val userAnswersStore: UserAnswersStore = UserAnswersSharedPrefsStore(sharedPrefs, moshi)
        val quizRepository: QuizRepository = QuizRepositoryImpl(store, userAnswersStore)
        ServiceContainer.register(quizRepository)
    }
}
