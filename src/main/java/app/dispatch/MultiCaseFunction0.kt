/*
 * Bundles many small zero-argument lambdas into one class: caseIndex picks which body runs, and
 * target is its only input, cast to the type that body expects. Results range from view-model
 * factories and navigation flags read off fragments to iterators, a Bluetooth adapter, a memory
 * cache and a list of class-path roots. A target of the wrong type throws ClassCastException on
 * invoke. Nothing is cached, so each call recomputes its result.
 */
package app.dispatch

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import androidx.activity.OnBackPressedDispatcher
import coil3.ImageLoader
import coil3.memory.MemoryCache
import com.norriria.watts.core.consumption.ConsumptionDomainModel
import com.norriria.watts.feature.valtanex.data.bluetooth.BleMeterScanner
import com.norriria.watts.util.DateUtils
import com.norriria.watts.velvonex.feature.addmeter.manual.AddWelmeRenFragment
import com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.consent.TelriTraConsentFragment
import com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.consent.TelriTraConsentGivenFragment
import com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.preconsentintro.TelriTraIntroFragment
import com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.preconsentintro.TelriTraIntroFragmentArgs
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.model.HomegridControlPlanUiState
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.wifisetup.ValtaNexCardSettingsWifiConfigurationFragment
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.bluetoothpermission.ValtaNexSetupRequestBluetoothFragment
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.finish.ValtaNexSetupFinishedFragment
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.instructionvideo.ValtaNexSetupInstructionVideoFragment
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.intro.ValtaNexSetupIntroFragment
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.intro.ValtaNexSetupIntroFragmentArgs
import java.io.File
import java.net.URI
import java.util.Collections
import kotlin.math.abs
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toOkioPath
import okio.internal.ResourceFileSystem
import okio.internal.openZip
import kotlin.time.AbstractLongTimeSource

class MultiCaseFunction0(
    val target: Any?,
    val caseIndex: Int,
) : kotlin.Function0<Any?> {

    public override fun invoke(): Any? = when (caseIndex) {
        0 -> (target as AddWelmeRenFragment).addWelmeRenViewModelFactory
        // Builds the roots for resource lookup, each pairing a file system with a path: class-path
        // directories first, then opened jars.
        1 -> run {
            val system = target as ResourceFileSystem
            val classLoader = system.d
            val fileSystem = system.e
            // Plain directories on the class path
            val list = ArrayList<Pair<FileSystem, Path>>()
            for (url in Collections.list(classLoader.getResources(""))) {
                // Only file: URLs become directory roots here; any other protocol is skipped.
                if (url.protocol == "file") {
                    list.add(fileSystem to File(url.toURI()).toOkioPath())
                }
            }
            // Jar files on the class path, found through their manifests
            val list1 = ArrayList<Pair<FileSystem, Path>>()
            for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                val s = url.toString()
                // Manifests that are not inside a local jar, or that lack the ! separator, are
                // skipped.
                if (!s.startsWith("jar:file:")) continue
                val i = s.lastIndexOf("!")
                if (i == -1) continue
                // Drops the jar: prefix and everything from the last !, so
                // jar:file:/libs/a.jar!/META-INF/MANIFEST.MF becomes file:/libs/a.jar.
                val s1 = s.substring(4, i)
                val uri = URI.create(s1)
                // The entry predicate passed to openZip is MultiCaseFunction1 case 17, which tests
                // isNotClassFile on each entry's canonical path.
                list1.add(
                    (openZip(File(uri).toOkioPath(), fileSystem, MultiCaseFunction1(17)) to ResourceFileSystem.i)
                )
            }
            // Directory roots come before jar roots in the combined list.
            list + list1
        }
        2 -> run {
            val state = target as HomegridControlPlanUiState
            // The cast to NotAvailableYet means any other state throws; daysRemaining 14 gives |2
            // - 1| = 1.0, 7 gives 0.0, and 3 gives |0.43 - 1| ≈ 0.57.
            abs((state as HomegridControlPlanUiState.NotAvailableYet).daysRemaining / 7.0f - 1)
        }
        3 -> (target as ValtaNexCardSettingsWifiConfigurationFragment).wifiSetupViewModelFactory
        // Cases 4 to 9 and 18 return a new iterator over the target on every call.
        4 -> (target as DoubleArray).iterator()
        5 -> (target as CharArray).iterator()
        6 -> (target as FloatArray).iterator()
        7 -> (target as BooleanArray).iterator()
        8 -> (target as Array<*>).iterator()
        9 -> (target as Iterable<*>).iterator()
        10 -> run {
            val model = target as ConsumptionDomainModel
            DateUtils.toCopenhagenDenmarkOffsetTime(model.startDate)
        }
        11 -> run {
            // The cast fails if the service lookup returns null or another type, and
            // requireNotNull throws IllegalArgumentException when the manager has no adapter.
            val systemService = (target as BleMeterScanner).context.getSystemService("bluetooth")
            val adapter: BluetoothAdapter = requireNotNull((systemService as BluetoothManager).adapter)
            adapter
        }
        12 -> (target as TelriTraConsentFragment).viewModelFactory
        13 -> (target as TelriTraConsentGivenFragment).viewModelFactory
        14 -> run {
            // A null dispatcher is allowed: the back press is skipped and Unit is still returned.
            val dispatcher = target as OnBackPressedDispatcher?
            dispatcher?.onBackPressed()
            Unit
        }
        15 -> (target as ValtaNexSetupRequestBluetoothFragment).sharedViewModelFactory
        // Returns the target unchanged.
        16 -> target
        17 -> run {
            val fragment = target as TelriTraIntroFragment
            // requireArguments throws IllegalStateException if the fragment has no arguments
            // bundle.
            TelriTraIntroFragmentArgs.fromBundle(fragment.requireArguments()).skipIntro
        }
        18 -> (target as CharSequence).iterator()
        19 -> (target as ValtaNexSetupFinishedFragment).sharedViewModelFactory
        20 -> (target as AbstractLongTimeSource).read()
        21 -> run {
            val builder = target as ImageLoader.Builder
            // A new MemoryCache is built on every call, sized by passing the builder's a to
            // maxSizePercent.
            MemoryCache.Builder()
                .maxSizePercent(builder.a)
                .build()
        }
        22 -> (target as ValtaNexSetupInstructionVideoFragment).sharedViewModelFactory
        else -> run {
            val fragment = target as ValtaNexSetupIntroFragment
            ValtaNexSetupIntroFragmentArgs.fromBundle(fragment.requireArguments()).skipIntro
        }
    }
}
