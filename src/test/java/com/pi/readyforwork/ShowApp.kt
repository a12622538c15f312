package com.pi.readyforwork

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Not a test: the README's start command. Starts the launcher activity through
 * ReadyForWorkApplication, runs it until its screen settles and writes that screen to a PNG
 * (system property "screenshot", default target/screen.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShowApp {
    @Test
    fun show() {
        val activity = launchApp()
        // Nothing is awaited beyond the settle, so the picture is whatever screen is up after 5 s
        // of app clock.
        settle()
        val view = activity.window.decorView
        // Needs a laid-out decor view: createBitmap throws for a zero width or height.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File(System.getProperty("screenshot", "target/screen.png")).absoluteFile
        // Creates the default target folder; parentFile is null for a bare file name.
        file.parentFile?.mkdirs()
        // PNG is lossless, so the quality argument has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen written to $file")
    }
}
