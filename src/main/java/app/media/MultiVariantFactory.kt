/*
 * Implements many single-method callback interfaces from media3, CameraX, Firebase, Compose color
 * spaces, Material shapes, HttpCore and Retrofit on one immutable object. Its only state is
 * variant. extract uses variants 5–7, get uses 1–2, createExtractors uses 0 and 10–14, and the
 * double function uses 20–25. Every other override behaves the same whatever the variant. A value
 * outside a method's listed variants falls to that method's default branch.
 */
package app.media

import android.content.Context
import android.net.Uri
import android.os.Build

import androidx.camera.video.internal.encoder.Encoder
import androidx.camera.video.internal.encoder.EncoderConfig
import androidx.camera.video.internal.encoder.EncoderFactory
import androidx.camera.video.internal.encoder.EncoderImpl
import androidx.camera.video.internal.encoder.InvalidConfigException
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.absRcpResponse
import androidx.compose.ui.graphics.colorspace.absResponse
import androidx.media3.common.FlagSet
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.cache.CacheKeyFactory
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.ExoTimeoutException
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.extractor.ogg.OggExtractor
import androidx.media3.extractor.text.SubtitleParser
import androidx.media3.extractor.ts.Ac3Extractor
import androidx.media3.extractor.ts.Ac4Extractor
import androidx.media3.extractor.ts.AdtsExtractor
import androidx.media3.extractor.ts.PsExtractor
import androidx.media3.extractor.ts.TsExtractor
import androidx.media3.extractor.wav.WavExtractor

import app.listeners.BitmapOptionsHelper
import app.listeners.KindTagged

import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.ClampedCornerSize
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.norriria.watts.core.retrofit.EnumConverterFactory

import java.io.IOException
import java.nio.file.FileSystems
import java.nio.file.attribute.FileAttribute
import java.nio.file.attribute.PosixFilePermissions
import java.util.concurrent.Executor

import org.apache.hc.core5.http.HttpVersion
import org.apache.hc.core5.http.ProtocolVersion
import org.apache.hc.core5.http.ProtocolVersionParser

import retrofit2.Converter

