/*
 * Holds named callbacks typed as (Any?) -> Any?. Twelve entries cast their argument to
 * DescriptorRendererOptions, set a fixed mix of modifiers, name policies and flags on it, and
 * return Unit. Two entries take a KotlinType and return a type, and two ignore their argument and
 * return a fixed string. Any entry that casts throws if it is given the wrong kind of argument.
 */
package app.renderer.options

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.renderer.ClassifierNamePolicy
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererModifier
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions
import kotlin.reflect.jvm.internal.impl.renderer.ParameterNameRenderingPolicy
import kotlin.reflect.jvm.internal.impl.renderer.RenderingFormat
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.StubTypeForBuilderInference

/**
 * Renderer option setups, plus small mappers for types and value parameters.
 */
enum class RendererOptionsConfigurer : (Any?) -> Any? {
    NO_MODIFIERS {
        override fun invoke(value: Any?): Any? {
            val options = value as DescriptorRendererOptions
            // An empty modifier set leaves every modifier kind out of the rendering.
            options.modifiers = emptySet()
            return Unit
        }
    },
    HTML_ALL_MODIFIERS {
        override fun invoke(value: Any?): Any? {
            val options = value as DescriptorRendererOptions
            // HTML output is combined with every modifier kind.
            options.textFormat = RenderingFormat.HTML
            options.modifiers = DescriptorRendererModifier.ALL
            return Unit
        }
    },
    WITHOUT_DEFINED_IN {
        override fun invoke(value: Any?): Any? {
            val options = value as DescriptorRendererOptions
            // Only the defined-in part is dropped; modifiers keep whatever value they already had.
            options.withDefinedIn = false
            return Unit
        }
    },
    WITHOUT_DEFINED_IN_NO_MODIFIERS {
        override fun invoke(value: Any?): Any? {
            val options = value as DescriptorRendererOptions
            options.withDefinedIn = false
            options.modifiers = emptySet()
            return Unit
        }
    },
    NO_SUPER_TYPES {
        override fun invoke(value: Any?): Any? {
            val options = value as DescriptorRendererOptions
            options.withDefinedIn = false
            options.modifiers = emptySet()
            // This repeats the two settings of WITHOUT_DEFINED_IN_NO_MODIFIERS and also suppresses
            // supertypes.
            options.withoutSuperTypes = true
            return Unit
        }
    },
    SHORT_NAMES_NON_SYNTHESIZED_PARAMS {
        override fun invoke(value: Any?): Any? {
            val options = value as DescriptorRendererOptions
            options.modifiers = emptySet()
            options.classifierNamePolicy = ClassifierNamePolicy.SHORT
            // This differs from SHORT_NAMES_PARAMS only in that it also clears the modifiers.
            options.parameterNameRenderingPolicy = ParameterNameRenderingPolicy.ONLY_NON_SYNTHESIZED
            return Unit
        }
    },
    FULL_SHORT_NAMES_RECEIVER {
        override fun invoke(value: Any?): Any? {
            val options = value as DescriptorRendererOptions
            // This is the widest setup here. Compared with NO_SUPER_TYPES, it adds short names, no
            // type parameters, no parameter names, the receiver after the name, companion object
            // names and starting from the name.
            options.withDefinedIn = false
            options.modifiers = emptySet()
            options.classifierNamePolicy = ClassifierNamePolicy.SHORT
            options.withoutTypeParameters = true
            options.parameterNameRenderingPolicy = ParameterNameRenderingPolicy.NONE
            options.receiverAfterName = true
            options.renderCompanionObjectName = true
            options.withoutSuperTypes = true
            options.startFromName = true
            return Unit
        }
    },
    ALL_EXCEPT_ANNOTATIONS {
        override fun invoke(value: Any?): Any? {
            val options = value as DescriptorRendererOptions
            // Every modifier kind except annotations.
            options.modifiers = DescriptorRendererModifier.ALL_EXCEPT_ANNOTATIONS
            return Unit
        }
    },
    ALL_MODIFIERS {
        override fun invoke(value: Any?): Any? {
            val options = value as DescriptorRendererOptions
            options.modifiers = DescriptorRendererModifier.ALL
            return Unit
        }
    },
    SHORT_NAMES_PARAMS {
        override fun invoke(value: Any?): Any? {
            val options = value as DescriptorRendererOptions
            // Modifiers and defined-in are left untouched.
            options.classifierNamePolicy = ClassifierNamePolicy.SHORT
            options.parameterNameRenderingPolicy = ParameterNameRenderingPolicy.ONLY_NON_SYNTHESIZED
            return Unit
        }
    },
    DEBUG_FULLY_QUALIFIED {
        override fun invoke(value: Any?): Any? {
            val options = value as DescriptorRendererOptions
            // Debug mode is combined with fully qualified classifier names and all modifiers.
            options.debugMode = true
            options.classifierNamePolicy = ClassifierNamePolicy.FULLY_QUALIFIED
            options.modifiers = DescriptorRendererModifier.ALL
            return Unit
        }
    },
    UNWRAP_STUB_TYPE {
        override fun invoke(value: Any?): Any? {
            val type = value as KotlinType
            // Only builder-inference stub types are replaced by their originalTypeVariable; every
            // other type is returned as it is.
            return when (type) {
                is StubTypeForBuilderInference -> type.originalTypeVariable
                else -> type
            }
        }
    },
    // Parameter message for a value parameter descriptor
    EMPTY_PARAM_STRING {
        // No cast is done, so any input, including null, yields an empty string.
        override fun invoke(value: Any?): Any? = ""
    },
    ADD_EXCLUDED_ANNOTATIONS {
        override fun invoke(value: Any?): Any? {
            val options = value as DescriptorRendererOptions
            // The new names are appended to the existing exclusions rather than replacing them, so
            // exclusions set earlier are kept.
            options.excludedTypeAnnotationClasses = options.excludedTypeAnnotationClasses +
                    listOf(StandardNames.FqNames.extensionFunctionType, StandardNames.FqNames.contextFunctionTypeParams)
            return Unit
        }
    },
    IDENTITY_TYPE {
        // The argument is checked to be a KotlinType and returned unchanged; null or a non-type
        // argument makes the cast throw.
        override fun invoke(value: Any?): Any? = value as KotlinType
    },
    // Parameter message for a value parameter descriptor
    ELLIPSIS_PARAM {
        // Like EMPTY_PARAM_STRING, this ignores its argument and returns the fixed text "...".
        override fun invoke(value: Any?): Any? = "..."
    },
}
