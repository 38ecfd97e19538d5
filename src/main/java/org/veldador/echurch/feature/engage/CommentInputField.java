/*
 * Draws the placeholder text for the comment input, which depends on whether a reply target is set
 * in the captured state.
 */
package org.veldador.echurch.feature.engage;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class CommentInputField implements Function2 {
    final w0.Y_2 replyToDelegate;

    @Override
    public Object invoke(Object state1, Object state2) {
        // The generic entry point casts its first argument to the composer and unboxes the second
        // as the change flags, then returns Unit because the composable form returns nothing.
        invoke((Composer) state1, ((Number) state2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // When the low two bits of the change flags equal 2 and the composer allows skipping, the
        // group is skipped and the text drawn last time stays in place.
        if ((($changed & 3) == 2) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        // The reply-to value is read through EngageComposablesKt.CommentsSection$lambda$15; null
        // gives "Share a thought…" and any other value gives "Write a reply…".
        TextKt.Text(
                EngageComposablesKt.CommentsSection$lambda$15(this.replyToDelegate) == null ? "Share a thought…"
                        : "Write a reply…",
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0,
                131070);
    }

    public CommentInputField(w0.Y_2 replyTo) {
        this.replyToDelegate = replyTo;
    }
}
