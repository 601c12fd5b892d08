/*
 * Holds a failed response's status code, message and raw error body, and parses that body as JSON
 * with Gson into a type the caller chooses.
 */
package com.norriria.watts.common.api.exception

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.reflect.KProperty

@Suppress("unchecked_cast")
class ErrorResponseException(statusCode: Int, override val message: String, val body: String) : ApiErrorException(statusCode) {
    /**
     * Returns null instead of throwing when the body cannot be read as T. The reified TypeToken
     * keeps T's generic arguments.
     */
    inline fun  <reified T> parseResponse() : T?{
        return try{
            val body = this.body
            val gson = Gson()
            gson.fromJson<T>(body, object : TypeToken<T>() {}.type)
        }catch (e: Exception){
            null
        }
    }

    /**
     * Stricter than parseResponse. Gson can leave non-nullable Kotlin properties null, so each
     * property of T is read by reflection. Any null in a non-nullable property makes the whole
     * result null. For example, the body {} parsed into a class with a non-null code field returns
     * null.
     */
    inline fun  <reified T : Any> parseResponseOrNull() : T?{
        return try{
            val body = this.body
            val gson = Gson()
            val result = gson.fromJson<T>(body, (object : TypeToken<T>() {}).type)
            if(result == null){
                null
            }else{
                // reject results where a non-nullable property was left null by Gson
                T::class.members.filterIsInstance<KProperty<*>>().forEach {
                    val isPropertyNullable = it.returnType.isMarkedNullable
                    if(it.call(result) == null && !isPropertyNullable){
                        return null
                    }
                }
                result
            }
        }catch (e: Exception){
            null
        }
    }

}
