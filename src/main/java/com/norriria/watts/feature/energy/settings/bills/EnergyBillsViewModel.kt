/*
 * Loads a customer's invoices for a bills screen and exposes the screen state, the invoice list,
 * fetched PDF bytes and a back-navigation signal as LiveData. Loading starts once, from init, on
 * viewModelScope. The customer use case runs first, and invoices are requested from the repository
 * only if that call does not fail. PDF retrieval runs on demand for an invoice identifier, and its
 * result and the back signal are wrapped in Event before being posted.
 */
package com.norriria.watts.feature.energy.settings.bills

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.norriria.watts.common.Result
import com.norriria.watts.common.events.Event
import com.norriria.watts.feature.energy.onboard.domain.BillingRepository
import com.norriria.watts.feature.energy.onboard.domain.model.Invoice
import com.norriria.watts.feature.energy.usecase.GetOrInitializeIsWattsEnergyCustomerUseCase
import com.norriria.watts.util.LoadingState

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

class EnergyBillsViewModel @Inject constructor(
    private val billingRepository: BillingRepository,
    val getOrInitializeIsWattsEnergyCustomerUseCase: GetOrInitializeIsWattsEnergyCustomerUseCase,
    ) : ViewModel() {

    /**
     * Starts as LOADING so observers see a loading state until the coroutine launched in init sets
     * another value.
     */
    private val _viewState = MutableLiveData(ViewState.LOADING)
    val viewState: LiveData<ViewState> get() = _viewState

    private val _bills = MutableLiveData<List<Invoice>>()
    val bills: LiveData<List<Invoice>> get() = _bills

    private val _onPdfRetrieved = MutableLiveData<Event<ByteArray>>()
    val onPdfRetrieved: LiveData<Event<ByteArray>> get() = _onPdfRetrieved
    private val _navigateBack = MutableLiveData<Event<Boolean>>()
    val navigateBack: LiveData<Event<Boolean>> get() = _navigateBack

    private val loadingState = LoadingState()
    val isLoading: LiveData<Boolean> = loadingState.isLoading.asLiveData()

    init {
        viewModelScope.launch {
            prepareData()
        }
    }

    /**
     * A use-case error sets ERROR and stops. A true result sets CUSTOMER_PENDING, but invoices are
     * still fetched, so that state is replaced by SHOW or ERROR once the repository call returns.
     */
    private suspend fun prepareData() {
        val isCustomerPendingDeactivation = getOrInitializeIsWattsEnergyCustomerUseCase()

        if (isCustomerPendingDeactivation is Result.Error) {
            Timber.e(isCustomerPendingDeactivation.exception)
            _viewState.value = ViewState.ERROR

            return
        }

        if (isCustomerPendingDeactivation is Result.Success) {
            if (isCustomerPendingDeactivation.data) {
                _viewState.value = ViewState.CUSTOMER_PENDING
            }
        }

        val result = billingRepository.getInvoices()
        if (result is Result.Error) {
            Timber.e(result.exception)
            _viewState.value = ViewState.ERROR
        } else {
            _bills.value = (result as Result.Success<List<Invoice>>).data
            _viewState.value = ViewState.SHOW
        }
    }

    /**
     * Errors are only logged, so a failed download leaves onPdfRetrieved unchanged and the UI gets
     * no signal.
     */
    fun onDisplayPdf(it: String) {
        viewModelScope.launch {
            when (val result = billingRepository.getInvoicePdf(it)) {
                is Result.Error -> Timber.e(result.exception)
                is Result.Success -> _onPdfRetrieved.value = Event(result.data)
            }
        }
    }

    fun onNavigateBack() {
        _navigateBack.value = Event(true)
    }

    enum class ViewState {
        LOADING, ERROR, SHOW, CUSTOMER_PENDING
    }
}
