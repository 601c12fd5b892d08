package com.norriria.watts.feature.settings.presentation.main

import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.norriria.watts.common.Result
import com.norriria.watts.common.events.Event
import com.norriria.watts.core.authorization.AuthorizationService
import com.norriria.watts.feature.authentication.data.local.AuthenticationProvider
import com.norriria.watts.feature.authentication.domain.repository.UserRepository
import com.norriria.watts.feature.location.domain.LocationsRepository
import com.norriria.watts.feature.location.domain.model.LocationDomainModel
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import timber.log.Timber
import javax.inject.Inject

/**
 * Backs the settings screen. Navigation requests are wrapped in Event so each tap is delivered
 * once, and failed requests post their exception to onError.
 */
class UserSettingsViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val locationsRepository: LocationsRepository,
    private val authorizationService: AuthorizationService
) : ViewModel() {

    /**
     * Authentication provider of the current user
     */
    private val authenticationProvider = MutableLiveData<Int>()
    /**
     * Only the email (local account) provider shows the change-login option. Every other value,
     * including an unknown one, hides it. Nothing is emitted until fetchUserDetails sets the provider.
     */
    val displayChangeLoginDetails: LiveData<Boolean> = authenticationProvider.map { provider ->
        when (provider) {
            AuthenticationProvider.LOCAL_ACCOUNT -> true
            else -> false
        }
    }


    /**
     * Publicly available Username
     */
    val name = MutableLiveData<String>()

    /**
     * Publicly available Email
     */
    val email = MutableLiveData<String>()

    /**
     * Publicly available Build number
     */
    val buildNumber = "3.1.20250625.1-release"

    /**
     * Publicly available current year
     */
    val currentYear = LocalDate.now().year


    /**
     * LiveData used to indicate when the the edit username
     * should start
     */
    val onStartNameChange = MutableLiveData<Event<Unit>>()

    /**
     * LiveData used to indicate when the the edit email
     * should start
     */
    val onStartEmailChange = MutableLiveData<Event<Unit>>()

    /**
     * LiveData used to indicate when the the edit password
     * should start
     */
    val onStartPasswordChange = MutableLiveData<Event<Unit>>()

    /**
     * Locations of the user
     */
    private val locationsData = MutableLiveData<List<LocationDomainModel>>()
    val locations: LiveData<List<LocationDomainModel>> = locationsData


    /**
     * LiveData used to indicate when location overview
     * should start
     */
    val onStartLocation = MutableLiveData<Event<String>>()

    /**
     * LiveData used to indicate when start terms and conditions
     * should start
     */
    val onStartTermsAndConditions = MutableLiveData<Event<Unit>>()

    /**
     * LiveData used to indicate when privacy policy
     * should start
     */
    val onStartPrivacyPolicy = MutableLiveData<Event<Unit>>()

    /**
     * LiveData used to indicate when consent definition
     * should start
     */
    val onStartConsent = MutableLiveData<Event<Unit>>()

    /**
     * LiveData used to indicate when a user should be deleted
     */
    val onDeleteUser = MutableLiveData<Event<Unit>>()

    /**
     * User has been deleted from backend. Now we can finish deleting on app side.
     */
    val onUserDeleted = MutableLiveData<Event<Unit>>()


    /**
     * Error live data in case of failing requests
     */
    val onError = MutableLiveData<Event<Exception>>()

    /**
     * Runs when the ViewModel is created. fetchLocations starts only after fetchUserDetails
     * finishes. A failed user fetch posts to onError rather than throwing, so locations still
     * load.
     */
    init {
        // Loads user details and locations when the screen is created
        viewModelScope.launch {
            fetchUserDetails()
            fetchLocations()
        }
    }

    /**
     * Launches job fetching locations data
     */
    fun onFetchLocations() {
        viewModelScope.launch {
            fetchLocations()
        }
    }

    /**
     * These setters assign .value, so they must be called on the main thread. Each call wraps a
     * fresh Event, so repeated taps fire again.
     */
    fun onStartNameChange() {
        onStartNameChange.value = Event(Unit)
    }

    fun onStartEmailChange() {
        onStartEmailChange.value = Event(Unit)
    }

    fun onStartPasswordChange() {
        onStartPasswordChange.value = Event(Unit)
    }

    fun onStartLocation(id: String) {
        onStartLocation.value = Event(id)
    }

    fun onStartTermsAndConditions() {
        onStartTermsAndConditions.value = Event(Unit)
    }

    fun onStartPrivacyPolicy() {
        onStartPrivacyPolicy.value = Event(Unit)
    }

    fun onStartConsent() {
        onStartConsent.value = Event(Unit)
    }

    fun onStartDeleteUser() {
        onDeleteUser.value = Event(Unit)
    }

    /**
     * A successful backend deletion only posts onUserDeleted. Local sign-out is left to
     * deleteUserData. On failure the account state is unchanged here and the exception goes to
     * onError.
     */
    fun initiateDeleteUser() {
        viewModelScope.launch {
            when (val result = userRepository.deleteUser()) {
                is Result.Success -> onUserDeleted.value = Event(Unit)
                is Result.Error -> onError.value = Event(result.exception)
            }
        }
    }

    @WorkerThread
    fun deleteUserData() {
        Timber.w("signOut() user signs out through settings")
        authorizationService.signOut()
    }

    /**
     * Launches job fetching user details
     */
    fun onFetchUserDetails() {
        viewModelScope.launch {
            fetchUserDetails()
        }
    }

    /**
     * On failure the previous list stays in locationsData and only onError is posted.
     */
    private suspend fun fetchLocations() {
        when (val result = locationsRepository.getLocationsList()) {
            is Result.Success -> locationsData.value = result.data
            is Result.Error -> onError.value = Event(result.exception)
        }
    }

    private suspend fun fetchUserDetails() {
        when (val result = userRepository.getUser()) {
            is Result.Success -> {
                name.value = result.data.fullName
                // A null email becomes an empty string, so observers never receive null.
                email.value = result.data.email ?: ""
                authenticationProvider.value = result.data.authenticationProvider
            }
            is Result.Error -> onError.value = Event(result.exception)
        }
    }

}
