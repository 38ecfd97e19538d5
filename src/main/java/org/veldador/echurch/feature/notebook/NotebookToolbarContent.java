/*
 * Composable content whose untyped first and second fields hold different things per kind. Kinds 0
 * and 1 carry a BoxScope and a VisitorsViewModel for the keyboard-anchored rich-text toolbar,
 * while kind 2 carries a field label, a value and a change callback for WebmailKt.renderField.
 * invoke casts the fields back according to kind.
 */
package org.veldador.echurch.feature.notebook;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.veldador.echurch.feature.webmail.WebmailKt;

public final class NotebookToolbarContent implements Function2 {
	public final int kind;
	public final Object first;
	public final Object second;
	public final int index;
	public final String title;
	public final int startIndex;
	public final int endIndex;

	/**
	 * Must be given kind 0 or 1; any other kind reaches the default branch, which casts the
	 * BoxScope to String and throws ClassCastException.
	 */
	public NotebookToolbarContent(BoxScope first, VisitorsViewModel second, int index, String title, int startIndex, int endIndex, int kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.index = index;
		this.title = title;
		this.startIndex = startIndex;
		this.endIndex = endIndex;
	}

	/**
	 * Fixes kind at 2, so the String and Function1 stored here are read only by the renderField
	 * branch.
	 */
	public NotebookToolbarContent(String title, String first, int index, Function1 second, int startIndex, int endIndex) {
		this.kind = 2;
		this.title = title;
		this.first = first;
		this.index = index;
		this.second = second;
		this.startIndex = startIndex;
		this.endIndex = endIndex;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		switch (kind) {
			case 0:
				Composer composer = (Composer) p1;
				int changed = ((Integer) p2).intValue();
				return RichTextToolbarKt.keyboardAnchoredToolbarRefresh((BoxScope) this.first, (VisitorsViewModel) this.second, this.index, this.title, this.startIndex, this.endIndex, composer, changed);
			case 1:
				composer = (Composer) p1;
				changed = ((Integer) p2).intValue();
				return RichTextToolbarKt.keyboardAnchoredToolbarRecompose((BoxScope) this.first, (VisitorsViewModel) this.second, this.index, this.title, this.startIndex, this.endIndex, composer, changed);
			default:
				composer = (Composer) p1;
				changed = ((Integer) p2).intValue();
				return WebmailKt.renderField(this.title, (String) this.first, this.index, (Function1) this.second, this.startIndex, this.endIndex, composer, changed);
		}
	}
}
