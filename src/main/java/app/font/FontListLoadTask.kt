/*
 * Suspends until the given asynchronous font list loader finishes loading.
 */
package app.font

import androidx.compose.ui.text.font.AsyncFontListLoader

internal suspend fun loadFontList(loader: AsyncFontListLoader) {
    loader.load()
}
