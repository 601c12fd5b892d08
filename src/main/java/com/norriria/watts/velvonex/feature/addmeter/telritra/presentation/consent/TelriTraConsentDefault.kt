/*
 * Groups two stateless composables that draw the consent screens' chrome and body. Everything they
 * show, from loading and success to what back, close, read-more and finish do, comes in through
 * parameters. The content composable also starts onboarding itself through a LaunchedEffect, so a
 * screen that shows it needs no separate trigger.
 */
package com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.consent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.ui.appbar.VelvoNexTopAppBar
import com.norriria.watts.core.ui.appbar.VelvoNexTopAppBarActionsIconContent
import com.norriria.watts.core.ui.appbar.VelvoNexTopAppBarNavigationIconContent
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButtonDefaults
import com.norriria.watts.core.ui.theming.VelvoNexTheme

/** Top bar and content shared by the consent screens. */
internal object TelriTraConsentDefault {

    /** Back on the left; read-more and close on the right. */
    @Composable
    fun ConsentTelriTraTopBar(onBack: () -> Unit, onClose: () -> Unit, onReadMore: () -> Unit) {
        // The title slot is left empty, and both the back and the close icons use their isDark =
        // false form.
        VelvoNexTopAppBar(
            navigationIcon = { VelvoNexTopAppBarNavigationIconContent(isDark = false, onBackClick = onBack) },
            title = {},
            actionIcon = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Read-more uses faded colours, with a 14.67 dp icon inside a 22 dp button.
                    VelvoNexIconButton(
                        onClick = onReadMore,
                        iconRes = R.drawable.velvonex_read_more,
                        colors = VelvoNexIconButtonDefaults.fadedColors(),
                        buttonSize = 22.dp,
                        iconSize = 14.67.dp,
                    )
                    VelvoNexTopAppBarActionsIconContent(isDark = false, onActionsClick = onClose)
                }
            },
        )
    }

    /**
     * Onboarding starts once when the content enters composition; a spinner shows while it runs,
     * and after success the finish button leaves onboarding.
     */
    @Composable
    fun ConsentTelriTraContent(
        isSuccess: Boolean,
        isLoading: Boolean,
        leaveOnboarding: () -> Unit,
        onboardEnerginet: () -> Unit,
    ) {
        // With Unit as the key, the effect runs once each time this content enters composition.
        // Recompositions do not repeat it, but leaving and re-entering composition starts
        // onboarding again.
        LaunchedEffect(Unit) { onboardEnerginet() }
        // The column fills the screen and centres both ways, so whichever block shows sits in the
        // middle.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = VelvoNexTheme.spacing.l),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // With both flags false, nothing is drawn.
            if (isLoading) {
                CircularProgressIndicator(color = VelvoNexTheme.colors.iconPrimary)
            }
            // Checked separately from isLoading, so if both flags are true the spinner sits above
            // the success text and button.
            if (isSuccess) {
                Text(
                    text = stringResource(R.string.telritra_consent_given_success_title),
                    style = VelvoNexTheme.typography.subHeadline2,
                    textAlign = TextAlign.Center,
                )
                // xl spacing separates the success title from the finish button.
                Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.xl))
                VelvoNexButton(
                    text = stringResource(R.string.velvonex_onboarding_finish_button_ok),
                    onClick = leaveOnboarding,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}
