/*
 * Exception with no cause whose fixed message says pairing needs onboarding completed first.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.exception

class PairingAttemptBeforeOnboardingException :
    Exception("Pairing can not be done before fully completing Onboarding")
