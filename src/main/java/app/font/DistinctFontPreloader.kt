/*
 * Preloads a font list with repeats removed, so each distinct font is fetched once and in parallel
 * before the caller resumes.
 */
package app.font

import androidx.collection.MutableScatterSet
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter
import androidx.compose.ui.text.font.PlatformFontLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.joinAll

/**
 * Starts loading each distinct font in [fonts] concurrently and waits until all loads have finished.
 */
internal suspend fun CoroutineScope.preloadDistinctFonts(
    fonts: List<Font>,
    adapter: FontListFontFamilyTypefaceAdapter,
    loader: PlatformFontLoader,
) {
    // Presized to the list length; add returns false for a font already seen, which is how repeats
    // get dropped.
    val seen = MutableScatterSet<Font>(fonts.size)
    // Keeps the first occurrence of each font in input order.
    val distinct = buildList { fonts.forEach { font -> if (seen.add(font)) add(font) } }
    distinct.map { font -> async { FontFetch(adapter, font, loader) } }.joinAll()
}
