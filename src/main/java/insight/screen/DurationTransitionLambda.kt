/*
 * Implements one Function1 that reads its single Int, length, in a different way for each kind.
 * Depending on kind, length is a duration in ms, a fixed offset, a drawable resource id, an SQLite
 * cache size or version, or an index in an error message. The call argument is cast to the type
 * the branch needs, and a mismatch throws ClassCastException. Kinds 0 and 15 serve as the offset
 * lambdas for ContentTransitionLambda, and any kind not listed gets a plain crossfade.
 */
package insight.screen

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.sqlite.db.SupportSQLiteDatabase
import coil3.asImage
import coil3.request.ImageRequest
import androidx.core.content.ContextCompat
import strings.StringConcat
import transitions.SlideOffsetLambda

/**
 * Shared single-argument lambda holding one int value ([length]); [kind] selects what it does with it:
 * constant results, content transitions, drawable placeholders, offsets, database settings or index errors.
 */
class DurationTransitionLambda(
    private val length: Int,
    private val kind: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): Any? {
        return when (kind) {
            0, 15 -> {
                scope as Int
                // The argument, a measured size, is ignored; with length 40, content of any height
                // gets offset 40.
                length
            }
            4 -> {
                scope as AnimatedContentTransitionScope<*>
                // The enter animations run length ms after a 90 ms delay and use
                // slideInVertically's default offset, while the exit is a separate 200 ms fade.
                fadeIn(animationSpec = tween(length, 90)).plus(scaleIn(animationSpec = tween(length, 90), initialScale = 0.95f)).plus(slideInVertically(animationSpec = tween(length, 90))) togetherWith fadeOut(animationSpec = tween(200))
            }
            // Resolves length against the request's context; if getDrawable returns null,
            // checkNotNull throws IllegalStateException naming the id.
            8, 9, 10 -> checkNotNull(ContextCompat.getDrawable((scope as ImageRequest).context, length)) { "Invalid resource ID: $length" }.asImage()
            11, 16 -> {
                scope as Density
                // Density is cast but unused; the offset is zero horizontally and length
                // vertically.
                IntOffset(0, length)
            }
            12 -> {
                (scope as SupportSQLiteDatabase).setMaxSqlCacheSize(length)
                Unit
            }
            13 -> {
                (scope as SupportSQLiteDatabase).version = length
                Unit
            }
            // Returns true when length is greater than the database's current version.
            14 -> (scope as SupportSQLiteDatabase).needUpgrade(length)
            18 -> {
                scope as AnimatedContentTransitionScope<*>
                // Slide and fade share a single length-ms duration on both enter and exit; the
                // offsets come from SlideOffsetLambda kinds 14 and 15.
                slideInVertically(animationSpec = tween(length), initialOffsetY = SlideOffsetLambda(14) as (Int) -> Int).plus(fadeIn(animationSpec = tween(length))) togetherWith slideOutVertically(animationSpec = tween(length), targetOffsetY = SlideOffsetLambda(15) as (Int) -> Int).plus(fadeOut(animationSpec = tween(length)))
            }
            19 -> {
                scope as AnimatedContentTransitionScope<*>
                // Same structure as kind 18 but with SlideOffsetLambda kinds 17 and 16.
                slideInVertically(animationSpec = tween(length), initialOffsetY = SlideOffsetLambda(17) as (Int) -> Int).plus(fadeIn(animationSpec = tween(length))) togetherWith slideOutVertically(animationSpec = tween(length), targetOffsetY = SlideOffsetLambda(16) as (Int) -> Int).plus(fadeOut(animationSpec = tween(length)))
            }
            20 -> {
                scope as AnimatedContentTransitionScope<*>
                // The height expands on enter and shrinks on exit over length ms, so the
                // surrounding layout resizes along with the fade.
                fadeIn(animationSpec = tween(length)).plus(expandVertically(animationSpec = tween(length))) togetherWith shrinkVertically(animationSpec = tween(length)).plus(fadeOut(animationSpec = tween(length)))
            }
            22 -> {
                scope as Int
                // Always throws; the message is built from length, not from the Int argument,
                // which is only cast.
                throw IndexOutOfBoundsException(StringConcat.concat("Collection doesn't contain element at index ", length, '.'))
            }
            23 -> {
                scope as Int
                // Same as kind 22, with the wording for sequences.
                throw IndexOutOfBoundsException(StringConcat.concat("Sequence doesn't contain element at index ", length, '.'))
            }
            // Plain crossfade over [length] ms
            else -> {
                scope as AnimatedContentTransitionScope<*>
                fadeIn(animationSpec = tween(length)) togetherWith fadeOut(animationSpec = tween(length))
            }
        }
    }
}
