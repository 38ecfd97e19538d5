package org.veldador.echurch.feature.directory

import androidx.compose.runtime.MutableState
import org.veldador.echurch.core.network.BlogPostDto

// Effect in BlogScreen: selects the post with initialPostId once it is among the posts
internal fun selectInitialPost(
    vm: DirectoryViewModel,
    initialPostId: String,
    settled: MutableState<Boolean>,
    selected: MutableState<BlogPostDto?>,
) {
    // Once settled, later changes to the posts never change the selection.
    if (settled.value) return
    val wanted = vm.posts.firstOrNull { it.id == initialPostId }
    if (wanted != null) {
        selected.value = wanted
        settled.value = true
    } else if (!vm.loading) {
        // Loading finished without the id, so stop waiting and leave nothing selected.
        settled.value = true
    }
}
