/*
 * Renders the live amulet content for a given state and phases inside an AmuletTextLayout, with
 * the layout capped at maxSize. Callers invoke the instance like a composable function.
 */
package amulet

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import com.norriria.watts.feature.valtanex.domain.model.LiveMeterData
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.amulet.AmuletTextLayout
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.amulet.LiveAmuletContent
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.amulet.LiveAmuletState

private class AmuletContentLambda(
    private val maxSize: DpSize,
    private val state: LiveAmuletState,
    private val phases: LiveMeterData.Phases,
) {

    @Composable
    operator fun invoke() {
        // Only upper bounds are set, so the incoming minimum constraints stay in force and smaller
        // content can still take less room than maxSize.
        val maxSizeModifier = Modifier.sizeIn(
            maxWidth = maxSize.width,
            maxHeight = maxSize.height,
        )
        AmuletTextLayout(
            content = { LiveAmuletContent(state, phases) },
            modifier = maxSizeModifier,
        )
    }
}
