/*
 * Provides four shared function objects whose behaviour is picked by kind: one name filter and
 * three typed identity selectors over Kotlin reflection descriptors.
 */
package app.reflect.scope

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name

// kind 0 accepts every name; the other kinds return the descriptor itself
class MostSpecificSelector(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // The cast throws for an argument that is not a Name, so this filter also checks
                // the argument's type.
                p1 as Name
                true
            }
            // Kinds 1 to 3 return their argument unchanged once it passes the type cast.
            1 -> p1 as SimpleFunctionDescriptor
            2 -> p1 as PropertyDescriptor
            else -> p1 as CallableDescriptor
        }
    }

    companion object {
        @JvmField
        val ACCEPT_ALL_NAMES = MostSpecificSelector(0)

        @JvmField
        val SIMPLE_FUNCTION_SELECTOR = MostSpecificSelector(1)

        @JvmField
        val PROPERTY_SELECTOR = MostSpecificSelector(2)

        @JvmField
        val CALLABLE_SELECTOR = MostSpecificSelector(3)
    }
}
