/*
 * Bundles up to four captured values with a kind number, so one Function1 class can serve eight
 * callbacks across the approval, dictation, home, manage, notebook, status and weekly outlook
 * screens. Each constructor stores the captures in first, second, third and fourth. invoke casts
 * them back to the types the chosen kind expects, then forwards them with the single argument. A
 * field holding the wrong type for its kind throws ClassCastException on invoke.
 */
package org.veldador.echurch.feature.finance;

import android.content.Context;
import android.speech.SpeechRecognizer;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import org.veldador.echurch.core.network.ApprovalDetailDto;
import org.veldador.echurch.core.network.AttendanceSummaryDto;
import org.veldador.echurch.core.network.DashboardData;
import org.veldador.echurch.core.network.MomentDto;
import org.veldador.echurch.core.network.WeeklyOutlookDetailDto;
import org.veldador.echurch.feature.forum.DictationMicKt;
import org.veldador.echurch.feature.home.AttendanceSectionContent;
import org.veldador.echurch.feature.home.MomentCardItem;
import org.veldador.echurch.feature.manage.ManageComposables;
import org.veldador.echurch.feature.manage.ManageOutlookViewModel;
import org.veldador.echurch.feature.notebook.NotebookKt;
import org.veldador.echurch.feature.notebook.NotebookViewModel;
import org.veldador.echurch.feature.notebook.RichTextEditor;
import org.veldador.echurch.feature.notebook.VoiceNotePlayer;
import org.veldador.echurch.feature.status.EmojiPickerSheetContent;

// Single-argument lambda shared by several screens; kind selects the target
public final class KeyedLambdaAdapter implements Function1 {
    public final int kind;
    /**
     * General form: the captures are stored in the order given, p1 into first through p4 into
     * fourth.
     */
    public KeyedLambdaAdapter(Object p1, Object p2, Object p3, Object p4, int kind) {
        this.kind = kind;
        this.first = p1;
        this.second = p2;
        this.third = p3;
        this.fourth = p4;
    }

    public final Object first;
    public final Object third;
    public final Object fourth;
    public final Object second;

    /**
     * Same field mapping as the first constructor, but kind comes first and the last two captures
     * are typed as MutableState.
     */
    public KeyedLambdaAdapter(int kind, Object p1, Object p2, MutableState p3, MutableState p4) {
        this.kind = kind;
        this.first = p1;
        this.third = p3;
        this.fourth = p4;
        this.second = p2;
    }

    /**
     * Fixes kind 4 and stores p3 in fourth and p4 in third. This matches case 4, which reads the
     * editor from fourth and the state from third.
     */
    public KeyedLambdaAdapter(ManageOutlookViewModel p1, Function0 p2, RichTextEditor p3, MutableState p4) {
        this.kind = 4;
        this.first = p1;
        this.second = p2;
        this.fourth = p3;
        this.third = p4;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument type depends on kind: LazyListScope for 0, 2, 4 and the default; Boolean
        // for 1; String for 3 and 5; Context for 6. Any kind outside 0 to 6 reaches the default
        // branch.
        switch (this.kind) {
            case 0:
                LazyListScope it = (LazyListScope) p1;
                return ApprovalScreenKt.populateDetailColumn((ApprovalDetailDto) this.first, (ApprovalViewModel) this.second, (MutableState) this.third, (MutableState) this.fourth, it);
            case 1:
                // Unboxing a null argument here throws NullPointerException.
                boolean it2 = (Boolean) p1;
                // The fields are passed as third, fourth, second, not in storage order, and the
                // permission flag goes last.
                return DictationMicKt.onPermissionResult((SpeechRecognizer) this.first, (MutableState) this.third, (MutableState) this.fourth, (String) this.second, it2);
            case 2:
                LazyListScope it3 = (LazyListScope) p1;
                return AttendanceSectionContent.buildAttendanceList((List) this.first, (List) this.second, (AttendanceSummaryDto) this.third, (DashboardData) this.fourth, it3);
            case 3:
                String it4 = (String) p1;
                // Here second is passed last among the captures, after third and fourth.
                return MomentCardItem.stewardPromptCallback((MomentDto) this.first, (MutableState) this.third, (MutableState) this.fourth, (MutableState) this.second, it4);
            case 4:
                LazyListScope it5 = (LazyListScope) p1;
                return ManageComposables.buildEditorLazyColumn((ManageOutlookViewModel) this.first, (Function0) this.second, (RichTextEditor) this.fourth, (MutableState) this.third, it5);
            case 5:
                String it6 = (String) p1;
                return NotebookKt.notebookContent((VoiceNotePlayer) this.first, (NotebookViewModel) this.second, (MutableState) this.third, (MutableState) this.fourth, it6);
            case 6:
                Context it7 = (Context) p1;
                return EmojiPickerSheetContent.createEmojiPicker((CoroutineScope) this.first, (State) this.second, (SheetState) this.third, (State) this.fourth, it7);
            default:
                LazyListScope it8 = (LazyListScope) p1;
                return org.veldador.echurch.feature.weeklyoutlook.WeeklyOutlookUi.outlookBodyContent((List) this.first, (List) this.second, (WeeklyOutlookDetailDto) this.third, (String) this.fourth, it8);
        }
    }
}
