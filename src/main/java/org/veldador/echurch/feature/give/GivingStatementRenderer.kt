/*
 * Produces an HTML page and a plain-text version from the same GivingStatement. Both format
 * amounts through one money helper, show "Contribution" for a transaction with no source name, and
 * print a fixed line when there are no items. Only the HTML output passes text through esc. In
 * both, the pending total appears only when it is above zero, and the note only when it is not
 * blank.
 */
package org.veldador.echurch.feature.give

/** Builds a plain-text and an HTML rendering of a [GivingStatement]. */
object GivingStatementRenderer {

    fun html(d: GivingStatement): String {
        // An empty list becomes one row spanning all four columns, so the table keeps its header
        // and shape.
        val rows =
            if (d.items.isEmpty()) {
                "<tr><td colspan='4'>No contributions for this period.</td></tr>"
            } else {
                // A null date or status becomes an empty cell, not the text "null".
                d.items.joinToString("") { t ->
                    "<tr><td>${esc(t.transactionDate ?: "")}</td>" +
                        "<td>${esc(t.source?.name ?: "Contribution")}</td>" +
                        "<td>${esc(t.paymentStatus ?: "")}</td>" +
                        "<td style='text-align:right'>${money(d.currency, t.amount)}</td></tr>"
                }
            }
        // A zero or negative pending total leaves this empty, so only the completed total is
        // shown.
        val pending =
            if (d.pendingTotal > 0) " &nbsp;·&nbsp; Pending: ${money(d.currency, d.pendingTotal)}" else ""
        // A null or blank note yields an empty string, so no empty styled box is drawn.
        val noteBlock = d.note
            ?.takeIf { it.isNotBlank() }
            ?.let { "<div class='note'>${esc(it)}</div>" }
            .orEmpty()

        return """
            <html><head><meta name='viewport' content='width=device-width, initial-scale=1'>
            <style>
              body{font-family:-apple-system,Roboto,Arial,sans-serif;padding:24px;color:#111}
              h1{font-size:20px;margin:0}
              .muted{color:#666;font-size:13px}
              table{width:100%;border-collapse:collapse;margin-top:16px;font-size:13px}
              th,td{border-bottom:1px solid #eee;padding:8px;text-align:left}
              th{color:#444}
              .totals{margin-top:16px;font-weight:bold}
              .note{margin-top:10px;padding:8px 10px;border-left:3px solid #B45309;
                    background:#FEF3C7;color:#92400E;font-size:12px}
            </style></head><body>
              <h1>${esc(d.churchName)}</h1>
              <div class='muted'>Giving Statement</div>
              <p>Member: <b>${esc(d.memberName)}</b><br>Period: ${esc(d.period)}</p>
              $noteBlock
              <table>
                <tr><th>Date</th><th>Toward</th><th>Status</th><th style='text-align:right'>Amount</th></tr>
                $rows
              </table>
              <div class='totals'>Completed: ${money(d.currency, d.completedTotal)}$pending</div>
            </body></html>
        """.trimIndent()
    }

    /**
     * Builds the text line by line in the same order as the HTML, ending with a footer that names
     * the church.
     */
    fun text(d: GivingStatement): String = buildString {
        appendLine(d.churchName)
        appendLine("Giving Statement")
        appendLine("Member: ${d.memberName}")
        appendLine("Period: ${d.period}")
        d.note?.takeIf { it.isNotBlank() }?.let { appendLine(it) }
        appendLine("------------------------------")
        if (d.items.isEmpty()) appendLine("No contributions for this period.")
        d.items.forEach { t ->
            val status = t.paymentStatus?.replaceFirstChar { it.uppercase() } ?: ""
            appendLine(
                "${t.transactionDate ?: ""}  ·  ${t.source?.name ?: "Contribution"}  ·  " +
                    "${money(d.currency, t.amount)}  ($status)",
            )
        }
        appendLine("------------------------------")
        appendLine("Completed total: ${money(d.currency, d.completedTotal)}")
        if (d.pendingTotal > 0) appendLine("Pending total:   ${money(d.currency, d.pendingTotal)}")
        appendLine()
        appendLine("Generated from the ${d.churchName} mobile app.")
    }

    /**
     * "%,.2f" groups thousands and rounds to two places, so 1234.5 becomes "1,234.50" after the
     * currency. The separators follow the device's default locale.
     */
    private fun money(currency: String, amount: Double) = "$currency ${"%,.2f".format(amount)}"

    /**
     * The ampersand is replaced first, so the entities added by the later replacements are not
     * escaped a second time.
     */
    private fun esc(s: String) =
        s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
}
