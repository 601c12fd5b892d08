/*
 * Implements a zero-argument function whose branch is chosen by kind; each branch casts target to
 * the type it expects, so a mismatched pair throws ClassCastException. Kind 0 decodes an image
 * through BitmapFactory in two passes. A bounds-only pass over a peeked copy of the stream picks
 * the sample size, density scaling and bitmap config. A full pass then decodes the pixels,
 * EXIF-corrects them and wraps them in a DecodeResult. Most other branches either return a
 * fragment's viewModelFactory or reset a view model's pending action and return Unit. Kind 24
 * builds a NavHostController and wires it to its fragment's lifecycle, store and saved state.
 */
@file:OptIn(coil3.annotation.InternalCoilApi::class)

package app.imagedecode

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import coil3.ImageLoader
import coil3.asImage
import coil3.decode.BitmapFactoryDecoder
import coil3.decode.DecodeResult
import coil3.decode.DecodeUtils
import coil3.decode.ExifUtils
import coil3.decode.isRotated
import coil3.decode.isSwapped
import coil3.network.okhttp.asNetworkClient
import coil3.request.allowRgb565
import coil3.request.bitmapConfig
import coil3.request.colorSpace
import coil3.request.maxBitmapSize
import coil3.request.premultipliedAlpha
import coil3.size.Precision
import coil3.util.toSoftware
import com.norriria.watts.feature.dashboard.navigation.AutomaticDevicePresentationSwitcherFragment
import com.norriria.watts.feature.dashboard.navigation.AutomaticDevicePresentationSwitcherViewModel
import com.norriria.watts.feature.firebasemessaging.WattsFirebaseMessagingService
import com.norriria.watts.feature.valtanex.ui.settings.SettingsScreenFragment
import com.norriria.watts.feature.valtanex.ui.settings.cardlist.CardListScreenFragment
import com.norriria.watts.feature.valtanex.ui.settings.remove.RemoveValtaNexScreenFragment
import com.norriria.watts.feature.valtanex.ui.settings.wifi.ConnectMeterScreenFragment
import com.norriria.watts.velvonex.feature.devicesettings.editdevicename.EditAutomaticDeviceNameFragment
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.AddPricePlanFragment
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.AddPricePlanViewModel
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.textDoneKeyboardOptions
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.heating.CreateOperationalStatusNotificationTriggerFragment
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.heating.CreateOperationalStatusNotificationTriggerViewModel
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.heating.previewDevice
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.overrun.CreateOverrunNotificationTriggerFragment
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.overrun.CreateOverrunNotificationTriggerViewModel
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.overrun.placeholderDevice
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.spotprices.CreateSpotPriceNotificationTriggerFragment
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.spotprices.CreateSpotPriceNotificationTriggerViewModel
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.statuschange.CreateStatusChangeNotificationTriggerFragment
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.statuschange.CreateStatusChangeNotificationTriggerViewModel
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.statuschange.previewDevice as statusChangePreviewDevice
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.thresholdexceeded.CreateThresholdNotificationTriggerFragment
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.thresholdexceeded.CreateThresholdNotificationTriggerViewModel
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.thresholdexceeded.previewDevice as thresholdPreviewDevice
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.water.CreateWaterNotificationTriggerFragment
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.water.CreateWaterNotificationTriggerViewModel
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.water.previewDevice as waterPreviewDevice
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.heating.EditHeatingOperationalStatusNotificationTriggerFragment
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.spotprices.EditSpotPriceNotificationTriggerFragment
import compat.BitmapOptionsCompat
import kotlin.math.roundToInt
import okhttp3.Call
import okio.buffer
import app.consumption.filters.PagerPageCollector

