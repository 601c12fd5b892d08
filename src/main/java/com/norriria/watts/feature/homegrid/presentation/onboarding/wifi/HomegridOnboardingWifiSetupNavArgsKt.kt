/*
 * Holds the saved-state key that the Wi-Fi setup nav args read.
 */
@file:JvmName("HomegridOnboardingWifiSetupNavArgsKt")

package com.norriria.watts.feature.homegrid.presentation.onboarding.wifi

const val serialNoArg = "serialNo"
