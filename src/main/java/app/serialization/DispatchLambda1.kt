/*
 * Implements many separate one-argument lambdas in one class: branch chooses the body, captured is
 * the value closed over, and arg is the value passed at call time. Branches 0 and 4 are
 * descriptor-builder callbacks that add elements in a fixed order, branch 2 is the empty builder
 * used for the kotlin.Unit descriptor, and branches 1 and 3 format element labels by index.
 * Branches 5 to 7 record an image node or set a loader flag, and every branch from 8 up hands
 * captured and arg to a function in app code. Callbacks with nothing to return give back Unit.
 */
package app.serialization

import android.content.Context
import com.canhub.cropper.CropImageActivity
import common.SerialDescriptorsKt
import descriptors.ClassSerialDescriptorBuilder
import descriptors.SerialDescriptorImpl
import descriptors.SerialKind
import input.InputValue
import kotlin.jvm.internal.Ref
import kotlinx.serialization.descriptors.SerialDescriptor
import loader.ImageLoader
import nodes.ImageNode
import org.veldador.echurch.core.network.AttendanceSyncConflictDto
import org.veldador.echurch.core.network.ForumThreadDto
import org.veldador.echurch.core.network.GiveRequestDto
import org.veldador.echurch.core.network.ManageTickerDto
import org.veldador.echurch.core.network.OrganisationDetailDto
import org.veldador.echurch.core.network.PlannerTaskDto
import org.veldador.echurch.core.network.RsvpDto
import org.veldador.echurch.core.network.SermonAiItemDto
import org.veldador.echurch.core.network.TransactionDto
import org.veldador.echurch.feature.aisteward.AskContinuation
import org.veldador.echurch.feature.attendance.AttendanceOfflineQueue
import org.veldador.echurch.feature.engage.ListContainerContent
import org.veldador.echurch.feature.engage.PrayerViewModel
import org.veldador.echurch.feature.engage.SuggestionsListContent
import org.veldador.echurch.feature.engage.SuggestionsViewModel
import org.veldador.echurch.feature.events.RsvpContinuation
import org.veldador.echurch.feature.finance.ApprovalScreenKt
import org.veldador.echurch.feature.finance.ApprovalViewModel
import org.veldador.echurch.feature.forum.DeleteThreadCoroutine
import org.veldador.echurch.feature.forum.ForumAudioPlayer
import org.veldador.echurch.feature.forum.ForumComposablesKt
import org.veldador.echurch.feature.give.GiveSubmitter
import org.veldador.echurch.feature.give.GivingStatement
import org.veldador.echurch.feature.give.GivingStatementRenderer
import org.veldador.echurch.feature.live.FullscreenChromeClient
import org.veldador.echurch.feature.live.LiveScreenKt
import org.veldador.echurch.feature.manage.AppointManagerItem
import org.veldador.echurch.feature.manage.ManagerViewModel
import org.veldador.echurch.feature.manage.SaveLine
import org.veldador.echurch.feature.notebook.NotebookKt
import org.veldador.echurch.feature.notebook.NotebookViewModel
import org.veldador.echurch.feature.notebook.RichTextEditor
import org.veldador.echurch.feature.organisations.OrganisationsViewModel
import org.veldador.echurch.feature.planner.DeleteTaskAction
import org.veldador.echurch.feature.planner.PlannerViewModel
import org.veldador.echurch.feature.planner.TaskEditorContent
import org.veldador.echurch.feature.sermonai.DeleteItemCoroutine
import org.veldador.echurch.feature.shell.MainShellKt
import org.veldador.echurch.feature.status.StatusViewModel
import qrscanner.QrScannerKt
import serializers.ExampleSerializer
import serializers.StringSerializer
import serializers.TripleSerializers
import state.StatusEvent
import ui.ThemeLabelHolder
import writers.ImageWriter

/** Function object shared by several one-argument lambdas; [branch] selects the body and [captured] is the value it closes over. */
class DispatchLambda1(val branch: Int, val captured: Any?) : (Any?) -> Any? {

