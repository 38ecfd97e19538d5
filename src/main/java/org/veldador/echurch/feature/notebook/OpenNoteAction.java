/*
 * Callback bound to one NoteDto: invoking it asks the NotebookViewModel to open that note and then
 * returns Unit.
 */
package org.veldador.echurch.feature.notebook;

import org.veldador.echurch.core.network.NoteDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenNoteAction implements Function0 {
	final NotebookViewModel viewModel;
	final NoteDto note;

	@Override
	public Object invoke() {
		this.openNote();
		return Unit.INSTANCE;
	}

	public final void openNote() {
		this.viewModel.openNote(this.note);
	}

	public OpenNoteAction(NotebookViewModel viewModel, NoteDto note) {
		this.viewModel = viewModel;
		this.note = note;
	}
}
