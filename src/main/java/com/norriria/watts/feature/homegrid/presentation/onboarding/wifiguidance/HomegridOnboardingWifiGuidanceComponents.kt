/*
 * Glue and small UI pieces for the onboarding Wi-Fi guidance step. The top-level screen wraps the
 * guidance content in the back-confirmation wrapper and turns its SerialNumber callbacks into
 * string-based navigation. BindingSuccessEffect reduces a nullable Result of Connection to a
 * single callback when it holds a binding result. toStateAsLoading turns a result flow into a
 * Boolean that can drive WattsPrimaryButton's loading state. The rest are text helpers, namely
 * string resources resolved in composition and bold emphasis inside an AnnotatedString, plus a
 * bare top bar and fixed text styles.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.wifiguidance

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.homegrid.domain.model.SerialNumber
import com.norriria.watts.feature.homegrid.presentation.components.BackConfirmationDetails
import com.norriria.watts.feature.homegrid.presentation.components.WithNavigateBackConfirmation
import com.norriria.watts.wattsonsharedresources.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The fragment's entry: back from here asks for confirmation when isAskForNavigateBackConfirmation
 * is set. A started binding goes to the system settings when the controller is already
 * authenticated, else to the PIN entry; the Wi-Fi button goes to the Wi-Fi list.
 */
@Composable
fun HomegridOnboardingWifiGuidanceScreen(
    viewModel: HomegridOnboardingWifiGuidanceViewModel,
    isAskForNavigateBackConfirmation: Boolean,
    navigateBack: () -> Unit,
    navigateToWifiList: (String) -> Unit,
    navigateToCollectPin: (String) -> Unit,
    navigateToSystemSettings: (String) -> Unit
) {
    // The arguments are positional. Confirming calls navigateBack, and cancelling runs an empty
    // lambda, so a cancel adds nothing beyond what the wrapper itself does. The dialog text is
    // resolved here during composition.
    WithNavigateBackConfirmation(
        BackConfirmationDetails(
            isAskForNavigateBackConfirmation,
            stringResource(R.string.homegrid_onboarding_alert_goBackRestartsFindingDeviceId),
            navigateBack,
            {}
        )
    ) { onBack ->
        HomegridOnboardingWifiGuidanceScreen(
            viewModel = viewModel,
            onSetupNetworkClick = { serialNo -> navigateToWifiList(serialNo.value) },
            onBackClick = onBack,
            onBindingSuccess = { serialNo, authenticated ->
                if (authenticated) navigateToSystemSettings(serialNo.value) else navigateToCollectPin(serialNo.value)
            }
        )
    }
}

/**
 * Reports a binding result with the serial number; any other result does nothing.
 */
fun Result<Connection>?.BindingSuccessEffect(
    onBindingSuccess: (SerialNumber, Boolean) -> Unit,
    serialNo: SerialNumber
) {
    // as? yields null for a null receiver and for any result that isn't Success, so data is only
    // read from a Success.
    val connection = (this as? Result.Success)?.data
    // An is-check on null is false, so a Success holding some other Connection also stops here.
    // For example, a Success holding a BindingResult whose authenticated is false calls
    // onBindingSuccess(serialNo, false). This is a plain function, so it fires on every call that
    // sees such a result.
    if (connection is Connection.BindingResult) {
        onBindingSuccess(serialNo, connection.authenticated)
    }
}

/** True while the latest result is loading. */
@Composable
fun <T> Flow<Result<T>?>.toStateAsLoading(): StateFlow<Boolean> {
    // The scope is cancelled when this call leaves composition, which also ends the sharing
    // started below.
    val scope = rememberCoroutineScope()
    // Keyed on the flow instance: a new Flow object builds a new StateFlow, while recomposing with
    // the same flow reuses the old one.
    return remember(this, scope) {
        // The value starts as false before anything is collected. WhileSubscribed with no timeout
        // stops collecting upstream as soon as the last collector leaves. Loading maps to true;
        // Success, any other result and null map to false.
        map { it is Result.Loading }.stateIn(scope, SharingStarted.WhileSubscribed(), false)
    }
}

/**
 * Holds only the resource id, so it can be stored or passed around outside composition. asString
 * turns it into text and must be called from a composable.
 */
class StringResource(@StringRes val id: Int) {
    @Composable
    fun asString(): String = stringResource(id)
}

/**
 * Wraps the string with no styles, as a starting point for emphasiseText.
 */
fun String.annotate(): AnnotatedString = AnnotatedString(this)

/** The first occurrence of text is set in bold; without one the text is unchanged. */
fun AnnotatedString.emphasiseText(text: String): AnnotatedString {
    val start = this.text.indexOf(text)
    // indexOf returns 0 for an empty search string, so the isEmpty check is what stops a
    // zero-length style from being added. Example: "Tap Next now" with "Next" gives start 4, and
    // the bold covers 4 until 8, with the end exclusive.
    if (text.isEmpty() || start < 0) return this
    return buildAnnotatedString {
        // The receiver is copied in first, keeping its existing styles, so the bold span is laid
        // on top of them.
        append(this@emphasiseText)
        addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, start + text.length)
    }
}

@Composable
fun GuidanceTopAppBar(onBackClick: () -> Unit) {
    // The title slot is empty, so only the back arrow in the navigation slot is shown.
    TopAppBar(
        title = {},
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
            }
        }
    )
}

/**
 * Primary text takes an AnnotatedString so emphasised parts survive, and uses body1. The secondary
 * and tertiary variants below take plain strings, in h6 and subtitle2.
 */
@Composable
fun WattsPrimaryText(text: AnnotatedString) {
    Text(text = text, style = MaterialTheme.typography.body1)
}

@Composable
fun WattsSecondaryText(text: String) {
    Text(text = text, style = MaterialTheme.typography.h6)
}

@Composable
fun WattsTertiaryText(text: String) {
    Text(text = text, style = MaterialTheme.typography.subtitle2)
}

/**
 * A progress indicator takes the text's place while loading; the button is disabled then.
 */
@Composable
fun WattsPrimaryButton(
    text: String,
    onClick: () -> Unit,
    isLoading: Boolean
) {
    // Fills the available width. Being disabled while isLoading is true means onClick can't fire
    // during loading.
    Button(
        onClick = onClick,
        enabled = !isLoading,
        modifier = Modifier.fillMaxWidth()
    ) {
        if (isLoading) {
            CircularProgressIndicator()
        } else {
            Text(text = text)
        }
    }
}
