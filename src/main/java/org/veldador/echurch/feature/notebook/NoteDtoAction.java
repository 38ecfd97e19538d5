/*
 * Zero-argument callback bound to one note: kind 0 toggles its pin through
 * NoteScreenBody.togglePinNote, and the callback returns whatever the chosen call returns.
 */
package org.veldador.echurch.feature.notebook;

import org.veldador.echurch.core.network.NoteDto;

import kotlin.jvm.functions.Function0;

public final class NoteDtoAction implements Function0 {

	public final int kind;
	public final NotebookViewModel owner;
	public final NoteDto note;


	public NoteDtoAction(NotebookViewModel owner, NoteDto note, int kind) {
		this.kind = kind;
		this.owner = owner;
		this.note = note;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0:

				NoteDto note = this.note;
				return NoteScreenBody.togglePinNote(this.owner, note);

			// Any kind other than 0, negative values included, takes the delete path.
			default:
				note = this.note;
				return NoteScreenBody.deleteNote(this.owner, note);
		}
	}
}
