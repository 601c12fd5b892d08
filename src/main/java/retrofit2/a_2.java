/*
 * Retrofit converter factory for raw OkHttp bodies: RequestBody parameters, and ResponseBody, Void
 * and Kotlin Unit return types, get matching converters from BodyConverters. For any other type
 * each method returns null, which lets Retrofit ask the next registered factory.
 */
package retrofit2;

import converter.BodyConverters;
import converter.ConverterUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kotlin.Unit;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Streaming;

public final class a_2 extends Converter.Factory {
    @Override
    public final Converter requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Tests the raw class, so a parameterized type or any subclass of RequestBody also
        // matches.
        if (RequestBody.class.isAssignableFrom(ConverterUtils.getRawType(type))) {
            return BodyConverters.requestBody;
        }
        return null;
    }

    @Override
    public final Converter responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Only the exact ResponseBody type matches; a @Streaming annotation picks the streaming
        // converter, otherwise the buffered one is used.
        if (type == ResponseBody.class) {
            if (ConverterUtils.isAnnotationPresent(annotations, Streaming.class)) {
                return BodyConverters.streamingResponseBody;
            }
            return BodyConverters.bufferedResponseBody;
        } else if (type == Void.class) {
            return BodyConverters.voidResponseBody;
        } else {
            // Unit is only checked when ConverterUtils reports that Kotlin's Unit class is
            // present.
            if (ConverterUtils.hasKotlinUnit) {
                if (type == Unit.class) {
                    return BodyConverters.unitResponseBody;
                }
            }
            return null;
        }
    }
}
