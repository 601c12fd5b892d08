/*
 * Draw callback that draws nothing; reuse the shared companion instance.
 */
package app.graphics2

import androidx.compose.ui.graphics.drawscope.DrawScope

class DrawScopeLambda : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {}

    companion object {
        val instance = DrawScopeLambda()
    }
}
