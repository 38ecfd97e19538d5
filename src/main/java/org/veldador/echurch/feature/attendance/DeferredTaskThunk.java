/*
 * Each constructor records a taskIndex and spreads its six values over shared slots. invoke
 * switches on that index and forwards the slots to StartRegisterSheetContent.submitRegister,
 * DictationMicKt.onMicClicked, ForumComposablesKt.voiceNoteToggle or
 * DashboardContentScreen.resetDashboardFilters. The slots are shared by tasks with different
 * types, so each case casts its slots back. Every call passes the values in the same order its
 * constructor received them.
 */
package org.veldador.echurch.feature.attendance;

import android.content.Context;
import android.speech.SpeechRecognizer;
import org.veldador.echurch.feature.forum.DictationMicKt;
import org.veldador.echurch.feature.forum.ForumComposablesKt;
import org.veldador.echurch.feature.forum.VoiceRecorder;
import org.veldador.echurch.feature.home.DashboardContentScreen;
import p7.Function0;

/**
 * One of four deferred calls, chosen by {@link #taskIndex}; each constructor fills the
 * argument slots its call needs.
 */
public final class DeferredTaskThunk implements Function0 {
    /**
     * Task 1: the six parameters fill the slots in order, first through sixth.
     */
    public DeferredTaskThunk(Context context, e.h_2 launcher, w0.Y_2 composeStateVar, SpeechRecognizer speechRecognizer, w0.Y_2 composeStateVar2, String string) {
        this.taskIndex = 1;
        this.firstArg = context;
        this.secondArg = launcher;
        this.thirdArg = composeStateVar;
        this.fourthArg = speechRecognizer;
        this.fifthArg = composeStateVar2;
        this.sixthArg = string;
    }

    /**
     * Task 0: the two w0.Y_2 values go to thirdArg and fifthArg, the only slots typed w0.Y_2. That
     * moves the scope and map2 into the second and fourth slots.
     */
    public DeferredTaskThunk(AttendanceViewModel attendanceViewModel, w0.Y_2 composeStateVar, w0.Y_2 composeStateVar2, A7.B_2 coroutineScope, s0.V2_2 map2, Function0 function0) {
        this.taskIndex = 0;
        this.firstArg = attendanceViewModel;
        this.thirdArg = composeStateVar;
        this.fifthArg = composeStateVar2;
        this.secondArg = coroutineScope;
        this.fourthArg = map2;
        this.sixthArg = function0;
    }

    /**
     * Task 2: context and launcher go to the fourth and sixth slots, so the two states can occupy
     * the typed third and fifth slots.
     */
    public DeferredTaskThunk(VoiceRecorder voiceRecorder, p7.c_2 function1, Context context, e.h_2 launcher, w0.Y_2 composeStateVar, w0.Y_2 composeStateVar2) {
        this.taskIndex = 2;
        this.firstArg = voiceRecorder;
        this.secondArg = function1;
        this.fourthArg = context;
        this.sixthArg = launcher;
        this.thirdArg = composeStateVar;
        this.fifthArg = composeStateVar2;
    }

    /**
     * Task 3: all six values are w0.Y_2. The first two fill the typed slots, and the other four
     * are stored as Object and cast back in invoke.
     */
    public DeferredTaskThunk(w0.Y_2 composeStateVar, w0.Y_2 composeStateVar2, w0.Y_2 composeStateVar3, w0.Y_2 composeStateVar4, w0.Y_2 composeStateVar5, w0.Y_2 composeStateVar6) {
        this.taskIndex = 3;
        this.thirdArg = composeStateVar;
        this.fifthArg = composeStateVar2;
        this.firstArg = composeStateVar3;
        this.secondArg = composeStateVar4;
        this.fourthArg = composeStateVar5;
        this.sixthArg = composeStateVar6;
    }

    @Override
    public final Object invoke() {
        // Any index other than 0, 1 or 2 takes the default branch; only the fourth constructor
        // sets 3.
        switch (this.taskIndex) {
            case 0:
                return StartRegisterSheetContent.submitRegister((AttendanceViewModel) this.firstArg, this.thirdArg,
                        this.fifthArg, (A7.B_2) this.secondArg, (s0.V2_2) this.fourthArg, (Function0) this.sixthArg);
            case 1:
                return DictationMicKt.onMicClicked((Context) this.firstArg, (e.h_2) this.secondArg, this.thirdArg,
                        (SpeechRecognizer) this.fourthArg, this.fifthArg, (String) this.sixthArg);
            case 2:
                return ForumComposablesKt.voiceNoteToggle((VoiceRecorder) this.firstArg, (p7.c_2) this.secondArg,
                        (Context) this.fourthArg, (e.h_2) this.sixthArg, this.thirdArg, this.fifthArg);
            default:
                return DashboardContentScreen.resetDashboardFilters(this.thirdArg, this.fifthArg, (w0.Y_2) this.firstArg,
                        (w0.Y_2) this.secondArg, (w0.Y_2) this.fourthArg, (w0.Y_2) this.sixthArg);
        }
    }

    public final int taskIndex;
    public final Object firstArg;
    public final Object secondArg;
    public final w0.Y_2 thirdArg;
    public final Object fourthArg;
    public final w0.Y_2 fifthArg;
    public final Object sixthArg;

}
