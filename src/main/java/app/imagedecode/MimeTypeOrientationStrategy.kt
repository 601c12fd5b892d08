package app.imagedecode

import coil3.decode.ExifOrientationStrategy
import okio.BufferedSource

/**
 * Decides whether an image's EXIF orientation is read: never (kind 0), only for JPEG, WebP, HEIC and
 * HEIF images (kind 1), or always (any other kind).
 */
class MimeTypeOrientationStrategy(val kind: Int) : ExifOrientationStrategy {
    /**
     * @return `true` if the image's EXIF data can be read. Otherwise, `false`.
     */
    override fun supports(mimeType: String?, source: BufferedSource): Boolean {
        return when (kind) {
            0 -> false
            // A null MIME type is never read; matching is exact and case-sensitive, so
            // "image/JPEG" is rejected.
            1 -> mimeType != null && (mimeType == "image/jpeg" || mimeType == "image/webp" ||
                mimeType == "image/heic" || mimeType == "image/heif")
            else -> true
        }
    }
}
