/*
 * Creates a new PlayerView for the given context and attaches the shared player to it.
 */
package app.ui.lambdas2

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

/** `(Context) -> PlayerView` factories binding a Media3 ExoPlayer to a new PlayerView. */
class PlayerViewFactory(
    private val player: ExoPlayer,
    private val variant: Int
) : (Context) -> PlayerView {
    override fun invoke(context: Context): PlayerView {
        return when (variant) {
            0 -> {
                PlayerView(context).apply {
                    this.player = this@PlayerViewFactory.player
                }
            }
            else -> {
                // Here the controls do not appear on their own, and a tap while they show hides
                // them; variant 0 keeps PlayerView's default controller behavior.
                PlayerView(context).apply {
                    setControllerAutoShow(false)
                    setControllerHideOnTouch(true)
                    this.player = this@PlayerViewFactory.player
                }
            }
        }
    }
}
