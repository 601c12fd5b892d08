/*
 * Loads the user's stored first name and surname once, and lets each field's typed input override
 * its stored value. firstName and lastName feed both the save pipeline, which trims them for the
 * name-change use case, and uiState, which derives its flags from the two names and the latest
 * save result. Each derived flow is shared with stateIn and stays active five seconds after its
 * last subscriber leaves.
 */
package com.norriria.watts.velvonex.feature.profile.name

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.byAction
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.authentication.domain.usecase.ChangeNameUseCase
import com.norriria.watts.feature.authentication.domain.usecase.GetUserUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

class ProfileNameViewModel @Inject constructor(
    getUserUseCase: GetUserUseCase,
    private val changeNameUseCase: ChangeNameUseCase
) : ViewModel() {

    // First name and surname of the current user, as stored
    private val initialFullName: StateFlow<Result<Pair<String?, String?>>> = flow<Result<Pair<String?, String?>>> {
        // Only the first user emission is taken, so later changes to the stored user do not
        // refresh the names; until then this holds Loading.
        val fullName = getUserUseCase()
            .map { user -> user.name to user.surname }
            .first()
        emit(Result.Success(fullName))
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000L),
        initialValue = Result.Loading
    )

    private val firstNameInput = MutableStateFlow<String?>(null)
    /**
     * Each new stored result restarts the inner flow; with nothing typed and the result still
     * Loading, this is null. Stored "Ana" with no input gives "Ana"; typing "Bo" gives "Bo".
     */
    val firstName: StateFlow<String?> = initialFullName.flatMapLatest { result ->
        // Typed input takes precedence over the stored name
        firstNameInput.mapLatest { input ->
            input ?: (result as? Result.Success)?.data?.first
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000L),
        initialValue = null
    )

    private val lastNameInput = MutableStateFlow<String?>(null)
    /**
     * Same as firstName, using the second element of the stored pair.
     */
    val lastName: StateFlow<String?> = initialFullName.flatMapLatest { result ->
        lastNameInput.mapLatest { input ->
            input ?: (result as? Result.Success)?.data?.second
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000L),
        initialValue = null
    )

    /**
     * Nothing flows until both names are non-null; each edit makes a new pair, and flatMapLatest
     * cancels the previous use-case flow.
     */
    val saveAction: Action<Unit> = combine(
        firstName.filterNotNull(),
        lastName.filterNotNull(),
        ::Pair
    ).flatMapLatest { (first, last) ->
        changeNameUseCase(first.trim(), last.trim())
    }.byAction(viewModelScope)

    val uiState: StateFlow<ProfileNameUiState> = combine(
        firstName,
        lastName,
        saveAction
    ) { first, last, saveActionResult ->
        ProfileNameUiState(
            areTextFieldsLoading = first == null || last == null,
            areTextFieldsEnabled = saveActionResult !is Result.Loading,
            isSaveEnabled = !first.isNullOrBlank() && !last.isNullOrBlank() && saveActionResult !is Result.Loading,
            saveActionResult = saveActionResult
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000L),
        initialValue = ProfileNameUiState()
    )

    fun onFirstNameChange(name: String) {
        // Once set, input stays non-null, so the stored first name no longer shows in this field.
        firstNameInput.value = name
    }

    fun onLastNameChange(name: String) {
        lastNameInput.value = name
    }
}
