/*
 * Stateless composable content that draws NewNoteIcons.newNoteIcon() labelled "New"; the single
 * INSTANCE is reused since the class captures nothing.
 */
package org.veldador.echurch.feature.notebook;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import noteicons.NewNoteIcons;

public final class NewNoteButton2 implements Function2 {
	public static final NewNoteButton2 INSTANCE = new NewNoteButton2();

	public final void invoke(Composer composer, int changed) {
		// Low bits equal to 2 together with a skipping composer let Compose skip this group
		// without redrawing.
		if ((changed & 3) == 2) {
			ComposerImpl composerImpl = (ComposerImpl) composer;
			if (composerImpl.getSkipping()) {
				composerImpl.skipToGroupEnd();
				return;
			}
		}
		IconKt.Icon(NewNoteIcons.newNoteIcon(), "New", null, 0L, composer, 48, 12);
	}

	@Override
	public Object invoke(Object composer, Object changed) {
		// Unboxes changed from any Number and returns Unit as Function2 requires.
		this.invoke((Composer) composer, ((Number) changed).intValue());
		return Unit.INSTANCE;
	}
}
