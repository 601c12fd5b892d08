/*
 * Bundles many unrelated one-argument callbacks into a single function object: the integer index
 * picks the behavior when it is called, and the payload is the value that behavior captures.
 * Callers build an IndexedLambda with a payload and an index, then pass it wherever a (Any?) ->
 * Any? is expected. invoke casts the payload and its argument to the types the chosen branch needs
 * and runs that branch. The branches cover SQLite reads that map rows to entities, fragment
 * navigation on view-model events, Compose list and graphics-layer helpers, channel and future
 * completion, and kotlinx.serialization descriptor and Json builder setup. Branches that only act
 * return Unit, while the rest return what they build, such as an entity, list, map, observer or
 * string.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package app.database.lambdas

import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.LayoutDirection
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.navigation.serialization.generateRouteWithArgs
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase
import coil3.disk.DiskLruCache
import coil3.transform.Transformation
import com.norriria.watts.core.database.legacy.entity.BaseDao
import com.norriria.watts.core.database.legacy.entity.DeviceConfigurationEntity
import com.norriria.watts.core.database.legacy.entity.DeviceEntity
import com.norriria.watts.core.database.legacy.entity.FeatureToggleDao_Impl
import com.norriria.watts.core.database.legacy.entity.FeatureToggleEntity
import com.norriria.watts.core.database.legacy.entity.LegacyDeviceDao_Impl
import com.norriria.watts.core.database.legacy.entity.LocationDao_Impl
import com.norriria.watts.core.database.legacy.entity.LocationDetailsEntity
import com.norriria.watts.core.database.util.BigDecimalConverter
import com.norriria.watts.core.database.util.InstantConverter
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.SubscriptionProvider
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.featuretoggle.Feature
import com.norriria.watts.feature.dashboard.navigation.AutomaticDevicePresentationSwitcherFragment
import com.norriria.watts.feature.dashboard.navigation.AutomaticDevicePresentationSwitcherFragmentDirections
import com.norriria.watts.feature.dashboard.navigation.AutomaticDevicePresentationSwitcherViewModel
import com.norriria.watts.feature.valtanex.ui.settings.SettingsScreenFragment
import com.norriria.watts.feature.valtanex.ui.settings.SettingsScreenFragmentDirections
import com.norriria.watts.feature.valtanex.ui.settings.SettingsViewModel
import com.norriria.watts.feature.valtanex.ui.settings.cardlist.CardListScreenFragment
import com.norriria.watts.feature.valtanex.ui.settings.cardlist.CardListScreenFragmentDirections
import com.norriria.watts.feature.valtanex.ui.settings.remove.RemoveValtaNexScreenFragment
import com.norriria.watts.feature.valtanex.ui.settings.remove.RemoveValtaNexScreenFragmentDirections
import com.norriria.watts.feature.valtanex.ui.settings.wifi.ConnectMeterScreenFragment
import com.norriria.watts.feature.valtanex.ui.settings.wifi.ConnectMeterScreenFragmentDirections
import com.norriria.watts.feature.valtanex.ui.settings.wifi.WifiListScreenFragment
import com.norriria.watts.feature.valtanex.ui.settings.wifi.WifiListScreenFragmentDirections
import com.norriria.watts.feature.valtanex.ui.settings.wifi.WifiSettingsPasswordScreenFragment
import com.norriria.watts.feature.valtanex.ui.settings.wifi.WifiSettingsPasswordScreenFragmentDirections
import com.norriria.watts.velvonex.feature.devicesettings.editdevicename.EditAutomaticDeviceNameOnDispose
import com.norriria.watts.velvonex.feature.devicesettings.editdevicename.EditAutomaticMeterNameViewModel
import com.norriria.watts.velvonex.feature.history.components.PricePlanItem
import com.norriria.watts.velvonex.feature.history.components.dateFormatter
import com.norriria.watts.velvonex.feature.history.model.ActivePricePlans
import com.norriria.watts.velvonex.feature.price.components.PriceBreakdownData
import com.norriria.watts.velvonex.feature.price.components.PriceBreakdownItem
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.serialnumber.ValtaNexSerialNumberOnDispose
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.serialnumber.ValtaNexSetupSerialNumberViewModel
import app.compose.lambda.LifecycleEventObserver2
import app.futures.FutureCompletion
import java.math.BigDecimal
import java.time.Instant
import java.time.LocalDate
import java.util.Locale
import java.util.concurrent.CompletableFuture
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.TripleSerializer
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule

/**
 * One function object for many callbacks: index is fixed at construction and chooses a branch of
 * invoke, while payload carries the captured value that branch casts to its own type. A payload or
 * input of the wrong type for the index fails with ClassCastException when invoke runs, not when
 * the object is built. Instances share nothing except what their payloads hold, such as the
 * counter in the transformation branch.
 */
