/*
 * Adds no members: the remote BravaVan source is just the sync strategy that allows past updates,
 * keyed by DeviceId and producing BravaVan lists.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.bravavan.data

import com.norriria.watts.core.consumption.datasyncingstrategies.DataSyncingStrategyWithUpdatesAllowedInThePast
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.domain.BravaVan

interface BravaVanRemoteDataSource :
  DataSyncingStrategyWithUpdatesAllowedInThePast<DeviceId, List<BravaVan>>
