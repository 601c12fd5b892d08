/*
 * Holds two composable lambdas, each built once from a fixed integer key, an untracked flag and a
 * shared lambda object, so callers reuse the same instances.
 */
package com.norriria.watts.feature.valtanex.ui.onboarding.wifi

import androidx.compose.runtime.internal.composableLambdaInstance

import lambdas.ConsentScreenPreviewLambda
import lambdas.EnerginetScreenContentLambda

object ComposableSingletonsWiFiActionScreenKt {
    internal val lambda1 = composableLambdaInstance(-369024181, false, ConsentScreenPreviewLambda.INSTANCE)

    internal val lambda2 = composableLambdaInstance(211944908, false, EnerginetScreenContentLambda.INSTANCE)
}
