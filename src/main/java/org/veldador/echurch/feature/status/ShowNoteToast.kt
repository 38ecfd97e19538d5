package org.veldador.echurch.feature.status

import android.content.Context
import android.widget.Toast

/** Shows the note as a short toast, if there is one, then reports it as shown. */
internal suspend fun showNoteToast(
    note: String?,
    context: Context,
    onNoteShown: () -> Unit,
) {
    // With no note, nothing is shown and onNoteShown is never called.
    note ?: return
    Toast.makeText(context, note, Toast.LENGTH_SHORT).show()
    onNoteShown()
}
