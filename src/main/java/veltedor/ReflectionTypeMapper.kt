/*
 * Puts many reflection helpers behind one function type: invoke switches on the id fixed at
 * construction, casts the argument to what that id expects, and the companion keeps one shared
 * instance per id. A mismatched or null argument fails its cast and throws.
 */
package veltedor

import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.full.createType
import kotlin.reflect.jvm.internal.KClassImpl
import kotlin.reflect.jvm.internal.KPackageImpl
import kotlin.reflect.jvm.internal.ReflectionObjectRenderer
import kotlin.reflect.jvm.internal.RuntimeTypeMapper
import kotlin.reflect.jvm.internal.getOrCreateKotlinClass
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.getDesc
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer

// Reflection helpers selected by id: class and package factories, cached types, JVM descriptors
// of classes and return types, and debug renderings of descriptors and parameter types.
class ReflectionTypeMapper(val id: Int) : (Any?) -> Any? {
    /**
     * Any id outside 0 to 10 falls to the else branch, which gives the same class descriptor as id
     * 6.
     */
    override fun invoke(p1: Any?): Any? = when (id) {
        0 -> KClassImpl(p1 as Class<*>)
        1 -> KPackageImpl(p1 as Class<*>)
        // Builds a non-null KType with no type arguments or annotations; id 3 differs only by
        // passing true for nullability.
        2 -> getOrCreateKotlinClass(p1 as Class<*>).createType(emptyList(), false, emptyList())
        3 -> getOrCreateKotlinClass(p1 as Class<*>).createType(emptyList(), true, emptyList())
        // Ignores the argument and returns a new empty map on every call.
        4 -> ConcurrentHashMap<Any, Any>()
        5 -> (p1 as Method).returnType.getDesc()
        6 -> (p1 as Class<*>).getDesc()
        // Joins the descriptor's debug text and its JVM signature with " | "; id 8 does the same
        // for a function.
        7 -> "${DescriptorRenderer.DEBUG_TEXT.render(p1 as PropertyDescriptor)} | ${RuntimeTypeMapper.mapPropertySignature(p1).asString()}"
        8 -> "${DescriptorRenderer.DEBUG_TEXT.render(p1 as FunctionDescriptor)} | ${RuntimeTypeMapper.mapSignature(p1).asString()}"
        9 -> ReflectionObjectRenderer.renderType((p1 as ValueParameterDescriptor).type)
        10 -> ReflectionObjectRenderer.renderType((p1 as ValueParameterDescriptor).type)
        else -> (p1 as Class<*>).getDesc()
    }

    /**
     * Each id from 0 to 11 gets one instance, created with the companion and shared by all
     * callers.
     */
    companion object {
        val kClassFactory = ReflectionTypeMapper(0)
        val kPackageFactory = ReflectionTypeMapper(1)
        val nonNullTypeFactory = ReflectionTypeMapper(2)
        val nullableTypeFactory = ReflectionTypeMapper(3)
        val concurrentMapFactory = ReflectionTypeMapper(4)
        val returnTypeDescFactory = ReflectionTypeMapper(5)
        val classDescFactory = ReflectionTypeMapper(6)
        val propertySignatureRenderer = ReflectionTypeMapper(7)
        val functionSignatureRenderer = ReflectionTypeMapper(8)
        val valueParameterRenderer = ReflectionTypeMapper(9)
        val valueParameterTypeRenderer = ReflectionTypeMapper(10)
        val classDescFallbackFactory = ReflectionTypeMapper(11)
    }
}
