// LayoutNode, ComposeUiNode and their node chain are internal to Compose UI.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")
@file:JvmName("ComposeHelpers")

package app.ui.compose2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.Dp
import androidx.media3.common.util.Log
import androidx.sqlite.throwSQLiteException
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import retrofit2.Retrofit

/**
 * Computes (subtract − a·b)·multiplier; e.g. a=2, b=3, subtract=10 and multiplier=0.5 give
 * (10−6)·0.5 = 2.
 */
fun scaledDifference(a: Float, b: Float, subtract: Float, multiplier: Float): Float =
    (subtract - a * b) * multiplier

/**
 * Records the modifier on the node being composed through the composer's updater with the
 * SetModifier setter, then returns the given value unchanged.
 */
fun ComposeUiNode.Companion.setModifier(
    composer: Composer,
    modifier: Modifier,
    value: Int,
): Int? {
    Updater<ComposeUiNode>(composer).set(modifier, SetModifier)
    return value
}

/**
 * Reads the aggregate kind set held by the head of this node's modifier node chain.
 */
fun LayoutNode.getAggregateChildKindSet(): Int = nodes.head.aggregateChildKindSet

/**
 * Computes (a·b + add)·multiplier; e.g. a=2, b=3, add=4 and multiplier=0.5 give 5.
 */
fun scaledSum(a: Float, b: Float, add: Float, multiplier: Float): Float =
    (a * b + add) * multiplier

/**
 * Removes the element offset places from the end: offset 1 takes the last element, so offset must
 * lie between 1 and size.
 */
fun MutableVector<*>.removeFromEnd(offset: Int): Any? =
    removeAt(size - offset)

/**
 * Writes the measure policy through the first composer, then the resolved composition locals
 * through the second, and returns the SetCompositeKeyHash setter without applying it.
 */
internal fun ComposeUiNode.Companion.setMeasurePolicyAndLocals(
    composer: Composer,
    measurePolicy: MeasurePolicy,
    localsComposer: Composer,
    compositionLocals: CompositionLocalMap,
): ComposeUiNode.(Int) -> Unit {
    Updater<ComposeUiNode>(composer).set(measurePolicy, SetMeasurePolicy)
    Updater<ComposeUiNode>(localsComposer).set(compositionLocals, SetResolvedCompositionLocals)
    return SetCompositeKeyHash
}

/**
 * Stores value as the composer's remembered value, then records block with applyValue through
 * apply, so block runs on the node when changes are applied, not at once.
 */
fun <T> rememberAndApply(
    value: Int,
    composer: Composer,
    applyValue: Int,
    block: T.(Int) -> Unit,
) {
    composer.updateRememberedValue(value)
    composer.apply(applyValue, block)
}

/**
 * One running-hash step: (raw float bits + hash)·multiplier with Int overflow wrapping; using bits
 * keeps 0.0f and -0.0f apart.
 */
fun hashFloatBits(value: Float, hash: Int, multiplier: Int): Int = (value.toBits() + hash) * multiplier

/**
 * Same hash step as hashFloatBits, using the color's hashCode.
 */
fun hashColor(hash: Int, multiplier: Int, color: Color): Int = (color.hashCode() + hash) * multiplier

/**
 * Both longs are read as unsigned, so -1 counts as 2^64−1 and the product wraps modulo 2^64.
 */
fun multiplyULong(value: Long, other: Long): ULong = value.toULong() * other.toULong()

/**
 * Runs content, closes the current node, and reports whether a trace is running; changed is passed
 * on as given, null included.
 */
fun invokeNodeContentBoxed(content: (Composer, Int?) -> Any?, composer: Composer, changed: Int?): Boolean {
    content(composer, changed)
    composer.endNode()
    return isTraceInProgress()
}

/**
 * Restores the canvas from its last save, then sets the drawing size to the given size.
 */
fun DrawContext.restoreCanvasSize(size: Size) {
    canvas.restore()
    this.size = size
}

/**
 * Fails with the expression text as message if the child name is null.
 */
fun childFqName(identifier: String, parent: FqName, expression: String): FqName {
    val child = parent.child(Name.identifier(identifier))
    Intrinsics.checkNotNullExpressionValue(child, expression)
    return child
}

