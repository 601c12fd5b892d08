/*
 * Returns a fixed value per integer when invoked: 1 gives true, 13 a new state holding true, 14
 * and 24 to 27 new states holding false, and any other number gives Unit.
 */
package app.previews

import androidx.compose.runtime.mutableStateOf

public class ComposableSingletonLambda(public val arity: Int) : Function0<Any> {

  public override fun invoke(): Any {
    return when (arity) {
      0 -> Unit
      1 -> true
      2 -> Unit
      3 -> Unit
      4 -> Unit
      5 -> Unit
      6 -> Unit
      7 -> Unit
      8 -> Unit
      9 -> Unit
      10 -> Unit
      11 -> Unit
      12 -> Unit
      // Each call creates a fresh state object, so results from separate calls never share a
      // value.
      13 -> mutableStateOf(true)
      14 -> mutableStateOf(false)
      15 -> Unit
      16 -> Unit
      17 -> Unit
      18 -> Unit
      19 -> Unit
      20 -> Unit
      21 -> Unit
      22 -> Unit
      23 -> Unit
      24 -> mutableStateOf(false)
      25 -> mutableStateOf(false)
      26 -> mutableStateOf(false)
      27 -> mutableStateOf(false)
      28 -> Unit
      else -> Unit
    }
  }
}
