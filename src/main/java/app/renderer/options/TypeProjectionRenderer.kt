/*
 * Formats type projections with the wrapped renderer. A star projection becomes "*", an invariant
 * projection becomes just its type, and any other variance puts its string form and a space before
 * the type.
 */
package app.renderer.options

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.Variance

class TypeProjectionRenderer(
    private val renderer: DescriptorRendererImpl
) {
    fun renderTypeProjection(typeProjection: TypeProjection): String =
        if (typeProjection.isStarProjection) {
            "*"
        } else {
            val renderedType = renderer.renderType(typeProjection.type)
            if (typeProjection.projectionKind == Variance.INVARIANT) renderedType
            else typeProjection.projectionKind.toString() + " " + renderedType
        }

    /**
     * Renders the type directly, with no projection handling.
     */
    fun renderKotlinType(type: KotlinType): String = renderer.renderType(type)
}
