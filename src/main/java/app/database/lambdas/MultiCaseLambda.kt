/*
 * Packs several unrelated callbacks into one function object. The constructor a caller uses picks
 * the behavior, and invoke then casts its single argument and the three stored slots to the types
 * that behavior needs. Label 0 reads devices with their subscriptions from an SQLite connection.
 * Label 1 draws a path in a DrawScope, and label 3 adds two drop-down items. Label 2 and every
 * other label hide the keyboard, clear focus and may run a callback. An argument that does not
 * match the label fails its cast with ClassCastException.
 */
package app.database.lambdas

import androidx.collection.ArrayMap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.ui.dialog.Dimens
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.database.legacy.entity.DeviceEntity
import com.norriria.watts.core.database.legacy.entity.DeviceWithSubscriptionsEntity
import com.norriria.watts.core.database.legacy.entity.DevicesDao_Impl
import com.norriria.watts.core.database.legacy.entity.SubscriptionEntity
import com.norriria.watts.core.database.util.BigDecimalConverter
import com.norriria.watts.core.database.util.InstantConverter
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.ui.appbar.VelvoNexDropDownTopAppBarState
import com.norriria.watts.core.ui.appbar.dropdown.VelvoNexAppBarDropDownScope
import com.norriria.watts.core.ui.theming.VelvoNexColors
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.SchemeDropDownItemLambda
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energypowerschemes.HomegridEnergyPowerFlowSchemeType
import java.math.BigDecimal
import java.time.Instant

/**
 * The three untyped slots mean different things per label, so they are read only through the casts
 * in invoke; the public constructors below fix both the label and the slot order.
 */
class MultiCaseLambda private constructor(val label: Int, val invokeFun: Boolean, val early: Any?, val invokeFun2: Any?, val invokeFun3: Any?) : (Any?) -> Any? {

    /**
     * Fixes label 1; invokeFun later picks strokePath over the forecast path.
     */
    constructor(color: VelvoNexColors, invokeFun: Boolean, strokePath: Path, forecastPath: State<Path>) :
        this(1, invokeFun, color, strokePath, forecastPath)

    /**
     * Fixes label 3; invokeFun is forwarded unchanged to both drop-down item lambdas.
     */
    constructor(selectedScheme: HomegridEnergyPowerFlowSchemeType, availableSchemes: VelvoNexDropDownTopAppBarState, onSchemeSelected: (HomegridEnergyPowerFlowSchemeType) -> Unit, invokeFun: Boolean) :
        this(3, invokeFun, selectedScheme, availableSchemes, onSchemeSelected)

    /**
     * Fixes label 0; invokeFun becomes the active-only flag of the query.
     */
    constructor(id: String, locationId: String, invokeFun: Boolean, devicesDao: DevicesDao_Impl) :
        this(0, invokeFun, id, locationId, devicesDao)

    /**
     * Takes the label from the caller, so it should be 2 or a value outside 0, 1 and 3; passing 0,
     * 1 or 3 would make invoke cast these arguments to the wrong types.
     */
    constructor(invokeFun: Boolean, function: () -> Unit, keyboardController: SoftwareKeyboardController?, focusManager: FocusManager, label: Int) :
        this(label, invokeFun, function, keyboardController, focusManager)

