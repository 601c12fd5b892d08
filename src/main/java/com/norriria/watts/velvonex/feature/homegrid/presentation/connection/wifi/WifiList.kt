/*
 * Wraps the network list so Compose treats it as stable through @Immutable.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi

import androidx.compose.runtime.Immutable
import com.norriria.watts.velvonex.feature.homegrid.domain.model.WifiNetwork

@Immutable
data class WifiList(val list: List<WifiNetwork>)
