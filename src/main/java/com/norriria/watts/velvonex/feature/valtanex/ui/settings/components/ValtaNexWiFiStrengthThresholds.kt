/*
 * Holds one fixed VelvoNexWiFiStrengthThresholds instance, built from -60 and -80, for card
 * settings.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.settings.components

import com.norriria.watts.core.ui.components.VelvoNexWiFiStrengthThresholds

public val ValtaNexWiFiStrengthThresholds: VelvoNexWiFiStrengthThresholds = VelvoNexWiFiStrengthThresholds(-60, -80)
