/*
 * Implements many separate no-argument lambdas in one class: the branch number fixed at
 * construction picks the body to run, and captured supplies its only input. Branches 0 to 2 build
 * or hash kotlinx.serialization descriptors; the polymorphic and Unit descriptors get their
 * elements from DispatchLambda1 branches 0 and 2. Branch 3 forces a lazy value. Branch 4 decodes
 * an image: it reads the bounds and EXIF orientation from peeked copies of one buffered stream,
 * picks a sample size and density scaling, decodes once, and then flips or rotates the bitmap into
 * a drawable. Every higher branch hands captured to a function in the app's feature code.
 */
package app.serialization

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import common.SerialDescriptorsKt
import decode.ErrorCapturingSource
import decode.ExifInputStream
import decode.ExifMimeTypes
import decode.ImageDefaults
import decode.ImageOrientation
import decode.ImageRequest
import decode.ImageResult
import decode.ResourceMetadata
import descriptors.ContextDescriptor
import descriptors.PolymorphicKind
import descriptors.SerialDescriptorImpl
import descriptors.StructureKind
import exif.ExifReader
import kotlin.math.roundToInt
import kotlinx.serialization.descriptors.SerialDescriptor
import loading.LazyHolder
import okio.buffer
import org.veldador.echurch.MainActivity
import org.veldador.echurch.MainContent
import org.veldador.echurch.core.network.ElectionCandidateDto
import org.veldador.echurch.feature.chat.ChatScreenContent
import org.veldador.echurch.feature.chat.ChatViewModel
import org.veldador.echurch.feature.chat.ConversationsViewModel
import org.veldador.echurch.feature.chat.MessagesScreenBody
import org.veldador.echurch.feature.checkin.CheckInViewModel
import org.veldador.echurch.feature.directory.CandidateCardContent
import org.veldador.echurch.feature.directory.DirectoryScaffoldContent
import org.veldador.echurch.feature.directory.ElectionsViewModel
import org.veldador.echurch.feature.engage.DevotionalsViewModel
import org.veldador.echurch.feature.engage.EngageListContent
import org.veldador.echurch.feature.engage.EngageSectionContent
import org.veldador.echurch.feature.engage.PrayerViewModel
import org.veldador.echurch.feature.engage.ReadingPlanListContent
import org.veldador.echurch.feature.engage.ReadingPlanViewModel
import org.veldador.echurch.feature.engage.SuggestionsSectionContent
import org.veldador.echurch.feature.engage.SuggestionsViewModel
import org.veldador.echurch.feature.forum.VoiceRecorder
import org.veldador.echurch.feature.give.GivingViewModel
import org.veldador.echurch.feature.give.SourceIdLoader
import org.veldador.echurch.feature.landing.LandingScreenKt
import org.veldador.echurch.feature.landing.LandingViewModel
import org.veldador.echurch.feature.landing.PublicHomeContent
import org.veldador.echurch.feature.live.FullscreenChromeClient
import org.veldador.echurch.feature.live.LiveScreenKt
import org.veldador.echurch.feature.meetings.MeetingsSectionContent
import org.veldador.echurch.feature.meetings.MeetingsViewModel
import org.veldador.echurch.feature.notebook.NewNoteButton
import org.veldador.echurch.feature.notebook.NotebookViewModel
import org.veldador.echurch.feature.notebook.VoiceRecorder as NotebookVoiceRecorder
import org.veldador.echurch.feature.organisations.LeadershipSection
import org.veldador.echurch.feature.organisations.OrganisationsViewModel
import org.veldador.echurch.feature.planner.PlannerViewModel
import org.veldador.echurch.feature.planner.TaskEditorContent
import org.veldador.echurch.feature.podcast.PodcastSectionContent
import org.veldador.echurch.feature.podcast.PodcastViewModel
import org.veldador.echurch.feature.shell.MainShellKt
import org.veldador.echurch.feature.status.StatusComposerCard
import org.veldador.echurch.feature.status.StatusViewerKt
import serializers.EmptySerializers
import serializers.ObjectSerializer
import size.ImageSize
import sizing.SizeUtils
import state.MutableState

/** Function object shared by several no-argument lambdas; [branch] selects the body and [captured] is the value it closes over. */
class DispatchLambda0(val branch: Int, val captured: Any?) : () -> Any? {

