/*
 * Runs one stored callback: the index fixed at construction picks which navigation, close, reset
 * or dismiss call invoke makes on the receiver, each time it is called. The receiver is held as
 * Any and cast inside each branch, so the caller must pair every index with a receiver of the
 * matching type. A mismatch throws ClassCastException when invoke runs, not at construction.
 */
package com.norriria.watts.velvonex.feature.support.chat

import androidx.compose.foundation.text.SecureTextFieldController
import androidx.fragment.app.Fragment
import com.norriria.watts.component.velvonex.LocationPickerState
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.Error
import com.norriria.watts.velvonex.feature.addlocation.address.AddLocationAddressFragment
import com.norriria.watts.velvonex.feature.addlocation.details.AddLocationDetailsFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.HomegridConnectionWifiViewModel
import com.norriria.watts.velvonex.feature.support.inbox.SupportInboxFragment
import com.norriria.watts.velvonex.feature.utility.ui.addutility.choosemeter.AddUtilityChooseMeterFragment
import com.norriria.watts.velvonex.feature.utility.ui.addutility.signin.AddUtilitySignInFragment
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.ValtaNexCardListFragment
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.ValtaNexCardSettingsFragment
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.ValtaNexCardSettingsViewModel
import com.norriria.watts.velvonex.navigation.popBackStackToLastTopLevelScreen

/**
 * callbackIndex picks the branch in invoke and never changes; receiver is the object that branch
 * casts and calls.
 */
public class NavigationActionReference(
    private val callbackIndex: Int,
    private val receiver: Any,
) {
    public operator fun invoke() {
        // Several indices behave the same: 1, 3, 13 and 15 pop any Fragment back to the last
        // top-level screen, 14 and 16 reset an Action, and 11, 26 and 28 clear an Error.
        when (callbackIndex) {
            0 -> (receiver as SupportChatFragment).navigateBack()
            1 -> (receiver as Fragment).popBackStackToLastTopLevelScreen()
            2 -> (receiver as SupportInboxFragment).navigateBack()
            3 -> (receiver as Fragment).popBackStackToLastTopLevelScreen()
            4 -> (receiver as ValtaNexCardListFragment).navigateToAddValtaNex()
            5 -> (receiver as ValtaNexCardListFragment).navigateBack()
            6 -> (receiver as ValtaNexCardListFragment).onClose()
            7 -> (receiver as ValtaNexCardSettingsFragment).navigateBack()
            8 -> (receiver as ValtaNexCardSettingsFragment).onClose()
            9 -> (receiver as ValtaNexCardSettingsViewModel).performActionRemoveCard()
            10 -> (receiver as ValtaNexCardSettingsViewModel).dismissError()
            11 -> (receiver as Error).clear()
            12 -> (receiver as LocationPickerState).close()
            13 -> (receiver as Fragment).popBackStackToLastTopLevelScreen()
            14 -> (receiver as Action).reset()
            15 -> (receiver as Fragment).popBackStackToLastTopLevelScreen()
            16 -> (receiver as Action).reset()
            17 -> (receiver as AddUtilityChooseMeterFragment).onClose()
            18 -> (receiver as AddUtilityChooseMeterFragment).onBack()
            // Index 19 is the only branch that acts on a text field controller rather than a
            // screen, view model or state holder.
            19 -> (receiver as SecureTextFieldController).scheduleHide()
            20 -> (receiver as AddLocationAddressFragment).onNavigateToDetails()
            21 -> (receiver as AddLocationAddressFragment).onClose()
            22 -> (receiver as AddLocationAddressFragment).onBack()
            23 -> (receiver as AddUtilitySignInFragment).onNavigateToChooseMeter()
            24 -> (receiver as AddUtilitySignInFragment).onClose()
            25 -> (receiver as AddUtilitySignInFragment).onBack()
            26 -> (receiver as Error).clear()
            27 -> (receiver as HomegridConnectionWifiViewModel).resetStateToWifiSelection()
            // Any index outside 0 through 28, such as 29 or -1, falls through to the last branch,
            // which casts the receiver to AddLocationDetailsFragment and navigates to add a meter.
            28 -> (receiver as Error).clear()
            else -> (receiver as AddLocationDetailsFragment).onNavigateToAddMeter()
        }
    }
}
