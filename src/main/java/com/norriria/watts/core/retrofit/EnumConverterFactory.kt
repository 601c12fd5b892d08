/*
 * Retrofit asks stringConverter about each parameter type and uses the first converter it gets
 * back. Only enum classes get one here, and it delegates to getSerializedNameValue.
 */
package com.norriria.watts.core.retrofit

import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit

/** Writes enum query and path values as their @SerializedName value, or their name without one. */
class EnumConverterFactory : Converter.Factory() {
    override fun stringConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<*, String>? =
        if (type is Class<*> && type.isEnum) {
            Converter<Any?, String> { value -> getSerializedNameValue(value as Enum<*>) }
        } else {
            // Returning null lets Retrofit try the next registered factory, or fall back to
            // toString.
            null
        }

    companion object {
        fun getSerializedNameValue(value: Enum<*>): String =
            value.javaClass.getField(value.name).getAnnotation(SerializedName::class.java)?.value ?: value.name
    }
}
