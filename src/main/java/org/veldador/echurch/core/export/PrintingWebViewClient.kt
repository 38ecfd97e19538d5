/*
 * Turns a finished page load in NoteExporter's hidden WebView into an A4 print job and hands that
 * job to NoteExporter.watch. A failure to start printing, or a main-frame load error, is reported
 * through onFailure and the view is released back to NoteExporter.
 */
package org.veldador.echurch.core.export

import android.content.Context
import android.print.PrintAttributes
import android.print.PrintManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

internal class PrintingWebViewClient(
    private val context: Context,
    private val name: String,
    private val onFailure: (String) -> Unit,
) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        // Marked loaded before printing, so NoteExporter's load-time check, which only fails views
        // never marked loaded, leaves this view to the print watcher.
        NoteExporter.loaded.add(view)
        // Any failure to start the print job is reported and frees the view.
        runCatching {
            val manager = context.getSystemService(Context.PRINT_SERVICE) as PrintManager
            val job = manager.print(
                name,
                view.createPrintDocumentAdapter(name),
                PrintAttributes.Builder()
                    .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                    .build(),
            )
            NoteExporter.watch(job, view, onFailure)
        }.onFailure {
            onFailure("Could not open the print service on this device.")
            NoteExporter.release(view)
        }
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest?,
        error: WebResourceError?,
    ) {
        // Only a main-frame failure aborts the export.
        if (request?.isForMainFrame == true) {
            onFailure("Could not prepare the document.")
            NoteExporter.release(view)
        }
    }
}
