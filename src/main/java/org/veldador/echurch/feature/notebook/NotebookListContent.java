/*
 * Deferred composable content for a note list. It captures the items, title, two callbacks and two
 * int flags, then on invoke forwards them unchanged, with the composer, to renderList or
 * renderListAlt.
 */
package org.veldador.echurch.feature.notebook;

import java.util.List;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NotebookListContent implements Function2 {
	public final int kind;
	public final List items;
	public final String title;
	public final Function1 onFirst;
	public final Function1 onSecond;
	public final int flagA;
	public final int flagB;

	public NotebookListContent(List items, String title, Function1 onFirst, Function1 onSecond, int flagA, int flagB, int kind) {
		this.kind = kind;
		this.items = items;
		this.title = title;
		this.onFirst = onFirst;
		this.onSecond = onSecond;
		this.flagA = flagA;
		this.flagB = flagB;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		// kind 0 picks renderList; any other value picks renderListAlt.
		switch (kind) {
			case 0:
				Composer composer = (Composer) p1;
				// p2 is cast to Integer rather than Number, so the caller must pass a boxed
				// Integer.
				int changed = ((Integer) p2).intValue();
				return NotebookKt.renderList(this.items, this.title, this.onFirst, this.onSecond, this.flagA, this.flagB, composer, changed);

			default:
				composer = (Composer) p1;
				changed = ((Integer) p2).intValue();
				return NotebookKt.renderListAlt(this.items, this.title, this.onFirst, this.onSecond, this.flagA, this.flagB, composer, changed);
		}
	}
}
