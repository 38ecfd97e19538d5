package org.veldador.echurch.feature.give

import android.content.Context
import android.webkit.WebView

/**
 * Renders the statement [html] into an off-screen WebView that is handled by
 * [PrintingWebViewClient] under the given job name.
 */
internal object StatementPrinter {

	// Keeps a reference to the most recently created WebView.
	internal var printView: WebView? = null

	fun print(context: Context, html: String, jobName: String) {
		val webView = WebView(context)
		// The client is attached before loading so that it sees the page load.
		webView.webViewClient = PrintingWebViewClient(context, jobName)
		// Only the newest WebView is held; a second call replaces the earlier one.
		printView = webView
		webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
	}
}
