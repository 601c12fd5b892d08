/*
 * Returns a value chosen by an integer kind fixed at construction, building it again on each
 * invoke call. Kind 0 throws a SerializationException, 13 and 14 give string arrays, 19 to 21 give
 * new Boolean states set to false, 22 to 27 give LocalDate-to-Float map serializers, and any other
 * kind returns Unit.
 */
package app.serialization

import androidx.compose.runtime.mutableStateOf
import com.norriria.watts.velvonex.network.types.LocalDateAsStringSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

class SingletonInitializer(
    private val kind: Int,
): Function0<Any?> {
    /**
     * Each call builds a new object, so invoking kind 19 twice yields two independent MutableState
     * instances, both starting at false.
     */
    public override fun invoke(): Any? = when(this.kind) {
        0 -> throw SerializationException(message = "It is not possible to retrieve an array serializer using KClass alone, use KType instead or ArraySerializer factory")
        13 -> arrayOf<String>("device_network_not_available", "io_error")
        14 -> arrayOf<String>("no_current_account", "user_mismatch", "multiple_matching_tokens_detected", "current_account_mismatch", "no_tokens_found")
        19 -> mutableStateOf<Boolean>(value = false)
        20 -> mutableStateOf<Boolean>(value = false)
        21 -> mutableStateOf<Boolean>(value = false)
        22 -> MapSerializer(LocalDateAsStringSerializer, Float.serializer())
        23 -> MapSerializer(LocalDateAsStringSerializer, Float.serializer())
        24 -> MapSerializer(LocalDateAsStringSerializer, Float.serializer())
        25 -> MapSerializer(LocalDateAsStringSerializer, Float.serializer())
        26 -> MapSerializer(LocalDateAsStringSerializer, Float.serializer())
        27 -> MapSerializer(LocalDateAsStringSerializer, Float.serializer())
        else -> Unit
    }
}
