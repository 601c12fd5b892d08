package com.norriria.watts.component.velvonex

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import com.norriria.watts.awaitMainClock
import com.norriria.watts.core.ui.theme.night_rider
import com.norriria.watts.restartComposeDispatcher
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The close button on a screen under the dark theme. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VelvoNexCloseIconButtonTest {
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theCrossKeepsItsDarkTintUnderALightContentColour() {
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // A dark theme makes the content colour around the button white
        val view = ComposeView(activity).apply {
            setContent { CompositionLocalProvider(LocalContentColor provides Color.White, LocalContentAlpha provides 1f) { VelvoNexCloseIconButton(onClick = {}) } }
        }
        activity.setContentView(view)
        awaitMainClock(Duration.ofMillis(16)) { view.width > 0 && view.height > 0 }
        // The button is composed and laid out over the next frames
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        val drawn = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        // The middle of the drawn circle, where the icon is drawn in the dark icon tint
        val circle = (0 until view.width).flatMap { x -> (0 until view.height).filter { y -> drawn.getPixel(x, y) != 0 }.map { y -> x to y } }
        val middleX = (circle.minOf { it.first } + circle.maxOf { it.first }) / 2
        val middleY = (circle.minOf { it.second } + circle.maxOf { it.second }) / 2
        assertEquals(night_rider.toArgb(), drawn.getPixel(middleX, middleY))
    }
}
