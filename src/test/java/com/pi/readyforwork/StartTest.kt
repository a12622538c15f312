/*
 * Checks that a launch runs under ReadyForWorkApplication. It also checks that ServiceContainer
 * then hands out the concrete document and quiz repositories, and that the first screen shown is
 * the splash.
 */
package com.pi.readyforwork

import com.pi.ioc.servicecontainer.ServiceContainer
import com.pi.readyforwork.core.interfaces.repositories.DocumentRepository
import com.pi.readyforwork.core.interfaces.repositories.QuizRepository
import com.pi.readyforwork.core.repositories.DocumentRepositoryImpl
import com.pi.readyforwork.core.repositories.QuizRepositoryImpl
import com.pi.readyforwork.ui.splash.SplashFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Timber's trees are global and outlive a test, so they are removed after each one; otherwise
     * trees planted at each launch would pile up.
     */
    @After
    fun uprootTrees() = Timber.uprootAll()

    @Test
    fun launcherStartsTheAppOnTheSplashWithItsServicesRegistered() {
        val activity = launchApp()

        assertTrue(activity.application is ReadyForWorkApplication)
        assertTrue(ServiceContainer.get(DocumentRepository::class.java) is DocumentRepositoryImpl)
        assertTrue(ServiceContainer.get(QuizRepository::class.java) is QuizRepositoryImpl)
        assertTrue(activity.screen is SplashFragment)
    }
}
