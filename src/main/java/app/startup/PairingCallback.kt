package app.startup

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

// Stores the new value and emits a pair once both values are set; type 0 puts the new value first
class PairingCallback(
    val updated: Ref.ObjectRef<Any?>,
    val other: Ref.ObjectRef<Any?>,
    val pairLiveData: MediatorLiveData<Pair<Any, Any>>,
    val type: Int,
) : Function1<Any?, Unit> {

    override operator fun invoke(item: Any?): Unit {
        when (type) {
            0 -> {
                updated.element = item
                val otherValue = other.element
                // Nothing is emitted until both sides are non-null. A null item still clears its
                // stored side, so updates from the other source stop emitting until this one is
                // set again.
                if (item != null && otherValue != null) {
                    pairLiveData.value = Pair(item, otherValue)
                }
            }

            else -> {
                updated.element = item
                val otherValue = other.element
                if (otherValue != null && item != null) {
                    pairLiveData.value = Pair(otherValue, item)
                }
            }
        }
    }

}
