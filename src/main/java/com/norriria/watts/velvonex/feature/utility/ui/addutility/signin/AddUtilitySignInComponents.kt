package com.norriria.watts.velvonex.feature.utility.ui.addutility.signin

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import com.norriria.watts.R
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.components.VelvoNexTopBar
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import java.net.URL
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun Toolbar(onClose: () -> Unit, onBack: () -> Unit) {
    VelvoNexTopBar(onBack = onBack, onClose = onClose)
}

// The provider's logo once its URL is known, a spinner while it loads, nothing when it failed.
@Composable
internal fun LoadingLogo(result: Result<URL>) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(96.dp)
            .padding(VelvoNexTheme.spacing.m),
        contentAlignment = Alignment.Center
    ) {
        when (result) {
            is Result.Success -> AsyncImage(
                model = result.data.toString(),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth()
            )
            is Result.Loading -> CircularProgressIndicator(color = VelvoNexTheme.colors.iconPrimary)
            is Result.Error -> Unit
        }
    }
}

@Composable
internal fun InsightsErrorDialogContent(textContent: String) {
    Text(
        text = textContent,
        style = VelvoNexTheme.typography.body,
        color = VelvoNexTheme.colors.textPrimary,
        textAlign = TextAlign.Center,
        modifier = Modifier.fillMaxWidth()
    )
}

@Composable
internal fun InsightsErrorDialogButtons(onConfirmButtonClick: () -> Unit) {
    VelvoNexButton(
        text = stringResource(R.string.ok),
        onClick = onConfirmButtonClick,
        modifier = Modifier.fillMaxWidth()
    )
}

@Composable
internal fun VelvoNexModalHeader(text: String) {
    Text(
        text = text,
        style = VelvoNexTheme.typography.heading3Bold,
        color = VelvoNexTheme.colors.textPrimary,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = VelvoNexTheme.spacing.m)
    )
}

@Composable
internal fun AnimatedBLELoader(modifier: Modifier = Modifier) {
    CircularProgressIndicator(
        modifier = modifier.size(48.dp),
        color = VelvoNexTheme.colors.iconPrimary
    )
}

// Main call-to-action button; a given keyboard is hidden before onClick runs.
@Composable
internal fun VelvoNexPrimaryMainButton(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues,
    keyboard: SoftwareKeyboardController? = null,
) {
    VelvoNexButton(
        onClick = {
            keyboard?.hide()
            onClick()
        },
        modifier = modifier,
        contentPadding = contentPadding
    ) {
        Text(text = label)
    }
}

/**
 * Footer of a signed-out form: tapping [button] runs [onButtonClicked] and opens a bottom sheet
 * ([modalSheetHeaderContent] above [modalSheetContent]) that stays up while the action runs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun VelvoNexSignedOutFooter(
    modifier: Modifier,
    onButtonClicked: Action<out Any>,
    modalSheetHeaderContent: @Composable () -> Unit,
    modalSheetContent: @Composable (CoroutineScope, SheetState) -> Unit,
    button: @Composable () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    var showSheet by remember { mutableStateOf(false) }
    val result by onButtonClicked.collectAsStateWithLifecycle(initialValue = null)

    // A finished action closes the sheet; success and error are handled by the screen. An action
    // that ends before the sheet is up has its hide cut short by the sheet's own show: it is dropped
    // all the same.
    LaunchedEffect(result) {
        if (showSheet && result != null && result !is Result.Loading) {
            try {
                sheetState.hide()
            } finally {
                showSheet = false
            }
        }
    }
    // The sheet's own cancel hides it through the state; drop it once it is gone.
    LaunchedEffect(sheetState.isVisible) {
        if (!sheetState.isVisible && sheetState.targetValue == androidx.compose.material3.SheetValue.Hidden) {
            showSheet = false
        }
    }

    // The button slot draws the button; the layer over it takes the tap, since the slot's own
    // button does nothing.
    Box(modifier = modifier) {
        button()
        Box(
            modifier = Modifier
                .matchParentSize()
                .clickable {
                    showSheet = true
                    onButtonClicked()
                }
        )
    }

    if (showSheet) {
        ModalBottomSheet(
            onDismissRequest = { showSheet = false },
            sheetState = sheetState,
            containerColor = VelvoNexTheme.colors.surfacePrimary
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = VelvoNexTheme.spacing.l),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                modalSheetHeaderContent()
                modalSheetContent(coroutineScope, sheetState)
            }
        }
    }
}
