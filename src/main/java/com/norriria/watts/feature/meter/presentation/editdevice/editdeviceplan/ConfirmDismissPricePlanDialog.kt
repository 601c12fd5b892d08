/*
 * Shows a confirmation dialog before a device price plan is removed, and reports the user's choice
 * back by plan id. The plan's start instant becomes a day string in the Copenhagen zone, and the
 * plan type becomes a localized name. Both of these fill the message template. Nothing is deleted
 * here: the caller acts on onConfirm or onCancel.
 */
package com.norriria.watts.feature.meter.presentation.editdevice.editdeviceplan

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.norriria.watts.R
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanComputed
import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanId
import com.norriria.watts.feature.meter.presentation.editdevice.dayDateFormatter

import java.time.OffsetDateTime
import java.time.ZoneId

@Composable
fun ConfirmDismissPricePlanDialog(
    pricePlan: DevicePricePlanComputed,
    onConfirm: (DevicePricePlanId) -> Unit = {},
    onCancel: (DevicePricePlanId) -> Unit = {}
) {
    // The day string is formatted once per start instant and kept across recompositions. Because
    // the zone is fixed to Copenhagen, the shown day follows that zone rather than the device's,
    // so an instant at 23:30 UTC shows the next day.
    val from = remember(pricePlan.from) {
        dayDateFormatter.format(OffsetDateTime.ofInstant(pricePlan.from, ZoneId.of("Europe/Copenhagen")))
    }

    // The when has no else branch, so it must cover every DevicePricePlanType value. Adding a type
    // stops compilation until it gets a string here.
    val typeName = stringResource(
        when (pricePlan.type) {
            DevicePricePlanType.VARIABLE -> R.string.price_plan_type_variable
            DevicePricePlanType.FIXED -> R.string.price_plan_type_fixed
            DevicePricePlanType.FLAT_RATE -> R.string.price_plan_type_flat_rate
        }
    )

    // The message template receives typeName, from and typeName again as positional arguments, so
    // its placeholders must match that count and order.
    AlertDialog(
        shape = MaterialTheme.shapes.small,
        title = {
            Text(
                text = stringResource(id = R.string.dialog_pending_deletion_price_plan_title),
            )
        },
        text = {
            Text(
                text = String.format(
                    stringResource(R.string.dialog_pending_deletion_price_plan_message),
                    typeName, from, typeName
                )
            )
        },
        buttons = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End
            ) {
                // Both the Cancel button and dismissing the dialog from outside call onCancel with
                // the plan id, so the caller sees the same outcome for either.
                TextButton(onClick = { onCancel(pricePlan.id) }) {
                    Text(text = stringResource(id = R.string.dialog_pending_deletion_btn_cancel))
                }
                // Confirm is last in the end-aligned row, so it sits rightmost; it only passes the
                // plan id to onConfirm.
                TextButton(onClick = { onConfirm(pricePlan.id) }) {
                    Text(text = stringResource(id = R.string.dialog_pending_deletion_btn_confirm))
                }
            }
        },
        onDismissRequest = { onCancel(pricePlan.id) }
    )
}