    /**
     * Each branch casts captured to the one type its body needs, so a branch number paired with a
     * value of another type fails with ClassCastException only when invoked.
     */
    override fun invoke(): Any? {
        return when (branch) {
            0 -> {
                // The descriptor is an OPEN polymorphic kind with no type parameters;
                // DispatchLambda1 branch 0 fills in its "type" and "value" elements, and
                // ContextDescriptor then ties it to the base class.
                val kind = PolymorphicKind.OPEN
                val descriptors = emptyArray<SerialDescriptor>()
                val polymorphicRef = captured as PolymorphicRef
                val descriptor = SerialDescriptorsKt.buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic", kind, descriptors, DispatchLambda1(0, polymorphicRef)
                )
                val baseClass = polymorphicRef.baseClass
                ContextDescriptor(descriptor, baseClass)
            }
            1 -> {
                val descriptor = captured as SerialDescriptorImpl
                // The hash covers both the descriptor and its type parameter descriptors, so two
                // descriptors that differ only in type arguments hash differently.
                EmptySerializers.hashCodeOf(descriptor, descriptor.typeParameterDescriptors)
            }
            2 -> {
                val kind = StructureKind.OBJECT
                val descriptors = emptyArray<SerialDescriptor>()
                val objectSerializer = captured as ObjectSerializer
                // DispatchLambda1 branch 2 adds nothing, so the resulting OBJECT descriptor for
                // kotlin.Unit has no elements.
                SerialDescriptorsKt.buildSerialDescriptor("kotlin.Unit", kind, descriptors, DispatchLambda1(2, objectSerializer))
            }
            // Reading the value triggers the lazy initializer on first use; later calls return the
            // same cached result.
            3 -> (captured as LazyHolder).lazyResult.value
            4 -> {
                // One Options object is reused for both passes, so what the bounds pass writes
                // into it (outWidth, outHeight, outMimeType, outConfig) drives every later
                // setting.
                val options = BitmapFactory.Options()
                val request = captured as ImageRequest
                val imageSource = request.source
                // The wrapper records an exception raised while the stream is read, and the code
                // checks it after each read, so an I/O failure is rethrown as itself instead of
                // surfacing as a null bitmap.
                val errorCapturingSource = ErrorCapturingSource(imageSource.source())
                val bufferedSource = errorCapturingSource.buffer()
                options.inJustDecodeBounds = true
                // Read only the bounds from a peeked copy so the main stream stays unread.
                BitmapFactory.decodeStream(bufferedSource.peek().inputStream(), null, options)
                // A failure during the bounds pass stops the decode before orientation or sizing
                // is worked out from incomplete output fields.
                val boundsError = errorCapturingSource.exception
                if (boundsError != null) {
                    throw boundsError
                }
                options.inJustDecodeBounds = false
                val outMimeType = options.outMimeType
                // Ordinal 0 never reads EXIF, ordinal 1 reads it only for MIME types in the
                // supported set, and ordinal 2 always reads it; any other ordinal throws.
                val policyOrdinal = request.orientationPolicy.ordinal
                val orientation: ImageOrientation
                if (policyOrdinal == 0) {
                    orientation = ImageOrientation.NONE
                } else if (policyOrdinal == 1 && (outMimeType == null || !ExifMimeTypes.supported.contains(outMimeType))) {
                    orientation = ImageOrientation.NONE
                } else {
                    if (policyOrdinal != 1 && policyOrdinal != 2) {
                        throw NoWhenBranchMatchedException()
                    }
                    // A second peek starts again at the beginning of the data, so the EXIF parse
                    // and the final decode both see the whole stream.
                    val exifReader = ExifReader(ExifInputStream(bufferedSource.peek().inputStream()))
                    val exifOrientation = exifReader.getAttributeInt(1, "Orientation")
                    // EXIF orientations 2, 4, 5 and 7 are the mirrored ones, so they mark the
                    // image for a horizontal flip.
                    val flipped = exifOrientation == 2 || exifOrientation == 7 || exifOrientation == 4 || exifOrientation == 5
                    // The rotation comes from the same tag, e.g. orientation 6 gives 90 degrees
                    // unflipped and orientation 5 gives 270 degrees flipped; unknown values give
                    // 0.
                    val degrees = when (exifReader.getAttributeInt(1, "Orientation")) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    orientation = ImageOrientation(degrees, flipped)
                }
                val orientationError = errorCapturingSource.exception
                if (orientationError != null) {
                    throw orientationError
                }
                options.inMutable = false
                val decodeOptions = request.options
                val colorSpace = decodeOptions.colorSpace
                if (colorSpace != null) {
                    options.inPreferredColorSpace = colorSpace
                }
                options.inPremultiplied = decodeOptions.premultiplied
                val rotation = orientation.rotationDegrees
                var config = decodeOptions.config
                val isFlipped = orientation.isFlipped
                // Flipping or rotating needs a software bitmap.
                if ((isFlipped || rotation > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                    config = Bitmap.Config.ARGB_8888
                }
                // RGB_565 replaces ARGB_8888 only when the options allow it and the image is a
                // JPEG, which has no alpha to lose.
                if (decodeOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                val outConfig = options.outConfig
                val highPrecision = Bitmap.Config.RGBA_F16
                // If the source is already RGBA_F16 and hardware was not requested, the
                // wide-precision format is kept instead of the computed config.
                options.inPreferredConfig = if (outConfig == highPrecision && config != Bitmap.Config.HARDWARE) highPrecision else config
                val metadata = imageSource.metadata()
                val isResource = metadata is ResourceMetadata
                val context = decodeOptions.context
                val size = decodeOptions.size
                // Resource images at original size are not sampled; BitmapFactory instead scales
                // them from the resource density to the display density.
                if (isResource && size == ImageSize.ORIGINAL) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = (metadata as ResourceMetadata).density
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    val outWidth = options.outWidth
                    if (outWidth > 0) {
                        val outHeight = options.outHeight
                        if (outHeight > 0) {
                            // For 90 or 270 degrees the source sides are swapped, so the target
                            // size applies to the upright image.
                            val isSideways = rotation == 90 || rotation == 270
                            val srcWidth = if (!isSideways) outWidth else outHeight
                            val srcHeight = if (!isSideways) outHeight else outWidth
                            val original = ImageSize.ORIGINAL
                            val scale = decodeOptions.scale
                            val dstWidth = if (size == original) srcWidth else SizeUtils.toPx(size.width, scale)
                            val dstHeight = if (size == original) srcHeight else SizeUtils.toPx(size.height, scale)
                            // Each ratio is the largest power of two at or below the integer
                            // ratio, e.g. 4000x3000 into 1000x1000 gives width 4 and height 2, so
                            // ordinal 0 samples by 2 and ordinal 1 by 4.
                            val widthRatio = Integer.highestOneBit(srcWidth / dstWidth)
                            val heightRatio = Integer.highestOneBit(srcHeight / dstHeight)
                            var sampleSize = when (scale.ordinal) {
                                0 -> Math.min(widthRatio, heightRatio)
                                1 -> Math.max(widthRatio, heightRatio)
                                else -> throw NoWhenBranchMatchedException()
                            }
                            // When the target is larger than the source the integer division
                            // yields 0 and highestOneBit(0) is 0, so the sample size is raised to
                            // 1.
                            if (sampleSize < 1) {
                                sampleSize = 1
                            }
                            options.inSampleSize = sampleSize
                            val sample = sampleSize.toDouble()
                            // After sampling, the leftover scale per axis is computed, e.g. with
                            // sample 2 from 4000x3000 to 1000x1000 it is 0.5 and about 0.667, and
                            // ordinal 0 picks the larger, 0.667.
                            val widthScale = dstWidth / (srcWidth / sample)
                            val heightScale = dstHeight / (srcHeight / sample)
                            var scaleFactor = when (scale.ordinal) {
                                0 -> Math.max(widthScale, heightScale)
                                1 -> Math.min(widthScale, heightScale)
                                else -> throw NoWhenBranchMatchedException()
                            }
                            // With clampUpscale set the image is never enlarged past its sampled
                            // size; a factor of exactly 1.0 turns scaling off.
                            if (decodeOptions.clampUpscale && scaleFactor > 1.0) {
                                scaleFactor = 1.0
                            }
                            val isUnscaled = scaleFactor == 1.0
                            options.inScaled = !isUnscaled
                            if (!isUnscaled) {
                                // The remaining scale is expressed as a density ratio.
                                if (scaleFactor > 1.0) {
                                    // BitmapFactory scales by inTargetDensity over inDensity, so a
                                    // factor of 2.0 gives about 1073741824 over Int.MAX_VALUE;
                                    // using the largest int keeps the most precision in the ratio.
                                    options.inDensity = (Int.MAX_VALUE / scaleFactor).roundToInt()
                                    options.inTargetDensity = Int.MAX_VALUE
                                } else {
                                    options.inDensity = Int.MAX_VALUE
                                    options.inTargetDensity = (Int.MAX_VALUE * scaleFactor).roundToInt()
                                }
                            }
                        } else {
                            // Without valid bounds no sampling or scaling is attempted and the
                            // image decodes at full size.
                            options.inSampleSize = 1
                            options.inScaled = false
                        }
                    } else {
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                }
                // use closes the buffered source and the wrapped source once the full decode
                // finishes, even if it throws.
                var bitmap = bufferedSource.use { BitmapFactory.decodeStream(it.inputStream(), null, options) }
                val decodeError = errorCapturingSource.exception
                if (decodeError != null) {
                    throw decodeError
                }
                if (bitmap == null) {
                    throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                }
                // Setting the display density stops the bitmap from being scaled again when it is
                // drawn.
                bitmap.density = context.resources.displayMetrics.densityDpi
                if (isFlipped || rotation > 0) {
                    val matrix = Matrix()
                    val centerX = bitmap.width / 2.0f
                    val centerY = bitmap.height / 2.0f
                    if (isFlipped) {
                        // The flip is posted before the rotation, both around the centre, so a
                        // mirrored EXIF orientation is undone before turning.
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (rotation > 0) {
                        matrix.postRotate(rotation.toFloat(), centerX, centerY)
                    }
                    val bounds = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    // Mapping the original bounds shows where the transformed image lands;
                    // translating by the negative top-left moves it back to the origin of the new
                    // bitmap.
                    matrix.mapRect(bounds)
                    val left = bounds.left
                    if (left != 0.0f || bounds.top != 0.0f) {
                        matrix.postTranslate(-left, -bounds.top)
                    }
                    // A quarter turn swaps width and height, so the target bitmap for 90 or 270
                    // degrees has its sides exchanged.
                    val transformed = if (rotation != 90 && rotation != 270) {
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(transformed).drawBitmap(bitmap, matrix, ImageDefaults.paint)
                    // The untransformed bitmap is recycled once drawn, so only the transformed one
                    // is kept and returned.
                    bitmap.recycle()
                    bitmap = transformed
                }
                val resources = context.resources
                val drawable = BitmapDrawable(resources, bitmap)
                // The result is marked sampled when the decode shrank the image by sampling or
                // applied density scaling.
                val isSampled = options.inSampleSize > 1 || options.inScaled
                ImageResult(drawable, isSampled)
            }
            // Branches 5 to 27 only cast captured to the type each target function takes and
            // return whatever that function returns.
            5 -> MainContent.launchInLifecycleScope(captured as MainActivity)
            6 -> ChatScreenContent.refreshMessages(captured as ChatViewModel)
            7 -> MessagesScreenBody.loadConversations(captured as ConversationsViewModel)
            8 -> CandidateCardContent.candidateProgress(captured as ElectionCandidateDto)
            9 -> DirectoryScaffoldContent.refreshAction(captured as ElectionsViewModel)
            10 -> EngageListContent.refreshDevotionals(captured as DevotionalsViewModel)
            11 -> EngageSectionContent.refreshAction(captured as PrayerViewModel)
            12 -> ReadingPlanListContent.refreshViewModel(captured as ReadingPlanViewModel)
            13 -> SuggestionsSectionContent.refreshSuggestions(captured as SuggestionsViewModel)
            14 -> VoiceRecorder.createRecorder(captured as VoiceRecorder)
            15 -> SourceIdLoader.firstSourceId(captured as GivingViewModel)
            16 -> LandingScreenKt.slideCount(captured as ArrayList<*>)
            17 -> PublicHomeContent.switchChurchAction(captured as LandingViewModel)
            18 -> LiveScreenKt.hideCustomView(captured as FullscreenChromeClient)
            19 -> MeetingsSectionContent.refresh(captured as MeetingsViewModel)
            20 -> NotebookVoiceRecorder.createRecorder(captured as NotebookVoiceRecorder)
            21 -> NewNoteButton.createNote(captured as NotebookViewModel)
            22 -> LeadershipSection.reloadLeadership(captured as OrganisationsViewModel)
            23 -> TaskEditorContent.clearDue(captured as PlannerViewModel)
            24 -> PodcastSectionContent.refreshEpisodes(captured as PodcastViewModel)
            25 -> MainShellKt.cancelScan(captured as CheckInViewModel)
            26 -> StatusComposerCard.identityFraction(captured as Float)
            27 -> StatusViewerKt.stateValue(captured as MutableState)
            else -> StatusViewerKt.viewerStateFor(captured as Int)
        }
    }
}
