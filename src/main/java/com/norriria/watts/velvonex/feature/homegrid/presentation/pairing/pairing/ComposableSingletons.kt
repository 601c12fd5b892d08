/*
 * Holds composable lambdas as fields of a singleton object, so each one is built once when the
 * object is first used and every reference shares it. Each field wraps a ComposableScreenLambda or
 * a PreviewComposableLambda in composableLambdaInstance with a fixed integer key and false as its
 * tracked flag. It then casts the result to the function type its callers invoke.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

import app.compose.animation.ComposableScreenLambda

import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.addlocation.PreviewComposableLambda

/**
 * The casts to Function4 and Function2 with concrete type arguments are unchecked generic casts,
 * and this suppresses that warning.
 */
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$HomegridPairingScreenKt` {
  /**
   * This is the only four-parameter lambda: it takes an AnimatedContentScope and a String ahead of
   * the Composer and Int that the Compose runtime passes to composable lambdas.
   */
  internal val `lambda$-170892449`: Function4<AnimatedContentScope, String, Composer, Int, Unit> =
      composableLambdaInstance(-170892449, false, ComposableScreenLambda(3))
          as Function4<AnimatedContentScope, String, Composer, Int, Unit>

  /**
   * Each field from here on takes only the Composer and the Int, and wraps a
   * PreviewComposableLambda with its own argument, which is 1 here.
   */
  internal val `lambda$1999783984`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(1999783984, false, PreviewComposableLambda(1)) as Function2<Composer, Int, Unit>

  internal val `lambda$-853333411`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-853333411, false, PreviewComposableLambda(2)) as Function2<Composer, Int, Unit>

  internal val `lambda$-1890319328`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-1890319328, false, PreviewComposableLambda(3)) as Function2<Composer, Int, Unit>

  internal val `lambda$229452132`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(229452132, false, PreviewComposableLambda(4)) as Function2<Composer, Int, Unit>

  internal val `lambda$715872817`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(715872817, false, PreviewComposableLambda(5)) as Function2<Composer, Int, Unit>

  internal val `lambda$-2137244578`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-2137244578, false, PreviewComposableLambda(6)) as Function2<Composer, Int, Unit>

  internal val `lambda$1120736801`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(1120736801, false, PreviewComposableLambda(7)) as Function2<Composer, Int, Unit>

  /**
   * This is the last of eight such fields, with argument 8, so each number from 1 to 8 appears
   * exactly once.
   */
  internal val `lambda$-1054459035`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-1054459035, false, PreviewComposableLambda(8)) as Function2<Composer, Int, Unit>
}
