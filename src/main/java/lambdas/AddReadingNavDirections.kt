/*
 * A composable lambda that draws a white back-arrow IconButton, centred vertically at the start
 * edge of the BoxWithConstraints it runs in. A tap calls onButtonClick, and screen readers
 * announce the backbutton_TTS string.
 */
package lambdas

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.norriria.watts.R

/**
 * The content of CameraOverlay's bottom bar: a back button at its start, as on ManualEnterWindow's
 * bar.
 */
internal class AddReadingNavDirections(
    private val onButtonClick: () -> Unit
) : @Composable (BoxWithConstraintsScope) -> Unit {

    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        // Modifier.align is a member of the box scope, so it only resolves inside with(scope).
        with(scope) {
            IconButton(
                onClick = onButtonClick,
                modifier = Modifier.align(Alignment.CenterStart)
            ) {
                Icon(
                    imageVector = Icons.Default.ArrowBack,
                    tint = Color.White,
                    contentDescription = stringResource(R.string.backbutton_TTS),
                )
            }
        }
    }
}
