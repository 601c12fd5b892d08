/*
 * Packs many small callbacks into one Function1 class and picks the behavior by caseIndex. The
 * receiver and payload are fixed when the object is built, and the input arrives with each call.
 * Most branches expect an SQLiteConnection as input and pass a captured entity or list to a write
 * adapter on a DAO implementation. Four branches work the other way round: they capture the
 * connection and take an ArrayMap to fill with related rows. Cases 4 and 13 run their own SQL, and
 * the last branches drive Compose graphics-layer, lazy-list and keyboard callbacks. Each branch
 * casts its three values to fixed types, so a caseIndex that does not match its arguments fails
 * with ClassCastException.
 */
package app.database.lambdas

import androidx.collection.ArrayMap
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.callbacks.ViewModelCallbackFunction
import app.database.LambdaDispatcher
import com.norriria.watts.core.database.legacy.entity.CardsDao_Impl
import com.norriria.watts.core.database.legacy.entity.ConsentDao_Impl
import com.norriria.watts.core.database.legacy.entity.ConsentEntity
import com.norriria.watts.core.database.legacy.entity.ConsentWithActionsEntity
import com.norriria.watts.core.database.legacy.entity.DeviceConfigurationsDao_Impl
import com.norriria.watts.core.database.legacy.entity.DevicePricePlanUserEntity
import com.norriria.watts.core.database.legacy.entity.DevicesDao_Impl
import com.norriria.watts.core.database.legacy.entity.ElectricityPriceDao_Impl
import com.norriria.watts.core.database.legacy.entity.ElectricityPriceSyncInfoDao_Impl
import com.norriria.watts.core.database.legacy.entity.ElectricityPriceSyncInfoEntity
import com.norriria.watts.core.database.legacy.entity.ElectricitySynchronisationDateDao_Impl
import com.norriria.watts.core.database.legacy.entity.ElectricitySynchronisationDateEntity
import com.norriria.watts.core.database.legacy.entity.EventDao_Impl
import com.norriria.watts.core.database.legacy.entity.EventSynchronisationEntity
import com.norriria.watts.core.database.legacy.entity.LegalAgreementActionDao_Impl
import com.norriria.watts.core.database.legacy.entity.LegalAgreementActionEntity
import com.norriria.watts.core.database.legacy.entity.LocationDao_Impl
import com.norriria.watts.core.database.legacy.entity.LocationWeatherSynchronisationDateDao_Impl
import com.norriria.watts.core.database.legacy.entity.LocationWeatherSynchronisationDateEntity
import com.norriria.watts.core.database.legacy.entity.WelmeRenDao_Impl
import com.norriria.watts.core.database.legacy.entity.WelmeRenReadingDao_Impl
import com.norriria.watts.core.database.legacy.entity.WelmeRenReadingEntity
import com.norriria.watts.core.database.legacy.entity.PrivacyPolicyDao_Impl
import com.norriria.watts.core.database.legacy.entity.PrivacyPolicyEntity
import com.norriria.watts.core.database.legacy.entity.RemoveCardObject
import com.norriria.watts.core.database.legacy.entity.ResetWiFiUpdateValues
import com.norriria.watts.core.database.legacy.entity.TermsAndConditionsDao_Impl
import com.norriria.watts.core.database.legacy.entity.TermsAndConditionsEntity
import com.norriria.watts.core.database.legacy.entity.UpdateLocationEntity
import com.norriria.watts.core.database.legacy.entity.UpdateWiFiObject
import com.norriria.watts.core.database.util.BigDecimalConverter
import com.norriria.watts.core.database.util.InstantConverter
import com.norriria.watts.feature.valtanex.domain.model.MeterLocation
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.selectlocation.ComposableSingletonsValtaNexSetupSelectLocationScreen
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.selectlocation.LocationItemBody
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.selectlocation.LocationItemsContentTypeLambda
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.selectlocation.LocationItemsDefaultLambda
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.selectlocation.LocationItemsKeyLambda
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.selectlocation.SelectLocationUiState
import java.time.Instant
import java.math.BigDecimal

/**
 * The meaning of receiver and payload depends entirely on caseIndex. For example, case 4 uses
 * receiver as the locale string and payload as the DAO, while case 2 uses receiver as the DAO and
 * payload as the list.
 */
