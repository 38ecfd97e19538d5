/*
 * Maps a kind number to one formatting toggle on the target: 0 bullet list, 1 numbered list, 2
 * bold, 3 italic, 4 underline.
 */
package org.veldador.echurch.feature.notebook;

import kotlin.jvm.functions.Function0;

/** Fires the matching [VisitorsViewModel] toggle for one rich-text toolbar button. */
public final class NotebookActionDispatch implements Function0 {
	public final int kind;
	public final VisitorsViewModel target;

	public NotebookActionDispatch(VisitorsViewModel target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				return RichTextToolbarKt.toggleBulletList(target);
			case 1:
				return RichTextToolbarKt.toggleNumberList(target);
			case 2:
				return RichTextToolbarKt.toggleBold(target);
			case 3:
				return RichTextToolbarKt.toggleItalic(target);
			case 4:
				return RichTextToolbarKt.toggleUnderline(target);
		}
		// Every other kind, such as 5 or -1, falls through to strikethrough, so an out-of-range
		// value still toggles something.
		return RichTextToolbarKt.toggleStrikethrough(target);
	}
}
