/*
 * Builds the encryption-key screen body as a composable lambda that takes the scaffold's content
 * padding. A crossfade runs when the UI state changes to a different class. Every frame hands the
 * key result, the meter result and the callbacks straight to AnimatedContentLambda.
 */
package valtanex.setup.encryptionkey

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues
import app.ui.callbacks.AnimatedContentLambda
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.valtanex.domain.model.Meter
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.encryptionkey.ValtaNexSetupEncryptionKeyViewModel

/**
 * flags sets the duration in milliseconds of both the fade in and the fade out.
 */
fun EncryptionKeyScreenContent(
    uiState: ValtaNexSetupEncryptionKeyViewModel.EncryptionKeyUiState,
    flags: Int,
    keyResult: Result<String>?,
    onBack: () -> Unit,
    label: String,
    onValueChange: (String) -> Unit,
    meterResult: Result<Meter?>?,
    onSave: () -> Unit,
) = @Composable { padding: PaddingValues ->
    Column(
        Modifier
            .fillMaxSize()
            .padding(padding)
            .padding(horizontal = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The key is the state's class name, so two states of the same class do not start a fade.
        // targetState is unused, so old and new frames draw with identical arguments.
        AnimatedContent(
            uiState,
            transitionSpec = {
                fadeIn(tween(flags)) togetherWith fadeOut(tween(flags))
            },
            label = "Encryption Key Screen Content Crossfade",
            contentKey = { it.javaClass.name }) { targetState ->
            AnimatedContentLambda(
                keyResult,
                onBack,
                label,
                onValueChange,
                meterResult,
                onSave
            )
        }
    }
}
