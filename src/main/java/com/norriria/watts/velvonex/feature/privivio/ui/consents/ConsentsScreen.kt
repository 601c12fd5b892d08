/*
 * Renders a consent-management screen: a top bar with back and close buttons, a lazy list of
 * consent cards with on/off switches, and an error dialog. ConsentsScreen collects the view
 * model's uiState and passes it, with the view model's accept, decline and dismiss handlers, to
 * consentsScaffold, which holds no state of its own. consentsScaffold gives the state to
 * consentsList, which shows real cards for Ready and three placeholder cards for Loading and
 * Error. Each card, consentItem, reports a switch change upward as an accept or decline carrying
 * the consent's id.
 */
package com.norriria.watts.velvonex.feature.privivio.ui.consents

import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.norriria.watts.R
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.components.VelvoNexSwitch
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.privivio.ui.consents.model.ConsentUi

/** Sizes shared by the consent cards and the list. */
private object ConsentsScreenTokens {
    /**
     * Minimum card height. A short body still gets a 96dp card, and longer text grows the card
     * through IntrinsicSize.Min.
     */
    val itemMinHeight = 96.dp
    /**
     * One shape clips the card, its shimmer overlay and the list, so the overlay's corners line up
     * with the card's.
     */
    val itemShape = RoundedCornerShape(8.dp)
}

/**
 * Binds the view model to the stateless scaffold. The handlers are method references on this
 * viewModel instance, so the scaffold never sees the view model itself.
 */
@Composable
internal fun ConsentsScreen(
    viewModel: ConsentsViewModelViewModel,
    onBack: () -> Unit,
    onClose: () -> Unit
) {
    // The by delegate reads the latest state on each recomposition. Collection pauses while the
    // lifecycle is below STARTED.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    consentsScaffold(
        state = state,
        onAccept = viewModel::performActionAccept,
        onDecline = viewModel::performActionDecline,
        onDismissError = viewModel::dismissError,
        onBack = onBack,
        onClose = onClose
    )
}

/**
 * Draws one consent card as a Box with two layers: an empty shimmer overlay and a Column with the
 * body text and a switch row. The switch reports changes through onAccept or onDecline with ui.id.
 */
@Composable
internal fun consentItem(
    ui: ConsentUi,
    onAccept: (String) -> Unit,
    onDecline: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // IntrinsicSize.Min sizes the card to its content's height, so the fillMaxSize children fill
    // the card instead of expanding without limit. heightIn then raises that height to at least
    // 96dp.
    Box(
        modifier = modifier
            .fillMaxSize()
            .height(IntrinsicSize.Min)
            .heightIn(min = ConsentsScreenTokens.itemMinHeight)
            .clip(ConsentsScreenTokens.itemShape)
            .background(VelvoNexTheme.colors.surfaceCard)
    ) {
        // Box draws its children in order, so this overlay sits under the Column. It shimmers only
        // while ui.isActionInProgress is true.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(ConsentsScreenTokens.itemShape)
                .placeholder(
                    visible = ui.isActionInProgress,
                    highlight = PlaceholderHighlight.shimmer(),
                )
        )

        // SpaceBetween pushes the switch row to the bottom when the card is taller than its
        // content, for example when a one-line body is stretched to the 96dp minimum.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(VelvoNexTheme.spacing.s),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = ui.body)

            Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.s))

            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The switch shows ui.hasConsent and does not flip locally. It changes only when a
                // new ConsentUi arrives. It is disabled while an action runs, so a second change
                // cannot start before the first one finishes.
                VelvoNexSwitch(
                    checked = ui.hasConsent,
                    // Switching on accepts the agreement, switching off declines it
                    onCheckedChanged = { checked ->
                        if (checked) onAccept(ui.id) else onDecline(ui.id)
                    },
                    modifier = Modifier.testTag("consent_toggleAccept"),
                    enabled = !ui.isActionInProgress
                )
                Spacer(modifier = Modifier.width(VelvoNexTheme.spacing.xs))
                // The label is the same resource string on every card, whatever the consent body
                // says.
                Text(text = stringResource(id = R.string.legal_agreements_consents_allow_toggle))
            }
        }
    }
}

/**
 * Chooses the list content from the state. Ready yields one keyed card per consent, and Loading or
 * Error yield three fixed placeholder cards whose callbacks do nothing.
 */
@Composable
internal fun consentsList(
    state: ConsentsUiState,
    onAccept: (String) -> Unit,
    onDecline: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only Loading shimmers the whole list. Error still shows the placeholder cards but without
    // this overlay.
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .clip(ConsentsScreenTokens.itemShape)
            .placeholder(
                visible = state is ConsentsUiState.Loading,
                highlight = PlaceholderHighlight.shimmer(),
                placeholderFadeTransitionSpec = { tween() },
            ),
    ) {
        // Items are keyed by id so each row keeps its identity when the list changes. Compose
        // throws if two consents share an id.
        when (state) {
            is ConsentsUiState.Ready -> items(
                items = state.consentsList,
                key = { it.id }
            ) { ui ->
                consentItem(
                    ui = ui,
                    onAccept = onAccept,
                    onDecline = onDecline
                )
            }

            // Without content, a few items in progress state are shown as placeholders
            is ConsentsUiState.Error, ConsentsUiState.Loading -> {
                // These items are added without a key, so Compose keys them by position and the
                // three identical placeholders do not collide.
                item { consentItem(
                    ui = ConsentUi("", "", "", false, true), onAccept = {}, onDecline = {})
                }
                item { consentItem(
                    ui = ConsentUi("", "", "", false, true), onAccept = {}, onDecline = {})
                }
                item { consentItem(
                    ui = ConsentUi("", "", "", false, true), onAccept = {}, onDecline = {})
                }
            }
        }
    }
}

/**
 * The opt-in is needed because TopAppBar is marked experimental in Material 3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun consentsScaffold(
    state: ConsentsUiState,
    onAccept: (String) -> Unit,
    onDecline: (String) -> Unit,
    onDismissError: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit,
) {
    // The content lambda applies the scaffold's padding to the list, so cards are not hidden under
    // the top bar. The dialog is drawn after the list, so it appears on top.
    VelvoNexScaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(onClick = onClose) {
                        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                    }
                }
            )
        },
        content = { paddingValues ->
            consentsList(
                state = state,
                onAccept = onAccept,
                onDecline = onDecline,
                modifier = Modifier.padding(paddingValues)
            )
            if (state is ConsentsUiState.Error) {
                // The dialog sits over the placeholder list. A failed list does not recover and
                // onDismissError clears only the action errors, so tapping outside and OK go back.
                AlertDialog(
                    onDismissRequest = onBack,
                    confirmButton = {
                        TextButton(onClick = onBack) {
                            // Uses the platform's own OK string, which the system localizes.
                            Text(text = stringResource(id = android.R.string.ok))
                        }
                    }
                )
            }
        }
    )
}
