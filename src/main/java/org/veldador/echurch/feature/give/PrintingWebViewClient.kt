package org.veldador.echurch.feature.give

import android.content.Context
import android.print.PrintAttributes
import android.print.PrintManager
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * WebViewClient that pushes the rendered html into the system print dialog
 * once it has finished loading.
 */
class PrintingWebViewClient(
    private val context: Context,
    private val jobName: String,
) : WebViewClient() {
    /**
     * Runs after the html has loaded, so the adapter captures the whole page. No print attributes
     * are preset here.
     */
    override fun onPageFinished(view: WebView, url: String?) {
        val pm = context.getSystemService(Context.PRINT_SERVICE) as PrintManager
        val adapter = view.createPrintDocumentAdapter(jobName)
        pm.print(jobName, adapter, PrintAttributes.Builder().build())
        // Clear the pending print view.
        StatementPrinter.printView = null
    }
}
