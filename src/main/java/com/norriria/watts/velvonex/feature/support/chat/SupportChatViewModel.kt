/*
 * Runs a support chat screen that either shows an existing ticket's comments or, when the saved
 * state holds no ticket id, lets the user write the first message that opens a ticket. The ticket
 * id drives both the ticket lookup and the comment stream through flatMapLatest, so changing it
 * restarts both. Comments from the first load, explicit loads and successful refreshes are merged,
 * converted to chat items in the app time zone and sorted newest first. Sending reads the text
 * field, selected images and ticket id only when the action runs. Everything is combined into one
 * ChatUiState that stays shared for five seconds after the last subscriber leaves.
 */
package com.norriria.watts.velvonex.feature.support.chat

import android.net.Uri
import android.os.Build
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.clearText
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.byAction
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.common.result.asResult
import com.norriria.watts.feature.zendesk.domain.CommentModel
import com.norriria.watts.feature.zendesk.domain.TicketModel
import com.norriria.watts.feature.zendesk.domain.usecase.CreateSupportTicketUseCase
import com.norriria.watts.feature.zendesk.domain.usecase.GetSupportMessagesUseCase
import com.norriria.watts.feature.zendesk.domain.usecase.GetSupportTicketsUseCase
import com.norriria.watts.feature.zendesk.domain.usecase.SendSupportMessageUseCase
import com.norriria.watts.util.time.DateTimeUtils
import com.norriria.watts.velvonex.feature.support.diagnostics.DiagnosticDataAssembler
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

