package org.veldador.echurch.feature.give

import android.content.Context
import android.content.Intent

/** Hands the statement text to another app through the system share sheet. */
internal object StatementSharer {

    fun shareGivingStatement(context: Context, text: String, title: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, title)
            putExtra(Intent.EXTRA_TEXT, text)
        }
        context.startActivity(Intent.createChooser(intent, title))
    }
}
