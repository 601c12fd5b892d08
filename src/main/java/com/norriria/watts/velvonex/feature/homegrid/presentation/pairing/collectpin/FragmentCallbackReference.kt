/*
 * Wraps a numbered navigation or dismiss action as a zero-argument function bound to one receiver
 * object, so the action can be handed around as a plain callback. The first constructor derives
 * reflective metadata (owner class, name, signature) from the index, while the second takes that
 * metadata directly, and both store the index. Calling invoke casts the stored receiver to the
 * type tied to that index, calls the matching method and returns Unit. The index is a val, so the
 * action cannot change after construction.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.collectpin

import com.norriria.watts.core.common.interaction.Error
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing.HomegridPairingFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.picklocation.HomegridPairingPickLocationFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.bluetooth.onboarding.DraleRoBluetoothOnboardingFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.bluetooth.pairing.DraleRoBluetoothPairingFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.intro.onboarding.DraleRoIntroOnboardingFragment

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Extends the Kotlin runtime's function-reference base so it reports arity, owner and name like a
 * bound method reference, while Function0 lets callers run it with no arguments.
 */
public class FragmentCallbackReference : FunctionReferenceImpl, Function0<Any> {
  /**
   * Selects which branch of invoke runs; indices 0 to 28 each have their own branch, and any other
   * value falls to the final branch.
   */
  val callbackIndex: Int

  /**
   * Passes arity 0 and flags 0 to the base class, which stores the receiver that invoke later
   * reads back.
   */
  constructor(
      receiver: Any?,
      callbackIndex: Int,
  ) : super(
      0,
      receiver,
      when (callbackIndex) {
          // Only indices 11 and 12 report HomegridPairingPickLocationFragment as owner; for
          // example, index 12 gives that owner with the name navigateToPairingFinished, matching
          // its invoke branch.
          11 -> HomegridPairingPickLocationFragment::class.java
          12 -> HomegridPairingPickLocationFragment::class.java
          else -> HomegridPairingFragment::class.java
      },
      when (callbackIndex) {
          // Indices 2, 3 and 11 report closePairing, and every other index, including out-of-range
          // ones, reports navigateToPairingFinished.
          2 -> "closePairing"
          3 -> "closePairing"
          11 -> "closePairing"
          else -> "navigateToPairingFinished"
      },
      when (callbackIndex) {
          // The signature repeats the chosen name in JVM descriptor form, where ()V means no
          // parameters and a void return.
          2 -> "closePairing()V"
          3 -> "closePairing()V"
          11 -> "closePairing()V"
          else -> "navigateToPairingFinished()V"
      },
      0,
  ) {
    // Assigned after super returns, because a secondary constructor's body runs only after its
    // base call.
    this.callbackIndex = callbackIndex
  }

  /**
   * Lets the caller supply all reflective metadata directly, and nothing here checks that metadata
   * against callbackIndex.
   */
  constructor(
      arity: Int,
      receiver: Any?,
      owner: Class<*>,
      name: String,
      signature: String,
      flags: Int,
      callbackIndex: Int,
  ) : super(arity, receiver, owner, name, signature, flags) {
    // The index rule matches the first constructor, because invoke ignores the metadata and
    // dispatches on this value alone.
    this.callbackIndex = callbackIndex
  }

