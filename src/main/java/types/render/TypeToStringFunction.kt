/*
 * Renders a KotlinType as text by returning its own toString result.
 */
package types.render

import kotlin.reflect.jvm.internal.impl.types.KotlinType

/**
 * Stringifies a [KotlinType].
 */
object TypeToStringFunction : (KotlinType) -> String {
    override fun invoke(type: KotlinType): String = type.toString()
}
