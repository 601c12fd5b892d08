package com.norriria.watts.feature.dashboard.taldezo.presenation

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.callbacks.ComposablePreviewLambda

/**
 * Built once per holder object so every caller shares one instance; each key must stay unique among
 * these lambdas.
 */
object `ComposableSingletons$InAppMessageWithActionsDialogKt` {
    val `lambda-1`: ComposableLambda = composableLambdaInstance(
        key = 1859112938,
        tracked = false,
        block = ComposablePreviewLambda(4)
    )

    val `lambda-2`: ComposableLambda = composableLambdaInstance(
        key = -689308567,
        tracked = false,
        block = ComposablePreviewLambda(5)
    )

    val `lambda-3`: ComposableLambda = composableLambdaInstance(
        key = -978118463,
        tracked = false,
        block = ComposablePreviewLambda(6)
    )
}
