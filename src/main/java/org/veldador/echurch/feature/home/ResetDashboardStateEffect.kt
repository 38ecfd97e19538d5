package org.veldador.echurch.feature.home

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.MutableState

// Clears the dashboard's open overlays and closes the drawer when a reset is signalled.
// `in Nothing?` accepts any nullable state so it can be cleared.
internal suspend fun resetDashboardStateEffect(
    resetSignal: Int,
    drawerState: DrawerState,
    placeholderSection: MutableState<String?>,
    stewardPrompt: MutableState<in Nothing?>,
    stewardMoment: MutableState<in Nothing?>,
    diaryPrompt: MutableState<in Nothing?>,
    blogPostId: MutableState<in Nothing?>,
    devotionalId: MutableState<in Nothing?>,
    detailUuid: MutableState<in Nothing?>,
    memberFormOpen: MutableState<Boolean>,
    chatConversationId: MutableState<in Nothing?>,
    chatMemberUuid: MutableState<in Nothing?>,
    wishTarget: MutableState<in Nothing?>,
) {
    // A signal of zero or below does nothing, so an initial zero never clears state.
    if (resetSignal > 0) {
        placeholderSection.value = null
        stewardPrompt.value = null
        stewardMoment.value = null
        diaryPrompt.value = null
        blogPostId.value = null
        devotionalId.value = null
        detailUuid.value = null
        // The member form is a flag rather than a nullable value, so reset means false.
        memberFormOpen.value = false
        chatConversationId.value = null
        chatMemberUuid.value = null
        wishTarget.value = null
        // Closing comes last because close() suspends; if cancelled mid-animation, the overlays
        // are already cleared.
        drawerState.close()
    }
}
