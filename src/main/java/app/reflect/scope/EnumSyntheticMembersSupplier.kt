/*
 * Supplies synthetic enum member descriptors for a static enum scope, with the kind value deciding
 * which ones.
 */
package app.reflect.scope

import kotlin.reflect.jvm.internal.impl.resolve.DescriptorFactory
import kotlin.reflect.jvm.internal.impl.resolve.scopes.StaticScopeForKotlinEnum

class EnumSyntheticMembersSupplier(
    private val scope: StaticScopeForKotlinEnum,
    private val kind: Int,
) : () -> List<*> {
    override fun invoke(): List<*> {
        return when (kind) {
            0 -> listOf(
                DescriptorFactory.createEnumValueOfMethod(scope.a),
                DescriptorFactory.createEnumValuesMethod(scope.a)
            )
            else -> {
                // Any kind other than 0 yields the entries property descriptor, dropping a null
                // result, only when scope.b is true, and an empty list otherwise.
                if (scope.b) {
                    listOfNotNull(DescriptorFactory.createEnumEntriesProperty(scope.a))
                } else {
                    emptyList<Any>()
                }
            }
        }
    }
}
