package org.veldador.echurch.core.export

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.print.PrintJob
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.FileProvider
import java.io.File

/**
 * Exports notes: printed or saved as PDF through the print service,
 * shared as plain text, or shared as a Word document.
 */
object NoteExporter {
    /**
     * held keeps each export's WebView referenced until release. Membership also decides whether
     * release destroys it.
     */
    private val held = mutableListOf<WebView>()
    internal val loaded = mutableListOf<WebView>()

    // Not private: PrintingWebViewClient and the print watcher release
    // views here.
    internal fun release(view: WebView) {
        loaded.remove(view)
        if (!held.remove(view)) return   // idempotent: poller, timeout and
        // the client can all call it.
        view.webViewClient = WebViewClient()
        view.destroy()
    }

    fun printOrPdf(
        context: Context,
        title: String,
        html: String,
        baseUrl: String?,
        onFailure: (String) -> Unit,
    ) {
        val name = safeName(title)
        // WebView construction can throw; Throwable is caught so errors are reported too.
        val view = try {
            WebView(context)
        } catch (e: Throwable) {
            onFailure("Printing is not available on this device.")
            return
        }
        view.webViewClient = PrintingWebViewClient(context, name, onFailure)
        // Added before the timeout is posted, so the load check and release find it.
        held.add(view)
        // Give up if the page has not finished loading within the cap.
        Handler(Looper.getMainLooper()).postDelayed(
            { printOrPdfLoadCheck(view, onFailure) },
            MAX_LOAD_WAIT_MS,
        )
        // Only the title is escaped; the note HTML goes in as markup after audio is replaced.
        view.loadDataWithBaseURL(
            baseUrl,
            """
            <html><head><meta charset="utf-8">
            <style>
              body { font-family: sans-serif; font-size: 12pt; line-height: 1.55; padding: 8px; }
              h1 { font-size: 18pt; } h2 { font-size: 15pt; } h3 { font-size: 13pt; }
              blockquote { border-left: 3px solid #bbb; margin-left: 0; padding-left: 12px; color: #444; }
              img { max-width: 100%; height: auto; }
              .note-audio { background: #f3f4f6; border-left: 3px solid #9ca3af; padding: 6px 10px; color: #4b5563; }
            </style></head><body>
            ${if (title.isBlank()) "" else "<h1>${escape(title)}</h1>"}
            ${describeAudio(html)}
            </body></html>
            """.trimIndent(),
            "text/html",
            "UTF-8",
            null,
        )
    }

    private fun printOrPdfLoadCheck(
        view: WebView,
        onFailure: (String) -> Unit,
    ) {
        // Only a page that never reported finished: a page handed to the
        // print service is watched until its job ends.
        if (view !in loaded && view in held) {
            onFailure("The document took too long to prepare.")
            release(view)
        }
    }

    /**
     * Replaces audio elements, which a document cannot play, with a
     * short note.
     */
    private fun describeAudio(html: String): String =
        html
            .replace(
                Regex("(?is)<audio\\b[^>]*>.*?</audio>"),
                "<p class=\"note-audio\">&#127908; Voice note &mdash; play it in the app.</p>",
            )
            .replace(
                Regex("(?i)<audio\\b[^>]*/?>"),
                "<p class=\"note-audio\">&#127908; Voice note &mdash; play it in the app.</p>",
            )

