/*
 * Loads the ticket list once, when the view model is created, and exposes the list, a loading flag
 * and one-shot error events as LiveData for the list screen.
 */
package com.norriria.watts.feature.zendesk.presentation.tickets

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.common.events.Event
import com.norriria.watts.common.fold
import com.norriria.watts.feature.zendesk.domain.ZenDeskRepository
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class ZenDeskTicketListViewModel @Inject constructor(
    private val repository: ZenDeskRepository
): ViewModel() {
    val ticketList = MutableLiveData<List<ZenDeskTicketItem>>()
    /**
     * Starts true so the screen shows loading before the first result; both branches of the fold
     * set it back to false.
     */
    val isLoading = MutableLiveData<Boolean>(true)
    val onError = MutableLiveData<Event<Exception>>()

    init {
        viewModelScope.launch {
            repository.getListOfTickets().fold(
                onFailure = { error ->
                    Timber.e(error)
                    onError.postValue(Event(error as? Exception ?: Exception(error)))
                    isLoading.postValue(false)
                },
                onSuccess = { tickets ->
                    // Newest tickets first
                    ticketList.postValue(tickets.sortedByDescending { it.date })
                    isLoading.postValue(false)
                }
            )
        }
    }
}