    /**
     * Both captured and arg are cast to the types each branch expects, so an unexpected argument
     * type fails with ClassCastException when the lambda is called.
     */
    override fun invoke(arg: Any?): Any? {
        val unit = Unit
        return when (branch) {
            0 -> {
                val builder = arg as ClassSerialDescriptorBuilder
                // Elements get indices in the order they are added, so "type" is index 0 and
                // "value" index 1.
                ClassSerialDescriptorBuilder.element(builder, "type", StringSerializer.descriptor)
                // The value element is contextual and named after the base class, e.g. a base
                // class Shape gives "kotlinx.serialization.Polymorphic<Shape>".
                ClassSerialDescriptorBuilder.element(
                    builder,
                    "value",
                    SerialDescriptorsKt.buildSerialDescriptorDefault(
                        "kotlinx.serialization.Polymorphic<" + (captured as PolymorphicRef).baseClass.simpleName + ">",
                        SerialKind.CONTEXTUAL,
                        emptyArray<SerialDescriptor>()
                    )
                )
                unit
            }
            1 -> {
                // The index selects both the name and the descriptor, e.g. an element "age" with
                // an Int descriptor gives "age: kotlin.Int"; an index outside the element range
                // throws.
                val index = arg as Int
                val descriptor = captured as SerialDescriptorImpl
                descriptor.elementNames[index] + ": " + descriptor.elementDescriptors[index].serialName
            }
            2 -> unit
            3 -> {
                val index = arg as Int
                val descriptor = captured as ExampleSerializer
                descriptor.elementNames[index] + ": " + descriptor.getElementDescriptor(index).serialName
            }
            4 -> {
                val builder = arg as ClassSerialDescriptorBuilder
                val tripleSerializers = captured as TripleSerializers
                // The order adds first, second and third as elements 0, 1 and 2, matching the
                // three serializers.
                ClassSerialDescriptorBuilder.element(builder, "first", tripleSerializers.firstSerializer.descriptor)
                ClassSerialDescriptorBuilder.element(builder, "second", tripleSerializers.secondSerializer.descriptor)
                ClassSerialDescriptorBuilder.element(builder, "third", tripleSerializers.thirdSerializer.descriptor)
                unit
            }
            5 -> {
                val node = arg as ImageNode
                val writer = captured as ImageWriter
                // The node is stored under the most recently pushed tag; last() throws
                // NoSuchElementException if no tag has been pushed.
                writer.putElement(writer.tags.last(), node)
                unit
            }
            6 -> {
                val node = arg as ImageNode
                @Suppress("UNCHECKED_CAST")
                val nodeRef = captured as Ref.ObjectRef<ImageNode>
                // Storing into the shared ref lets the code that created it read the node after
                // the callback has run.
                nodeRef.element = node
                unit
            }
            7 -> {
                (captured as ImageLoader).hasIoError = true
                unit
            }
            8 -> {
                val callback = captured as Function1<*, *>
                // The scanner's result is returned unchanged to the caller of this lambda.
                QrScannerKt.handleBarcodes(arg as List<*>, callback)
            }
            9 -> {
                val activity = captured as CropImageActivity
                // The crop activity is told to finish with a cancelled result, and Unit is
                // returned.
                activity.setResultCancel()
                unit
            }
            10 -> AskContinuation.combine(captured as List<*>, arg as List<*>)
            11 -> AttendanceOfflineQueue.conflictLabel(captured as HashMap<*, *>, arg as AttendanceSyncConflictDto)
            12 -> ListContainerContent.updatePrayerInput(captured as PrayerViewModel, arg as InputValue)
            13 -> SuggestionsListContent.buildSuggestionList(captured as SuggestionsViewModel, arg as InputValue)
            14 -> RsvpContinuation.applyRsvpToEvents(captured as RsvpDto, arg as List<*>)
            15 -> ApprovalScreenKt.populateBatches(captured as ApprovalViewModel, arg as InputValue)
            16 -> ForumComposablesKt.categoryPillRefresh(captured as ForumAudioPlayer, arg as StatusEvent)
            17 -> DeleteThreadCoroutine.withoutThread(captured as ForumThreadDto, arg as List<*>)
            18 -> GiveSubmitter.withTransaction(captured as GiveRequestDto, arg as List<*>)
            19 -> GivingStatementRenderer.renderRow(captured as GivingStatement, arg as TransactionDto)
            20 -> LiveScreenKt.createWebView(captured as FullscreenChromeClient, arg as Context)
            21 -> AppointManagerItem.searchChanged(captured as ManagerViewModel, arg as String)
            22 -> SaveLine.upsertTicker(captured as ManageTickerDto, arg as List<*>)
            23 -> NotebookKt.onNoteInputChanged(captured as NotebookViewModel, arg as InputValue)
            24 -> NotebookKt.onEditorResult(captured as RichTextEditor, arg as ThemeLabelHolder)
            25 -> OrganisationsViewModel.withDetailUpdated(captured as OrganisationDetailDto, arg as List<*>)
            26 -> {
                // The argument must arrive as a boxed Long; an Int value would fail this cast.
                val millis = arg as Long
                TaskEditorContent.applyDueTime(captured as PlannerViewModel, millis)
            }
            27 -> DeleteTaskAction.filterOutTask(captured as PlannerTaskDto, arg as List<*>)
            28 -> DeleteItemCoroutine.withoutItem(captured as SermonAiItemDto, arg as List<*>)
            else -> MainShellKt.observeViewer(captured as StatusViewModel, arg as StatusEvent)
        }
    }
}
