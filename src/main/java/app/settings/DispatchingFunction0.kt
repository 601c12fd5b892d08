/*
 * Acts as one zero-argument function whose behavior is fixed at construction by caseIndex and
 * applied to receiver, its only input. Each case casts receiver to the type it expects, so a
 * mismatched receiver throws ClassCastException at invoke time, not at construction. Most cases
 * just read a fragment's viewModelFactory; others decode an SVG into a sized image, pick the
 * lowest chart entry, build a polymorphic serial descriptor, open a SQLite connection, emit a
 * failure, or trigger lifecycle and focus side effects. Side-effect cases return Unit, so callers
 * get Any? and must know which index they built.
 */
package app.settings

import androidx.compose.ui.focus.FocusManager
import androidx.lifecycle.viewModelScope
import androidx.room.coroutines.AndroidSQLiteDriverConnectionPool
import androidx.room.coroutines.b_2
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistryOwner
import androidx.sqlite.driver.AndroidSQLiteConnection
import coil3.asImage
import coil3.decode.DecodeResult
import coil3.decode.DecodeUtils
import coil3.request.maxBitmapSize
import coil3.size.isOriginal
import coil3.svg.SvgDecoder
import coil3.svg.internal.getDensity
import coil3.svg.internal.parseSvg
import coil3.toBitmap
import com.google.accompanist.drawablepainter.DrawablePainter
import com.google.accompanist.drawablepainter.`DrawablePainter$callback$2$1`
import com.norriria.watts.core.ui.appbar.VelvoNexTopAppBarState
import com.norriria.watts.feature.valtanex.ui.settings.wifi.WifiListScreenFragment
import com.norriria.watts.feature.valtanex.ui.settings.wifi.WifiSettingsPasswordScreenFragment
import com.norriria.watts.velvonex.feature.homegrid.domain.exception.HomegridStartLiveModeException
import com.norriria.watts.velvonex.feature.privivio.ui.consents.ConsentsFragment
import com.norriria.watts.velvonex.feature.privivio.ui.consents.ConsentsViewModelViewModel
import com.norriria.watts.velvonex.feature.privivio.ui.privacypolicy.PrivacyPolicyFragment
import com.norriria.watts.velvonex.feature.privivio.ui.privacypolicy.UserDataAggregationFragment
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.BaseLocationSettingChangeViewModel
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.area.LocationSettingAreaFragment
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.name.LocationSettingNameFragment
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.primaryheating.LocationSettingPrimaryHeatingFragment
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.residents.LocationSettingResidentCountFragment
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.obbelia.LocationSettingObbeLiaFragment
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.statuschange.EditStatusChangeNotificationTriggerFragment
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.water.EditWaterNotificationTriggerFragment
import com.norriria.watts.velvonex.feature.price.components.chart.PricesScreenBarChartDataSet
import com.norriria.watts.velvonex.feature.profile.ProfileFragment
import com.norriria.watts.velvonex.feature.profile.email.ProfileEmailFragment
import com.norriria.watts.velvonex.feature.profile.name.ProfileNameFragment
import com.norriria.watts.velvonex.feature.profile.password.ProfilePasswordFragment
import java.text.DecimalFormatSymbols
import kotlin.math.roundToInt
import kotlin.reflect.KType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.withContext
import kotlinx.serialization.internal.hashCodeImpl