class LegacyDaoLambda(val caseIndex: Int, val receiver: Any?, val payload: Any?): Function1<Any?, Any?> {
    /**
     * Returns the adapter result for cases 0 to 3, the loaded list for case 4 and Unit for every
     * other case; because the declared result is Any?, callers must cast it back themselves.
     */
    override fun invoke(input: Any?): Any? {
        when(caseIndex) {
            0-> {
                val resetWiFiUpdateValues = payload as ResetWiFiUpdateValues
                val connection = input as androidx.sqlite.SQLiteConnection
                // Returns whatever the adapter's handle call produces for this one object, passed
                // through unchanged.
                return (receiver as CardsDao_Impl).resetWiFiUpdateStateAdapter.handle(connection, resetWiFiUpdateValues)
            }
            1-> {
                val removeCardObject = payload as RemoveCardObject
                val connection = input as androidx.sqlite.SQLiteConnection
                return (receiver as CardsDao_Impl).removeCardAdapter.handle(connection, removeCardObject)
            }
            2-> {
                // The elements are passed on as List<*> without a check, so the adapter alone
                // decides which element type it accepts.
                val cardEntities = payload as List<*>
                val connection = input as androidx.sqlite.SQLiteConnection
                // Upserts the whole list in one call and hands back the id list that the adapter
                // returns.
                return (receiver as CardsDao_Impl).saveAdapter.upsertAndReturnIdsList(connection, cardEntities)
            }
            3-> {
                val updateWiFiObject = payload as UpdateWiFiObject
                val connection = input as androidx.sqlite.SQLiteConnection
                return (receiver as CardsDao_Impl).updateWiFiAdapter.handle(connection, updateWiFiObject)
            }
            4-> {
                val locale = receiver as String
                val daoImpl = payload as ConsentDao_Impl
                val connection = input as androidx.sqlite.SQLiteConnection
                // The single placeholder is the locale. Only active consent rows joined to their
                // agreement actions match, so a consent with no matching action row is not
                // returned at all.
                val sql = "SELECT * FROM consent, legalAgreementActions WHERE consent.legalAgreementId = legalAgreementActions.legalAgreementId AND consent.isActive = 1 AND consent.locale = ?"
                val statement = connection.prepare(sql)
                // The try/finally closes the prepared statement on every exit path, including the
                // error thrown below for a null release date.
                try {
                    val localeIndex = 1
                    statement.bindText(localeIndex, locale)
                    // Column indexes are looked up by name once, before any stepping; a missing
                    // column throws before a single row is read.
                    val localeColumnIndex =
                        getColumnIndexOrThrow(statement, "locale")
                    val legalAgreementIdColumnIndex =
                        getColumnIndexOrThrow(statement, "legalAgreementId")
                    val versionColumnIndex =
                        getColumnIndexOrThrow(statement, "version")
                    val releaseDateColumnIndex =
                        getColumnIndexOrThrow(statement, "releaseDate")
                    val nameColumnIndex =
                        getColumnIndexOrThrow(statement, "name")
                    val typeColumnIndex =
                        getColumnIndexOrThrow(statement, "type")
                    val isActiveColumnIndex =
                        getColumnIndexOrThrow(statement, "isActive")
                    val titleColumnIndex =
                        getColumnIndexOrThrow(statement, "title")
                    val headerColumnIndex =
                        getColumnIndexOrThrow(statement, "header")
                    val bodyColumnIndex =
                        getColumnIndexOrThrow(statement, "body")
                    // The first pass collects each distinct legalAgreementId as a key with an
                    // empty list, so that one call can load the actions for all agreements at
                    // once.
                    val _mapLegalAgreementActions =
                        ArrayMap<kotlin.String,ArrayList<LegalAgreementActionEntity>>()
                    while (statement.step()) {
                        val _tmpKey: String
                        _tmpKey = statement.getText(legalAgreementIdColumnIndex)
                        // An id that the join yields several times, once per matching action row,
                        // keeps a single entry.
                        if (!_mapLegalAgreementActions.containsKey(_tmpKey)) {
                            _mapLegalAgreementActions.put(_tmpKey, ArrayList<LegalAgreementActionEntity>())
                        }
                    }
                    // Rewinds the statement so the second loop walks the same rows again; the
                    // bound locale stays because reset does not clear bindings.
                    statement.reset()
                    // Must run between the two passes, because the second pass reads the action
                    // lists out of this same map.
                    daoImpl.loadActionsByAgreementId(connection, _mapLegalAgreementActions)
                    val _result = ArrayList<ConsentWithActionsEntity>()
                    // The second pass builds one ConsentWithActionsEntity per joined row, so a
                    // consent that matches three action rows appears three times in the result.
                    while (statement.step()) {
                        val _item: ConsentWithActionsEntity
                        val _tmpConsent: ConsentEntity
                        val _tmpLocale: String?
                        _tmpLocale = statement.getText(localeColumnIndex)
                        val _tmpLegalAgreementId: String?
                        _tmpLegalAgreementId = statement.getText(legalAgreementIdColumnIndex)
                        val _tmpVersion: String?
                        _tmpVersion = statement.getText(versionColumnIndex)
                        val _tmpReleaseDate: Instant?
                        val _tmp: String?
                        if (statement.isNull(releaseDateColumnIndex)) {
                            _tmp = null
                        } else {
                            _tmp = statement.getText(releaseDateColumnIndex)
                        }
                        val _tmp_1 = InstantConverter.fromString(_tmp)
                        // A null Instant from the converter aborts the whole query with
                        // IllegalStateException, and no partial list is returned.
                        if (_tmp_1 == null) {
                            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                        } else {
                            _tmpReleaseDate = _tmp_1
                        }
                        val _tmpName: String?
                        _tmpName = statement.getText(nameColumnIndex)
                        val _tmpType: Int
                        // The type is read as a 64-bit integer and narrowed with toInt, so stored
                        // values outside the Int range wrap.
                        _tmpType = statement.getLong(typeColumnIndex).toInt()
                        val _tmpIsActive: Boolean
                        val _tmp_2: Int
                        _tmp_2 = statement.getLong(isActiveColumnIndex).toInt()
                        // Any nonzero stored value counts as active: 2 gives true and 0 gives
                        // false.
                        _tmpIsActive = _tmp_2 != 0
                        val _tmpTitle: String?
                        _tmpTitle = statement.getText(titleColumnIndex)
                        val _tmpHeader: String
                        _tmpHeader = statement.getText(headerColumnIndex)
                        val _tmpBody: String
                        _tmpBody = statement.getText(bodyColumnIndex)
                        _tmpConsent = ConsentEntity(_tmpLocale,_tmpLegalAgreementId,_tmpVersion,_tmpReleaseDate,_tmpName,_tmpType,_tmpIsActive,_tmpTitle,_tmpHeader,_tmpBody)
                        val _tmpActionsList: List<LegalAgreementActionEntity>
                        // getValue cannot miss here, because the first pass added a key for every
                        // legalAgreementId that the same statement yields.
                        _tmpActionsList = _mapLegalAgreementActions.getValue(statement.getText(legalAgreementIdColumnIndex))
                        _item = ConsentWithActionsEntity(_tmpConsent,_tmpActionsList)
                        _result.add(_item)
                    }
                    // When no rows match, both passes do nothing and an empty list is returned.
                    return _result
                } finally {
                    statement.close()
                }
            }
            // Inserts one consent through the DAO's insertion adapter and drops the adapter's
            // result.
            5-> {
                val consentEntity = payload as ConsentEntity
                val connection = input as androidx.sqlite.SQLiteConnection
                (receiver as ConsentDao_Impl).insertionAdapter.insert(connection, consentEntity)
                return Unit
            }
            // The connection is captured at construction and the map comes in as the call
            // argument, the reverse of the write cases; the DAO loads agreement actions into that
            // map.
            6-> {
                val connection = payload as androidx.sqlite.SQLiteConnection
                val _connectionToLegalAgreementAction =
                    input as ArrayMap<String, ArrayList<LegalAgreementActionEntity>>
                (receiver as ConsentDao_Impl).loadActionsByAgreementId(
                    connection,
                    _connectionToLegalAgreementAction
                )
                return Unit
            }
            7-> {
                val devicePricePlanUserEntity = payload as DevicePricePlanUserEntity
                val connection = input as androidx.sqlite.SQLiteConnection
                (receiver as DeviceConfigurationsDao_Impl).userInsertAdapter.insert(connection, devicePricePlanUserEntity)
                return Unit
            }
            8-> {
                // Same captured-connection shape as case 6. Here DevicesDao_Impl.loadRelations
                // receives a map whose lists are typed only as ArrayList<*>.
                val connection = payload as androidx.sqlite.SQLiteConnection
                val _connectionToLocation1 = input as ArrayMap<String, ArrayList<*>>
                (receiver as DevicesDao_Impl).loadRelations(
                    connection,
                    _connectionToLocation1
                )
                return Unit
            }
            // Cases 9 to 12 share one pattern: cast the payload and insert it through the named
            // adapter. Case 9 forwards the whole price list in a single insert call, while 10 to
            // 12 each insert one entity.
            9-> {
                val electricityPriceEntities = payload as List<*>
                val connection = input as androidx.sqlite.SQLiteConnection
                (receiver as ElectricityPriceDao_Impl).insertAdapter.insert(connection, electricityPriceEntities)
                return Unit
            }
            10-> {
                val syncInfo = payload as ElectricityPriceSyncInfoEntity
                val connection = input as androidx.sqlite.SQLiteConnection
                (receiver as ElectricityPriceSyncInfoDao_Impl).insertAdapter.insert(connection, syncInfo)
                return Unit
            }
            11-> {
                val entity = payload as ElectricitySynchronisationDateEntity
                val connection = input as androidx.sqlite.SQLiteConnection
                (receiver as ElectricitySynchronisationDateDao_Impl).synchronisationDateInsertAdapter.insert(connection, entity)
                return Unit
            }
            12-> {
                val entity = payload as EventSynchronisationEntity
                val connection = input as androidx.sqlite.SQLiteConnection
                (receiver as EventDao_Impl).synchronisationEventInsertAdapter.insert(connection, entity)
                return Unit
            }
            13-> {
                // The new price comes from receiver and the device id from payload, so one
                // instance is tied to one price and one device.
                val unitPrice = receiver as BigDecimal
                val deviceId = payload as String
                val connection = input as androidx.sqlite.SQLiteConnection
                // Placeholder 1 is the price and placeholder 2 the device id; the bind indexes
                // below must keep that order.
                val _sql: String = "UPDATE devices SET unitPrice = ? WHERE deviceId = ?"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    val _tmp: String?
                    _tmp = BigDecimalConverter.fromBigDecimal(unitPrice)
                    // A null converter result binds SQL NULL, so the row gets a NULL price instead
                    // of the call failing.
                    if (_tmp == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, _tmp)
                    }
                    _argIndex = 2
                    _stmt.bindText(_argIndex, deviceId)
                    // A single step runs the update. The number of changed rows is not returned,
                    // and a deviceId with no matching row changes nothing without any error.
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            14-> {
                val entity = payload as LegalAgreementActionEntity
                val connection = input as androidx.sqlite.SQLiteConnection
                (receiver as LegalAgreementActionDao_Impl).insertAdapter.insert(connection, entity)
                return Unit
            }
            // Uses the same insertAdapter as case 14 but hands it the whole list instead of one
            // entity.
            15-> {
                val legalAgreementActionList = payload as List<LegalAgreementActionEntity>
                val connection = input as androidx.sqlite.SQLiteConnection
                (receiver as LegalAgreementActionDao_Impl).insertAdapter.insert(connection, legalAgreementActionList)
                return Unit
            }
            // Updates a location through updateLocationAdapter; unlike cases 0 to 3, the result of
            // handle is dropped and Unit is returned.
            16-> {
                val view = payload as UpdateLocationEntity
                val connection = input as androidx.sqlite.SQLiteConnection
                (receiver as LocationDao_Impl).updateLocationAdapter.handle(connection, view)
                return Unit
            }
            17-> {
                val location = payload as LocationWeatherSynchronisationDateEntity
                val connection = input as androidx.sqlite.SQLiteConnection
                (receiver as LocationWeatherSynchronisationDateDao_Impl).insertAdapterOfLocationWeatherSynchronisationDateEntity.insert(connection, location)
                return Unit
            }
            // Same captured-connection shape as case 8, applied to the WelmeRenDao_Impl relation
            // loader.
            18-> {
                val connection = payload as androidx.sqlite.SQLiteConnection
                val _connectionToLocation1 = input as ArrayMap<String, ArrayList<*>>
                (receiver as WelmeRenDao_Impl).loadRelations(connection, _connectionToLocation1)
                return Unit
            }
            // Cases 19 and 20 share one insertAdapter, the first for a single reading and the
            // second for a list of readings.
            19-> {
                val welmeRenReaderEntity = payload as WelmeRenReadingEntity
                val connection = input as androidx.sqlite.SQLiteConnection
                (receiver as WelmeRenReadingDao_Impl).insertAdapter.insert(connection, welmeRenReaderEntity)
                return Unit
            }
            20-> {
                val welmeRenReaderEntities = payload as List<WelmeRenReadingEntity>
                val connection = input as androidx.sqlite.SQLiteConnection
                (receiver as WelmeRenReadingDao_Impl).insertAdapter.insert(connection, welmeRenReaderEntities)
                return Unit
            }
            // Cases 21 and 22 use two different adapters on PrivacyPolicyDao_Impl:
            // entitiesInsertAdapter for a list and insertAdapter for a single entity.
            21-> {
                val entities = payload as List<PrivacyPolicyEntity>
                val connection = input as androidx.sqlite.SQLiteConnection
                (receiver as PrivacyPolicyDao_Impl).entitiesInsertAdapter.insert(connection, entities)
                return Unit
            }
            22-> {
                val privacyPolicyEntity = payload as PrivacyPolicyEntity
                val connection = input as androidx.sqlite.SQLiteConnection
                (receiver as PrivacyPolicyDao_Impl).insertAdapter.insert(connection, privacyPolicyEntity)
                return Unit
            }
            // Forwards the text list unchecked as List<*> to the terms text adapter, the
            // counterpart of case 25's single-entity insert.
            23-> {
                val termsAndConditionsTextEntities = payload as List<*>
                val connection = input as androidx.sqlite.SQLiteConnection
                (receiver as TermsAndConditionsDao_Impl).termsAndConditionsTextInsertAdapter.insert(connection, termsAndConditionsTextEntities)
                return Unit
            }
            // Captured-connection shape again: the connection comes from payload, and the map of
            // agreement-id lists to fill comes from input.
            24-> {
                val connection = payload as androidx.sqlite.SQLiteConnection
                val _connectionToLegalAgreementAction = input as ArrayMap<String, ArrayList<LegalAgreementActionEntity>>
                (receiver as TermsAndConditionsDao_Impl).loadLegalAgreementActions(connection, _connectionToLegalAgreementAction)
                return Unit
            }
            25-> {
                val entity = payload as TermsAndConditionsEntity
                val connection = input as androidx.sqlite.SQLiteConnection
                (receiver as TermsAndConditionsDao_Impl).termsAndConditionsInsertAdapter.insert(connection, entity)
                return Unit
            }
            // Graphics-layer block: the receiver gives the box constraints, the payload an
            // animated scale state, and the input the layer to edit.
            26-> {
                val boxScope = receiver as BoxWithConstraintsScope
                val scale = payload as State<*>
                val graphicsLayerScope = input as GraphicsLayerScope
                // scale.value is read on each use and cast to Number, so a state holding a
                // non-numeric value fails here with ClassCastException.
                graphicsLayerScope.scaleX = (scale.value as Number).toFloat()
                graphicsLayerScope.scaleY = (scale.value as Number).toFloat()
                // minWidth is an Int, and dividing by 2.0f keeps the fraction; for example, 301
                // gives 150.5.
                val halfMinWidth = boxScope.constraints.minWidth / 2.0f
                // The shift grows with the scale: with scale 0.5 and minWidth 300 the layer is
                // drawn at half size and moved 75 px along x.
                graphicsLayerScope.translationX = (scale.value as Number).toFloat() * halfMinWidth
                return Unit
            }
            // Builds lazy-list content: one row per meter location from the state, with a key and
            // a content type for each, followed by loading rows when needed.
            27-> {
                val state = receiver as SelectLocationUiState
                val onPrimaryCTAClicked = payload as ViewModelCallbackFunction
                val scope = input as LazyListScope
                val locations: List<MeterLocation> = state.locations
                val key = LambdaDispatcher(8)
                val contentType = LocationItemsDefaultLambda
                // The row count is locations.size, so an empty list adds no location rows. The
                // key, content-type and row-body lambdas all capture the same locations list.
                scope.items(
                    locations.size,
                    LocationItemsKeyLambda(key, locations),
                    LocationItemsContentTypeLambda(contentType, locations),
                    composableLambdaInstance(-632812321, true, LocationItemBody(locations, state, onPrimaryCTAClicked))
                )
                // The loading rows are added after the location rows, so while loading, 3
                // locations give 5 rows in total.
                if (state.isLoading) {
                    // Placeholder rows while the locations are loading
                    scope.items(
                        count = 2,
                        itemContent = ComposableSingletonsValtaNexSetupSelectLocationScreen.loadingItemContent
                    )
                }
                return Unit
            }
            // Forwards the chosen granularity to the callback first and only then closes the
            // picker, so the selection is delivered before the dismissal.
            28-> {
                val onGranularitySelected = receiver as ViewModelCallbackFunction
                val onDismiss = payload as Function1<Boolean,Unit>
                val granularity = input as Granularity
                onGranularitySelected(granularity)
                //onDismiss, we want false.
                onDismiss(!true)
                return Unit
            }
            else-> {
                // Fallback for any caseIndex outside 0 to 28, including negative values: it hides
                // the keyboard when a controller exists, then runs the payload action.
                var keyboardController: SoftwareKeyboardController? = receiver as SoftwareKeyboardController?
                var onAny = payload as () -> Unit
                // A null controller skips hide, but onAny still runs.
                keyboardController?.hide()
                onAny()
                return Unit
            }
        }
    }
}
