/*
 * Bundles thirty unrelated one-argument callbacks into one Function1 whose invoke switches on
 * caseIndex. Each branch casts the three captured values and the incoming argument to the types it
 * expects. Cases 2 to 5 and 17 run database work on a SQLite connection or a support database, and
 * cases 2 to 5 close their prepared statements in a finally block. Cases 6 and 9 to 11 register a
 * receiver or lifecycle observer inside a disposable effect and return a result that undoes the
 * registration. The remaining cases fill lazy lists or react to image, text layout, focus,
 * navigation, drawing and LiveData events.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.database.legacy

import actions.HistoryViewModelAction
import android.content.Context
import android.content.IntentFilter
import androidx.collection.ArrayMap
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextLayoutResult
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase
import broadcast.CallbackBroadcastReceiver
import broadcast.IntentCallback
import cardlist.CardItemContent
import cardlist.CardListHeaderContent
import coil3.compose.AsyncImagePainter
import coil3.request.NullRequestDataException
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.database.legacy.entity.ConsumptionDao_Impl
import com.norriria.watts.core.database.legacy.entity.LocationSynchronisationStatusEntity
import com.norriria.watts.core.database.legacy.entity.TermsAndConditionsDao_Impl
import com.norriria.watts.core.database.legacy.entity.TermsAndConditionsEntity
import com.norriria.watts.core.database.legacy.entity.TermsAndConditionsLegalAgreementAction
import com.norriria.watts.core.database.legacy.entity.TermsWithActionEntity
import com.norriria.watts.core.database.util.InstantConverter
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.type.synchronisationstate.LocationSynchronisationState
import com.norriria.watts.core.type.synchronisationstate.LocationSynchronisationTarget
import com.norriria.watts.core.type.valtanex.MeterType
import com.norriria.watts.core.ui.appbar.VelvoNexDropDownTopAppBarState
import com.norriria.watts.core.ui.appbar.dropdown.VelvoNexAppBarDropDownScope
import com.norriria.watts.core.ui.components.FontSizeRange
import com.norriria.watts.core.ui.theming.VelvoNexColors
import com.norriria.watts.feature.meter.domain.model.MeterTypeModel
import com.norriria.watts.feature.meter.domain.model.MeterUnitModel
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.velvonex.appbar.granularityDropDownItems
import com.norriria.watts.velvonex.feature.addmeter.manual.SelectableMeterTypeRow
import com.norriria.watts.velvonex.feature.addmeter.manual.SelectableMeterUnitRow
import com.norriria.watts.velvonex.feature.history.HistoryViewModel
import com.norriria.watts.velvonex.feature.history.granularityItems
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing.PairingKeyLambda
import com.norriria.watts.velvonex.feature.privivio.ui.consents.ConsentsUiState
import com.norriria.watts.velvonex.feature.privivio.ui.consents.model.ConsentUi
import com.norriria.watts.velvonex.feature.locationsettings.ui.list.LocationListItem
import com.norriria.watts.velvonex.feature.welmeren.settings.changename.WelmeRenChangeNameViewModel
import com.norriria.watts.velvonex.feature.welmeren.settings.changeunitprice.WelmeRenChangeUnitPriceViewModel
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.component.selectlocation.`ComposableSingletons$CreateTriggerLocationSelectionKt`
import com.norriria.watts.velvonex.feature.price.PriceKeyLambda
import com.norriria.watts.velvonex.feature.support.inbox.`ComposableSingletons$SupportInboxScreenKt`
import com.norriria.watts.velvonex.feature.support.inbox.SupportInboxMessageItem
import com.norriria.watts.velvonex.feature.support.inbox.placeholderMessages
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.ValtaNexCardListUiState
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.metertype.ValtaNexSelectableMeterTypeView
import app.compose.content.GraphicsStateLambda
import java.time.Instant
import java.time.ZoneId
import kotlin.jvm.internal.Ref
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lazylist.IndexKeyFunction
import lazylist.ItemContentLambda
import lifecycleeffect.EventEffectObserver
import lifecycleeffect.StartResumeEffectObserver
import app.startup.FunctionObserver
import sheet.SheetSelectionHandler
import app.chart.ui2.SpacingDefaults
import timber.log.Timber

/**
 * Single function object whose behaviour is chosen by [caseIndex]; the three captured values are
 * interpreted differently by each case.
 */
@Suppress(
    "UNCHECKED_CAST",
    "CYCLOMATIC_COMPLEXITY_METHOD",
    "LONG_METHOD",
    "LongParameterList",
)
/**
 * Captures are stored untyped and cast only inside invoke, so constructing with a caseIndex that
 * does not match the captures succeeds and fails only on the first call.
 */