    fun share(context: Context, title: String, html: String) {
        val plain = htmlToPlain(html)
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, title)
            putExtra(
                Intent.EXTRA_TEXT,
                if (title.isBlank()) plain else "$title\n\n$plain",
            )
        }
        context.startActivity(Intent.createChooser(intent, "Share note"))
    }

    fun shareAsWord(context: Context, title: String, html: String, baseUrl: String?): Boolean {
        // Returns false when writing, building the URI or starting the chooser throws.
        return runCatching {
            // Word opens an HTML document saved with a .doc name.
            val root = File(context.cacheDir, "exports").apply { mkdirs() }
            // Failures are swallowed so a failed cleanup never blocks the export.
            prune(root)
            // Each export gets its own time-stamped directory.
            val dir = File(root, System.currentTimeMillis().toString()).apply { mkdirs() }
            // safeName strips path separators, so the file stays inside dir.
            val file = File(dir, "${safeName(title)}.doc")
            file.writeText(
                """
                <html xmlns:o="urn:schemas-microsoft-com:office:office"
                      xmlns:w="urn:schemas-microsoft-com:office:word"
                      xmlns="http://www.w3.org/TR/REC-html40">
                <head>
                  <meta charset="utf-8">
                  <meta name="ProgId" content="Word.Document">
                  ${baseTag(baseUrl)}
                  <title>${escape(title)}</title>
                  <style>
                    body { font-family: Calibri, Arial, sans-serif; font-size: 12pt; line-height: 1.5; }
                    h1, h2, h3 { font-family: Calibri, Arial, sans-serif; }
                    blockquote { border-left: 3px solid #ccc; margin-left: 0; padding-left: 12px; color: #444; }
                    img { max-width: 100%; height: auto; }
                    .note-audio { background: #f3f4f6; border-left: 3px solid #9ca3af; padding: 6px 10px; color: #4b5563; }
                  </style>
                </head>
                <body>
                  ${if (title.isBlank()) "" else "<h1>${escape(title)}</h1>"}
                  ${describeAudio(html)}
                </body>
                </html>
                """.trimIndent(),
                Charsets.UTF_8,
            )
            // getUriForFile throws if the path is not covered by that provider; runCatching then
            // returns false.
            val uri = FileProvider.getUriForFile(
                context, "${context.packageName}.fileprovider", file,
            )
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "application/msword"
                putExtra(Intent.EXTRA_STREAM, uri)
                putExtra(Intent.EXTRA_SUBJECT, title)
                // Lets the receiving app read the content URI without storage permission.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            context.startActivity(Intent.createChooser(intent, "Open in Word"))
            true
        }.getOrDefault(false)
    }

    /**
     * Builds a <base> tag so relative links in the note resolve in the
     * Word document; empty when there is no base URL.
     */
    private fun baseTag(baseUrl: String?): String {
        val href = baseUrl?.trim()?.takeIf { it.isNotEmpty() }
            ?: return ""
        // Trailing slashes collapse to one, e.g. "a/b//" becomes "a/b/", so the last segment
        // resolves as a directory.
        return "<base href=\"${escape(href.trimEnd('/') + "/")}\">"
    }

    /**
     * "&" goes first so the entities added after it are not escaped again.
     */
    private fun escape(text: String): String =
        text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")

    private val MAX_NAME = 60

    private const val MAX_LOAD_WAIT_MS = 30_000L
    private const val MAX_PRINT_WAIT_MS = 300_000L
    private const val CANCEL_GRACE_MS = 15_000L
    private const val PRINT_POLL_MS = 1_000L

    /** Deletes earlier exports older than a day. */
    private fun prune(root: File) {
        runCatching {
            // One day is 24 * 60 * 60 * 1000 = 86,400,000 ms, which fits in an Int.
            val cutoff = System.currentTimeMillis() - 24 * 60 * 60 * 1000
            root.listFiles()?.forEach { child ->
                if (child.lastModified() < cutoff) child.deleteRecursively()
            }
        }
    }

    private fun safeName(title: String): String {
        // Control characters and characters that file names reject become spaces; runs of
        // whitespace collapse to one.
        val stem = title.replace(Regex("[\\u0000-\\u001F\\u007F:\"/\\\\|?*<>]"), " ")
            .replace(Regex("\\s+"), " ").trim()
        val clipped = if (stem.length > MAX_NAME) {
            val head = stem.take(MAX_NAME)
            val space = head.lastIndexOf(' ')
            // Cut at the last space only if it falls at index 30 or later. A head whose last
            // space is at 35 gives 35 characters; one at 10 keeps all 60.
            if (space >= 30) head.take(space) else head
        } else {
            stem
        }
        // Trailing spaces, dots and ellipses are dropped from the name.
        return clipped.trimEnd(' ', '.', '…').ifBlank { "Note" }
    }

    /**
     * Polls the print job until it ends, cancelling it after the wait cap
     * and releasing the view.
     */
    internal fun watch(job: PrintJob?, view: WebView, onFailure: (String) -> Unit) {
        if (job == null) {
            release(view)
            return
        }
        val handler = Handler(Looper.getMainLooper())
        // Timeline with 1 s polls: waited reaches 300,000 about 301 s in, and the job is
        // cancelled. Release comes about 15 polls later, at 315,000.
        handler.postDelayed(object : Runnable {
            var waited = 0L
            var cancelling = false
            override fun run() {
                // Completed or cancelled: nothing left to watch.
                if (job.isCompleted || job.isCancelled) {
                    release(view)
                } else if (job.isFailed) {
                    onFailure("The document could not be produced.")
                    release(view)
                } else if (waited >= MAX_PRINT_WAIT_MS && !cancelling) {
                    // Cancel a job that takes too long, then give the
                    // service a grace window to report the cancellation.
                    cancelling = true
                    // A cancel that throws still reaches the message and the grace wait.
                    runCatching { job.cancel() }
                    onFailure("The document took too long and was cancelled.")
                    // waited is not advanced here. Later ticks fall to the else branch and count
                    // through the grace window.
                    handler.postDelayed(this, PRINT_POLL_MS)
                } else if (waited >= MAX_PRINT_WAIT_MS + CANCEL_GRACE_MS) {
                    // Grace window expired: release regardless.
                    release(view)
                } else {
                    waited += PRINT_POLL_MS
                    handler.postDelayed(this, PRINT_POLL_MS)
                }
            }
        }, PRINT_POLL_MS)
    }

    /**
     * Order matters: audio and images are labelled before all tags are stripped, and block ends
     * become newlines first. "<p>a</p><p>b</p>" gives "a\nb".
     */
    private fun htmlToPlain(html: String): String =
        html
            .replace(Regex("(?is)<audio\\b[^>]*>.*?</audio>"), "[voice note]")
            .replace(Regex("(?i)<audio\\b[^>]*/?>"), "[voice note]")
            .replace(Regex("(?i)<img\\b[^>]*>"), "[picture]")
            .replace(Regex("(?i)<li[^>]*>"), "• ")
            .replace(Regex("(?i)</(p|div|h[1-6]|li|blockquote)>"), "\n")
            .replace(Regex("(?i)<br\\s*/?>"), "\n")
            .replace(Regex("<[^>]+>"), "")
            .let(::decodeEntities)
            .replace(Regex("\n{3,}"), "\n\n")
            .trim()

    // Turns a numeric character reference (&#NNN; or &#xNN;) into its
    // character; unparsable or out-of-range ones stay as written.
    private fun decodeCharRef(m: MatchResult): CharSequence {
        val hex = m.groupValues[1].isNotEmpty()
        // "&#x41;" gives 65 = "A". "&#1F;" is not decimal, so parsing fails and it stays. Overflow
        // also yields null.
        val code = m.groupValues[2].toIntOrNull(if (hex) 16 else 10)
            ?: return m.value
        if (code !in 1..0x10FFFF) return m.value
        return String(Character.toChars(code))
    }

    private fun decodeEntities(text: String): String =
        Regex("&#(x?)([0-9a-fA-F]+);").replace(text) { decodeCharRef(it) }
            .replace("&nbsp;", " ")
            .replace("&lt;", "<").replace("&gt;", ">")
            .replace("&quot;", "\"").replace("&apos;", "'")
            .replace("&amp;", "&") // last, so "&amp;lt;" is not decoded twice
}
