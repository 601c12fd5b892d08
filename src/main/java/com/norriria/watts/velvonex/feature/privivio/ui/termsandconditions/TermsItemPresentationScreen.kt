package com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.norriria.watts.core.ui.components.VelvoNexScaffold

/**
 * Stateful entry point. It collects uiState only while the lifecycle is at least STARTED, and it
 * wires the ViewModel callbacks into the stateless overload below.
 */
@Composable
fun TermsItemPresentationScreen(
    viewModel: TermsItemPresentationViewModel,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    TermsItemPresentationScreen(
        uiState = viewModel.uiState.collectAsStateWithLifecycle().value,
        onAccept = viewModel::performActionAccept,
        onBackClick = onBackClick,
        onCloseClick = onCloseClick,
        onDismissError = viewModel::dismissError
    )
}

/**
 * Stateless overload driven only by its arguments, so it can be previewed or tested without a
 * ViewModel.
 */
@Composable
fun TermsItemPresentationScreen(
    uiState: TermsItemPresentationUiState,
    onAccept: () -> Unit,
    onDismissError: () -> Unit,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    VelvoNexScaffold(
        topBar = {
            TermsItemPresentationTopBar(
                uiState = uiState,
                onBackClick = onBackClick,
                onCloseClick = onCloseClick,
            )
        },
        content = {
            TermsAndConditionsPresentationContent(
                uiState = uiState,
                contentPaddings = it,
                onDismissError = onDismissError,
                onAccept = onAccept,
            )
        }
    )
}