class CaseDispatchFunction(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val caseIndex: Int,
    val thirdCapture: Any?,
) : Function1<Any?, Any?> {

    // The second argument is accepted but not stored.
    constructor(
        firstCapture: String?,
        ignored: Any?,
        secondCapture: Enum<*>?,
        thirdCapture: Enum<*>?,
        caseIndex: Int,
    ) : this(firstCapture, secondCapture, caseIndex, thirdCapture)

    /**
     * What each branch returns depends on the case: Unit for side effects, a query result for
     * database reads, a dispose result for effect registrations, and an entry or null for
     * navigation.
     */
    override fun invoke(it: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Any of the three painters may be null, and a null painter leaves the state as it
                // came in.
                val placeholder = firstCapture as Painter?
                val fallback = secondCapture as Painter?
                val error = thirdCapture as Painter?
                var state = it as AsyncImagePainter.State
                // A Loading state is copied with the placeholder as its painter only when one was
                // captured.
                if (state is AsyncImagePainter.State.Loading) {
                    if (placeholder != null) {
                        state = state.copy(placeholder)
                    }
                } else if (state is AsyncImagePainter.State.Error) {
                    // A missing request uses the fallback painter, any other failure the error painter.
                    if (state.result.throwable is NullRequestDataException) {
                        // A null fallback or error painter keeps the state's own painter.
                        if (fallback != null) {
                            state = state.copy(painter = fallback)
                        }
                    } else if (error != null) {
                        state = state.copy(painter = error)
                    }
                }
                // Success and Empty states pass through unchanged.
                return state
            }
            1 -> {
                // Hands the state to the listener for its type, and a null listener is skipped;
                // Empty has no listener.
                val onLoading = firstCapture as ((AsyncImagePainter.State.Loading) -> Unit)?
                val onSuccess = secondCapture as ((AsyncImagePainter.State.Success) -> Unit)?
                val onError = thirdCapture as ((AsyncImagePainter.State.Error) -> Unit)?
                when (val state = it as AsyncImagePainter.State) {
                    is AsyncImagePainter.State.Loading -> onLoading?.invoke(state)
                    is AsyncImagePainter.State.Success -> onSuccess?.invoke(state)
                    is AsyncImagePainter.State.Error -> onError?.invoke(state)
                    is AsyncImagePainter.State.Empty -> Unit
                }
                return Unit
            }
            2 -> {
                val deviceId = firstCapture as String?
                val firstVolumeUnit = secondCapture as DeviceUnit
                val secondVolumeUnit = thirdCapture as DeviceUnit
                // Despite its name this is the connection, and the prepared statement is held in
                // _stmt_1.
                val _stmt = it as SQLiteConnection
                // Returns the latest endDate per consumption table for one device, counting only
                // non-negative readings. For heating rows, the device's unit decides whether
                // volume or value is checked.
                val _sql: String = "\n        WITH\n          _deviceUnit AS (SELECT unit FROM device WHERE device.id = ?)\n            \n        SELECT MAX(endDate)\n          FROM electricityConsumptions \n         WHERE deviceId = ?\n          AND value >= 0\n         GROUP BY deviceId\n  UNION\n        SELECT MAX(endDate) \n          FROM heatingConsumptions, _deviceUnit\n         WHERE deviceId = ?\n          AND CASE WHEN _deviceUnit.unit IN (?, ?) THEN volume >= 0 ELSE VALUE >= 0 END\n         GROUP BY deviceId\n  UNION\n        SELECT MAX(endDate)\n          FROM waterConsumptions \n         WHERE deviceId = ?\n          AND value >= 0\n         GROUP BY deviceId\n    "
                val _stmt_1: SQLiteStatement = _stmt.prepare(_sql)

                val var_id: String? = deviceId
                try {
                    // A null id throws before any bind but still inside try, so the finally block
                    // closes the statement.
                    if (var_id == null) {
                        throw IllegalStateException("Cannot bind NULLABLE value 'id' of inline class 'DeviceId' to a NOT NULL column.")
                    }
                    // The same id fills the device lookup in the WITH clause and the electricity
                    // and heating filters; position 6 is the water filter.
                    _stmt_1.bindText(1, var_id)
                    _stmt_1.bindText(2, var_id)
                    _stmt_1.bindText(3, var_id)

                    val _argIndex_3: Int = 4
                    // Both units fill IN (?, ?). When the device's unit matches either one,
                    // heating rows are filtered on volume instead of value.
                    val _tmp: String = ConsumptionDao_Impl.deviceUnitToString(firstVolumeUnit)
                    _stmt_1.bindText(_argIndex_3, _tmp)

                    val _argIndex_4: Int = 5
                    val _tmp_1: String = ConsumptionDao_Impl.deviceUnitToString(secondVolumeUnit)
                    _stmt_1.bindText(_argIndex_4, _tmp_1)

                    _stmt_1.bindText(6, var_id)

                    // A table with no matching rows adds no row, so the list can be empty. UNION
                    // drops duplicates, so an equal latest endDate in two tables appears once.
                    val _result: MutableList<Instant?> = mutableListOf<Instant?>()
                    while (_stmt_1.step()) {
                        val _item: Instant?
                        val _tmp_2: String?
                        if (_stmt_1.isNull(0)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _stmt_1.getText(0)
                        }
                        // fromString yields a nullable Instant, and nulls are kept in the list.
                        _item = InstantConverter.fromString(_tmp_2)
                        _result.add(element = _item)
                    }

                    return _result
                } finally {
                    // Closing in finally releases the statement even when a bind or conversion
                    // throws.
                    _stmt_1.close()
                }
            }
            3 -> {
                val locationId = firstCapture as String?
                val status = secondCapture as LocationSynchronisationState
                val target = thirdCapture as LocationSynchronisationTarget
                val _stmt = it as SQLiteConnection
                // Selects the newest status row for one location, status and target; ORDER BY
                // updatedAt DESC with LIMIT 1 keeps only that row.
                val _sql: String = "SELECT * FROM locationSynchronisationStatus WHERE locationId = ? AND status = ? AND target = ? ORDER BY updatedAt DESC LIMIT 1"
                val _stmt_1: SQLiteStatement = _stmt.prepare(_sql)

                val var_id: String? = locationId
                try {
                    val _argIndex: Int = 1
                    if (var_id == null) {
                        throw IllegalStateException("Cannot bind NULLABLE value 'id' of inline class 'LocationId' to a NOT NULL column.")
                    } else {
                        _stmt_1.bindText(_argIndex, var_id)
                    }

                    val _argIndex_1: Int = 2
                    // Enums are bound by their constant names, the same strings mapped back when
                    // the row is read. A new constant needs a branch here and in the read mapping
                    // below.
                    when (status) {
                        LocationSynchronisationState.SUCCEEDED -> _stmt_1.bindText(_argIndex_1, "SUCCEEDED")
                        LocationSynchronisationState.FAILED -> _stmt_1.bindText(_argIndex_1, "FAILED")
                        LocationSynchronisationState.IN_PROGRESS -> _stmt_1.bindText(_argIndex_1, "IN_PROGRESS")
                    }

                    val _argIndex_2: Int = 3
                    when (target) {
                        LocationSynchronisationTarget.CO2_AND_ORIGIN ->
                            _stmt_1.bindText(_argIndex_2, "CO2_AND_ORIGIN")
                    }

                    // Column indices are looked up by name in the SELECT * result, and
                    // getColumnIndexOrThrow throws if a column is missing.
                    val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt_1, "locationId")
                    val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt_1, "target")
                    val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt_1, "status")
                    val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt_1, "updatedAt")
                    val _result: LocationSynchronisationStatusEntity?
                    if (_stmt_1.step()) {
                        val _tmpLocationId: LocationId
                        _tmpLocationId = LocationId(_stmt_1.getText(_columnIndexOfLocationId))
                        val _tmpTarget: LocationSynchronisationTarget
                        val _tmp: String = _stmt_1.getText(_columnIndexOfTarget)
                        // An unknown stored string throws IllegalArgumentException instead of
                        // falling back to a default.
                        _tmpTarget = when (_tmp) {
                            "CO2_AND_ORIGIN" -> LocationSynchronisationTarget.CO2_AND_ORIGIN
                            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $_tmp")
                        }
                        val _tmpStatus: LocationSynchronisationState
                        val _tmp_1: String = _stmt_1.getText(_columnIndexOfStatus)
                        _tmpStatus = when (_tmp_1) {
                            "SUCCEEDED" -> LocationSynchronisationState.SUCCEEDED
                            "FAILED" -> LocationSynchronisationState.FAILED
                            "IN_PROGRESS" -> LocationSynchronisationState.IN_PROGRESS
                            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $_tmp_1")
                        }
                        val _tmpUpdatedAt: Instant
                        val _tmp_2: String?
                        if (_stmt_1.isNull(_columnIndexOfUpdatedAt)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _stmt_1.getText(_columnIndexOfUpdatedAt)
                        }
                        // updatedAt is non-null in the entity, so a null from the column or the
                        // converter throws IllegalStateException.
                        _tmpUpdatedAt = InstantConverter.fromString(_tmp_2)
                            ?: throw IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                        _result = LocationSynchronisationStatusEntity(_tmpLocationId, _tmpTarget, _tmpStatus, _tmpUpdatedAt)
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt_1.close()
                }
            }
            4 -> {
                val legalAgreementId = firstCapture as String
                val locale = secondCapture as String
                val dao = thirdCapture as TermsAndConditionsDao_Impl
                val _stmt = it as SQLiteConnection
                // Fetches the newest terms for one agreement id and locale. The LEFT JOIN keeps
                // terms rows even when there are no action rows.
                val _sql: String = "SELECT * FROM termsAndConditions LEFT JOIN legalAgreementActions ON termsAndConditions.legalAgreementId = legalAgreementActions.legalAgreementId WHERE termsAndConditions.legalAgreementId = ? AND termsAndConditions.locale = ? ORDER BY termsAndConditions.releaseDate DESC LIMIT 1"
                val _stmt_1: SQLiteStatement = _stmt.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt_1.bindText(_argIndex, legalAgreementId)
                    _argIndex = 2
                    _stmt_1.bindText(_argIndex, locale)
                    val _columnIndexOfLocale: Int = getColumnIndexOrThrow(_stmt_1, "locale")
                    val _columnIndexOfLegalAgreementId: Int = getColumnIndexOrThrow(_stmt_1, "legalAgreementId")
                    val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt_1, "version")
                    val _columnIndexOfReleaseDate: Int = getColumnIndexOrThrow(_stmt_1, "releaseDate")
                    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt_1, "name")
                    val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt_1, "type")
                    val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt_1, "isActive")
                    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt_1, "title")
                    // Maps each agreement id in the result to a list that
                    // loadLegalAgreementActions fills. Every key gets an empty list first, so the
                    // getValue lookup below cannot miss.
                    val _collectionLegalAgreementActions: ArrayMap<String, ArrayList<TermsAndConditionsLegalAgreementAction>> = ArrayMap()
                    // First pass collects the keys of the related actions, which are then loaded in one go.
                    while (_stmt_1.step()) {
                        val _tmpKey: String
                        _tmpKey = _stmt_1.getText(_columnIndexOfLegalAgreementId)
                        if (!_collectionLegalAgreementActions.containsKey(_tmpKey)) {
                            _collectionLegalAgreementActions.put(_tmpKey, ArrayList())
                        }
                    }
                    // reset rewinds the statement, so the following step reads from the first row
                    // again for building the entity.
                    _stmt_1.reset()
                    // The connection is passed so the dao can run its own query for all collected
                    // keys at once.
                    dao.loadLegalAgreementActions(_stmt, _collectionLegalAgreementActions)
                    val _result: TermsWithActionEntity?
                    if (_stmt_1.step()) {
                        val _item: TermsAndConditionsEntity
                        val _tmpLocale: String
                        _tmpLocale = _stmt_1.getText(_columnIndexOfLocale)
                        val _tmpLegalAgreementId: String
                        _tmpLegalAgreementId = _stmt_1.getText(_columnIndexOfLegalAgreementId)
                        val _tmpVersion: String
                        _tmpVersion = _stmt_1.getText(_columnIndexOfVersion)
                        val _tmpReleaseDate: Instant
                        val _tmp: String?
                        if (_stmt_1.isNull(_columnIndexOfReleaseDate)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt_1.getText(_columnIndexOfReleaseDate)
                        }
                        _tmpReleaseDate = InstantConverter.fromString(_tmp)
                            ?: throw IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                        val _tmpName: String
                        _tmpName = _stmt_1.getText(_columnIndexOfName)
                        val _tmpType: Int
                        // Integer columns come back as Long and are narrowed to Int. For isActive,
                        // any non-zero value reads as true, so 0 is false and 1 is true.
                        _tmpType = _stmt_1.getLong(_columnIndexOfType).toInt()
                        val _tmpIsActive: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _stmt_1.getLong(_columnIndexOfIsActive).toInt()
                        _tmpIsActive = _tmp_1 != 0
                        val _tmpTitle: String
                        _tmpTitle = _stmt_1.getText(_columnIndexOfTitle)
                        _item = TermsAndConditionsEntity(_tmpLocale, _tmpLegalAgreementId, _tmpVersion, _tmpReleaseDate, _tmpName, _tmpType, _tmpIsActive, _tmpTitle)
                        val _tmpLegalAgreementActionsCollection: MutableList<TermsAndConditionsLegalAgreementAction>
                        val _tmpKey_1: String
                        // The key is read again from the current row, and it is one that the first
                        // pass registered.
                        _tmpKey_1 = _stmt_1.getText(_columnIndexOfLegalAgreementId)
                        // getValue throws on a missing key, which the first pass rules out for
                        // rows of this same result.
                        _tmpLegalAgreementActionsCollection = _collectionLegalAgreementActions.getValue(_tmpKey_1)
                        _result = TermsWithActionEntity(_item, _tmpLegalAgreementActionsCollection)
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt_1.close()
                }
            }
            5 -> {
                val firstName = firstCapture as String
                val lastName = secondCapture as String
                val userId = thirdCapture as String
                val _stmt = it as SQLiteConnection
                // Sets name and surname for one user. A userId that matches no row changes nothing
                // and raises no error.
                val _sql: String = "UPDATE users SET name = ?, surname = ? WHERE userId = ?"
                val _stmt_1: SQLiteStatement = _stmt.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt_1.bindText(_argIndex, firstName)
                    _argIndex = 2
                    _stmt_1.bindText(_argIndex, lastName)
                    _argIndex = 3
                    _stmt_1.bindText(_argIndex, userId)
                    // One step executes the UPDATE, and the number of changed rows is not read.
                    _stmt_1.step()
                } finally {
                    _stmt_1.close()
                }
                return Unit
            }
            6 -> {
                val handler = firstCapture as Function1<*, *>
                val context = secondCapture as Context
                val logger = thirdCapture as Logger
                val scope = it as DisposableEffectScope
                // Wraps the captured handler in a receiver that listens only for the action string
                // added below.
                val receiver = CallbackBroadcastReceiver(IntentCallback(handler, 0))
                val filter = IntentFilter()
                filter.addAction("com.norriria.watts.NegativePriceManagementUpdate")
                // Failures are logged, not thrown, so a failed registration still returns a
                // dispose callback. That callback tries to unregister, and any error there is
                // logged too.
                runCatching {
                    // Registering and unregistering both go through the application context, so
                    // both calls address the manager of the same context.
                    LocalBroadcastManager.getInstance(context.applicationContext).registerReceiver(receiver, filter)
                }.exceptionOrNull()?.let { error -> logger.e(error) }
                // The returned result unregisters this same receiver object when the effect leaves
                // composition.
                return scope.onDispose {
                    runCatching {
                        LocalBroadcastManager.getInstance(context.applicationContext).unregisterReceiver(receiver)
                    }.exceptionOrNull()?.let { error -> logger.e(error) }
                }
            }
            7 -> {
                val result = firstCapture as Result<*>
                val selectedLocation = secondCapture as Location?
                val onClick = thirdCapture as Function1<*, *>
                val scope = it as LazyListScope
                // Anything other than a Success, or a Success with a null value, gives an empty
                // list between the two fixed items.
                val locations = ((result as? Result.Success<*>)?.value as List<*>?) ?: emptyList<Any?>()
                scope.item(content = `ComposableSingletons$CreateTriggerLocationSelectionKt`.`lambda$1584029638`)
                // One composable lambda instance is built per call and shared by every row, and
                // each row receives its index.
                val locationContent = composableLambdaInstance(
                    585348765,
                    true,
                    ItemContentLambda(locations, selectedLocation, 0, onClick),
                )
                // Each key is derived from the locations list and the row index, so items keep
                // their identity across recompositions.
                scope.items(
                    count = locations.size,
                    key = IndexKeyFunction(locations, 0),
                ) { index ->
                    locationContent.invoke(this, index, currentComposer, 0)
                }
                // The closing fixed item is added even when there are no locations.
                scope.item(content = `ComposableSingletons$CreateTriggerLocationSelectionKt`.`lambda$-1023174289`)
                return Unit
            }
            8 -> {
                val meterTypes = firstCapture as ImmutableList<MeterType>
                val selectedType = secondCapture as MeterType?
                val onContinue = thirdCapture as (MeterType) -> Unit
                val scope = it as LazyListScope
                // The row equal to selectedType is marked selected, and a null selection marks
                // none. Every row reports clicks to onContinue.
                scope.items(
                    items = meterTypes,
                    key = DatabaseCallbackDispatcher(19),
                ) { type ->
                    ValtaNexSelectableMeterTypeView(
                        type = type,
                        selected = type == selectedType,
                        onClick = onContinue,
                    )
                }
                return Unit
            }
            9 -> {
                val owner = firstCapture as LifecycleOwner
                val effectScope = secondCapture as LifecycleResumePauseEffectScope
                val effects = thirdCapture as Function1<*, *>
                val scope = it as DisposableEffectScope
                // Holds the result of the latest resume effect so it can be run on pause or dispose.
                val effectResult = Ref.ObjectRef<LifecyclePauseOrDisposeEffectResult?>()
                val observer = StartResumeEffectObserver(effectScope, effectResult, effects, 0)
                // Lifecycle.addObserver brings the observer up to the owner's current state, so
                // the effects can fire right away if the owner is already resumed.
                owner.lifecycle.addObserver(observer)
                // The observer is removed first so no further events arrive. A pending pause
                // result from the last resume is then run, so it still fires when composition ends
                // while resumed.
                return scope.onDispose {
                    owner.lifecycle.removeObserver(observer)
                    effectResult.element?.runPauseOrOnDisposeEffect()
                }
            }
            10 -> {
                val owner = firstCapture as LifecycleOwner
                val effectScope = secondCapture as LifecycleStartStopEffectScope
                val effects = thirdCapture as Function1<*, *>
                val scope = it as DisposableEffectScope
                // Holds the result of the latest start effect so it can be run on stop or dispose.
                val effectResult = Ref.ObjectRef<LifecycleStopOrDisposeEffectResult?>()
                val observer = StartResumeEffectObserver(effectScope, effectResult, effects, 1)
                owner.lifecycle.addObserver(observer)
                // Same order as the resume and pause case: stop observing, then run any pending
                // stop result from the last start.
                return scope.onDispose {
                    owner.lifecycle.removeObserver(observer)
                    effectResult.element?.runStopOrDisposeEffect()
                }
            }
            11 -> {
                val owner = firstCapture as LifecycleOwner
                val event = secondCapture as Lifecycle.Event
                val onEventState = thirdCapture as State<*>
                val scope = it as DisposableEffectScope
                val observer = EventEffectObserver(0, event, onEventState)
                owner.lifecycle.addObserver(observer)
                // Removing the observer on dispose ends event delivery once the effect leaves
                // composition.
                return scope.onDispose { owner.lifecycle.removeObserver(observer) }
            }
            12 -> {
                val navigator = firstCapture as Navigator<NavDestination>
                val navOptions = secondCapture as NavOptions?
                val navigatorExtras = thirdCapture as Navigator.Extras?
                val backStackEntry = it as NavBackStackEntry
                val destination = backStackEntry.destination
                // Navigates the entry's destination with its arguments and the captured options. A
                // null result means nothing was navigated, and the entry is dropped by returning
                // null.
                val navigatedToDestination = navigator.navigate(
                    destination,
                    backStackEntry.arguments,
                    navOptions,
                    navigatorExtras,
                ) ?: return null
                // When the navigator lands elsewhere, a new entry is made whose arguments are the
                // old ones merged with the new destination's defaults.
                return if (navigatedToDestination == destination) {
                    backStackEntry
                } else {
                    navigator.state.createBackStackEntry(
                        navigatedToDestination,
                        navigatedToDestination.addInDefaultArgs(backStackEntry.arguments),
                    )
                }
            }
            13 -> {
                val navigator = firstCapture as FragmentNavigator
                val fragment = secondCapture as Fragment
                val entry = thirdCapture as NavBackStackEntry
                val owner = it as LifecycleOwner?
                // Fragments with a pending operation are not observed yet.
                val isPending = navigator.h.any { pending -> (pending as Pair<*, *>).first == fragment.tag }
                // A null owner skips observation entirely.
                if (owner != null && !isPending) {
                    val viewLifecycle = fragment.viewLifecycleOwner.lifecycle
                    // The observer is attached only while the view lifecycle is at least CREATED,
                    // so a view that is already destroyed gets no observer.
                    if (viewLifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                        viewLifecycle.addObserver(navigator.j.invoke(entry) as LifecycleObserver)
                    }
                }
                return Unit
            }
            14 -> {
                val state = firstCapture as ConsentsUiState
                val onPrivacyPolicyClick = secondCapture as Function1<*, *>
                val onConsentChanged = thirdCapture as Function1<*, *>
                val scope = it as LazyListScope
                // Only the Ready state adds rows, and other states leave the list empty.
                if (state is ConsentsUiState.Ready) {
                    val consentContent = composableLambdaInstance(
                        -2139222305,
                        true,
                        ItemContentLambda(1, state, onConsentChanged, onPrivacyPolicyClick),
                    )
                    // No key is given, so rows are identified by position; there is one row per
                    // consent.
                    scope.items(count = state.consentsList.size) { index ->
                        consentContent.invoke(this, index, currentComposer, 0)
                    }
                }
                return Unit
            }
            15 -> {
                val onAgreementChecked = firstCapture as (Any?) -> Unit
                val consent = secondCapture as ConsentUi
                val onAgreementUnchecked = thirdCapture as (Any?) -> Unit
                val newValue = it as Boolean
                // true reports the consent id to the checked callback, and false reports it to the
                // unchecked one.
                if (newValue) {
                    onAgreementChecked(consent.id)
                } else {
                    onAgreementUnchecked(consent.id)
                }
                return Unit
            }
            16 -> {
                val stepSize = firstCapture as FontSizeRange
                val autoSized = secondCapture as MutableState<Boolean>
                val fontSize = thirdCapture as MutableState<Float>
                val result1 = it as TextLayoutResult

                Timber.d("onTextLayout")
                // Shrinks the font one step per overflowing layout until it fits or reaches the
                // minimum. For example, 20 with step 2 and min 14 goes to 18, then 16, then 14,
                // and reaching 14 sets autoSized.
                if (result1.didOverflowHeight && !autoSized.value) {
                    Timber.d("Did Overflow height, calculate next font size value")
                    val newFontSizeValue = fontSize.value - stepSize.step.value
                    // Clamping to the minimum also ends sizing, so text that still overflows at
                    // the minimum stays at that size.
                    if (newFontSizeValue <= stepSize.min.value) {
                        fontSize.value = stepSize.min.value
                        autoSized.value = true
                    } else {
                        fontSize.value = newFontSizeValue
                    }
                } else {
                    // A layout that fits, or any layout after sizing ended, marks the text as
                    // sized, and later overflows change nothing.
                    autoSized.value = true
                }
                return Unit
            }
            17 -> {
                val table = firstCapture as String
                val whereClause = secondCapture as String?
                val whereArgs = thirdCapture as Array<Any?>?
                val db = it as SupportSQLiteDatabase
                // Returns the deleted row count from SupportSQLiteDatabase.delete. A null
                // whereClause deletes every row of the table.
                return db.delete(table, whereClause, whereArgs)
            }
            18 -> {
                // Each new input is transformed into a LiveData that becomes the mediator's only
                // source, similar to switchMap.
                val transform = firstCapture as (Any?) -> LiveData<Any?>?
                val liveDataRef = secondCapture as Ref.ObjectRef<LiveData<Any?>?>
                val result = thirdCapture as MediatorLiveData<Any?>
                val newLiveData = transform(it)
                val current = liveDataRef.element
                // Swap the observed source only when the transform yields a different LiveData.
                if (current !== newLiveData) {
                    // The previous source is removed before the new one is added, so the mediator
                    // never follows two sources at once.
                    if (current != null) {
                        result.removeSource(current)
                    }
                    liveDataRef.element = newLiveData
                    // A null transform result leaves the mediator with no source, and it keeps its
                    // last value.
                    if (newLiveData != null) {
                        result.addSource(newLiveData, FunctionObserver(androidx.lifecycle.i_2(result, 1), 1))
                    }
                }
                return Unit
            }
            19 -> {
                val dropDownState = firstCapture as VelvoNexDropDownTopAppBarState
                val granularityState = secondCapture as State<*>
                val viewModel = thirdCapture as HistoryViewModel
                val scope = it as VelvoNexAppBarDropDownScope
                // Builds the drop-down entries from the shared granularityItems list. The current
                // choice comes from granularityState, and a selection goes to an action built on
                // the view model.
                scope.granularityDropDownItems(
                    dropDownState,
                    granularityItems,
                    GraphicsStateLambda(21, granularityState),
                    HistoryViewModelAction(viewModel, 8),
                )
                return Unit
            }
            20 -> {
                val locations = firstCapture as ImmutableList<Location>
                val onLocationClick = secondCapture as Function1<*, *>
                val result = thirdCapture as Result<*>
                val scope = it as LazyListScope
                // Every row gets the same click handler and the same captured result.
                scope.items(
                    items = locations,
                    key = PairingKeyLambda(24),
                ) { location ->
                    LocationListItem(
                        location = location,
                        onClick = onLocationClick,
                        result = result,
                    )
                }
                return Unit
            }
            21 -> {
                val result = firstCapture as Result<*>
                val zoneId = secondCapture as ZoneId
                val onMessageClick = thirdCapture as Function1<*, *>
                val scope = it as LazyListScope
                // This fixed first item is added for every result, including errors.
                scope.item(content = `ComposableSingletons$SupportInboxScreenKt`.`lambda$-1977760083`)
                // Success lists the messages, Loading lists placeholder messages, and Error adds
                // nothing more.
                when (result) {
                    is Result.Success<*> -> {
                        val messages = result.value as List<Any?>
                        scope.items(
                            items = messages,
                            key = PriceKeyLambda(20),
                        ) { message ->
                            SupportInboxMessageItem(message, zoneId, onMessageClick)
                        }
                    }
                    is Result.Error -> Unit
                    Result.Loading -> {
                        // Placeholder rows are shown while the inbox loads.
                        val placeholders = placeholderMessages
                        // Placeholders go through the same row composable as real messages, with
                        // their own key function.
                        scope.items(
                            items = placeholders,
                            key = PriceKeyLambda(21),
                        ) { message ->
                            SupportInboxMessageItem(message, zoneId, onMessageClick)
                        }
                    }
                }
                return Unit
            }
            22 -> {
                val state = firstCapture as ValtaNexCardListUiState
                val onAddClick = secondCapture as () -> Unit
                val onCardClick = thirdCapture as Function1<*, *>
                val scope = it as LazyListScope
                // The header is added for every state. Card rows are added only when the state is
                // Ready, one per cardList entry and keyed by position.
                val headerContent = composableLambdaInstance(463134100, true, CardListHeaderContent(19, state, onAddClick))
                scope.item {
                    headerContent.invoke(this, currentComposer, 0)
                }
                if (state is ValtaNexCardListUiState.Ready) {
                    val cardContent = composableLambdaInstance(790841347, true, CardItemContent(7, state, onCardClick))
                    scope.items(count = state.cardList.size) { index ->
                        cardContent.invoke(this, index, currentComposer, 0)
                    }
                }
                return Unit
            }
            23 -> {
                val expanded = firstCapture as MutableState<Boolean>
                val keyboardController = secondCapture as SoftwareKeyboardController?
                val focusManager = thirdCapture as FocusManager
                // Toggles the flag, hides the keyboard when a controller exists, and clears focus,
                // so no field stays focused after the toggle.
                expanded.value = !expanded.value
                keyboardController?.hide()
                focusManager.clearFocus()
                return Unit
            }
            24 -> {
                val focusManager = firstCapture as FocusManager
                val uiState = secondCapture as WelmeRenChangeNameViewModel.ChangeMeterNameUiState
                val onSave = thirdCapture as () -> Unit
                // Focus is cleared even when saving is disabled, and onSave runs only if the
                // current state allows it.
                focusManager.clearFocus()
                if (uiState.isSaveEnabled) {
                    onSave()
                }
                return Unit
            }
            25 -> {
                val focusManager = firstCapture as FocusManager
                val uiState = secondCapture as WelmeRenChangeUnitPriceViewModel.ChangeUnitPriceUiState
                val onSave = thirdCapture as () -> Unit
                // Same rule as the name flow, applied to the unit price state.
                focusManager.clearFocus()
                if (uiState.isSaveEnabled) {
                    onSave()
                }
                return Unit
            }
            26 -> {
                val coroutineScope = firstCapture as CoroutineScope
                val hasFocus = secondCapture as MutableState<Boolean>
                val scrollState = thirdCapture as ScrollState
                val focusState = it as FocusState
                // The flag follows focus both ways, but scrolling happens only on gaining focus.
                // It runs in a coroutine because animateScrollTo suspends.
                hasFocus.value = focusState.hasFocus
                if (focusState.hasFocus) {
                    coroutineScope.launch {
                        // maxValue is read when the coroutine runs, so the scroll aims at the end
                        // as it is at that moment.
                        scrollState.animateScrollTo(scrollState.maxValue)
                    }
                }
                return Unit
            }
            27 -> {
                val text = firstCapture as String?
                val colors = secondCapture as VelvoNexColors
                val textHeight = thirdCapture as MutableFloatState
                val scope = it as DrawScope
                // Short texts get a relatively larger circle.
                val radius = scope.size.maxDimension / (if ((text ?: "").length >= 2) 2.0f else 2.6f)
                // The stroke is a 40% alpha copy of surfaceInvert, and its width is the
                // SpacingDefaults stroke width in pixels for the current density.
                val color = colors.surfaceInvert.copy(alpha = 0.4f)
                val half = 2f
                // The centre is half the measured text height above the bottom edge and in the
                // horizontal middle. For example, height 100 and text height 20 give y = 90.
                val centerY = scope.size.height - textHeight.floatValue / half
                scope.drawCircle(
                    color = color,
                    radius = radius,
                    center = Offset(scope.size.width / half, centerY),
                    style = Stroke(width = with(scope) { SpacingDefaults.strokeWidth.toPx() }),
                )
                return Unit
            }
            28 -> {
                val units = firstCapture as ImmutableList<MeterUnitModel>
                val meterUnit = secondCapture as MeterUnitModel?
                val selectionHandler = thirdCapture as SheetSelectionHandler
                val scope = it as LazyListScope
                // No key is given, so rows are identified by position. The row equal to meterUnit
                // is selected, and every row shares one selection handler.
                scope.items(items = units) { unit ->
                    SelectableMeterUnitRow(
                        meterUnit = unit,
                        isSelected = unit == meterUnit,
                        saveAndContinue = selectionHandler,
                    )
                }
                return Unit
            }
            else -> {
                // Every caseIndex not matched above ends here, and its captures are treated as a
                // meter type list, the current type and a selection handler.
                val types = firstCapture as ImmutableList<MeterTypeModel>
                val meterType = secondCapture as MeterTypeModel?
                val selectionHandler = thirdCapture as SheetSelectionHandler
                val scope = it as LazyListScope
                // The row equal to meterType is selected, a null meterType selects none, and every
                // row shares one selection handler.
                scope.items(items = types) { type ->
                    SelectableMeterTypeRow(
                        meterType = type,
                        isSelected = type == meterType,
                        saveAndContinue = selectionHandler,
                    )
                }
                return Unit
            }
        }
    }
}
