/*
 * ValueSupplier maps an integer id to the value it returns when invoked. Ids 0–8, 11–13 and 25–28
 * yield Unit. Ids 9 and 10 yield a new Compose mutableStateOf(false) on every call, so each call
 * gets its own state holder. Ids 14–24 yield kotlinx.serialization serializers.
 */
package homegrid.inverter

import androidx.compose.runtime.mutableStateOf
import com.norriria.watts.velvonex.feature.user.data.source.remote.response.RemoteDevice
import com.norriria.watts.velvonex.feature.user.data.source.remote.response.RemoteSubscription
import com.norriria.watts.velvonex.feature.user.data.source.remote.type.DevicePlacement
import com.norriria.watts.velvonex.feature.user.data.source.remote.type.DeviceType
import com.norriria.watts.velvonex.feature.user.data.source.remote.type.DeviceUnit
import com.norriria.watts.velvonex.feature.user.data.source.remote.type.RemoteHeatingType
import com.norriria.watts.velvonex.feature.user.data.source.remote.type.RemoteHouseType
import com.norriria.watts.velvonex.feature.user.data.source.remote.type.RemoteHouseUsageType
import com.norriria.watts.velvonex.feature.user.data.source.remote.type.SubscriptionKind
import com.norriria.watts.velvonex.feature.user.data.source.remote.type.UtilityType
import kotlinx.serialization.builtins.ListSerializer

/**
 * Implementing () -> Any? lets an instance be passed wherever a zero-argument supplier is
 * expected; callers must cast the Any? result to the type they need.
 */
class ValueSupplier(val id: Int) : (() -> Any?) {
    override fun invoke(): Any? {
        // Negative ids and ids above 28 fall to else and return Unit, like the no-op ids, so a
        // wrong id raises no error.
        return when (id) {
            // No-op callbacks of the inverter settings screen
            0, 1, 2, 3, 4, 5, 6, 7, 8 -> Unit
            // Dialog visibility state of the manual meter reading screen
            9, 10 -> mutableStateOf(false)
            // No-op callbacks of the manual meter reading screen
            11, 12, 13 -> Unit
            // Child serializers of RemoteDevice
            14 -> UtilityType.serializer()
            15 -> DeviceUnit.serializer()
            16 -> SubscriptionKind.serializer()
            17 -> DeviceType.serializer()
            18 -> DevicePlacement.serializer()
            // ListSerializer wraps the element serializer, so a list of subscriptions is encoded
            // element by element.
            19 -> ListSerializer(RemoteSubscription.serializer())
            // Child serializers of RemoteLocation
            20 -> RemoteHeatingType.serializer()
            // Ids 20 and 21 return the same serializer type.
            21 -> RemoteHeatingType.serializer()
            22 -> RemoteHouseType.serializer()
            23 -> RemoteHouseUsageType.serializer()
            24 -> ListSerializer(RemoteDevice.serializer())
            // No-op callbacks of the automatic device edit screen
            25, 26, 27, 28 -> Unit
            else -> Unit
        }
    }
}
