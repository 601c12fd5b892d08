/*
 * Runs one of many fixed single-argument bodies, chosen once by the constructor's index, so each
 * instance acts as one callback. Cases 0 to 28 have their own bodies, and any other index falls to
 * the default. Most bodies only cast the argument and return Unit, so an argument of the wrong
 * type throws ClassCastException. The rest look up serializers, describe serial elements, run a
 * SQLite statement, build a fade transition or test a Result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.lambdas3

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.norriria.watts.core.common.interaction.ActionConfig
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.location.HeatingType
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.components.TypeItemData
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.isInterface
import kotlinx.serialization.serializerOrNull
import kotlin.reflect.KClass

/**
 * Single-argument callbacks, the one to run being selected by [caseIndex].
 */
@OptIn(InternalSerializationApi::class)
class LambdaSwitch(private val caseIndex: Int) : (Any?) -> Any? {
    /**
     * The return type is Any? because branches yield Unit, null, serializers, Long, Int, String,
     * Boolean or a transition, so each caller must cast to what its index produces.
     */
    override fun invoke(o: Any?): Any? =
        when (caseIndex) {
            0 -> {
                o as ActionConfig<*>
                Unit
            }
            1 -> {
                o as ActionConfig<*>
                Unit
            }
            2 -> {
                o as ActionConfig<*>
                Unit
            }
            3 -> {
                o as String
                Unit
            }
            4 -> {
                // Uses the class's generated serializer if one exists; otherwise an interface gets
                // a PolymorphicSerializer and any other class yields null.
                val key = o as KClass<Any>
                key.serializerOrNull() ?: if (key.isInterface()) PolymorphicSerializer(key) else null
            }
            5 -> {
                val dataType = o as KClass<Any>
                val saver = dataType.serializerOrNull() ?: if (dataType.isInterface()) PolymorphicSerializer(dataType) else null
                // This does the same lookup as case 4, but a found serializer is wrapped as
                // nullable so it can also encode null; a missing serializer still gives null.
                saver?.nullable
            }
            6 -> {
                o as HeatingType
                Unit
            }
            7 -> {
                (o as TypeItemData<*>).id
            }
            8 -> {
                o as String
                Unit
            }
            9 -> {
                o as String
                Unit
            }
            10 -> {
                with(o as ClassSerialDescriptorBuilder) {
                    // Declares epochSeconds as required and nanosecondsOfSecond as optional, both
                    // Long, and this order gives them element indices 0 and 1.
                    element(
                        "epochSeconds",
                        LongSerializer.descriptor,
                        emptyList(),
                        false
                    )
                    element(
                        "nanosecondsOfSecond",
                        LongSerializer.descriptor,
                        emptyList(),
                        true
                    )
                }
                Unit
            }
            11 -> {
                o as SupportSQLiteDatabase
                null
            }
            // Cases 12 to 16 run the compiled statement, returning a single Long, a single String,
            // the count of changed rows, the inserted row id, or Unit after a plain execute.
            12 -> {
                (o as SupportSQLiteStatement).simpleQueryForLong()
            }
            13 -> {
                (o as SupportSQLiteStatement).simpleQueryForString()
            }
            14 -> {
                (o as SupportSQLiteStatement).executeUpdateDelete()
            }
            15 -> {
                (o as SupportSQLiteStatement).executeInsert()
            }
            16 -> {
                (o as SupportSQLiteStatement).execute()
                Unit
            }
            17 -> {
                o as String
                Unit
            }
            18 -> {
                o as String
                Unit
            }
            19 -> {
                o as String
                Unit
            }
            20 -> {
                o as ClassSerialDescriptorBuilder
                Unit
            }
            21 -> {
                o as ClassSerialDescriptorBuilder
                Unit
            }
            22 -> {
                o as String
                Unit
            }
            23 -> {
                o as String
                Unit
            }
            24 -> {
                o as String
                Unit
            }
            25 -> {
                o as String
                Unit
            }
            26 -> {
                o as String
                Unit
            }
            27 -> {
                o as AnimatedContentTransitionScope<*>
                // The new content fades in while the old fades out, both with default specs.
                fadeIn() togetherWith fadeOut()
            }
            // A null argument passes the nullable cast and gives false, as does any Result other
            // than Loading.
            28 -> {
                (o as Result<*>?) is Result.Loading
            }
            else -> {
                // Any index not listed returns the argument as a String, or throws if it is not
                // one.
                o as String
            }
        }
}
