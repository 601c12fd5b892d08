/*
 * Supplies suspend helpers that feed flow collectors. One maps the first stored location and its
 * devices and subscriptions to domain models and emits them; when nothing is stored it sets the
 * first observed location as current and emits nothing. One forwards a device's control-plan
 * phases for a zone, one starts a price sync when the newest computed price is older than the
 * current hour, and one emits the first CO2 and origin value after a sync. They share no state,
 * and each call gets its dependencies as parameters.
 */
package app.flow2

import com.norriria.watts.core.database.entity.device.DeviceEntity
import com.norriria.watts.core.database.entity.device.SubscriptionEntity
import com.norriria.watts.core.database.entity.location.LocationEntity
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.velvonex.feature.co2.domain.ObserveCo2AndOriginUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.dashboard.HomegridPlanPhase
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.HomegridDashboardViewModel
import com.norriria.watts.velvonex.feature.price.PriceViewModel
import com.norriria.watts.velvonex.feature.user.data.source.local.LocationLocalDataSourceImpl
import com.norriria.watts.velvonex.feature.user.data.source.toDomain
import com.norriria.watts.velvonex.feature.user.data.source.toDomainModel
import com.norriria.watts.velvonex.feature.user.domain.model.Device
import com.norriria.watts.velvonex.feature.user.domain.model.Location
import com.norriria.watts.velvonex.feature.user.domain.model.Subscription

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit.DAYS
import java.time.temporal.ChronoUnit.HOURS

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest

internal object MultiStepFlowLambda {

  suspend fun emitLocationWithDevices(
    collector: FlowCollector<Pair<Location, ImmutableMap<Device, ImmutableList<Subscription>>>>,
    locationsWithDevices: Map<LocationEntity, Map<DeviceEntity, List<SubscriptionEntity>>>,
    localDataSource: LocationLocalDataSourceImpl,
  ) {
    if (locationsWithDevices.isNotEmpty()) {
      // Only the entry the map iterates first is used, and any other locations are ignored.
      val (locationEntity, devicesWithSubscriptions) = locationsWithDevices.entries.first()
      val location = locationEntity.toDomain()
      // Devices become keys of the result map, so if two entities convert to equal devices, toMap
      // keeps the last one's subscriptions.
      val devicesAndSubscriptions = devicesWithSubscriptions.map { (deviceEntity, subscriptions) ->
        val device = deviceEntity.toDomainModel()
        val deviceSubscriptions = subscriptions.map { it.toDomain() }.toImmutableList()
        device to deviceSubscriptions
      }.toMap().toImmutableMap()
      collector.emit(location to devicesAndSubscriptions)
    } else {
      // No stored location yet: fall back to the first observed location as the current one
      val firstLocation = localDataSource.observeLocations()
        .first()
        .keys
        .firstOrNull()
      // If no location has been observed either, the function returns without emitting and without
      // setting anything.
      if (firstLocation != null) {
        localDataSource.setCurrentLocation(firstLocation)
      }
    }
  }

  suspend fun emitPlanPhases(
    collector: FlowCollector<List<HomegridPlanPhase>>,
    selected: Pair<com.norriria.watts.feature.user.domain.model.Device, ZoneId>,
    viewModel: HomegridDashboardViewModel,
  ) {
    val (device, zoneId) = selected
    val planFlow = viewModel.getControlPlanUseCase(
      device.id,
      device.locationId.id,
      device.createdAt,
    )
    // emitAll suspends and keeps forwarding phases until the plan flow completes or the collector
    // is cancelled.
    collector.emitAll(planFlow.planPhasesInZone(zoneId))
  }

  suspend fun syncPricesIfStale(
    viewModel: PriceViewModel,
    locationId: LocationId,
    zoneId: ZoneId,
  ) {
    // Reads one emission of prices from one day back and takes its last entry's start, cut to the
    // hour, so a start of 13:37 becomes 13:00.
    val oldestSyncedHour = try {
      viewModel.observeAllComputedNortaVel(
        locationId,
        Instant.now().minus(1, DAYS),
        zoneId,
      ).first().lastOrNull()?.fromUtc?.toLocalDateTime()?.truncatedTo(HOURS)
    } catch (e: CancellationException) {
      // Cancellation is rethrown so that the catch-all below cannot swallow coroutine
      // cancellation.
      throw e
    } catch (_: Exception) {
      // Any other failure counts as no known price, which forces a sync below.
      null
    }
    // Example: at 14:20 in the zone this is 14:00, so a value of 13:00 triggers a sync and a value
    // of 14:00 does not.
    val currentHour = LocalDateTime.now(zoneId).truncatedTo(HOURS)
    // Sync when no price is known or the latest one is older than the current hour
    if (oldestSyncedHour == null || oldestSyncedHour.isBefore(currentHour)) {
      viewModel.syncNortaVel()
    }
  }

  suspend fun emitCo2AndOrigin(
    collector: FlowCollector<Co2DeviceWithBatterySettings?>,
    viewModel: PriceViewModel,
    areaCode: String,
    observeUseCase: ObserveCo2AndOriginUseCase,
  ) {
    // flatMapLatest switches to a new CO2 observation for each sync emission, and first() takes
    // one value and then cancels both flows.
    collector.emit(
      viewModel.syncCo2AndOrigin(areaCode)
        .flatMapLatest(observeUseCase.co2FlatMapLatest(areaCode))
        .first(),
    )
  }
}
