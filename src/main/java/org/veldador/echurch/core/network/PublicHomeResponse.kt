/*
 * Describes the public home payload as one serializable class whose sections can all be absent:
 * single sections default to null and list sections to empty lists, so a response missing any key
 * still decodes.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PublicHomeResponse(
    val hero: HeroDto? = null,
    val welcome: WelcomeDto? = null,
    val pastor: PastorDto? = null,
    @SerialName("service_times") val serviceTimes: List<ServiceTimeDto> = emptyList(),
    val pillars: List<PillarDto> = emptyList(),
    val slides: List<SlideDto> = emptyList(),
    val verse: VerseDto? = null,
    val hymn: PublicHymnDto? = null,
    val live: LiveStatusDto? = null,
    val devotionals: List<PublicDevotionalDto> = emptyList(),
    val events: List<PublicEventDto> = emptyList(),
    val sermons: List<PublicSermonDto> = emptyList(),
    val blog: List<PublicPostDto> = emptyList(),
)