class SwitchedLambda(val target: Any, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // kind is fixed at construction, so each instance runs the same branch on every
        // invocation.
        when (kind) {
            0 -> {
                val decoder = target as BitmapFactoryDecoder
                val options = BitmapFactory.Options()
                val requestOptions = decoder.b
                // Wrapping the source lets each later step check exception. A read failure is then
                // rethrown instead of showing up only as a null or partial bitmap from
                // BitmapFactory.
                val errorCapturingSource = ErrorCapturingSource(decoder.a.source())
                val buffer = errorCapturingSource.buffer()

                // Determine the dimensions and MIME type of the encoded image.
                options.inJustDecodeBounds = true
                // peek reads ahead without consuming buffer, so the full decode below still starts
                // at the first byte. With inJustDecodeBounds set, this pass only fills the out
                // fields such as outWidth, outHeight and outMimeType.
                BitmapFactory.decodeStream(buffer.peek().inputStream(), null, options)
                errorCapturingSource.exception?.let { throw it }
                // This must be cleared before the second decode, or that decode would again return
                // no pixels.
                options.inJustDecodeBounds = false

                // Determine the correct orientation if we can read the EXIF tag.
                val exifData = ExifUtils.getExifData(options.outMimeType, buffer, decoder.d)
                // The EXIF read also pulls from the wrapped source, so its errors are checked
                // again here.
                errorCapturingSource.exception?.let { throw it }

                options.inMutable = false
                // Apply the requested color space on Android O+.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && requestOptions.colorSpace != null) {
                    // The color space is only set when one was requested and the API is 26 or
                    // higher; otherwise BitmapFactory keeps its own choice.
                    BitmapOptionsCompat.setPreferredColorSpace(options, requestOptions.colorSpace!!)
                }
                // premultipliedAlpha from the request decides whether decoded colors are stored
                // already multiplied by alpha.
                options.inPremultiplied = requestOptions.premultipliedAlpha

                // Set the options and size to decode the image.
                var config = requestOptions.bitmapConfig
                // reverseTransformations at the end redraws the pixels of these images. toSoftware
                // replaces a hardware config with one whose pixels can be written.
                if (exifData.isFlipped || exifData.isRotated) {
                    // Use a software config for flipped or rotated images.
                    config = config.toSoftware()
                }
                // Use RGB_565 for JPEG images when allowed.
                if (requestOptions.allowRgb565 &&
                    config == Bitmap.Config.ARGB_8888 &&
                    options.outMimeType == "image/jpeg"
                ) {
                    // JPEG carries no alpha, so RGB_565 loses none and uses 2 bytes per pixel
                    // instead of 4. A 1000 x 1000 image drops from about 4 MB to about 2 MB.
                    config = Bitmap.Config.RGB_565
                }
                // outConfig comes from the bounds pass. An RGBA_F16 source keeps F16 unless a
                // hardware bitmap was asked for, in which case the requested config wins.
                options.inPreferredConfig = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                    options.outConfig == Bitmap.Config.RGBA_F16 &&
                    config != Bitmap.Config.HARDWARE
                ) {
                    // Keep the source's wide gamut config.
                    Bitmap.Config.RGBA_F16
                } else {
                    // Otherwise always decode to the requested config.
                    config
                }

                // isSwapped is true for orientations that turn the image by 90 or 270 degrees, so
                // sizes are compared in the orientation the viewer will see.
                val isSwapped = exifData.isSwapped

                // The bounds pass leaves outWidth or outHeight at zero or below when the header
                // cannot be read, and that case skips all the size math.
                if (options.outWidth > 0 && options.outHeight > 0) {
                    // Example: a stored 4000 x 3000 image with a 90 degree EXIF rotation is sized
                    // as 3000 wide and 4000 high.
                    val originalWidth = if (isSwapped) options.outHeight else options.outWidth
                    val originalHeight = if (isSwapped) options.outWidth else options.outHeight
                    // The destination size is computed from the orientation-corrected sides and
                    // capped by maxBitmapSize.
                    val dstSize = DecodeUtils.computeDstSize(
                        originalWidth,
                        originalHeight,
                        requestOptions.size,
                        requestOptions.scale,
                        requestOptions.maxBitmapSize
                    )
                    val dstWidth = dstSize.first
                    val dstHeight = dstSize.second

                    // The sample size divides both sides during decoding but is only a coarse
                    // step; the exact fit is done by the density scaling below.
                    options.inSampleSize = DecodeUtils.calculateInSampleSize(
                        originalWidth,
                        originalHeight,
                        dstWidth,
                        dstHeight,
                        requestOptions.scale
                    )

                    // Calculate the image's current size.
                    val outWidth = originalWidth / options.inSampleSize.toDouble()
                    // Example: with an inSampleSize of 2, the 3000 x 4000 case decodes to 1500.0 x
                    // 2000.0 before any further scaling.
                    val outHeight = originalHeight / options.inSampleSize.toDouble()

                    // Calculate the multiplier to scale the image to fit inside the dst size.
                    val scale = DecodeUtils.computeSizeMultiplier(
                        outWidth,
                        outHeight,
                        dstWidth,
                        dstHeight,
                        requestOptions.scale
                    ).let {
                        // With INEXACT, a multiplier above 1.0 is capped, so an image already
                        // smaller than the target stays at its decoded size. Any other precision
                        // keeps the multiplier and may upscale.
                        if (requestOptions.precision == Precision.INEXACT) {
                            // Only downscale when the precision is inexact.
                            it.coerceAtMost(1.0)
                        } else {
                            it
                        }
                    }

                    // Scale the decoded bitmap if the input size does not exactly match the output size.
                    options.inScaled = scale != 1.0
                    // BitmapFactory scales by inTargetDensity / inDensity. Putting Int.MAX_VALUE
                    // on one side keeps as many digits of the multiplier as an Int can hold.
                    if (options.inScaled) {
                        if (scale > 1) {
                            // Upscale the image.
                            options.inDensity = (Int.MAX_VALUE / scale).roundToInt()
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            // Downscale the image.
                            options.inDensity = Int.MAX_VALUE
                            // Example: a multiplier of 0.5 gives a target of 1073741824 over a
                            // density of 2147483647. That halves both sides, so 1500 x 2000
                            // becomes about 750 x 1000.
                            options.inTargetDensity = (Int.MAX_VALUE * scale).roundToInt()
                        }
                    }
                } else {
                    // We were unable to decode the image bounds.
                    options.inSampleSize = 1
                    // With no usable bounds nothing is sampled or scaled, and the decode below
                    // runs at the image's full size.
                    options.inScaled = false
                }
                // use closes buffer, and with it the wrapped source, once this full decode returns
                // or throws.
                val bitmap = buffer.use { source ->
                    BitmapFactory.decodeStream(source.inputStream(), null, options)
                }
                // This is checked before the null test, so a read failure is reported as itself
                // rather than as the generic null-bitmap error.
                errorCapturingSource.exception?.let { throw it }
                if (bitmap == null) {
                    // Thrown when decoding produced nothing even though reading the source raised
                    // no error.
                    throw IllegalStateException(
                        "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
                    )
                }
                // Replaces the density the decode left on the bitmap, which after density scaling
                // is tied to the Int.MAX_VALUE values above. With the display's density in its
                // place, BitmapDrawable draws the bitmap at its pixel size.
                bitmap.density = requestOptions.context.resources.displayMetrics.densityDpi
                // Re-write the bitmap's pixels using the source image's EXIF data.
                val transformed = ExifUtils.reverseTransformations(bitmap, exifData)
                val resources = requestOptions.context.resources
                return DecodeResult(
                    image = BitmapDrawable(resources, transformed).asImage(),
                    isSampled = options.inSampleSize > 1 || options.inScaled
                )
            }
            1 -> {
                val fragment = target as CreateOperationalStatusNotificationTriggerFragment
                // Returns the fragment's view model factory as is. Kinds 3, 4, 6, 8, 11, 14, 16,
                // 19, 22, 23, 25 and 26 and the default branch do the same for their own fragment
                // types.
                return fragment.viewModelFactory
            }
            2 -> {
                val viewModel = target as CreateOperationalStatusNotificationTriggerViewModel
                val previewDevice = previewDevice
                // Resets the view model's pending create-trigger action and returns Unit. Kinds 5,
                // 9, 12, 15 and 17 do the same, and kind 7 resets createPricePlanAction instead.
                viewModel.createTriggerAction.reset()
                return Unit
            }
            3 -> {
                val fragment = target as EditAutomaticDeviceNameFragment
                return fragment.viewModelFactory
            }
            4 -> {
                val fragment = target as CreateOverrunNotificationTriggerFragment
                return fragment.viewModelFactory
            }
            5 -> {
                val viewModel = target as CreateOverrunNotificationTriggerViewModel
                val placeholderDevice = placeholderDevice
                viewModel.createTriggerAction.reset()
                return Unit
            }
            6 -> {
                val fragment = target as AddPricePlanFragment
                return fragment.viewModelFactory
            }
            7 -> {
                val viewModel = target as AddPricePlanViewModel
                val textDoneKeyboardOptions = textDoneKeyboardOptions
                viewModel.createPricePlanAction.reset()
                return Unit
            }
            8 -> {
                val fragment = target as CreateSpotPriceNotificationTriggerFragment
                return fragment.viewModelFactory
            }
            9 -> {
                val viewModel = target as CreateSpotPriceNotificationTriggerViewModel
                viewModel.createTriggerAction.reset()
                return Unit
            }
            10 -> {
                val fragment = target as AutomaticDevicePresentationSwitcherFragment
                val viewModelFactory = fragment.viewModelFactory
                // Unlike the other fragment branches, this builds the view model itself, scoped to
                // the fragment's ViewModelStore. Repeated calls on one fragment therefore get the
                // same AutomaticDevicePresentationSwitcherViewModel instance.
                return ViewModelProvider(owner = fragment, factory = viewModelFactory).get(
                    AutomaticDevicePresentationSwitcherViewModel::class.java
                )
            }
            11 -> {
                val fragment = target as CreateStatusChangeNotificationTriggerFragment
                return fragment.viewModelFactory
            }
            12 -> {
                val viewModel = target as CreateStatusChangeNotificationTriggerViewModel
                val previewDevice = statusChangePreviewDevice
                viewModel.createTriggerAction.reset()
                return Unit
            }
            13 -> {
                val imageLoader = target as ImageLoader
                // Returns the loader's disk cache, which is null when none is configured.
                return imageLoader.diskCache
            }
            14 -> {
                val fragment = target as CreateThresholdNotificationTriggerFragment
                return fragment.viewModelFactory
            }
            15 -> {
                val viewModel = target as CreateThresholdNotificationTriggerViewModel
                val previewDevice = thresholdPreviewDevice
                viewModel.createTriggerAction.reset()
                return Unit
            }
            16 -> {
                val fragment = target as CreateWaterNotificationTriggerFragment
                return fragment.viewModelFactory
            }
            17 -> {
                val viewModel = target as CreateWaterNotificationTriggerViewModel
                val previewDevice = waterPreviewDevice
                viewModel.createTriggerAction.reset()
                return Unit
            }
            18 -> {
                val collector = target as PagerPageCollector
                // Returns how many entries pages holds, as a boxed Int.
                return collector.pages.size
            }
            19 -> {
                val fragment = target as SettingsScreenFragment
                return fragment.viewModelFactory
            }
            20 -> {
                val entry = target as NavBackStackEntry
                return entry.m.savedStateHandle
            }
            21 -> {
                val callFactory = target as Call.Factory
                // Adapts the OkHttp call factory into a Coil network client, so requests made
                // through that client go out through this factory.
                return callFactory.asNetworkClient()
            }
            22 -> {
                val fragment = target as CardListScreenFragment
                return fragment.viewModelFactory
            }
            23 -> {
                val fragment = target as EditHeatingOperationalStatusNotificationTriggerFragment
                return fragment.viewModelFactory
            }
            24 -> {
                val fragment = target as NavHostFragment
                // A detached fragment has no context, so no controller can be built and the call
                // throws instead.
                val navController =
                    fragment.context?.let {
                        NavHostController(
                            it,
                        )
                    }
                        ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
                // The lifecycle owner and ViewModelStore are set first, so the controller is tied
                // to the fragment before any graph or state is applied.
                navController.setLifecycleOwner(fragment)
                navController.setViewModelStore(fragment.viewModelStore)
                // This hook runs after the controller is wired but before restored state or a
                // graph is applied, so an override sees a controller with no graph yet.
                fragment.onCreateNavHostController(navController)
                val navState =
                    fragment.savedStateRegistry
                        .consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
                // Restored state is applied before setGraph below, so the saved back stack is used
                // once the graph is set instead of starting fresh.
                if (navState != null) {
                    navController.restoreState(navState)
                }
                // On each state save, the controller's state is written under the same key read
                // above; a null result is stored as Bundle.EMPTY.
                fragment.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:navControllerState") { navController.saveState() ?: Bundle.EMPTY }
                val savedGraphId =
                    fragment.savedStateRegistry
                        .consumeRestoredStateForKey("android-support-nav:fragment:graphId")
                // A graph ID restored from saved state overwrites graphId, so it takes priority in
                // the check below.
                if (savedGraphId != null) {
                    fragment.graphId = savedGraphId.getInt("android-support-nav:fragment:graphId")
                }
                // Saves graphId as it is at save time, so a later restore goes through the branch
                // above.
                fragment.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:graphId") {
                    Bundle().apply {
                        putInt(
                            "android-support-nav:fragment:graphId",
                            fragment.graphId
                        )
                    }
                }
                // Zero means no graph ID is set. In that case the fragment arguments, read under
                // the same graphId key, choose the graph along with startDestinationArgs. Example:
                // a graphId of 0 and an argument of 7 calls setGraph(7, startArgs); if both are 0,
                // no graph is set.
                if (fragment.graphId != 0) {
                    navController.setGraph(fragment.graphId)
                } else {
                    val startId = fragment.arguments?.getInt("android-support-nav:fragment:graphId") ?: 0
                    val startArgs = fragment.arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")
                    if (startId != 0) {
                        navController.setGraph(startId, startArgs)
                    }
                }
                return navController
            }
            25 -> {
                val fragment = target as RemoveValtaNexScreenFragment
                return fragment.viewModelFactory
            }
            26 -> {
                val fragment = target as EditSpotPriceNotificationTriggerFragment
                return fragment.viewModelFactory
            }
            27 -> {
                val uriPattern = target as String
                // Builds a deep link that matches the given URI pattern; a target that is not a
                // String throws ClassCastException.
                return NavDeepLink.Builder().setUriPattern(uriPattern).build()
            }
            28 -> {
                val service = target as WattsFirebaseMessagingService
                // The tag and message are fixed, whatever the service's state, and the branch
                // returns Unit.
                service.logger.d("WattsFirebaseMessagingService", "User not found")
                return Unit
            }
            else -> {
                // Every kind not listed above, such as 29 or a negative value, ends here.
                val fragment = target as ConnectMeterScreenFragment
                return fragment.viewModelFactory
            }
        }
    }
}