    override fun invoke(p1: Any?): Any {
        return when (label) {
            0 -> {
                val id = early as String
                val locationId = invokeFun2 as String
                val devicesDao = invokeFun3 as DevicesDao_Impl
                val connection = p1 as SQLiteConnection
                // The last condition makes the activity filter optional. With invokeFun true both
                // flags are 1, giving s.isActive = 1 OR 0 = 1, so only active subscriptions match.
                // With false both are 0, and 0 = 0 is true, so every subscription matches.
                // DISTINCT collapses a device with several matching subscriptions into one row.
                val statement: SQLiteStatement = connection.prepare("SELECT DISTINCT d.* FROM devices d INNER JOIN subscriptions s ON s.deviceId = d.deviceId WHERE s.subscriptionId = ? AND d.locationId = ? AND (s.isActive = ? OR 0 = ?)")
                try {
                    statement.bindText(1, id)
                    statement.bindText(2, locationId)
                    val activeOnly = if (invokeFun) 1L else 0L
                    statement.bindLong(3, activeOnly)
                    statement.bindLong(4, activeOnly)
                    // Indices are resolved by column name once, before stepping, and a missing
                    // column throws.
                    val deviceIdIndex = getColumnIndexOrThrow(statement, "deviceId")
                    val nameIndex = getColumnIndexOrThrow(statement, "name")
                    val createdAtIndex = getColumnIndexOrThrow(statement, "createdAt")
                    val locationIdIndex = getColumnIndexOrThrow(statement, "locationId")
                    val typeIndex = getColumnIndexOrThrow(statement, "type")
                    val unitIndex = getColumnIndexOrThrow(statement, "unit")
                    val isProducingIndex = getColumnIndexOrThrow(statement, "isProducing")
                    val unitPriceIndex = getColumnIndexOrThrow(statement, "unitPrice")
                    val allowM3Index = getColumnIndexOrThrow(statement, "allowM3")
                    // First pass collects the device ids so their subscriptions can be loaded in one go
                    val subscriptionsByDevice = ArrayMap<String, MutableList<SubscriptionEntity>>()
                    while (statement.step()) {
                        val deviceId = statement.getText(deviceIdIndex)
                        if (!subscriptionsByDevice.containsKey(deviceId)) {
                            subscriptionsByDevice[deviceId] = ArrayList()
                        }
                    }
                    // Resetting rewinds the cursor but keeps the bound values, so the second loop
                    // walks the same rows again.
                    statement.reset()
                    // Every key already holds an empty list when the map is handed to
                    // fetchSubscriptions; if the query returned no rows, the map is empty and an
                    // empty result comes back.
                    devicesDao.fetchSubscriptions(connection, subscriptionsByDevice)
                    val result = ArrayList<DeviceWithSubscriptionsEntity>()
                    while (statement.step()) {
                        val deviceId = statement.getText(deviceIdIndex)
                        val name = statement.getText(nameIndex)
                        // If the converter yields null here, or for unitPrice below, the whole
                        // read fails with IllegalStateException instead of skipping the row.
                        val createdAtText = if (statement.isNull(createdAtIndex)) null else statement.getText(createdAtIndex)
                        val createdAt: Instant = InstantConverter.fromString(createdAtText)
                            ?: throw IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                        val deviceLocationId = statement.getText(locationIdIndex)
                        val type: UtilityType = DevicesDao_Impl.stringToUtilityType(statement.getText(typeIndex))
                        val unit: DeviceUnit = DevicesDao_Impl.stringToDeviceUnit(statement.getText(unitIndex))
                        // Stored integers become booleans by a non-zero test, so 1 or 2 gives true
                        // and only 0 gives false.
                        val isProducing = statement.getLong(isProducingIndex).toInt() != 0
                        val unitPriceText = if (statement.isNull(unitPriceIndex)) null else statement.getText(unitPriceIndex)
                        val unitPrice: BigDecimal = BigDecimalConverter.toBigDecimal(unitPriceText)
                            ?: throw IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
                        val allowM3 = statement.getLong(allowM3Index).toInt() != 0
                        val device = DeviceEntity(deviceId, name, createdAt, deviceLocationId, type, unit, isProducing, unitPrice, allowM3)
                        // getValue cannot miss because the first pass added a key for every
                        // deviceId these rows contain.
                        val subscriptions = subscriptionsByDevice.getValue(statement.getText(deviceIdIndex))
                        result.add(DeviceWithSubscriptionsEntity(device, subscriptions))
                    }
                    result
                } finally {
                    statement.close()
                }
            }

            1 -> {
                val color = early as VelvoNexColors
                val strokePath = invokeFun2 as Path
                val forecastPath = invokeFun3 as State<Path>
                // toPx needs the density that DrawScope provides, which is why the stroke width is
                // built inside this scope; if the padding were 8.dp at density 2, the stroke would
                // be 16 px wide.
                with(p1 as DrawScope) {
                    drawPath(
                        path = if (invokeFun) strokePath else forecastPath.value,
                        color = color.iconSecondary,
                        style = Stroke(width = Dimens.defaultPadding.toPx())
                    )
                }
                Unit
            }

            2 -> {
                val onShowReportIssueFragment =  early as Action<*>
                val keyboardController =  invokeFun2 as SoftwareKeyboardController?
                val focusManager =  invokeFun3 as FocusManager
                // Hiding the keyboard and clearing focus happen on every call; only the callback
                // depends on invokeFun.
                keyboardController?.hide()
                focusManager.clearFocus()
                if (invokeFun) {
                    onShowReportIssueFragment()
                }
                Unit
            }

            3 -> {
                val selectedScheme = early as HomegridEnergyPowerFlowSchemeType
                val availableSchemes = invokeFun2 as VelvoNexDropDownTopAppBarState
                val onSchemeSelected = invokeFun3 as (HomegridEnergyPowerFlowSchemeType) -> Unit
                val scope = p1 as VelvoNexAppBarDropDownScope
                val live = HomegridEnergyPowerFlowSchemeType.LIVE
                // Exactly one of the two items is marked selected: the first when the current
                // scheme is LIVE, the second for any other scheme.
                scope.dropDownItem(
                    selectedScheme == live,
                    composableLambdaInstance(
                        -115513217,
                        true,
                        SchemeDropDownItemLambda(availableSchemes, onSchemeSelected, invokeFun, selectedScheme, 0)
                    ) as @Composable () -> Unit
                )
                scope.dropDownItem(
                    selectedScheme != live,
                    composableLambdaInstance(
                        1000898102,
                        true,
                        SchemeDropDownItemLambda(availableSchemes, onSchemeSelected, invokeFun, selectedScheme, 1)
                    ) as @Composable () -> Unit
                )
                Unit
            }

            else -> {
                // Follows the same order as label 2, but the stored callback is a plain function
                // rather than an Action.
                val openBottomSheet = early as () -> Unit
                val keyboardController = invokeFun2 as SoftwareKeyboardController?
                val focusManager = invokeFun3 as FocusManager

                keyboardController?.hide()
                focusManager.clearFocus()
                if (invokeFun) {
                    openBottomSheet()
                }
                Unit
            }
        }
    }
}
