/*
 * Collects the UI state, title and messages from the view model, renders them in a scaffold, and
 * forwards each user action to a view model action. Diagnostics pass through two chained effects:
 * the first writes them to a file in the cache dir, and the second reports the new file to the
 * view model. Picked images go to the view model, and the input row shows them from the UI state.
 * Tapping an image in a message fills the pager state, and the pager is drawn after the scaffold
 * so it appears above it. A successful send triggers a refresh, and a scroll effect brings the new
 * message into view once the message count changes.
 */
package com.norriria.watts.velvonex.feature.support.chat

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.R
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.components.LoadingIndicator
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.components.VelvoNexTopBar
import com.norriria.watts.core.ui.error.ErrorWithReload
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.support.chat.components.ImagesPager
import com.norriria.watts.velvonex.feature.support.chat.components.MessageItem
import com.norriria.watts.velvonex.feature.support.chat.components.TypeMessageRow
import java.io.File
import kotlinx.collections.immutable.toImmutableList

/**
 * The support conversation: messages newest at the bottom with pull-to-refresh, the message input
 * row below them, and a full-screen pager for a tapped message's images.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SupportChatScreen(
    viewModel: SupportChatViewModel,
    onBackClick: () -> Unit,
    onHelpAndFeedbackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Collection pauses while the lifecycle is below STARTED, so no updates are drawn in the
    // background.
    val uiState by viewModel.getUiState().collectAsStateWithLifecycle()
    val title by viewModel.getTitle().collectAsStateWithLifecycle()
    val messages by viewModel.getMessages().collectAsStateWithLifecycle()

    // Shared with ScrollToLatestMessage, which moves it to the newest item.
    val listState = rememberLazyListState()
    val refreshState = rememberPullToRefreshState()
    // One State object whose value always follows the latest loading flag, so the indicator lambda
    // built once still reads the current value.
    val isRefreshing = rememberUpdatedState(uiState.refreshMessagesResult is Result.Loading)
    // Reads messages inside derivedStateOf, so the count updates whenever the messages change. It
    // is 0 while the messages load or fail, and as an effect key it reruns the scroll effect on
    // every count change.
    val messageCount = remember { derivedStateOf { (messages as? Result.Success)?.data?.size ?: 0 } }

    // The collected diagnostics are written to a file, which a new ticket carries
    val diagnostics = viewModel.getDiagnosticsData().collectAsStateWithLifecycle()
    // Stays null until the write effect stores a file; it is kept across recompositions.
    val diagnosticsFile = remember { mutableStateOf<File?>(null) }
    val cacheDir = LocalContext.current.cacheDir
    // Keyed on the diagnostics value, so each new value writes a new file and cancels a write
    // still in progress for the previous value.
    LaunchedEffect(diagnostics.value) { WriteDiagnosticsFile(diagnostics, cacheDir, viewModel.logger, diagnosticsFile)(this) }
    // Keyed on the file, so it also runs once with null at the start and then again for every new
    // file.
    LaunchedEffect(diagnosticsFile.value) { NotifyDiagnosticsFileCreated(diagnosticsFile, viewModel)(this) }

    val pagerData = remember { mutableStateOf<ImagesPagerData?>(null) }
    // Kept apart from pagerData so closing hides the pager while the last images stay stored.
    val pagerVisible = remember { mutableStateOf(false) }
    // Created once without keys, and it keeps hold of the same two state objects for the screen's
    // lifetime.
    val openPager = remember { ImagesPagerSelectionHandler(pagerData, pagerVisible) }

    // The multiple-media picker returns an empty list when the user cancels, and that list is
    // still passed on.
    val imagePicker = rememberLauncherForActivityResult(
        ActivityResultContracts.PickMultipleVisualMedia()
    ) { uris -> viewModel.onImagesSelected(uris) }

    // A successful send reloads the messages and empties the message field
    LaunchedEffect(uiState.sendActionResult) {
        // The effect reruns only when sendActionResult changes, so a single success triggers one
        // refresh.
        if (uiState.sendActionResult is Result.Success) viewModel.refreshScreen()
    }

    // After a new message was sent, the list scrolls to it once it has arrived.
    LaunchedEffect(uiState.isANewMessageSentToSupport, messageCount.value) {
        // Reruns when either the sent flag or the count changes, so the scroll waits until the new
        // message is in the list.
        ScrollToLatestMessage(uiState, listState, messageCount).invoke(this)
    }

    // The close action in the top bar leads to help and feedback rather than closing the chat
    // alone.
    VelvoNexScaffold(
        modifier = modifier,
        topBar = {
            VelvoNexTopBar(
                onBack = onBackClick,
                onClose = onHelpAndFeedbackClick,
                // Blank while the ticket loads; a chat with no ticket yet is a new message.
                title = if (uiState.isTicketLoading) " " else title?.value
                    ?: stringResource(R.string.settings_support_case_newMessage_pageTitle),
            )
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            // The ticket's status stands under the top bar; a space keeps its line until there is one.
            Text(
                text = uiState.status ?: " ",
                style = VelvoNexTheme.typography.body,
                color = VelvoNexTheme.colors.textSecondary,
                modifier = Modifier.padding(horizontal = VelvoNexTheme.spacing.m).padding(top = 2.dp),
            )
            // weight(1f) leaves the input row its measured height at the bottom.
            PullToRefreshBox(
                isRefreshing = isRefreshing.value,
                onRefresh = viewModel::refreshScreen,
                modifier = Modifier.weight(1f),
                state = refreshState,
                indicator = PullToRefreshIndicatorLambda(refreshState, isRefreshing),
            ) {
                // Each of the three Result states fills the whole refresh area.
                when (val result = messages) {
                    is Result.Success -> LazyColumn(
                        state = listState,
                        // Messages come newest first, so index 0 is drawn at the bottom.
                        reverseLayout = true,
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(VelvoNexTheme.spacing.m),
                        verticalArrangement = Arrangement.spacedBy(VelvoNexTheme.spacing.xs),
                    ) {
                        // Keying items by messageId keeps each item's state with its message
                        // across refreshes; LazyColumn throws when two items share a key.
                        items(result.data, key = { it.messageId }) { message ->
                            MessageItem(
                                chatMessage = message,
                                showPlaceholder = false,
                                onImageClick = { link ->
                                    openPager(ImagesPagerData(link, message.imageList.toImmutableList()))
                                },
                            )
                        }
                    }
                    is Result.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        // Shown centered in place of the list until the first result arrives.
                        LoadingIndicator()
                    }
                    is Result.Error -> ErrorWithReload(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(VelvoNexTheme.spacing.m),
                        onClick = { viewModel.getGetMessagesAction().invoke() },
                        message = supportErrorMessage(result.exception),
                    )
                }
            }

            // Sending is possible once the chat has loaded and no message is being sent.
            TypeMessageRow(
                onSelectImagesClick = {
                    imagePicker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                },
                onSendClick = viewModel.getSendMessageAction(),
                textFieldState = viewModel.getTextFieldState(),
                enabled = uiState.sendActionResult !is Result.Loading && messages is Result.Success,
                selectedUris = uiState.selectedImages,
                onRemoveSelectedImage = { viewModel.onImageRemoved(Uri.parse(it)) },
                result = uiState.sendActionResult,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = VelvoNexTheme.spacing.m, vertical = 8.dp),
            )
        }
    }

    // After closing, the pager stays composed with visible false and its data kept, until another
    // image is tapped.
    pagerData.value?.let { data ->
        ImagesPager(
            visible = pagerVisible.value,
            firstImageToShow = data.imageLinkToFocus,
            images = data.images,
            onClosePager = { pagerVisible.value = false },
        )
    }
}
