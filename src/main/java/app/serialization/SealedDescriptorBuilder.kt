/*
 * Implements a descriptor-builder callback for a sealed class serializer. The kind fixed at
 * construction selects which descriptor shape invoke writes into the supplied builder. Both shapes
 * are filled from the same serializer, and nothing is kept between calls.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.serialization

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

// Kind 0 builds the "type"/"value" descriptor of a sealed class, any other kind adds one element per subclass.
class SealedDescriptorBuilder(
    private val serializer: SealedClassSerializer<*>,
    private val kind: Int,
): (ClassSerialDescriptorBuilder) -> Unit {
    @OptIn(InternalSerializationApi::class)
    public override fun invoke(builder: ClassSerialDescriptorBuilder) {
        // Only 0 is special-cased; every other integer, including negatives, takes the per-entry
        // branch.
        when(this.kind) {
            0 -> {
                // simpleName is null for anonymous classes, which would produce a serial name such
                // as Sealed<null> below.
                val value: String? = this.serializer.baseClass.simpleName
                builder.element(elementName = "type", descriptor = String.serializer().descriptor)
                // The nested value descriptor is CONTEXTUAL and gets one element per entry of e,
                // named by that entry's key.
                builder.element(elementName = "value", descriptor = buildSerialDescriptor(serialName = "kotlinx.serialization.Sealed<$value>", kind = SerialKind.CONTEXTUAL, builder = {
                    for ((name, elementSerializer) in this@SealedDescriptorBuilder.serializer.e) {
                        this.element(elementName = name, descriptor = elementSerializer.descriptor)
                    }
                }))
                // This assignment replaces any annotations already on the builder rather than
                // adding to them.
                builder.annotations = this.serializer.b
            }
            else -> {
                for ((name, elementSerializer) in this.serializer.e) {
                    builder.element(elementName = name, descriptor = elementSerializer.descriptor)
                }
            }
        }
    }
}
