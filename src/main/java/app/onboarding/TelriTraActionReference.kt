package app.onboarding

import androidx.compose.ui.tooling.ComposeViewAdapter
import androidx.fragment.app.Fragment
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.Error
import com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.consent.TelriTraConsentViewModel
import com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.preconsentenerginetunstable.TelriTraPreConsentEnerginetUnstableFragment
import com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.preconsentinformation.TelriTraPreConsentInformationFragment
import com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.preconsentintro.TelriTraIntroFragment
import com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.preconsentmanualnavigation.TelriTraPreConsentManualNavigationInformationFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.setupfinished.HomegridOnboardingFinishedFragment
import com.norriria.watts.velvonex.feature.valtanex.ui.ValtaNexSetupViewModel
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.ValtaNexSetupNavigationKt
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.intro.ValtaNexSetupIntroFragment
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound function reference shared by several screens; [actionId] selects which method of the
 * bound receiver is called.
 */
class TelriTraActionReference : FunctionReferenceImpl, Function0<Unit> {
  /**
   * Fixed at construction. Values 0 to 28 each pick one branch in invoke; any other value,
   * negative ones included, reaches the final ValtaNexSetupIntroFragment branch.
   */
  val actionId: Int

  /**
   * The arity, owner, name, signature and flags only describe the reference; invoke looks at
   * actionId alone.
   */
  constructor(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    actionId: Int,
  ) : super(arity, receiver, owner, name, signature, flags) {
    this.actionId = actionId
  }

  // Reference to closeValtaNexSetup(Fragment) bound to the given receiver.
  constructor(receiver: Any?, actionId: Int) : super(
    0,
    receiver,
    ValtaNexSetupNavigationKt::class.java,
    "closeValtaNexSetup",
    "closeValtaNexSetup(Landroidx/fragment/app/Fragment;)V",
    1,
  ) {
    // The metadata always names closeValtaNexSetup whatever actionId is given; invoke still
    // dispatches on actionId.
    this.actionId = actionId
  }

  override fun invoke() {
    // The receiver must have the type its branch casts to, otherwise invoke throws
    // ClassCastException. Several ids lead to the same call: 0 and 3 to leaveOnboarding, 7, 16 and
    // 22 to closeValtaNexSetup, and 18, 19, 23 and 24 to reset.
    when (actionId) {
      0 -> (receiver as TelriTraConsentViewModel).leaveOnboarding()
      1 -> (receiver as TelriTraConsentViewModel).onboardEnerginet()
      2 -> (receiver as TelriTraConsentViewModel).dismissDialog()
      3 -> (receiver as TelriTraConsentViewModel).leaveOnboarding()
      4 -> (receiver as TelriTraConsentViewModel).showGenericError()
      5 -> (receiver as HomegridOnboardingFinishedFragment).closeOnboarding()
      6 -> (receiver as HomegridOnboardingFinishedFragment).navigateToDashboard()
      // Top-level function: the receiver is passed as its Fragment argument instead of being the
      // object called on.
      7 -> ValtaNexSetupNavigationKt.closeValtaNexSetup(receiver as Fragment)
      8 -> (receiver as ValtaNexSetupViewModel).onConfirmBluetoothPermissionsGranted()
      9 -> (receiver as TelriTraPreConsentEnerginetUnstableFragment).navigateToManualNavigationBackRequiredInformation()
      10 -> (receiver as TelriTraPreConsentEnerginetUnstableFragment).navigateBack()
      11 -> (receiver as TelriTraPreConsentEnerginetUnstableFragment).navigateClose()
      // Only schedules a new layout pass on the adapter view; nothing is navigated.
      12 -> (receiver as ComposeViewAdapter).requestLayout()
      13 -> (receiver as TelriTraPreConsentInformationFragment).navigateToConsent()
      14 -> (receiver as TelriTraPreConsentInformationFragment).navigateBack()
      15 -> (receiver as TelriTraPreConsentInformationFragment).navigateClose()
      16 -> ValtaNexSetupNavigationKt.closeValtaNexSetup(receiver as Fragment)
      17 -> (receiver as ValtaNexSetupViewModel).navigateToInstructionVideo()
      18 -> (receiver as Action).reset()
      19 -> (receiver as Action).reset()
      20 -> (receiver as TelriTraIntroFragment).navigateBack()
      21 -> (receiver as TelriTraIntroFragment).navigateClose()
      22 -> ValtaNexSetupNavigationKt.closeValtaNexSetup(receiver as Fragment)
      23 -> (receiver as Action).reset()
      24 -> (receiver as Action).reset()
      25 -> (receiver as TelriTraPreConsentManualNavigationInformationFragment).navigateToTelriTra()
      26 -> (receiver as TelriTraPreConsentManualNavigationInformationFragment).navigateBack()
      27 -> (receiver as TelriTraPreConsentManualNavigationInformationFragment).navigateClose()
      28 -> (receiver as Error).clear()
      else -> (receiver as ValtaNexSetupIntroFragment).navigateUp()
    }
  }
}