  // Runs the callback selected by callbackIndex on the bound receiver.
  public override fun invoke(): Any {
    // The receiver must be the type cast for its index; any other type throws ClassCastException.
    // Indices 0 to 28 each have a branch, and any other value, negative ones included, runs
    // closeOnboarding on DraleRoIntroOnboardingFragment.
    when (callbackIndex) {
        // Index 0 is the only branch for HomegridPairingCollectPinFragment, and it passes the
        // receiver to the static navigateBack.
        0 -> HomegridPairingCollectPinFragment.navigateBack(receiver as HomegridPairingCollectPinFragment)
        1 -> HomegridPairingFragment.navigateToPairingFinished(receiver as HomegridPairingFragment)
        // Several indices share one action on HomegridPairingFragment: 2 and 3 both close pairing,
        // and 4 and 6 to 9 all navigate back.
        2 -> HomegridPairingFragment.closePairing(receiver as HomegridPairingFragment)
        3 -> HomegridPairingFragment.closePairing(receiver as HomegridPairingFragment)
        4 -> HomegridPairingFragment.navigateBack(receiver as HomegridPairingFragment)
        5 -> HomegridPairingFragment.navigateBackToConnectionSetup(receiver as HomegridPairingFragment)
        6 -> HomegridPairingFragment.navigateBack(receiver as HomegridPairingFragment)
        7 -> HomegridPairingFragment.navigateBack(receiver as HomegridPairingFragment)
        8 -> HomegridPairingFragment.navigateBack(receiver as HomegridPairingFragment)
        9 -> HomegridPairingFragment.navigateBack(receiver as HomegridPairingFragment)
        // Indices 10 and 19 expect an Error receiver and clear it instead of navigating.
        10 -> (receiver as Error).clear()
        // Indices 11 to 18 act on HomegridPairingPickLocationFragment, and 13 and 15 to 18 all
        // navigate back.
        11 -> HomegridPairingPickLocationFragment.closePairing(receiver as
                HomegridPairingPickLocationFragment)
        12 -> HomegridPairingPickLocationFragment.navigateToPairingFinished(receiver as
                HomegridPairingPickLocationFragment)
        13 -> HomegridPairingPickLocationFragment.navigateBack(receiver as
                HomegridPairingPickLocationFragment)
        14 -> HomegridPairingPickLocationFragment.navigateToConnectionSetup(receiver as
                HomegridPairingPickLocationFragment)
        15 -> HomegridPairingPickLocationFragment.navigateBack(receiver as
                HomegridPairingPickLocationFragment)
        16 -> HomegridPairingPickLocationFragment.navigateBack(receiver as
                HomegridPairingPickLocationFragment)
        17 -> HomegridPairingPickLocationFragment.navigateBack(receiver as
                HomegridPairingPickLocationFragment)
        18 -> HomegridPairingPickLocationFragment.navigateBack(receiver as
                HomegridPairingPickLocationFragment)
        19 -> (receiver as Error).clear()
        // Indices 20 to 22 drive DraleRoBluetoothOnboardingFragment and 23 to 25 drive
        // DraleRoBluetoothPairingFragment, each with a back action, a close or cancel action, and
        // navigateToSelf.
        20 -> DraleRoBluetoothOnboardingFragment.navigateBack(receiver as
                DraleRoBluetoothOnboardingFragment)
        21 -> DraleRoBluetoothOnboardingFragment.closeOnboarding(receiver as
                DraleRoBluetoothOnboardingFragment)
        22 -> DraleRoBluetoothOnboardingFragment.navigateToSelf(receiver as
                DraleRoBluetoothOnboardingFragment)
        23 -> DraleRoBluetoothPairingFragment.navigateBack(receiver as
                DraleRoBluetoothPairingFragment)
        24 -> DraleRoBluetoothPairingFragment.cancelPairingFlow(receiver as
                DraleRoBluetoothPairingFragment)
        25 -> DraleRoBluetoothPairingFragment.navigateToSelf(receiver as
                DraleRoBluetoothPairingFragment)
        // Indices 26 to 28, together with the else branch, cover DraleRoIntroOnboardingFragment.
        26 -> DraleRoIntroOnboardingFragment.navigateBack(receiver as
                DraleRoIntroOnboardingFragment)
        27 -> DraleRoIntroOnboardingFragment.navigateToConnectViaBluetooth(receiver as
                DraleRoIntroOnboardingFragment)
        28 -> DraleRoIntroOnboardingFragment.navigateToManualSerialNoEntry(receiver as
                DraleRoIntroOnboardingFragment)
        else -> DraleRoIntroOnboardingFragment.closeOnboarding(receiver as
                DraleRoIntroOnboardingFragment)
    }
    // Any result from the called method is discarded, and Unit is returned so the Function0<Any>
    // contract always yields a value.
    return Unit
  }
}