/** Runs one of several small closures over [receiver], chosen by [caseIndex]. */
class DispatchingFunction0(
    val receiver: Any?,
    val caseIndex: Int,
) : () -> Any? {
    @OptIn(InternalSerializationApi::class)
    override fun invoke(): Any? = when (caseIndex) {
        0 -> (receiver as WifiListScreenFragment).viewModelFactory
        1 -> (receiver as WifiSettingsPasswordScreenFragment).viewModelFactory
        2 -> (receiver as EditStatusChangeNotificationTriggerFragment).viewModelFactory
        3 -> (receiver as EditWaterNotificationTriggerFragment).viewModelFactory
        4 -> {
            val decoder = receiver as SvgDecoder
            val imageSource = decoder.a
            val systemTheme = decoder.d
            val options = decoder.b
            // The source is closed by use once parsing ends, even if parseSvg throws, so the rest
            // of this case works only on the parsed tree.
            val svg = imageSource.source().use { parseSvg(it) }
            val viewBox = svg.viewBox
            var svgWidth: Float
            var svgHeight: Float
            // When decoder.c is true and a viewBox exists, the intrinsic size comes from it; for
            // example viewBox [0, 0, 24, 12] gives 24 by 12 whatever the width and height
            // attributes say.
            if (decoder.c && viewBox != null) {
                // Width = MaxX - MinX; height = MaxY - MinY.
                svgWidth = viewBox[2] - viewBox[0]
                svgHeight = viewBox[3] - viewBox[1]
            } else {
                svgWidth = svg.width
                svgHeight = svg.height
            }

            // Convert from DP to PX.
            if (decoder.e && options.size.isOriginal) {
                val density = options.context.getDensity()
                // Only positive dimensions are scaled, so a missing size stays non-positive and
                // still takes the 512 fallback below; for example 24 at density 2.0 becomes 48.
                if (svgWidth > 0) svgWidth *= density
                if (svgHeight > 0) svgHeight *= density
            }
            // A non-positive dimension is replaced by 512 before sizing, so an SVG without usable
            // width or height still gets a destination size from options.size, options.scale and
            // options.maxBitmapSize.
            var dstSize = DecodeUtils.computeDstSize(if (svgWidth > 0) svgWidth.roundToInt() else 512, if (svgHeight > 0) svgHeight.roundToInt() else 512, options.size, options.scale, options.maxBitmapSize)
            var dstWidth = dstSize.first
            var dstHeight = dstSize.second
            // With both dimensions known, the destination is recomputed from one multiplier so the
            // aspect ratio is kept; toInt truncates, so multiplier 1.5 on width 33.3 gives 49, not
            // 50.
            if (svgWidth > 0 && svgHeight > 0) {
                val scale = DecodeUtils.computeSizeMultiplier(svgWidth, svgHeight, dstWidth.toFloat(), dstHeight.toFloat(), options.scale)
                dstWidth = (scale * svgWidth).toInt()
                dstHeight = (scale * svgHeight).toInt()

                // If the SVG's viewBox is null, set it to [0 0 srcWidth srcHeight].
                if (viewBox == null) {
                    svg.viewBox(floatArrayOf(0f, 0f, svgWidth, svgHeight))
                }
            }
            // Set width/height to 100%.
            svg.width("100%")
            svg.height("100%")
            svg.options(options)
            val result = svg.asImage(dstWidth, dstHeight)
            // When systemTheme is true the image is rasterized to a bitmap and reported as
            // sampled; otherwise the vector image is returned with isSampled false.
            val finalResult = if (systemTheme) result.toBitmap().asImage() else result
            DecodeResult(image = finalResult, isSampled = systemTheme)
        }
        5 -> {
            val set = receiver as PricesScreenBarChartDataSet
            // Returns the entry with the smallest getMinYValue, or null when data is empty; on
            // ties minWithOrNull keeps the first one.
            set.data.minWithOrNull(Comparator { first, second ->
                compareValues(set.getMinYValue(first), set.getMinYValue(second))
            })
        }
        6 -> {
            (receiver as VelvoNexTopAppBarState).close()
            Unit
        }
        7 -> (receiver as ConsentsFragment).viewModelFactory
        8 -> {
            val model = receiver as ConsentsViewModelViewModel
            com.norriria.watts.core.common.interaction.Error(model.viewModelScope, model.actionAccept, model.actionDecline)
        }
        9 -> (receiver as PrivacyPolicyFragment).viewModelFactory
        10 -> (receiver as UserDataAggregationFragment).viewModelFactory
        11 -> {
            val pool = receiver as AndroidSQLiteDriverConnectionPool
            // The opened connection is cast to AndroidSQLiteConnection, so a driver returning
            // another connection type fails here with ClassCastException before b_2 runs.
            val connection = pool.d.open(pool.e) as AndroidSQLiteConnection
            b_2(connection)
        }
        12 -> {
            (receiver as BaseLocationSettingChangeViewModel).saveAction.reset()
            Unit
        }
        13 -> (receiver as ProfileFragment).viewModelFactory
        14 -> (receiver as LocationSettingAreaFragment).viewModelFactory
        15 -> (receiver as ProfileEmailFragment).viewModelFactory
        16 -> {
            val serializer = receiver as PolymorphicSerializer<*>
            // Builds an open polymorphic descriptor with two elements, a string "type" and a
            // contextual "value" named after the base class's simple name, for example
            // Polymorphic<Shape> for base class Shape; withContext then ties the descriptor to
            // that base class.
            buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN) {
                element("type", String.serializer().descriptor)
                element("value", buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">", SerialKind.CONTEXTUAL))
            }.withContext(serializer.baseClass)
        }
        // Reads the classifier of the first type in the list; an empty list throws
        // IndexOutOfBoundsException, and the result is null when that type has no classifier.
        17 -> ((receiver as ArrayList<*>)[0] as KType).classifier
        18 -> {
            (receiver as MutableSharedFlow<Result<Any?>>).tryEmit(Result.failure(HomegridStartLiveModeException("Error on socket connection")))
            Unit
        }
        19 -> (receiver as ProfileNameFragment).viewModelFactory
        20 -> (receiver as LocationSettingNameFragment).viewModelFactory
        21 -> (receiver as ProfilePasswordFragment).viewModelFactory
        22 -> {
            val impl = receiver as SerialDescriptorImpl
            impl.hashCodeImpl(impl.k)
        }
        // A null receiver falls back to the symbols for the default locale; a non-null receiver is
        // returned as is.
        23 -> receiver as DecimalFormatSymbols? ?: DecimalFormatSymbols.getInstance()
        24 -> (receiver as LocationSettingPrimaryHeatingFragment).viewModelFactory
        25 -> {
            val manager = receiver as FocusManager
            manager.clearFocus()
            Unit
        }
        26 -> {
            val owner = receiver as SavedStateRegistryOwner
            // Each invoke constructs and adds a new Recreator, so repeated calls register repeated
            // observers on the same lifecycle.
            owner.lifecycle.addObserver(Recreator(owner))
            Unit
        }
        // Returns a new callback object bound to the painter on every call rather than a shared
        // instance.
        27 -> `DrawablePainter$callback$2$1`(receiver as DrawablePainter)
        28 -> (receiver as LocationSettingResidentCountFragment).viewModelFactory
        else -> (receiver as LocationSettingObbeLiaFragment).viewModelFactory
    }
}
