package org.veldador.echurch.feature.home

import androidx.compose.runtime.MutableState

// Open a section requested by the dashboard, then report the request consumed.
internal suspend fun consumeSectionRequestEffect(
    sectionRequest: String?,
    onSectionConsumed: () -> Unit,
    blogPostId: MutableState<in Nothing?>,
    devotionalId: MutableState<in Nothing?>,
    placeholderSection: MutableState<String?>,
) {
    // A null request does nothing; otherwise the open blog post and devotional are cleared before
    // the section is shown.
    sectionRequest?.let { requested ->
        blogPostId.value = null; devotionalId.value = null
        placeholderSection.value = requested
        onSectionConsumed()
    }
}
