package locationflow

import com.norriria.watts.component.velvonex.LocationPickerState
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.location.LocationId
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

/**
 * Two-argument callbacks, chosen by [kind]:
 * 0 closes the location picker and forwards the chosen location and utility type,
 * any other value tells whether both descriptors are the captured ones.
 */
class LocationSelectHandler(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : (Any?, Any?) -> Any {
    /**
     * Casting second to a function type is unchecked because generic types are erased at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any = when (kind) {
        // Closes the picker first, then forwards, and returns Unit whatever the callback returns.
        0 -> {
            // Arguments of the wrong type throw ClassCastException here.
            val locationId = p1 as LocationId
            val deviceId = p2 as UtilityType
            (first as LocationPickerState).close()
            (second as (LocationId, UtilityType) -> Any?).invoke(locationId, deviceId)
            Unit
        }
        else -> {
            val expectedFirst = first as CallableDescriptor
            val expectedSecond = second as CallableDescriptor
            // Nullable casts let a null descriptor through, and it then compares unequal to the
            // captured ones.
            val descriptor = p1 as DeclarationDescriptor?
            val otherDescriptor = p2 as DeclarationDescriptor?
            descriptor == expectedFirst && otherDescriptor == expectedSecond
        }
    }
}
