/*
 * Returns a value chosen by the id fixed at construction, building it anew on every invoke.
 * Several ids give Unit, two give a Boolean state starting at false, one gives a Coil network
 * client, two give the default cache strategy, and ids 9 to 24 give date formatters.
 */
package app.ui.composables3

import androidx.compose.runtime.mutableStateOf
import coil3.network.CacheStrategy
import coil3.network.okhttp.asNetworkClient
import com.norriria.watts.velvonex.network.request.DynamicLookupSerializer
import java.time.format.DateTimeFormatter
import okhttp3.OkHttpClient

internal class SingletonFactory(val id: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Any id outside 0 to 28, including negative ids, falls through to a new
        // DynamicLookupSerializer.
        return when (id) {
            0 -> { Unit }
            1 -> { Unit }
            2 -> { Unit }
            3 -> { Unit }
            4 -> { Unit }
            5 -> { mutableStateOf<Boolean>(value = false) }
            // A fresh OkHttpClient is created on each call, so a caller that wants one shared
            // client must keep the result.
            6 -> { OkHttpClient().asNetworkClient() }
            7 -> { CacheStrategy.DEFAULT }
            8 -> { CacheStrategy.DEFAULT }
            // "HH" prints the 24-hour hour as two digits, so 07:05 gives "07".
            9 -> { DateTimeFormatter.ofPattern("HH") }
            10 -> { DateTimeFormatter.ofPattern("E") }
            11 -> { DateTimeFormatter.ofPattern("d") }
            12 -> { DateTimeFormatter.ofPattern("MMM") }
            13 -> { DateTimeFormatter.ofPattern("HH:mm") }
            14 -> { DateTimeFormatter.ofPattern("EEEE d.") }
            15 -> { DateTimeFormatter.ofPattern("EEEE d.") }
            16 -> { DateTimeFormatter.ofPattern("MMMM") }
            17 -> { DateTimeFormatter.ofPattern("d") }
            18 -> { DateTimeFormatter.ofPattern("MMMM") }
            19 -> { DateTimeFormatter.ofPattern("HH") }
            20 -> { DateTimeFormatter.ofPattern("EE") }
            21 -> { DateTimeFormatter.ofPattern("d") }
            22 -> { DateTimeFormatter.ofPattern("MMM") }
            23 -> { DateTimeFormatter.ofPattern("HH:mm") }
            24 -> { DateTimeFormatter.ofPattern("EEEE") }
            25 -> { mutableStateOf<Boolean>(value = false) }
            26 -> { Unit }
            27 -> { Unit }
            28 -> { Unit }
            else -> { DynamicLookupSerializer() }
        }
    }
}
