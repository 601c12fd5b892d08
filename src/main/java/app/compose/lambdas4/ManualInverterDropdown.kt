/*
 * Draws a read-only inverter type picker on the experimental exposed dropdown API, which this
 * file-level opt-in allows. One class plays two roles, chosen by type. The outer instance (type 1)
 * renders the text field and the menu, and builds a type-0 instance as the menu's content. Both
 * instances share one InputState and one expanded flag, so the list and the field read and write
 * the same state. The outer instance must be invoked as ExposedDropdownMenuBox content.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package app.compose.lambdas4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExposedDropdownMenuBoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.core.common.interaction.InputState
import com.norriria.watts.core.ui.components.textinput.VelvoNexTextWithErrorField
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.homegrid.domain.model.InverterType
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.components.ManualInverterTypePlaceholder
import com.norriria.watts.velvonex.feature.support.chat.ChatStateSetterAction
import iconcontent.StateIconContent
import rowcontent.TextRowContent
import selectactions.OptionSelectAction

/**
 * Content of the inverter type selector.
 * Type 0 lists the options inside the dropdown menu; any other type draws the
 * read-only text field of the exposed dropdown box together with its menu.
 */
class ManualInverterDropdown : @Composable (Any) -> Unit {
    /**
     * Set only by whichever constructor runs; the two constructors take the same types in a
     * different order, and that order alone picks the role.
     */
    val type: Int
    val finalBrandState: InputState<InverterType>
    val expanded: MutableState<Boolean>
    val inverterOptions: List<InverterType>

    /**
     * Options passed last builds the outer field-and-menu instance.
     */
    constructor(
        finalBrandState: InputState<InverterType>,
        expanded: MutableState<Boolean>,
        inverterOptions: List<InverterType>,
    ) {
        this.type = 1
        this.finalBrandState = finalBrandState
        this.expanded = expanded
        this.inverterOptions = inverterOptions
    }

    /**
     * Options passed first builds the list instance, as the DropdownMenu call below does.
     */
    constructor(
        inverterOptions: List<InverterType>,
        finalBrandState: InputState<InverterType>,
        expanded: MutableState<Boolean>,
    ) {
        this.type = 0
        this.inverterOptions = inverterOptions
        this.finalBrandState = finalBrandState
        this.expanded = expanded
    }

    @Composable
    override fun invoke(scope: Any) {
        when (this.type) {
            0 -> {
                // An empty list yields a menu with no items; each item's click action gets the
                // option's value along with the shared state and expanded flag.
                for (option in this.inverterOptions) {
                    val optionValue = option.value
                    DropdownMenuItem(
                        onClick = OptionSelectAction(this.finalBrandState, optionValue, 23, this.expanded),
                        modifier = Modifier.fillMaxWidth(),
                        content = TextRowContent(optionValue, 9),
                    )
                }
            }
            else -> {
                // Throws ClassCastException unless the caller is an ExposedDropdownMenuBox, whose
                // scope supplies exposedDropdownSize below.
                val dropdownScope = scope as ExposedDropdownMenuBoxScope
                // The initial value is null, so the field shows an empty string until the first
                // value arrives, and also whenever nothing is selected.
                val selected = this.finalBrandState.rawValue.collectAsStateWithLifecycle(initialValue = null).value
                val finalBrandText = selected?.value ?: ""
                val body = VelvoNexTheme.typography.body
                val shape = RoundedCornerShape(26.dp)
                // readOnly blocks typing, so the shown text changes only through the collected
                // state; remember keeps one handler across recompositions.
                VelvoNexTextWithErrorField(
                    value = finalBrandText,
                    onValueChange = remember { ValueChangeHandler(11) },
                    modifier = Modifier.fillMaxWidth(),
                    readOnly = true,
                    textStyle = body,
                    placeholder = ManualInverterTypePlaceholder,
                    trailingIcon = StateIconContent(this.expanded, 5),
                    shape = shape,
                )
                // exposedDropdownSize makes the menu as wide as the field. PopupProperties(true,
                // true, true) makes the popup focusable and lets back press or an outside click
                // dismiss it through onDismissRequest.
                DropdownMenu(
                    expanded = this.expanded.value,
                    onDismissRequest = remember { ChatStateSetterAction(this.expanded, 5) },
                    modifier = with(dropdownScope) { Modifier.exposedDropdownSize() }
                        .clip(RoundedCornerShape(16.dp))
                        .background(VelvoNexTheme.colors.surfaceCard, RoundedCornerShape(16.dp)),
                    properties = PopupProperties(true, true, true),
                    content = ManualInverterDropdown(this.inverterOptions, this.finalBrandState, this.expanded),
                )
            }
        }
    }
}
