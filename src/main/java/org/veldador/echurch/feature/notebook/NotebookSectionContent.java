/*
 * Composable content for one section of a NotebookViewModel, chosen by index; kind 0 renders the
 * section title and any other kind renders its body.
 */
package org.veldador.echurch.feature.notebook;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class NotebookSectionContent implements Function2 {
	public final int kind;
	public final NotebookViewModel owner;

	public final int index;

	public NotebookSectionContent(NotebookViewModel owner, int index, int kind) {
		this.kind = kind;
		this.owner = owner;
		this.index = index;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		Composer composer = (Composer) p1;
		// changed must arrive as a boxed Integer, since it is cast rather than converted.
		int changed = ((Integer) p2).intValue();
		switch (kind) {
			case 0:
				return NotebookKt.renderSectionTitle(this.owner, this.index, composer, changed);

			default:
				return NotebookKt.renderSectionBody(this.owner, this.index, composer, changed);
		}
	}
}
