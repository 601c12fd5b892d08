/*
 * Builds the sign-in step for adding a utility provider: a provider logo, a title, customer number
 * and password fields, and a footer whose button runs the device-fetch action. The first overload
 * collects the view model's flows and hands plain values and update callbacks to the second, so
 * every keystroke goes to the view model and returns as new state. A successful fetch leads on to
 * meter selection, and failures go to VelvoNexErrorHandler. Both fields share InputField, which
 * places a label and copy button above either a password field or a plain text field. The
 * file-level opt-in lets experimental Material 3 APIs compile here.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.norriria.watts.velvonex.feature.utility.ui.addutility.signin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.R
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.components.PlaceholderText
import com.norriria.watts.core.ui.components.VelvoNexPasswordField
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.components.VelvoNexTextField
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButtonDefaults
import com.norriria.watts.core.ui.dialog.VelvoNexDialog
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.error.VelvoNexErrorHandler
import com.norriria.watts.velvonex.feature.utility.domain.model.AddProviderUiData
import com.norriria.watts.velvonex.feature.utility.ui.addutility.AddUtilityViewModel
import java.net.URL
import kotlinx.coroutines.launch

/**
 * Stateful entry point. It reads everything from the view model and renders only through the
 * stateless overload below.
 */
@Composable
fun AddUtilitySignInScreen(
    viewModel: AddUtilityViewModel,
    onNavigateToChooseMeter: () -> Unit,
    onClose: () -> Unit,
    onBack: () -> Unit
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
    // resumes afterwards, so the values shown are the latest ones emitted while visible.
    val providerLogoUrlState = viewModel.providerLogoUrl.collectAsStateWithLifecycle()
    val providerUiDataState = viewModel.providerUiData.collectAsStateWithLifecycle()
    val customerNumber = viewModel.customerNumber.collectAsStateWithLifecycle()
    val customerPassword = viewModel.customerPassword.collectAsStateWithLifecycle()
    // This overload needs an initial value, so the state is null until the action first emits, and
    // the effect below does nothing at that point.
    val fetchDevices = viewModel.actionFetchProviderDevices.collectAsStateWithLifecycle(initialValue = null)

    // A failure while loading the provider data is named in a dialog; dismissing it goes back.
    VelvoNexErrorHandler(providerUiDataState.value, onBack, { stringResource(R.string.addUtility_logIn_providerData_error) })

    // Continues to the meter selection once the provider devices were fetched
    LaunchedEffect(fetchDevices.value) {
        // The effect restarts only when the collected value changes. For example, null then
        // Success navigates once, and a later Success equal to the first one does not restart it.
        if (fetchDevices.value is Result.Success) onNavigateToChooseMeter()
    }

    // The action object itself is passed, not its collected state, so the footer can trigger it
    // and the error handler can observe it.
    AddUtilitySignInScreen(
        providerUiData = providerUiDataState.value,
        customerNumber = customerNumber.value,
        customerPassword = customerPassword.value,
        providerLogoUrl = providerLogoUrlState.value,
        actionFetchProviderDevices = viewModel.actionFetchProviderDevices,
        onChangeCustomerNumber = viewModel::updateCustomerNumber,
        onChangeCustomerPassword = viewModel::updateCustomerPassword,
        onClose = onClose,
        onBack = onBack
    )
}

/**
 * Stateless overload. It renders only from its parameters and reports edits through the callbacks,
 * so the caller owns the field values.
 */
