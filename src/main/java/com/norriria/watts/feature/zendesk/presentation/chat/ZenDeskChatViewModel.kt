/*
 * Drives a support chat: a typed message with optional images either creates a ticket, when no
 * ticket id is held, or posts a comment to the existing ticket. Each send first adds a temporary
 * item in SENDING state, and the shown list merges server comments with these temporaries by
 * creation date. After a successful send the comments are fetched again, and temporaries whose
 * text now appears as a user comment are dropped. Diagnostics must be collected and then written
 * by createRequest before the first send, or the ticket is created without a diagnostics file.
 */
package com.norriria.watts.feature.zendesk.presentation.chat

import android.net.Uri
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.norriria.watts.common.Result
import com.norriria.watts.common.events.Event
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.velvonex.feature.support.diagnostics.DiagnosticDataAssembler
import com.norriria.watts.feature.zendesk.domain.ZenDeskError
import com.norriria.watts.feature.zendesk.domain.ZenDeskRepository
import com.norriria.watts.util.LoadingState
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch
import java.io.File
import java.time.OffsetDateTime

class ZenDeskChatViewModel @Inject constructor(
    private val diagnosticDataAssembler: DiagnosticDataAssembler,
    private val zenDeskRepository: ZenDeskRepository,
    @Named("KEY_ZENDESK_TICKET_ID") _ticketId: String?,
    private val logger: Logger
) : ViewModel() {

    /**
     * Null means no ticket exists yet; a successful createTicket stores the new id here, which
     * switches later sends to postComment.
     */
    val ticketId = MutableLiveData<String?>().apply {
        value = _ticketId
    }

    private val _diagnosticDataAssembled = MutableLiveData<Event<String>>()
    val diagnosticDataAssembled: LiveData<Event<String>>
        get() = _diagnosticDataAssembled
    private val comments = MutableLiveData<List<ChatItem>>()
    private val temporaryItems = MutableLiveData<List<ChatItem>>()
    /**
     * Both sources trigger the same rebuild, and the lambda argument is ignored because
     * getAllChatItems reads both values itself.
     */
    val chatItems: LiveData<List<ChatItem>> = MediatorLiveData<List<ChatItem>>().apply {
        addSource(comments) { chatItems ->
            value = getAllChatItems()
        }
        addSource(temporaryItems) { chatItems ->
            value = getAllChatItems()
        }
    }

    fun addTemporaryItem(temporary: ChatItem.Temporary) {
        // A new list is built and assigned on every call; if no list exists yet, it starts empty.
        temporaryItems.value = (temporaryItems.value?.toMutableList() ?: mutableListOf<ChatItem>()).apply {
            add(temporary)
        }
    }

    // Replaces the temporary item with a copy marked as failed
    fun markTemporaryFailed(temporary: ChatItem.Temporary) {
        temporaryItems.value = (temporaryItems.value?.toMutableList() ?: mutableListOf<ChatItem>()).apply {
            val failed = temporary.copy(itemStatus = ChatItemStatus.FAILED)
            // Removal uses equality of the passed item; since Temporary supports copy, equal field
            // values count as a match.
            remove(temporary)
            add(failed)
        }
    }

    // Removes the temporary items matched by a user's item with the same body
    private fun cleanExtraChatItems() {
        val temps = ArrayList<ChatItem>()
        temps.addAll(temporaryItems.value ?: emptyList())
        val userItems = comments.value ?: emptyList()
        val duplicates = ArrayList<ChatItem>()
        for (temp in temps) {
            // Matching compares only the body text, so two pending sends of "hi" are both dropped
            // once any user comment reading "hi" arrives.
            val match = userItems.firstOrNull { it.isUsers && temp.body == it.body }
            if (match != null) {
                duplicates.add(temp)
            }
        }
        for (duplicate in duplicates) {
            temps.remove(duplicate)
        }
        temporaryItems.value = temps
    }

    val onUploadImage = MutableLiveData<Event<Unit>>()
    fun onUploadImage() {
        // A one-shot signal; the view model holds no image state for it.
        onUploadImage.value = Event(Unit)
    }

    /**
     * Set only by createRequest and read when a ticket is created; it stays null if writing failed
     * or diagnostics had not arrived.
     */
    var diagnosticDataFileCreated: Uri? = null

    fun collectDiagnosticData() {
        viewModelScope.launch {
            _diagnosticDataAssembled.value = Event(diagnosticDataAssembler.collectDiagnosticData())
        }
    }

    /**
     * Prepares the help request: the assembled diagnostics are written to a file, which the ticket
     * created by the first message carries. Writing failures are logged and leave no file.
     */
    fun createRequest() {
        // Returns without creating a file when the diagnostics have not been assembled yet.
        val diagnostics = _diagnosticDataAssembled.value?.peekContent() ?: return
        try {
            // A null suffix makes File.createTempFile use its default ".tmp" suffix.
            val file = File.createTempFile("diagnostics", null)
            file.writeText(diagnostics)
            diagnosticDataFileCreated = Uri.fromFile(file)
        } catch (e: Exception) {
            logger.e("ZenDeskChatViewModel", "Failed to write diagnostics data to file", e)
        }
    }

    val message = MutableLiveData<String?>()
    val images = MutableLiveData<List<Uri>?>()
    val onSendImage = MutableLiveData<Event<Unit>>()
    fun onSendMessage() {
        // Fires before validation, so it is sent even for a blank message.
        onSendImage.value = Event(Unit)

        val message = this.message.value
        // Null, empty and whitespace-only text all count as blank.
        if (message.isNullOrBlank()) {
            onError.value = Event(ZenDeskError.EmptyMessageBody)
        } else {
            viewModelScope.launch {
                // The same text serves as both message and subject when a ticket is created.
                val ticketId = ticketId.value
                val attachments = images.value ?: emptyList()
                if (ticketId == null) {
                    createHelpRequest(
                        message = message,
                        subject = message,
                        images = attachments,
                        diagnosticDataFileCreated = diagnosticDataFileCreated
                    )
                } else {
                    postComment(ticketId, message, attachments)
                }
            }
        }
    }

    val isSendingMessage = MutableLiveData<Boolean?>()
    private suspend fun createHelpRequest(
        message: String,
        subject: String,
        images: List<Uri>,
        diagnosticDataFileCreated: Uri?
    ) {
        // Input is cleared before the network call and is not restored on failure; the temporary
        // item keeps the text and images for a resend.
        this.message.value = null
        this.images.value = null

        val temp = ChatItem.Temporary(
            body = message,
            creationDate = OffsetDateTime.now(),
            isUsers = true,
            imageList = images,
            itemStatus = ChatItemStatus.SENDING
        )
        addTemporaryItem(temp)

        // The exception is built only to carry a log entry and is never thrown.
        logger.e(
            "ZenDeskChatViewModel",
            Exception("User is creating a help request ticket")
        )

        val model = "${Build.MANUFACTURER} ${Build.DEVICE} ${Build.MODEL}"
        val os = "SDK Version ${Build.VERSION.SDK_INT}"
        val result = zenDeskRepository.createTicket(
            subject = subject,
            message = message,
            images = images,
            diagnosticsData = diagnosticDataFileCreated,
            deviceInfo = model,
            systemInfo = os
        )

        when (result) {
            is Result.Success -> {
                // Storing the id routes all later sends to postComment.
                ticketId.value = result.data

                this.message.value = null
                this.images.value = null

                // The default argument reads the ticket id that was just stored.
                fetchComments()
            }
            is Result.Error -> {
                onError.value = Event(result.exception)
                // A FileTooLarge error leaves the temporary item in SENDING state; any other error
                // marks it failed.
                if (result.exception !is ZenDeskError.FileTooLarge) {
                    markTemporaryFailed(temp)
                }
            }
        }
    }

    private suspend fun postComment(
        ticketId: String,
        message: String,
        attachments: List<Uri>
    ) {
        this.message.value = null
        this.images.value = null

        val temp = ChatItem.Temporary(
            body = message,
            creationDate = OffsetDateTime.now(),
            isUsers = true,
            imageList = attachments,
            itemStatus = ChatItemStatus.SENDING
        )
        addTemporaryItem(temp)

        when (val result = zenDeskRepository.postComment(ticketId, message, attachments)) {
            is Result.Success -> {
                fetchComments(ticketId)
            }
            is Result.Error -> {
                onError.value = Event(result.exception)
                if (result.exception !is ZenDeskError.FileTooLarge) {
                    markTemporaryFailed(temp)
                }
            }
        }
    }

    fun onRemoveSelectedImage(image: Uri) {
        // If no list exists, images stays null; removing an absent uri leaves the list unchanged.
        images.value = images.value?.toMutableList()?.apply {
            remove(image)
        }
    }

    /**
     * Each pair holds an image uri and the placeholder text added to the message; a uri already
     * selected is skipped entirely. For example, message "Hello" plus placeholder "[img1]" becomes
     * "Hello [img1] ".
     */
    fun onAddSelectedImages(images: List<Pair<Uri, String>>) {
        val newImages = this.images.value?.toMutableList() ?: mutableListOf()

        images.forEach {
            if (!newImages.contains(it.first)) {
                newImages.add(it.first)
                val placeholderText = it.second
                val currentText = message.value ?: ""
                message.value = currentText
                    .ensureTrailingSpace()
                    .plus(placeholderText)
                    .ensureTrailingSpace()
            }
        }

        this.images.value = newImages
    }

    private fun String.ensureTrailingSpace(): String {
        // Blank text is returned as is, so an empty message gets no leading space before the first
        // placeholder.
        return if (isNotBlank() && !this.endsWith(' ')) {
            this + " "
        } else {
            this
        }
    }

    /**
     * Does nothing while no ticket exists.
     */
    fun fetchComments(ticketId: String? = this.ticketId.value) {
        if (ticketId == null) return

        viewModelScope.launch {
            // The loading count is raised for the request and lowered after handle returns, on
            // both success and error.
            loadingState.addLoading()
            zenDeskRepository.getComments(ticketId).handle( { comments ->
                (this@ZenDeskChatViewModel.comments as? MutableLiveData)?.value = comments.map { it.toChatItem() }
                cleanExtraChatItems()
            },{ exception ->
                this@ZenDeskChatViewModel.comments.value = emptyList()
                onError.value = Event(exception)
            }
            )

            loadingState.removeLoading()
        }
    }

    private fun getAllChatItems(): List<ChatItem> {
        val comments = comments.value ?: emptyList<ChatItem>()
        val temps = temporaryItems.value ?: emptyList<ChatItem>()
        // sortedBy is stable, so when creation dates are equal, server comments stay ahead of
        // temporaries.
        return (comments + temps).sortedBy { it.creationDate }
    }

    /**
     * The failed item is not removed here; the send path adds a new temporary item for the retry.
     */
    fun resendMessage(
        message: String,
        images: List<Uri>
    ) {
        // The ticket id is read before the coroutine starts, so the branch follows the id held at
        // the time of the call.
        val ticketId = ticketId.value
        viewModelScope.launch {
            if (ticketId == null) {
                createHelpRequest(
                    message = message,
                    subject = message,
                    images = images,
                    diagnosticDataFileCreated = diagnosticDataFileCreated
                )
            } else {
                postComment(ticketId, message, images)
            }
        }
    }

    private val loadingState = LoadingState()
    /**
     * Converts the loading flow so the view can observe it like the other LiveData fields.
     */
    val isLoading: LiveData<Boolean> = loadingState.isLoading.asLiveData()

    /**
     * Receives ZenDeskError.EmptyMessageBody for blank input and the exceptions returned by the
     * repository calls.
     */
    val onError = MutableLiveData<Event<Exception>>()
}