// One class serving many small callbacks; the variant picks the behaviour where it matters.
class MultiVariantFactory(@JvmField val variant: Int) : ExtractorsFactory, KindTagged, ProtocolVersionParser.Factory,
    LibraryVersionComponent.VersionExtractor<Context>, EncoderFactory, ComponentRegistrarProcessor,
    Deferred.DeferredHandler<Any>, Converter<Any?, Any?>, CacheKeyFactory, DoubleFunction,
    ListenerSet.Event<Player.Listener>, ListenerSet.IterationFinishedEvent<AnalyticsListener>,
    ShapeAppearanceModel.CornerSizeUnaryOperator {

    /**
     * Only absolute corner sizes are wrapped in a clamped size; relative and other sizes pass
     * through unchanged.
     */
    override fun apply(size: CornerSize): CornerSize {
        return if (size is AbsoluteCornerSize) ClampedCornerSize.createFromCornerSize(size) else size
    }

    /**
     * An explicit DataSpec key wins; otherwise the URI string is the key. Two key-less specs with
     * the same URI therefore share a cache entry.
     */
    override fun buildCacheKey(spec: DataSpec): String {
        val key = spec.key
        if (key != null) {
            return key
        }
        return spec.uri.toString()
    }

    /**
     * value must be a non-null Enum, or the cast throws.
     */
    override fun convert(value: Any?): Any? {
        return EnumConverterFactory.getSerializedNameValue(value as Enum<*>)
    }

    override fun create(major: Int, minor: Int): ProtocolVersion {
        return HttpVersion.get(major, minor)
    }

    @Throws(InvalidConfigException::class)
    override fun createEncoder(executor: Executor, config: EncoderConfig): Encoder {
        return EncoderImpl(executor, config)
    }

    /**
     * This overload and the two builder setters below simply defer to the ExtractorsFactory
     * interface defaults.
     */
    override fun createExtractors(uri: Uri, responseHeaders: Map<String, List<String>>): Array<Extractor> {
        return super.createExtractors(uri, responseHeaders)
    }

    override fun experimentalSetTextTrackTranscodingEnabled(enabled: Boolean): ExtractorsFactory {
        return super.experimentalSetTextTrackTranscodingEnabled(enabled)
    }

    /**
     * Variant 5 gives the target SDK and variant 6 the minimum SDK, but only on API 24 and up.
     * Variant 7 gives a form factor, checking TV, then watch, then automotive on API 23+, then
     * embedded on API 26+; a watch on API 30 yields "watch". Other variants pass the installer
     * package name to FirebaseCommonRegistrar.a. Any missing value yields an empty string.
     */
    override fun extract(context: Context): String {
        return when (variant) {
            5 -> {
                val applicationInfo = context.applicationInfo
                if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
            }
            6 -> {
                val applicationInfo = context.applicationInfo
                if (applicationInfo != null && Build.VERSION.SDK_INT >= 24) applicationInfo.minSdkVersion.toString() else ""
            }
            7 -> {
                val sdkInt = Build.VERSION.SDK_INT
                when {
                    context.packageManager.hasSystemFeature("android.hardware.type.television") -> "tv"
                    context.packageManager.hasSystemFeature("android.hardware.type.watch") -> "watch"
                    sdkInt >= 23 && context.packageManager.hasSystemFeature("android.hardware.type.automotive") -> "auto"
                    sdkInt >= 26 && context.packageManager.hasSystemFeature("android.hardware.type.embedded") -> "embedded"
                    else -> ""
                }
            }
            else -> {
                val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
                if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
            }
        }
    }

    @Throws(IOException::class)
    override fun get(): FileAttribute<*> {
        // Variants 1 and 2 build POSIX permission attributes from the helper's file and directory
        // permission sets. Any other variant throws an IOException naming the default file system.
        return when (variant) {
            1 -> PosixFilePermissions.asFileAttribute(BitmapOptionsHelper.filePermissions())
            2 -> PosixFilePermissions.asFileAttribute(BitmapOptionsHelper.directoryPermissions())
            else -> throw IOException("unrecognized FileSystem type " + FileSystems.getDefault())
        }
    }

    /**
     * Both handlers are no-ops.
     */
    override fun handle(provider: Provider<Any>) {}

    override fun invoke(listener: AnalyticsListener, eventFlags: FlagSet) {}

    /**
     * Returns the registrar's components as is, with no filtering.
     */
    override fun processRegistrar(registrar: ComponentRegistrar): List<Component<*>> {
        return registrar.components
    }

    override fun setSubtitleParserFactory(subtitleParserFactory: SubtitleParser.Factory): ExtractorsFactory {
        return super.setSubtitleParserFactory(subtitleParserFactory)
    }

    override fun createExtractors(): Array<Extractor> {
        // Every branch returns a one-element array. Any unlisted variant, including those used by
        // the other methods, gets a WavExtractor.
        return when (variant) {
            0 -> arrayOf<Extractor>(OggExtractor())
            10 -> arrayOf<Extractor>(Ac3Extractor())
            11 -> arrayOf<Extractor>(Ac4Extractor())
            12 -> arrayOf<Extractor>(AdtsExtractor())
            13 -> arrayOf<Extractor>(PsExtractor())
            14 -> arrayOf<Extractor>(TsExtractor(1, SubtitleParser.Factory.UNSUPPORTED))
            else -> arrayOf<Extractor>(WavExtractor())
        }
    }

    override fun invoke(double: Double): Double {
        // Variants 20 and 21 apply the reciprocal and forward absolute-value parametric responses
        // with identical parameters, so they form an inverse pair. Variants 22–25 apply the HLG
        // and St2048 transfer pairs using ColorSpaces.e and ColorSpaces.f. Any other variant
        // returns the input unchanged, so 0.5 stays 0.5.
        return when (variant) {
            20 -> absRcpResponse(double, 0.9478672985781991, 0.05213270142180095, 0.07739938080495357, 0.04045, 2.4)
            21 -> absResponse(double, 0.9478672985781991, 0.05213270142180095, 0.07739938080495357, 0.04045, 2.4)
            22 -> ColorSpaces.transferHlgOetf(ColorSpaces.e, double)
            23 -> ColorSpaces.transferHlgEotf(ColorSpaces.e, double)
            24 -> ColorSpaces.transferSt2048Oetf(ColorSpaces.f, double)
            25 -> ColorSpaces.transferSt2048Eotf(ColorSpaces.f, double)
            else -> double
        }
    }

    /**
     * Reports a player error to each listener, built from an ExoTimeoutException wrapped as an
     * unexpected ExoPlaybackException with the code shown.
     */
    override fun invoke(listener: Player.Listener) {
        listener.onPlayerError(ExoPlaybackException.createForUnexpected(ExoTimeoutException(1), 1003))
    }
}
