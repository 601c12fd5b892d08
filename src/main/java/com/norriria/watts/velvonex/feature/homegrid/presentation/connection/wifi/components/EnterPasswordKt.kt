/*
 * Renders the Wi-Fi password step. It shows the selected network's row, and below it a password
 * field that appears only when that network is secure. The caller owns the password text: it
 * passes it in as wifiPassword and gets each edit back through onUpdateWifiPassword. The only
 * local state is whether the text is masked. PasswordVisibilityIcon fills the field's trailing
 * slot and flips that flag on tap, and the keyboard's Done key calls onKeyboardDone.
 */
@file:JvmName("EnterPasswordKt")

package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components

import com.norriria.watts.R as StringsR
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.ui.res.painterResource
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.norriria.watts.velvonex.feature.homegrid.domain.model.WifiNetwork

/**
 * Wraps the component in the app theme and a background Surface so colors match the app. The
 * password is empty, so the field shows only its label text.
 */
@Preview(showBackground = true)
@Composable
private fun EnterPasswordPreview() {
    VelvoNexTheme {
        Surface(
            color = MaterialTheme.colorScheme.background
        ) {
            EnterPassword(
                selectedNetwork = previewNetwork,
                wifiPassword = "",
                onUpdateWifiPassword = { },
                passwordPlaceholderText = "(Test password)",
                onKeyboardDone = {}
            )
        }
    }
}

/**
 * isSecure is true here, so the preview shows the password field as well as the network row.
 */
internal val previewNetwork = WifiNetwork(
    name = "Watts Home",
    isSecure = true,
    signal = 70
)

/**
 * The field is controlled. The caller must store each value from onUpdateWifiPassword and pass it
 * back as wifiPassword, or typed characters will not appear.
 */
@Composable
fun EnterPassword(
    selectedNetwork: WifiNetwork,
    wifiPassword: String,
    onUpdateWifiPassword: (String) -> Unit,
    passwordPlaceholderText: String,
    modifier: Modifier = Modifier,
    onKeyboardDone: () -> Unit,
) {
    // verticalScroll lets the content scroll when it is taller than the space it is given.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.size(28.dp))

        WifiNetworkItemComponent(
            modifier = Modifier.padding(vertical = 0.dp),
            network = selectedNetwork,
        )

        // For an open network the field is left out. A change in isSecure animates the field in or
        // out.
        AnimatedVisibility(selectedNetwork.isSecure) {
            // The field starts masked. This state is remembered inside the AnimatedVisibility
            // content, so it resets to masked after the field leaves composition and comes back.
            var passwordVisible by remember { mutableStateOf(false) }
            // The trailing icon toggles whether the typed password is shown or masked.
            OutlinedTextField(
                value = wifiPassword,
                onValueChange = { onUpdateWifiPassword(it) },
                label = { Text(text = passwordPlaceholderText) },
                visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
                trailingIcon = {
                    PasswordVisibilityIcon(
                        visible
                        = passwordVisible,
                        onClick = { passwordVisible = !passwordVisible }
                    )
                },
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = { onKeyboardDone() }
                ),
                singleLine = true,
            )
        }
    }
}

/**
 * Stateless toggle. The icon and label show the action a tap will take. When visible is true it
 * shows the eye-off icon with the hide-password description, and otherwise the eye icon with the
 * show-password description.
 */
@Composable
fun PasswordVisibilityIcon(visible: Boolean, onClick: () -> Unit) {
    // clip comes before clickable so the ripple stays inside the circle. The 32dp box gives a
    // larger tap target than the 24dp icon.
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = onClick,
            )
            .size(32.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Crossfade redraws the icon for each state it is fading between. The lambda's visible
        // parameter shadows the outer one, so the outgoing and incoming icons each use their own
        // value during the fade.
        Crossfade(targetState = visible, label = "Crossfade visibility icon") { visible ->
            Icon(
                painter = painterResource(
                    id = if (visible) StringsR.drawable.ic_eye_off_outlined else StringsR.drawable.ic_eye_outlined
                ),
                contentDescription = stringResource(
                    id = if (visible) StringsR.string.hide_password else StringsR.string.show_password
                ),
                modifier = Modifier.size(24.dp),
            )
        }
    }
}
