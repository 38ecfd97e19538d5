package org.veldador.echurch.feature.webmail

/** Opens the Settings pane. */
internal class OpenSettingsRef(private val viewModel: WebmailViewModel) {
    /**
     * Returns whatever openSettings returns; holds no state of its own.
     */
    operator fun invoke() = viewModel.openSettings()
}
