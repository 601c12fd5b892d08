// Stand-in camera frame: an image file the tester gives, as the YUV_420_888 ImageProxy (and media Image) CameraX hands an analyzer.
package com.norriria.watts.stubs.camera

import android.graphics.ImageFormat
import android.graphics.Rect
import android.media.Image
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.utils.ExifData
import java.io.File
import java.nio.ByteBuffer
import javax.imageio.ImageIO

class ImageFileFrame(file: File, private val rotation: Int = 0, private val onClose: () -> Unit = {}) : ImageProxy {
    private val frameWidth: Int
    private val frameHeight: Int
    private val luma: ByteArray
    private val chroma: ByteArray
    private val time = System.nanoTime()
    private var crop: Rect

    init {
        val picture = requireNotNull(ImageIO.read(file)) { "not an image: $file" }
        // YUV_420 needs even sides
        frameWidth = picture.width and 1.inv()
        frameHeight = picture.height and 1.inv()
        luma = ByteArray(frameWidth * frameHeight) { i -> BarcodeDecoderStandIn.luma(picture.getRGB(i % frameWidth, i / frameWidth)) }
        // Every chroma byte is 128, so each frame is grey whatever colours the image file shows,
        // unlike a camera's YUV_420_888 frames, whose U and V planes carry the scene's colour.
        chroma = ByteArray(frameWidth / 2 * (frameHeight / 2)) { 128.toByte() }
        crop = Rect(0, 0, frameWidth, frameHeight)
    }

    private class Plane(private val bytes: ByteArray, private val stride: Int) : Image.Plane(), ImageProxy.PlaneProxy {
        override fun getRowStride() = stride
        override fun getPixelStride() = 1
        override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(bytes).asReadOnlyBuffer()
    }

    private val planes = arrayOf(Plane(luma, frameWidth), Plane(chroma, frameWidth / 2), Plane(chroma, frameWidth / 2))

    private val media = object : Image() {
        override fun getFormat() = ImageFormat.YUV_420_888
        override fun getWidth() = frameWidth
        override fun getHeight() = frameHeight
        override fun getTimestamp() = time
        override fun getTransform() = 0
        override fun getScalingMode() = 0
        override fun getPlanes(): Array<Image.Plane> = arrayOf(*this@ImageFileFrame.planes)
        // Closing the media image does nothing here, unlike Android's Image, whose planes can no
        // longer be read once it is closed.
        override fun close() {}
    }

    private val info = object : ImageInfo {
        override fun getTagBundle(): TagBundle = TagBundle.emptyBundle()
        override fun getTimestamp() = time
        override fun getRotationDegrees() = rotation
        override fun populateExifData(exifBuilder: ExifData.Builder) {
            exifBuilder.setOrientationDegrees(rotation)
        }
    }

    override fun close() = onClose()
    override fun getCropRect() = crop
    override fun setCropRect(rect: Rect?) {
        crop = rect ?: Rect(0, 0, frameWidth, frameHeight)
    }
    override fun getFormat() = ImageFormat.YUV_420_888
    override fun getHeight() = frameHeight
    override fun getWidth() = frameWidth
    override fun getPlanes(): Array<ImageProxy.PlaneProxy> = arrayOf(*planes)
    override fun getImageInfo() = info
    @androidx.camera.core.ExperimentalGetImage
    override fun getImage(): Image = media
}