@Composable
fun AddUtilitySignInScreen(
    providerUiData: Result<AddProviderUiData>,
    customerNumber: String,
    customerPassword: String,
    providerLogoUrl: Result<URL>,
    actionFetchProviderDevices: Action<out Any>,
    onChangeCustomerNumber: (String) -> Unit,
    onChangeCustomerPassword: (String) -> Unit,
    onClose: () -> Unit,
    onBack: () -> Unit,
) {
    // Failures from fetching devices (an empty field, credentials the provider refuses) are routed
    // through the shared handler with a no-op onError, so this screen takes no extra step of its own.
    VelvoNexErrorHandler(actionFetchProviderDevices, message = { stringResource(R.string.onboarding_automaticMeter_signIn_error_invalidInput_message) })
    
    // remember keeps this across recompositions, and mutableStateOf makes any change recompose the
    // screen.
    var errorDialogText: String? by remember { mutableStateOf<String?>(null) }

    // A delegated var cannot be smart-cast, so it is copied into a local val that the null check
    // can narrow to String.
    val currentErrorDialogText = errorDialogText
    // The dialog is composed only while the text is non-null. Both dismissing and confirming set
    // it back to null, which removes the dialog on the next recomposition.
    if (currentErrorDialogText != null) VelvoNexDialog(
        onDismissRequest = { errorDialogText = null },
        null,
        null,
        body = { InsightsErrorDialogContent(textContent = currentErrorDialogText) },
        buttons = { InsightsErrorDialogButtons(onConfirmButtonClick = { errorDialogText = null }) }
    )

    // The scaffold passes its inner padding as it. The Column applies that padding, which keeps
    // the content below the top bar.
    VelvoNexScaffold(
        topBar = { Toolbar(onClose = onClose, onBack = onBack) },
        // The logo, title, fields and footer stand one below the other, under the top bar
        content = { Column(Modifier.padding(it)) {
            // Both copy buttons write the raw field text, including the password, to the system
            // clipboard as an AnnotatedString.
            val clipboard = LocalClipboardManager.current
            // Each requester is created once per composition and reused. The number field's Next
            // action calls requestFocus on the password requester, which InputField attaches to
            // the password field.
            val customerNumberFocusRequester = remember(::FocusRequester)
            val customerPasswordFocusRequester = remember(::FocusRequester)
            // The whole Result is passed, not just a URL, so LoadingLogo receives the loading and
            // failure cases as well.
            LoadingLogo(result = providerLogoUrl)

            // The heading semantics let accessibility services move to this title when navigating
            // by headings.
            Text(
                text = stringResource(id = R.string.utility_credentials_screen_title),
                style = VelvoNexTheme.typography.heading3Bold,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = VelvoNexTheme.spacing.xl)
                    .semantics { heading() }
            )

            // A Spacer with top padding and no content takes up exactly that padding, which gives
            // a fixed vertical gap.
            Spacer(modifier = Modifier.padding(top = VelvoNexTheme.spacing.xl))

            // showVisibilityButton keeps its default of false here, so this field always takes the
            // plain text-field branch, which is also the only branch that applies its test tag.
            InputField(
                value = customerNumber,
                // An empty number shows the loading text as the field's placeholder, so the field
                // never appears blank; it is no part of the value, so typing replaces it.
                placeholder = stringResource(R.string.utility_credentials_screen_loading_credentials),
                label = stringResource(R.string.utility_credentials_screen_customer_number_label),
                onValueChange = onChangeCustomerNumber,
                keyboardActions = KeyboardActions(
                    onNext = { customerPasswordFocusRequester.requestFocus() }
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text, imeAction = ImeAction.Next
                ),
                onCopyClick = { clipboard.setText(AnnotatedString(customerNumber)) },
                modifier = Modifier,
                focusRequester = customerNumberFocusRequester,
                testTag = "customerNumberTextField"
            )

            // A smaller gap separates the two fields than the one between the title and the first
            // field.
            Spacer(modifier = Modifier.padding(top = VelvoNexTheme.spacing.s))

            // Any providerUiData other than Success makes the as? cast give null, and ?: true then
            // picks the password field. A loaded provider with isCustomerPasswordHidden false gets
            // a plain text field instead. testTag is null here, and the password branch ignores it
            // anyway.
            InputField(
                value = customerPassword,
                // Same placeholder rule as the customer number.
                placeholder = stringResource(R.string.utility_credentials_screen_loading_credentials),
                label = stringResource(
                    R.string.utility_credentials_screen_customer_password_label
                ),
                onValueChange = onChangeCustomerPassword,
                keyboardActions = KeyboardActions.Default,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text, imeAction = ImeAction.Done
                ),
                onCopyClick = { clipboard.setText(AnnotatedString(customerPassword)) },
                modifier = Modifier,
                // Masked as the provider asks, and until its data has loaded.
                showVisibilityButton = (providerUiData as? Result.Success<AddProviderUiData>)?.data?.isCustomerPasswordHidden ?: true,
                focusRequester = customerPasswordFocusRequester,
                testTag = null
            )

            // The footer receives the fetch action as onButtonClicked, plus slots for a modal
            // sheet's header, its body and the button.
            VelvoNexSignedOutFooter(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = VelvoNexTheme.spacing.m,
                        vertical = VelvoNexTheme.spacing.xs
                    ),
                onButtonClicked = actionFetchProviderDevices,
                modalSheetHeaderContent = {
                    VelvoNexModalHeader(
                        text = stringResource(R.string.utility_account_verification_screen_modal_title),
                    )
                },
                modalSheetContent = { coroutineScope, modal ->
                    Column(
                        modifier = Modifier.wrapContentSize(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Center
                    ) {
                        // The loader sits between two l-sized gaps and has s-sized top padding of
                        // its own.
                        Spacer(modifier = Modifier.padding(top = VelvoNexTheme.spacing.l))
                        // Nothing in this column depends on the fetch result. The sheet body is
                        // the same whether the fetch is loading, has succeeded or has failed.
                        AnimatedBLELoader(
                            modifier = Modifier.padding(top = VelvoNexTheme.spacing.s)
                        )
                        // The l-sized gap below the loader matches the one above it, which
                        // separates the loader from the cancel button.
                        Spacer(modifier = Modifier.padding(top = VelvoNexTheme.spacing.l))
                        // Cancel launches modal.hide() in the scope the footer supplies and
                        // touches nothing else in this code.
                        VelvoNexPrimaryMainButton(
                            label = stringResource(R.string.ble_connection_screen_cancel),
                            onClick = {
                                coroutineScope.launch { modal.hide() }
                            },
                            modifier = Modifier.fillMaxWidth(),
                            contentPadding = ButtonDefaults.ContentPadding
                        )
                    }
                },
                button = {
                    VelvoNexPrimaryMainButton(
                        keyboard = null,
                        label = stringResource(R.string.utility_account_verification_screen_sign_in),
                        onClick = {},
                        modifier = Modifier.fillMaxWidth(),
                        contentPadding = ButtonDefaults.ContentPadding
                    )
                }
            )
        } }
    )
}

