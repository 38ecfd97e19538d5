package org.veldador.echurch.feature.directory

import org.veldador.echurch.feature.engage.EngageDetailViewModel

// Effect body: loads the blog post's interactions once its uuid is known
internal fun loadInteractions(uuid: String?, interactions: EngageDetailViewModel) {
    // A null uuid loads nothing.
    uuid?.let { interactions.load(type = "blog", uuid = it) }
}