/**
 * Appends the Dp's string form, then suffix; e.g. 4f with "," appends "4.0.dp,".
 */
fun appendDp(builder: StringBuilder, suffix: String, value: Float) {
    builder.append(Dp(value).toString())
    builder.append(suffix)
}

@Composable
fun spacerHeight(height: Float, modifier: Modifier.Companion) {
    Spacer(modifier.height(Dp(height)))
}

/**
 * Closes the replace group before the node, then reports whether tracing is on.
 */
fun endReplaceGroupAndNode(composer: Composer): Boolean {
    composer.endReplaceGroup()
    composer.endNode()
    return isTraceInProgress()
}

/**
 * Calls block once with value + other and drops its result.
 */
fun invokeWithSum(value: Int, other: Int, block: (Int) -> Any?) {
    block(value + other)
}

/**
 * The builder keeps the appended char; the returned string is its whole content.
 */
fun appendCharToString(ch: Char, expression: String, builder: StringBuilder): String {
    builder.append(ch)
    val result = builder.toString()
    Intrinsics.checkNotNullExpressionValue(result, expression)
    return result
}

internal fun throwSQLite(errorCode: Int, message: String): KotlinNothingValueException =
    throwSQLiteException(errorCode, message)

/**
 * The message is prefix followed by the decimal number, e.g. "count=" and 3 give "count=3".
 */
fun logWarning(number: Int, prefix: String, tag: String) {
    Log.w(tag, StringBuilder(prefix).append(number).toString())
}

fun logWarningConcat(prefix: String, detail: String, tag: String) {
    Log.w(tag, StringBuilder(prefix).append(detail).toString())
}

/**
 * Appends the list's string form, e.g. [1, 2], then ch, and returns the builder's full content.
 */
fun appendListAndChar(builder: StringBuilder, list: List<*>, ch: Char): String {
    builder.append(list)
    builder.append(ch)
    return builder.toString()
}

/**
 * Throws, naming the argument, if sequence or transform is null; neither is used further, and the
 * new builder holds only content.
 */
fun appendSequenceWithFunction(
    sequence: CharSequence?,
    sequenceName: String,
    transform: Function1<*, *>?,
    transformName: String,
    content: CharSequence?,
): StringBuilder {
    Intrinsics.checkNotNullParameter(sequence, sequenceName)
    Intrinsics.checkNotNullParameter(transform, transformName)
    return StringBuilder().append(content)
}

/**
 * Same checks as appendSequenceWithFunction, for a two-argument function.
 */
fun appendSequenceWithFunction2(
    sequence: CharSequence?,
    sequenceName: String,
    transform: Function2<*, *, *>?,
    transformName: String,
    content: CharSequence?,
): StringBuilder {
    Intrinsics.checkNotNullParameter(sequence, sequenceName)
    Intrinsics.checkNotNullParameter(transform, transformName)
    return StringBuilder().append(content)
}

/**
 * Same pattern with a second sequence checked instead of a function.
 */
fun appendSequence(
    sequence: CharSequence?,
    sequenceName: String,
    other: CharSequence?,
    otherName: String,
    content: CharSequence?,
): StringBuilder {
    Intrinsics.checkNotNullParameter(sequence, sequenceName)
    Intrinsics.checkNotNullParameter(other, otherName)
    return StringBuilder().append(content)
}

fun appendFloatAndChar(builder: StringBuilder, value: Float, ch: Char): String {
    builder.append(value)
    builder.append(ch)
    return builder.toString()
}

/**
 * Checks retrofit by name, has it create an implementation of service, and fails with expression
 * if that is null.
 */
fun createService(retrofit: Retrofit?, retrofitName: String, service: Class<*>, expression: String): Any? {
    Intrinsics.checkNotNullParameter(retrofit, retrofitName)
    val created: Any? = retrofit!!.create(service)
    Intrinsics.checkNotNullExpressionValue(created, expression)
    return created
}

/**
 * E.g. "item", 3 and ')' give "item3)".
 */
fun concatIntAndChar(prefix: String, number: Int, ch: Char): String =
    StringBuilder(prefix).append(number).append(ch).toString()

fun Composer.invokeNodeContent(changed: Int, content: (Composer, Int) -> Any?): Boolean {
    content(this, changed)
    endNode()
    return isTraceInProgress()
}