/**
 * Renders one labelled credential field. showVisibilityButton chooses between
 * VelvoNexPasswordField and VelvoNexTextField, and a null focusRequester leaves the field without
 * a requester.
 */
@Composable
fun InputField(
    value: String,
    placeholder: String,
    label: String,
    onValueChange: (String) -> Unit,
    keyboardActions: KeyboardActions,
    keyboardOptions: KeyboardOptions,
    onCopyClick: () -> Unit,
    modifier: Modifier,
    showVisibilityButton: Boolean = false,
    focusRequester: FocusRequester?,
    testTag: String?
) {
    // The caller's modifier applies to this outer column only. The inner field builds its own
    // modifier chain.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween puts the label at the start and the copy button at the end, and Bottom
        // alignment lines the label up with the bottom of the 28 dp button.
        Row(
            modifier = Modifier
                .padding(
                    start = VelvoNexTheme.spacing.m,
                    end = VelvoNexTheme.spacing.xs,
                    bottom = VelvoNexTheme.spacing.xs
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {
            // The label is plain Text, separate from the field. It stays above the field in both
            // branches.
            Text(
                text = label,
                color = VelvoNexTheme.colors.textFaded,
                style = VelvoNexTheme.typography.body
            )
            // An 18 dp icon inside a 28 dp button leaves 5 dp on each side.
            VelvoNexIconButton(
                onClick = onCopyClick,
                iconRes = R.drawable.ic_duplicate,
                buttonSize = 28.dp,
                iconSize = 18.dp,
                colors = VelvoNexIconButtonDefaults.colors(
                    containerColor = VelvoNexTheme.colors.shade10,
                    iconColor = VelvoNexTheme.colors.shade40
                )
            )
        }

        // True gives the password field, which takes the placeholder as a String and has no test
        // tag or singleLine argument. False gives the text field, which wraps the placeholder in
        // PlaceholderText.
        if (showVisibilityButton) {
            // The keyboard actions and options are passed through unchanged, so the caller's Next
            // or Done behaviour applies to this field as well.
            VelvoNexPasswordField(
                value = value,
                placeholder = placeholder,
                onValueChange = onValueChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = VelvoNexTheme.spacing.s)
                    .run {
                        // run keeps the modifier chain intact. The focusRequester modifier needs a
                        // non-null requester, so a null one returns the chain unchanged.
                        if (focusRequester != null) this.focusRequester(focusRequester)
                        else this
                    },
                actions = keyboardActions,
                options = keyboardOptions
            )

        } else VelvoNexTextField(
            value = value,
            placeholder = { PlaceholderText(placeholder) },
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = VelvoNexTheme.spacing.s)
                .run {
                    // Same rule as the password branch. The test tag is appended after the focus
                    // modifier in either case.
                    if (focusRequester != null) this.focusRequester(focusRequester)
                    else this
                }
                .testTag(testTag ?: ""),
            singleLine = true,
            keyboardActions = keyboardActions,
            keyboardOptions = keyboardOptions
        )
    }
}
