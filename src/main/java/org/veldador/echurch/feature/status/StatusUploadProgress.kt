package org.veldador.echurch.feature.status

/** Progress of an upload in flight. */
data class StatusUploadProgress(val current: Int, val total: Int, val percent: Int?) {
    /** 0–1, or `null` when the percent is unknown. */
    val fraction: Float? get() = percent?.let { it / 100f }

    /**
     * With percent null the suffix is dropped, e.g. "Uploading 2 of 5".
     */
    val label: String get() = "Uploading $current of $total" + (percent?.let { " · $it" + "%" } ?: "")
}
