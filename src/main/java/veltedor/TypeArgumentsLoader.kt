package veltedor

import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.getParameterizedTypeArguments

// Lazy loaders for a KTypeImpl: index 0 converts the owner's type, any other index yields
// the type arguments of the owner's Java type.
class TypeArgumentsLoader(
    val owner: KTypeImpl,
    val index: Int,
) : () -> Any? {
    /**
     * Any index other than 0 throws NullPointerException when owner.javaType is null.
     */
    override fun invoke(): Any? = when (index) {
        0 -> owner.a(owner.d)
        else -> getParameterizedTypeArguments(owner.javaType!!)
    }
}
