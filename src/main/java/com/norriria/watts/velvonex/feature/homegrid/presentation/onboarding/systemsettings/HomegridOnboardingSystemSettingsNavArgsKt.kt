/*
 * Holds the shared argument key that both the directions and the nav args use.
 */
@file:JvmName("HomegridOnboardingSystemSettingsNavArgsKt")

package com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.systemsettings

const val serialNoArg: String = "serialNo"
