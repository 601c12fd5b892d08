/*
 * Renders GranularityAmount in a ComposeView inside a real activity. The currency precision config
 * gives days no decimals and hours two, and the granularity is held in Compose state. The test
 * waits for the day rendering, switches the state to hours and waits for the recomposed text, so
 * one composition is checked under both granularities.
 */
package com.norriria.watts.component.amount

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import com.norriria.watts.awaitMain
import com.norriria.watts.feature.measure.data.local.MeasureType
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit
import com.norriria.watts.restartComposeDispatcher
import com.norriria.watts.texts
import com.norriria.watts.util.amount.precision.MeasureTypeConfigBuilder
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.temporal.ChronoUnit

/** An amount shows a price with the decimals of the granularity the user picks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GranularityAmountTest {
    @Test
    fun anAmountTakesTheDecimalsOfTheGranularityItIsSwitchedTo() {
        // Prices are whole by the day and have two decimals by the hour
        val precision: MeasureTypeConfigBuilder.() -> Unit = {
            setConfig(MeasureType.CURRENCY) {
                currencyUnitScaleConfig { scales(java.time.temporal.ChronoUnit.DAYS to 0, java.time.temporal.ChronoUnit.HOURS to 2) }
            }
        }
        // Held in Compose state and read inside setContent, so assigning it later recomposes
        // GranularityAmount with the new unit.
        val granularity = mutableStateOf(ChronoUnit.DAYS)
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity).apply {
            setContent {
                GranularityAmount(
                    measuredUnit = MeasuredUnit.getPrice(12.3456),
                    measureType = MeasureType.CURRENCY,
                    precisionMeasureTypeConfigBuilder = precision,
                    granularity = granularity.value
                )
            }
        }
        activity.setContentView(view)
        // Under days, 12.3456 with zero decimals shows as 12.
        awaitMain { "12" in texts(view) }
        granularity.value = ChronoUnit.HOURS
        // Under hours the same price keeps two decimals and rounds: 12.3456 gives 12.35, not the
        // truncated 12.34.
        awaitMain { "12.35" in texts(view) }
        // Checks again after the wait, with every text on screen as the failure message.
        assertTrue(texts(view).toString(), "12.35" in texts(view))
    }
}