class IndexedLambda(
    @JvmField val payload: Any?,
    @JvmField val index: Int
) : (Any?) -> Any? {

    /**
     * Builds the same object as the primary constructor, with the enum as payload; the dao
     * argument is accepted but not stored, so only value and index affect later calls.
     */
    constructor(dao: BaseDao<*>, value: Enum<*>, index: Int) : this(value, index)

    /**
     * Dispatches on index; each index from 0 to 28 has its own branch, and any other value,
     * including negatives, falls through to the triple-serializer branch at the end.
     */
    override operator fun invoke(input: Any?): Any? = when (index) {
        0 -> { // feature toggle for a single feature, or null
            // Payload must be the Feature to look up and input an open SQLiteConnection; the
            // statement is prepared on that connection and closed here, not by the caller.
            val feature = payload as Feature
            val connection = input as SQLiteConnection

            val _sql: String = "SELECT * FROM featureToggles WHERE feature = ?"
            val _stmt: SQLiteStatement = connection.prepare(_sql)
            try {
                // Argument positions are 1-based, so 1 binds the single ? in the WHERE clause; the
                // feature is bound in the text form produced by featureToString.
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, FeatureToggleDao_Impl.featureToString(feature))
                // Column positions are resolved by name once, before stepping, so the read does
                // not depend on the column order of SELECT *; a missing column throws before any
                // row is read.
                val _columnIndexOfFeature: Int = getColumnIndexOrThrow(_stmt, "feature")
                val _columnIndexOfIsEnabled: Int = getColumnIndexOrThrow(_stmt, "isEnabled")
                val _result: FeatureToggleEntity?
                if (_stmt.step()) {
                    val _tmpFeature: Feature
                    _tmpFeature = FeatureToggleDao_Impl.parseFeature(_stmt.getText(_columnIndexOfFeature))
                    val _tmpIsEnabled: Boolean
                    val _tmp: Int
                    // isEnabled is stored as an integer; any nonzero value reads as true, so 1
                    // gives true and 0 gives false.
                    _tmp = _stmt.getLong(_columnIndexOfIsEnabled).toInt()
                    _tmpIsEnabled = _tmp != 0
                    _result = FeatureToggleEntity(
                        feature = _tmpFeature,
                        isEnabled = _tmpIsEnabled
                    )
                } else {
                    _result = null
                }
                _result
            } finally {
                // Closing in finally releases the statement both after a normal return and when
                // column lookup or parsing throws.
                _stmt.close()
            }
        }

        1 -> { // all devices of a utility type
            // Returns every stored device of this utility type as a new list, empty when no row
            // matches; the type is bound in the same text form that parseUtilityType reads back.
            val type = payload as UtilityType
            val connection = input as SQLiteConnection

            val _sql: String = "SELECT * FROM devices WHERE type = ?"
            val _stmt: SQLiteStatement = connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, LegacyDeviceDao_Impl.utilityTypeToString(type))
                val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
                val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt, "locationId")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfUnit: Int = getColumnIndexOrThrow(_stmt, "unit")
                val _columnIndexOfIsProducing: Int = getColumnIndexOrThrow(_stmt, "isProducing")
                val _columnIndexOfUnitPrice: Int = getColumnIndexOrThrow(_stmt, "unitPrice")
                val _columnIndexOfAllowM3: Int = getColumnIndexOrThrow(_stmt, "allowM3")
                val _tmpList: MutableList<DeviceEntity> = mutableListOf<DeviceEntity>()
                // Each step yields one row, mapped to one DeviceEntity in query order; the loop
                // ends when step returns false.
                while (_stmt.step()) {
                    val _item: DeviceEntity
                    val _tmpMeterId: String
                    _tmpMeterId = _stmt.getText(_columnIndexOfDeviceId)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpCreatedAt: Instant
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfCreatedAt)
                    }
                    val _tmp_1: Instant? = InstantConverter.fromString(_tmp)
                    // A null result from the converter aborts the whole read with
                    // IllegalStateException rather than skipping the row; the finally block still
                    // closes the statement.
                    if (_tmp_1 == null) {
                        throw IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                    } else {
                        _tmpCreatedAt = _tmp_1
                    }
                    val _tmpLocationId: String?
                    _tmpLocationId = _stmt.getText(_columnIndexOfLocationId)
                    val _tmpType: UtilityType
                    _tmpType = LegacyDeviceDao_Impl.parseUtilityType(_stmt.getText(_columnIndexOfType))
                    val _tmpUnit: DeviceUnit
                    _tmpUnit = LegacyDeviceDao_Impl.parseDeviceUnit(_stmt.getText(_columnIndexOfUnit))
                    val _tmpIsProducing: Boolean
                    val _tmp_2: Int
                    // isProducing here and allowM3 below use the same integer-to-Boolean rule:
                    // zero is false, any other value is true.
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsProducing).toInt()
                    _tmpIsProducing = _tmp_2 != 0
                    val _tmpUnitPrice: BigDecimal
                    val _tmp_3: String?
                    if (_stmt.isNull(_columnIndexOfUnitPrice)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getText(_columnIndexOfUnitPrice)
                    }
                    val _tmp_4: BigDecimal? = BigDecimalConverter.toBigDecimal(_tmp_3)
                    if (_tmp_4 == null) {
                        throw IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
                    } else {
                        _tmpUnitPrice = _tmp_4
                    }
                    val _tmpAllowM3: Boolean
                    val _tmp_5: Int
                    _tmp_5 = _stmt.getLong(_columnIndexOfAllowM3).toInt()
                    _tmpAllowM3 = _tmp_5 != 0
                    _item =
                        DeviceEntity(_tmpMeterId,_tmpName,_tmpCreatedAt,_tmpLocationId,_tmpType,_tmpUnit,_tmpIsProducing,_tmpUnitPrice,_tmpAllowM3)
                    _tmpList.add(_item)
                }
                _tmpList
            } finally {
                _stmt.close()
            }
        }

        2 -> { // locations with their non-producing devices, grouped by location
            // Payload is a SubscriptionProvider despite the local name; it fills the single ? in
            // the first SELECT and excludes devices whose subscription has that provider.
            val utilityType = payload as SubscriptionProvider
            val connection = input as SQLiteConnection

            // The first SELECT lists each location with its devices; its WHERE tests d.isProducing
            // and s.provider, so rows lacking a device or subscription hold NULL there and do not
            // pass, since comparisons with NULL are never true. The second SELECT adds one row per
            // location with all device columns NULL, so every location appears at least once.
            // GROUP BY locationId, deviceId collapses rows that share both values into one.
            val _sql: String = """
         SELECT * FROM (
                            SELECT l.name as locationName,
                                   l.id AS 'locationId',
                                   address.streetName AS 'streetName',
                                   address.houseNumber AS 'houseNumber',
                                   address.city AS 'city',
                                   address.postalCode AS 'postalCode',
                                   d.deviceId, 
                                   d.type AS utilityType,
                                   d.unit AS deviceUnit
                              FROM location l
                         LEFT JOIN address ON address.externalId = l.addressId
                         LEFT JOIN devices d ON d.locationId = l.id
                         LEFT JOIN subscriptions s ON s.deviceId = d.deviceId
                             WHERE d.isProducing = 0 AND s.provider != ?
                    UNION
                            SELECT l.name AS locationName,
                                   l.id AS 'locationId',
                                   address.streetName AS 'streetName',
                                   address.houseNumber AS 'houseNumber',
                                   address.city AS 'city',
                                   address.postalCode AS 'postalCode',
                                   NULL AS deviceId, 
                                   NULL AS utilityType,
                                   NULL AS deviceUnit
                              FROM location l
                              LEFT JOIN address ON address.externalId = l.addressId
         )
               GROUP BY locationId, deviceId
    """
            val _stmt: SQLiteStatement = connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // Only one argument is bound: the provider filter in the first half of the UNION.
                _stmt.bindText(_argIndex, LocationDao_Impl.subscriptionProviderToString(utilityType))
                val _columnIndexOfLocationName: Int = getColumnIndexOrThrow(_stmt, "locationName")
                val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt, "locationId")
                val _columnIndexOfStreetName: Int = getColumnIndexOrThrow(_stmt, "streetName")
                val _columnIndexOfHouseNumber: Int = getColumnIndexOrThrow(_stmt, "houseNumber")
                val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
                val _columnIndexOfPostalCode: Int = getColumnIndexOrThrow(_stmt, "postalCode")
                val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
                val _columnIndexOfUtilityType: Int = getColumnIndexOrThrow(_stmt, "utilityType")
                val _columnIndexOfDeviceUnit: Int = getColumnIndexOrThrow(_stmt, "deviceUnit")
                // Result map from each location to its devices; a location with no qualifying
                // device still gets an entry, with an empty list.
                val _tmpMap:
                        MutableMap<LocationDetailsEntity, MutableList<DeviceConfigurationEntity>> =
                    mutableMapOf<LocationDetailsEntity,
                            MutableList<DeviceConfigurationEntity>>()
                while (_stmt.step()) {
                    val _key: LocationDetailsEntity
                    val _tmpLocationName: String
                    _tmpLocationName = _stmt.getText(_columnIndexOfLocationName)
                    val _tmpLocationId: String
                    _tmpLocationId = _stmt.getText(_columnIndexOfLocationId)
                    val _tmpStreetName: String
                    _tmpStreetName = _stmt.getText(_columnIndexOfStreetName)
                    val _tmpHouseNumber: String?
                    if (_stmt.isNull(_columnIndexOfHouseNumber)) {
                        _tmpHouseNumber = null
                    } else {
                        _tmpHouseNumber = _stmt.getText(_columnIndexOfHouseNumber)
                    }
                    val _tmpCity: String?
                    if (_stmt.isNull(_columnIndexOfCity)) {
                        _tmpCity = null
                    } else {
                        _tmpCity = _stmt.getText(_columnIndexOfCity)
                    }
                    val _tmpPostalCode: Int
                    // postalCode is read as a number and narrowed to Int.
                    _tmpPostalCode = _stmt.getLong(_columnIndexOfPostalCode).toInt()
                    // The key is rebuilt from every row, so rows of one location reach the same
                    // list only when their rebuilt keys compare equal in the map.
                    _key = LocationDetailsEntity(_tmpLocationId,_tmpLocationName,_tmpStreetName,_tmpHouseNumber,_tmpCity,_tmpPostalCode)
                    val _tmpCollection: MutableList<DeviceConfigurationEntity>
                    // The list is created and stored before the device columns are checked, which
                    // is what keeps device-less locations in the map.
                    if (_tmpMap.containsKey(_key)) {
                        _tmpCollection = _tmpMap.getValue(_key)
                    } else {
                        _tmpCollection = mutableListOf<DeviceConfigurationEntity>()
                        _tmpMap.put(_key, _tmpCollection)
                    }
                    val _item: DeviceConfigurationEntity
                    val _tmpDeviceId: String?
                    if (_stmt.isNull(_columnIndexOfDeviceId) && _stmt.isNull(_columnIndexOfUtilityType) && _stmt.isNull(_columnIndexOfDeviceUnit)) {
                        continue
                    } else {
                        // Once any of the three columns is set, each of the other two is mapped on
                        // its own, so utilityType or deviceUnit can still be null inside the
                        // entity.
                        _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
                        val _tmpUtilityType: UtilityType?
                        if (_stmt.isNull(_columnIndexOfUtilityType)) {
                            _tmpUtilityType = null
                        } else {
                            _tmpUtilityType = LocationDao_Impl.parseUtilityType(_stmt.getText(_columnIndexOfUtilityType))
                        }
                        val _tmpDeviceUnit: DeviceUnit?
                        if (_stmt.isNull(_columnIndexOfDeviceUnit)) {
                            _tmpDeviceUnit = null
                        } else {
                            _tmpDeviceUnit = LocationDao_Impl.parseDeviceUnit(_stmt.getText(_columnIndexOfDeviceUnit))
                        }
                        _item = DeviceConfigurationEntity(_tmpDeviceId, _tmpUtilityType, _tmpDeviceUnit)
                        _tmpCollection.add(_item)
                    }
                }
                // The map is returned only after every row is read; mutableMapOf keeps insertion
                // order, so locations come out in the order they first appear in the result.
                _tmpMap
            } finally {
                _stmt.close()
            }
        }

        3 -> { // marks the disk cache after a journal write failure
            // Only the flag s is set and Unit is returned; the input argument is ignored.
            val cache = payload as DiskLruCache
            cache.s = true
            Unit
        }

        4 -> { // dispose handler of the device name screen
            // Returns a new dispose handler bound to the view model on every call; the input
            // argument is not used.
            val model = payload as EditAutomaticMeterNameViewModel
            EditAutomaticDeviceNameOnDispose(model)
        }

        5 -> { // dispose handler of the serial number screen
            // Same pattern as the device name screen: a fresh handler per call, built from the
            // payload only.
            val model = payload as ValtaNexSetupSerialNumberViewModel
            ValtaNexSerialNumberOnDispose(model)
        }

        6 -> { // navigation events of the device presentation switcher
            val fragment = payload as AutomaticDevicePresentationSwitcherFragment
            val event = input as AutomaticDevicePresentationSwitcherViewModel.VelvoNexNavigationEvent
            // Each listed event navigates with safeNavigate from this fragment's NavController;
            // any other event throws NoWhenBranchMatchedException instead of being ignored.
            when (event) {
                AutomaticDevicePresentationSwitcherViewModel.VelvoNexNavigationEvent.AddLocation ->
                    fragment.findNavController().safeNavigate(
                        AutomaticDevicePresentationSwitcherFragmentDirections.woActionGlobalAddLocation()
                    )

                AutomaticDevicePresentationSwitcherViewModel.VelvoNexNavigationEvent.Homegrid ->
                    fragment.findNavController().safeNavigate(
                        AutomaticDevicePresentationSwitcherFragmentDirections.actionGlobalHomegrid()
                    )

                AutomaticDevicePresentationSwitcherViewModel.VelvoNexNavigationEvent.Insight ->
                    fragment.findNavController().safeNavigate(
                        AutomaticDevicePresentationSwitcherFragmentDirections.actionGlobalInsightFragment()
                    )

                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }

        7 -> { // cancels every channel, collecting failures as suppressed exceptions
            // Payload holds the channels to cancel and input the optional cause, which is handed
            // unchanged to each cancelConsumed call.
            val channels = payload as Array<ReceiveChannel<*>>
            val cause = input as Throwable?
            var exception: Throwable? = null
            // Every channel is attempted even after one fails, so one failure does not leave later
            // channels uncancelled.
            for (channel in channels) {
                try {
                    channel.cancelConsumed(cause)
                } catch (e: Throwable) {
                    // The first failure becomes the thrown exception and later ones are attached
                    // to it; for example, with three channels where the second and third fail, the
                    // second's exception is thrown with the third's as suppressed.
                    if (exception == null) {
                        exception = e
                    } else {
                        exception.addSuppressed(e)
                    }
                }
            }
            // Throwing only after the loop means every cancellation has been attempted before the
            // caller sees the error; with no failures the branch returns Unit.
            if (exception != null) {
                throw exception
            }
            Unit
        }

        8 -> { // fades the page out while it is being swiped
            val state = payload as PagerState
            val scope = input as GraphicsLayerScope
            // Alpha falls linearly with the distance from the settled position: an offset fraction
            // of 0.3 or -0.3 gives 1 - 0.6 = 0.4, and 0.5 gives 0, so the page is fully
            // transparent halfway through a swipe.
            scope.alpha = if (state.currentPageOffsetFraction != 0.0f) {
                1.0f - abs(state.currentPageOffsetFraction) * 2
            } else {
                // A settled page, with offset exactly 0, stays fully opaque.
                1.0f
            }
            Unit
        }

        9 -> { // lenient Json configuration
            // Payload is the serializers module to install; input is the builder of the Json
            // instance being configured.
            val standardJsonMapper = payload as SerializersModule
            val builder = input as JsonBuilder
            // Unknown keys in the input are skipped, invalid values for non-null properties that
            // have defaults are replaced by those defaults, and null properties are left out when
            // encoding.
            builder.ignoreUnknownKeys = true
            builder.coerceInputValues = true
            builder.explicitNulls = false
            // The module is assigned last and replaces any module set earlier on this builder.
            builder.serializersModule = standardJsonMapper
            Unit
        }

        10 -> {
            // Maps settings navigation events to destinations reached from the settings screen;
            // CONNECT_METER and DELETE navigate, other events are ignored, and the branch returns
            // Unit either way.
            val fragment = payload as SettingsScreenFragment
            val navigation = input as SettingsViewModel.Navigation
            when (navigation) {
                SettingsViewModel.Navigation.CONNECT_METER -> {
                    fragment.findNavController().safeNavigate(
                        SettingsScreenFragmentDirections.actionSettingsScreenFragmentToConnectMeterScreenFragment()
                    )
                }

                SettingsViewModel.Navigation.DELETE -> {
                    fragment.findNavController().safeNavigate(
                        SettingsScreenFragmentDirections.actionSettingsScreenFragmentToRemoveValtaNexFragment()
                    )
                }

                else -> Unit
            }
            Unit
        }

        11 -> { // price plan list content
            val plans = payload as ActivePricePlans
            val scope = input as LazyListScope
            // Emits one lazy-list item per plan, each drawn as a PricePlanItem with the shared
            // dateFormatter. The key joins geek, startDate and the annual plan's name with dashes;
            // Compose needs keys to be unique within the list, so two plans equal in all three
            // fields would collide.
            scope.items(
                items = plans.plans,
                key = { plan -> "${plan.geek}-${plan.startDate}-${plan.annualPricePlan.name}" }
            ) { plan ->
                PricePlanItem(dateFormatter, plan)
            }
            Unit
        }

        12 -> { // completes the future with the job's outcome
            // Payload is the future to finish and input the job's cause: null completes the future
            // with Unit, and anything else completes it exceptionally with that cause.
            val future = payload as CompletableFuture<Any>
            val cause = input as Throwable?
            when {
                cause == null -> FutureCompletion.completeSuccessfully(future, Unit)
                else -> FutureCompletion.completeExceptionally(future, cause)
            }
            Unit
        }

        13 -> {
            // Handles the card list's two settings events: SETTINGS and SETTINGS_SINGLE_LOCATION
            // both lead to the settings screen through different directions, and every other event
            // does nothing.
            val fragment = payload as CardListScreenFragment
            val navigation = input as SettingsViewModel.Navigation
            when (navigation) {
                SettingsViewModel.Navigation.SETTINGS -> {
                    fragment.findNavController().safeNavigate(
                        CardListScreenFragmentDirections.actionCardListScreenFragmentToSettingsScreenFragment()
                    )
                }

                SettingsViewModel.Navigation.SETTINGS_SINGLE_LOCATION -> {
                    fragment.findNavController().safeNavigate(
                        CardListScreenFragmentDirections.autoActionCardListScreenFragmentToSettingsScreenFragment()
                    )
                }

                else -> Unit
            }
            Unit
        }

        14 -> { // lifecycle observer for a fragment back stack entry
            // Builds a new observer from the navigator and entry on every call; the constant 1 is
            // passed unchanged to LifecycleEventObserver2.
            val navigator = payload as FragmentNavigator
            val entry = input as NavBackStackEntry
            LifecycleEventObserver2(1, navigator, entry)
        }

        15 -> {
            // Only DASHBOARD navigates, to the dashboard; other events are ignored.
            val fragment = payload as RemoveValtaNexScreenFragment
            val navigation = input as SettingsViewModel.Navigation
            when (navigation) {
                SettingsViewModel.Navigation.DASHBOARD -> fragment.findNavController().safeNavigate(
                    RemoveValtaNexScreenFragmentDirections.actionGlobalDashboardFragment()
                )

                else -> Unit
            }
            Unit
        }

        16 -> { // route of the start destination built from its argument types
            // Payload is the route object itself; its route string is built from the destination's
            // declared arguments, reduced to a map from argument name to NavType.
            val destination = input as NavDestination
            generateRouteWithArgs(payload as Any, destination.arguments.mapValues { it.value.type })
        }

        17 -> { // cache key part of one transformation, prefixed by its position
            // The IntRef is shared by every call on this object, and each call reads its value
            // before incrementing it, so calls must come in transformation order: the first yields
            // "0:" plus its cache key, the next "1:" plus its key.
            val ref = payload as Ref.IntRef
            val transformation = input as Transformation
            "${ref.element++}:${transformation.cacheKey}"
        }

        18 -> {
            // Only SELECT_WIFI navigates, to the Wi-Fi settings screen; other events are ignored.
            val fragment = payload as ConnectMeterScreenFragment
            val navigation = input as SettingsViewModel.Navigation
            when (navigation) {
                SettingsViewModel.Navigation.SELECT_WIFI -> {
                    fragment.findNavController().safeNavigate(
                        ConnectMeterScreenFragmentDirections.actionConnectMeterScreenFragmentToWifiSettingsScreenFragment()
                    )
                }

                else -> Unit
            }
            Unit
        }

        19 -> {
            // Only WIFI_PASSWORD navigates, to the Wi-Fi password screen; other events are
            // ignored.
            val fragment = payload as WifiListScreenFragment
            val navigation = input as SettingsViewModel.Navigation
            when (navigation) {
                SettingsViewModel.Navigation.WIFI_PASSWORD -> fragment.findNavController().safeNavigate(
                    WifiListScreenFragmentDirections.actionWifiSettingsScreenFragmentToWifiSettingsPasswordScreenFragment()
                )

                else -> Unit
            }
            Unit
        }

        20 -> {
            // Only DASHBOARD navigates, to the dashboard; other events are ignored.
            val fragment = payload as WifiSettingsPasswordScreenFragment
            val navigation = input as SettingsViewModel.Navigation
            when (navigation) {
                SettingsViewModel.Navigation.DASHBOARD -> fragment.findNavController().safeNavigate(
                    WifiSettingsPasswordScreenFragmentDirections.actionGlobalDashboardFragment()
                )

                else -> Unit
            }
            Unit
        }

        21 -> { // price breakdown row content
            // Each entry of data.value becomes one row keyed by its toString, so entries with
            // matching string forms would share a key; every row is drawn with isBottomItem and
            // isPortrait set to true.
            val data = payload as PriceBreakdownData
            val scope = input as LazyListScope
            scope.items(
                items = data.value,
                key = { item -> item.toString() }
            ) { item ->
                PriceBreakdownItem(budget = item, isBottomItem = true, isPortrait = true)
            }
            Unit
        }

        22 -> { // padding values as an animatable vector (left, top, right, bottom)
            // Left and right are resolved against the layout direction while top and bottom are
            // not: with start 8.dp and end 16.dp under Rtl, left becomes 16 and right becomes 8.
            // The components are the raw dp numbers.
            val direction = payload as LayoutDirection
            val values = input as PaddingValues
            AnimationVector4D(
                values.calculateLeftPadding(direction).value,
                values.calculateTopPadding().value,
                values.calculateRightPadding(direction).value,
                values.calculateBottomPadding().value
            )
        }

        // Returns true when the input date is not in the set; for a set holding one date, that
        // date gives false and every other date gives true.
        23 -> !(payload as Set<LocalDate>).contains(input as LocalDate)

        24 -> {
            // Copies annotations from the descriptor reached through b; when b is null the list is
            // empty rather than null.
            val serializer = payload as ContextualSerializer<*>
            val builder = input as ClassSerialDescriptorBuilder
            builder.annotations = serializer.b?.descriptor?.annotations ?: emptyList()
            Unit
        }

        25 -> {
            // Builds a two-element class descriptor: type as a String and value as a contextual
            // descriptor named after the base class's simple name, so a base class Shape gives
            // "kotlinx.serialization.Polymorphic<Shape>".
            val baseClass = payload as PolymorphicSerializer<*>
            val builder = input as ClassSerialDescriptorBuilder
            builder.element("type", String.serializer().descriptor)
            builder.element(
                "value",
                buildSerialDescriptor("kotlinx.serialization.Polymorphic<${baseClass.baseClass.simpleName}>", SerialKind.CONTEXTUAL)
            )
            builder.annotations = baseClass.b
            Unit
        }

        26 -> {
            val locale = payload as Locale
            // Applies the payload locale to the opened database and returns Unit.
            val database = input as SupportSQLiteDatabase
            database.setLocale(locale)
            Unit
        }

        27 -> {
            // Only annotations are set, taken from b; this branch adds no elements to the builder.
            val serializableObject = payload as ObjectSerializer<*>
            val builder = input as ClassSerialDescriptorBuilder
            builder.annotations = serializableObject.b
            Unit
        }

        28 -> {
            val elementDescriptor = payload as SerialDescriptor
            // Describes element i as "name: serialName"; an element named id whose descriptor has
            // serial name kotlin.Int gives "id: kotlin.Int". i must be a valid element index of
            // the descriptor.
            val i = input as Int
            "${elementDescriptor.getElementName(i)}: ${elementDescriptor.getElementDescriptor(i).serialName}"
        }

        else -> {
            // Reached for every index outside 0 to 28; adds three elements in the order first,
            // second, third, using the descriptors of a, b and c respectively.
            val serializer = payload as TripleSerializer<*, *, *>
            val builder = input as ClassSerialDescriptorBuilder
            builder.element("first", serializer.a.descriptor)
            builder.element("second", serializer.b.descriptor)
            builder.element("third", serializer.c.descriptor)
            Unit
        }
    }
}
