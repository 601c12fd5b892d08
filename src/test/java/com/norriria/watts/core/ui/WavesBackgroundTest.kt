package com.norriria.watts.core.ui

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import com.norriria.watts.awaitMainClock
import com.norriria.watts.restartComposeDispatcher
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A screen with the waves background and content at its top. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WavesBackgroundTest {
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theContentShowsOverTheBandAndTheWave() {
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // A blue band 20 dp high and a 10 dp wave behind red content that fills the box
        val view = ComposeView(activity).apply {
            setContent {
                Box(Modifier.size(40.dp).wavesBackground(20.dp, 10.dp, Color.Blue, Color.Blue)) { Box(Modifier.fillMaxSize().background(Color.Red)) }
            }
        }
        activity.setContentView(view)
        awaitMainClock(Duration.ofMillis(16)) { view.width > 0 && view.height > 0 }
        val drawn = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        // The top left of the box, inside the band, shows the content
        assertEquals(Color.Red.toArgb(), drawn.getPixel(2, 2))
    }
}