@OptIn(ExperimentalFoundationApi::class, ExperimentalCoroutinesApi::class)
@HiltViewModel
class SupportChatViewModel @Inject constructor(
    getSupportMessagesUseCase: GetSupportMessagesUseCase,
    getSupportTicketsUseCase: GetSupportTicketsUseCase,
    createSupportTicketUseCase: CreateSupportTicketUseCase,
    sendSupportMessageUseCase: SendSupportMessageUseCase,
    internal val diagnosticDataAssembler: DiagnosticDataAssembler,
    internal val logger: Logger,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * A null id means no ticket exists yet and the screen is in draft mode.
     */
    internal val ticketId = MutableStateFlow(savedStateHandle.get<String>("ticketId"))
    private val timeZoneId = MutableStateFlow(DateTimeUtils.appTimeZoneId()).asStateFlow()
    /**
     * This is a plain field, not a flow, so setting it emits nothing by itself; uiState picks up
     * the new value only when one of its sources emits. Nothing in this class sets it back to
     * false.
     */
    internal var isSending = false
    /**
     * Collection starts once, when the view model is built, and the value stays null until the
     * assembler returns.
     */
    private val diagnosticsData = MutableStateFlow<String?>(null).apply {
        viewModelScope.launch {
            this@apply.value = diagnosticDataAssembler.collectDiagnosticData()
        }
    }
    internal val diagnosticsFileUri = MutableStateFlow<Uri?>(null)

    /**
     * The stored Uri is read only when a new ticket is created, so a file created after that send
     * is never attached.
     */
    fun onDiagnosticsFileCreated(uri: Uri) {
        diagnosticsFileUri.value = uri
    }

    /**
     * Errors, loading states and ids with no matching ticket all become null, the same value a
     * draft with no id produces.
     */
    private val ticket = ticketId.flatMapLatest { ticketId ->
        getSupportTicketsUseCase()
            .asResult()
            .map { ticketResult ->
                when(ticketResult) {
                    is Result.Success -> ticketResult.data.firstOrNull {
                        it.zendeskTicketId == ticketId
                    }
                    is Result.Error -> null
                    is Result.Loading -> null
                }
            }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    @OptIn(ExperimentalCoroutinesApi::class)
    private val messageFlow = ticketId.flatMapLatest { ticketId ->
        if (ticketId != null) {
            // With an id, the use case's comment stream is passed through unchanged.
            getSupportMessagesUseCase(ticketId)
        } else {
            // A draft emits one empty list, so the screen shows an empty success instead of
            // staying in Loading.
            flow { emit(emptyList<CommentModel>()) }
        }
    }
    private val getMessagesAction = messageFlow.byAction(viewModelScope)
    /**
     * Refresh results reach the list only when successful (see messages), so a failed refresh
     * keeps the comments already shown; its status goes to uiState separately.
     */
    private val refreshMessagesAction = messageFlow.byAction(viewModelScope)

    /**
     * ticketId is combined only so that an id change triggers a recompute, and its value is
     * ignored. For example, comments created at 10:00 and 10:05 appear as 10:05 first.
     */
    private val messages = com.norriria.watts.core.common.flow.combine(
        // Initial load, explicit loads and successful refreshes
        merge(
            messageFlow.asResult(),
            getMessagesAction,
            refreshMessagesAction.filter { it is Result.Success }
        ),
        timeZoneId,
        ticketId
    ) { chatMessages, timeZoneId, _ ->
        when (chatMessages) {
            is Result.Success -> Result.Success(
                chatMessages.data
                    .map { it.toChatItem(timeZoneId) }
                    .sortedByDescending { it.creationDate }
                    .toImmutableList()
            )
            is Result.Error -> chatMessages
            else -> Result.Loading
        }
    }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            Result.Success(persistentListOf())
        )

    internal val textFieldState = TextFieldState()

    private val textFlow = snapshotFlow { textFieldState.text }
    internal val selectedImageUris = MutableStateFlow<List<Uri>>(emptyList())
    internal val draftTitle = MutableStateFlow<ChatUiState.Title?>(null)

    /**
     * Without a ticket, draftTitle is the title, and each text edit re-emits it; stateIn drops
     * repeats of the same value. With a ticket, its body becomes a title that is not temporary.
     */
    private val title = ticket.flatMapLatest { ticket ->
        if( ticket == null ) {
            combine(draftTitle, textFlow) { title, _ ->
                title
            }
        } else {
            flowOf(ChatUiState.Title(value = ticket.body, isTemporary = false))
        }
    }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            null
        )

    /**
     * The flow body runs on each call of the action, so it captures text, images and ticket id as
     * they are at that moment.
     */
    private val sendMessageAction: Action<Unit> = flow {
        val message = textFieldState.text.toString()
        val attachments = selectedImageUris.value
        val currentTicketId = ticketId.value
        logger.e("SupportChatViewModel", Exception("User is creating a help request ticket"))
        // With no ticket, the message is used for both of the first two arguments, along with
        // device and SDK strings built from Build. getOrThrow turns a failed creation into the
        // action's error result, and onSuccess runs before it.
        if (currentTicketId == null) {
            createSupportTicketUseCase(
                message,
                message,
                attachments,
                diagnosticsFileUri.value,
                "${Build.MANUFACTURER} ${Build.DEVICE} ${Build.MODEL}",
                "SDK Version ${Build.VERSION.SDK_INT}"
            ).onSuccess { TitleUpdateLambda(this@SupportChatViewModel, message)(it) }.getOrThrow()
        } else {
            // collect() drains the send stream, so Unit is emitted only after the stream
            // completes.
            sendSupportMessageUseCase(currentTicketId, message, attachments).collect()
        }
        emit(Unit)
    }.byAction(viewModelScope)

    /**
     * The lambda reads the array by position, so the order of these seven flows must match the
     * indexes and casts below.
     */
    private val uiState: StateFlow<ChatUiState> = combine(
        selectedImageUris.map { it.map { uri -> uri.toString() }.toImmutableList() },
        title,
        ticket,
        sendMessageAction.onEach { result ->
            // Once a message went to support, the list scrolls to the newest message as it arrives
            if (result is Result.Success) isSending = true
        },
        textFlow.map { it.isBlank() },
        ticketId,
        refreshMessagesAction.map { result ->
            when (result) {
                is Result.Success -> Result.Success(Unit)
                is Result.Error -> result
                is Result.Loading -> result
                // A null refresh result is passed on as null.
                null -> null
            }
        }
    ) { args: Array<Any?> ->
        val imageUris = args[0] as ImmutableList<String>
        // The sixth ChatUiState argument is true when an id is set but no ticket matched it.
        val currentTicket = args[2] as TicketModel?
        ChatUiState(
            imageUris,
            args[1] as ChatUiState.Title?,
            currentTicket?.status,
            args[3] as Result<Unit>?,
            // Sending needs either text or at least one image
            !(args[4] as Boolean) || imageUris.isNotEmpty(),
            currentTicket == null && args[5] != null,
            args[6] as Result<Unit>?,
            isSending
        )
    }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            initialValue = ChatUiState()
        )

    fun getUiState(): StateFlow<ChatUiState> = uiState

    fun getDiagnosticsData(): MutableStateFlow<String?> = diagnosticsData

    fun getTitle(): StateFlow<ChatUiState.Title?> = title

    fun getMessages(): StateFlow<Result<ImmutableList<ChatMessage>>> = messages

    fun getTextFieldState(): TextFieldState = textFieldState

    /**
     * union keeps the existing order and drops duplicates: [a, b] with [b, c] gives [a, b, c].
     */
    fun onImagesSelected(uriList: List<Uri>) {
        selectedImageUris.update { it.union(uriList).toList() }
    }

    fun onImageRemoved(uri: Uri) {
        // Because union keeps entries unique, this removes the single matching entry.
        selectedImageUris.update { it - uri }
    }

    fun getSendMessageAction(): Action<Unit> = sendMessageAction

    fun getGetMessagesAction(): Action<List<CommentModel>> {
        return getMessagesAction
    }

    fun getRefreshMessagesAction(): Action<List<CommentModel>> {
        return refreshMessagesAction
    }

    /**
     * This starts a refresh, clears the last send result, then empties the text field and the
     * images. isSending, the draft title and the diagnostics file stay as they are.
     */
    fun refreshScreen() {
        refreshMessagesAction()
        sendMessageAction.reset()
        textFieldState.clearText()
        selectedImageUris.value = persistentListOf()
    }
}
