/*
 * Shared Compose pieces of the Energinet screens: a titled information block, and the give-consent
 * button in an enabled and a disabled-looking form. Callers pass one spacing value as padding. The
 * text block uses it as the gap between title and body, and the buttons use it around themselves.
 * Both buttons show the same label and differ only in colour.
 */
package com.norriria.watts.feature.energinet.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.norriria.watts.R

@Composable
internal fun GeneralInformation(padding: Dp) {
    // There is no wrapping layout, so the title, spacer and body go into the caller's layout. The
    // spacer only separates them vertically inside a Column.
    Text(
        text = stringResource(id = R.string.feature_energinet_general_information_title),
        style = MaterialTheme.typography.h5
    )
    Spacer(Modifier.height(padding))
    Text(
        text = stringResource(id = R.string.feature_energinet_general_information_text),
        style = MaterialTheme.typography.body1
    )
}

@Composable
internal fun EnableButton(onClick: () -> Unit, padding: Dp) {
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().padding(padding)
    ) {
        Text(text = stringResource(id = R.string.feature_energinet_btn_give_consent))
    }
}

/** Looks disabled but stays clickable, so a tap can explain why consent is not possible now. */
@Composable
internal fun DisabledButton(onClick: () -> Unit, padding: Dp) {
    // Alphas of 0.12 and 0.38 on onSurface are Material's disabled container and content
    // opacities. They are applied by hand because the button stays enabled.
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().padding(padding),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = MaterialTheme.colors.onSurface.copy(alpha = 0.12f),
            contentColor = MaterialTheme.colors.onSurface.copy(alpha = 0.38f)
        )
    ) {
        Text(text = stringResource(id = R.string.feature_energinet_btn_give_consent))
    }
}
