/*
 * Static helpers that put a single typed value or a varargs array into an AttributesBuilder and
 * return that builder for chaining. For the String-keyed forms, the key first goes through a c_2
 * method that differs between the single-value and the array form of each type.
 */
package io.opentelemetry.api.common;

import java.util.Arrays;
import java.util.function.Predicate;

public abstract class e {
    public static AttributesBuilder k(AttributesBuilder attributesBuilder, Predicate predicate) {
        return attributesBuilder;
    }

    public static AttributesBuilder j(AttributesBuilder attributesBuilder, AttributeKey attributeKey) {
        return attributesBuilder;
    }

    /**
     * A null array leaves the builder untouched and returns it. Otherwise Arrays.asList wraps the
     * array itself rather than copying it.
     */
    public static AttributesBuilder a(AttributesBuilder builder, AttributeKey key, Object... data) {
        if (data == null) {
            return builder;
        }
        return builder.put(key, Arrays.asList(data));
    }

    /**
     * The primitive is boxed with Boolean.valueOf before the put.
     */
    public static AttributesBuilder e(AttributesBuilder builder, String key, boolean value) {
        return builder.put(c_2.b(key), Boolean.valueOf(value));
    }

    /**
     * Primitive arrays go through ArrayBackedAttributesBuilder.toList, because Arrays.asList on a
     * boolean[] would yield a one-element list holding the array itself. A null array again
     * returns the builder unchanged.
     */
    public static AttributesBuilder i(AttributesBuilder builder, String key, boolean... data) {
        if (data == null) {
            return builder;
        }
        return builder.put(c_2.a(key), ArrayBackedAttributesBuilder.toList(data));
    }

    public static AttributesBuilder b(AttributesBuilder builder, String key, double value) {
        return builder.put(c_2.d(key), Double.valueOf(value));
    }

    /**
     * Same null handling and primitive-array conversion as the boolean form, for double values.
     */
    public static AttributesBuilder f(AttributesBuilder builder, String key, double... data) {
        if (data == null) {
            return builder;
        }
        return builder.put(c_2.c(key), ArrayBackedAttributesBuilder.toList(data));
    }

    public static AttributesBuilder c(AttributesBuilder builder, String key, long value) {
        return builder.put(c_2.f(key), Long.valueOf(value));
    }

    /**
     * Same null handling and primitive-array conversion as the boolean form, for long values.
     */
    public static AttributesBuilder g(AttributesBuilder builder, String key, long... data) {
        if (data == null) {
            return builder;
        }
        return builder.put(c_2.e(key), ArrayBackedAttributesBuilder.toList(data));
    }

    public static AttributesBuilder d(AttributesBuilder builder, String key, String value) {
        return builder.put(c_2.h(key), value);
    }

    public static AttributesBuilder h(AttributesBuilder builder, String key, String... data) {
        if (data == null) {
            return builder;
        }
        return builder.put(c_2.g(key), Arrays.asList(data));
    }
}
