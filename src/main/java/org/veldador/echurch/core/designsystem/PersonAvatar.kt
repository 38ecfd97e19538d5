package org.veldador.echurch.core.designsystem

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.shape.CircleShape
import coil.compose.AsyncImage

/**
 * Circular avatar for any person-like entity. Behavior:
 *  - If [url] contains "female" → female silhouette.
 *  - If [url] contains "male" and is not a portrait → male silhouette.
 *  - Otherwise the silhouette is chosen from the honorific title ([gender], or the
 *    name's leading title token) and then from a first-name lookup on [name].
 *  - If [url] is a portrait (non-blank and not an SVG), it is loaded with AsyncImage
 *    on top of the silhouette.
 */
@Composable
fun PersonAvatar(
    url: String?,
    name: String?,
    size: Dp,
    modifier: Modifier = Modifier,
    gender: String? = null,
    onClick: (() -> Unit)? = null
) {
    // "female" must be tested first because it contains "male". Matching is case-insensitive.
    val variant = when {
        // Gendered avatar URLs pick the silhouette directly.
        url?.contains("female", ignoreCase = true) == true -> AvatarGender.Female
        // A URL containing "male" can't be blank, so this only applies to SVG URLs. Raster URLs
        // fall through to the name lookup and get the portrait overlay.
        url?.contains("male", ignoreCase = true) == true && !isPortrait(url) -> AvatarGender.Male
        else -> silhouetteFor(name, gender)
    }

    Box(
        modifier = modifier
            .size(size)
            .clip(CircleShape)
            .let { if (onClick != null) it.clickable(onClick = onClick) else it },
        contentAlignment = Alignment.Center
    ) {
        // Silhouette is always drawn underneath.
        Image(
            painter = painterResource(variant.res),
            contentDescription = null,
            modifier = Modifier
                .size(size)
                .clip(CircleShape),
            contentScale = ContentScale.Crop
        )
        // Real portrait sits on top when available.
        if (isPortrait(url)) {
            AsyncImage(
                model = url,
                contentDescription = null,
                modifier = Modifier
                    .size(size)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop
            )
        }
    }
}

/**
 * SVG URLs are never loaded as portraits; null or blank counts as no portrait.
 */
private fun isPortrait(url: String?): Boolean =
    !url.isNullOrBlank() && !url.endsWith(".svg", ignoreCase = true)

/**
 * Titles are compared lowercased but with punctuation kept, so dotted and bare forms are both
 * listed.
 */
private val FEMALE_PREFIXES = setOf(
    "sis.", "sis", "mrs.", "mrs", "ms.", "ms", "miss", "deaconess", "madam"
)
private val MALE_PREFIXES = setOf("bro.", "bro", "mr.", "mr", "master", "deacon")

private val FEMALE_NAMES = setOf(
    "akua", "adwoa", "esi", "yaa", "akosua", "abena", "afia", "ama", "naa", "mansa",
    "akoto", "mensima", "nyamekye", "efua", "maame", "grace", "mary", "joy", "faith",
    "hope", "sarah", "rebecca", "rachel", "ruth", "esther", "hannah", "elizabeth",
    "deborah", "priscilla", "lydia", "martha", "naomi", "rosemary", "comfort",
    "gladys", "beatrice", "patience", "mercy", "doris", "florence"
)
private val MALE_NAMES = setOf(
    "kwame", "yaw", "kofi", "kojo", "kwadwo", "kwasi", "kwabena", "kobina", "kweku",
    "kwesi", "nana", "akwasi", "samuel", "daniel", "john", "paul", "peter", "james",
    "joseph", "david", "isaac", "jacob", "joshua", "moses", "aaron", "abraham",
    "matthew", "mark", "luke", "simon", "andrew", "philip", "stephen", "timothy",
    "titus", "michael", "gabriel", "benjamin", "emmanuel", "francis", "george",
    "patrick", "richard", "thomas"
)

/**
 * Superset of both prefix sets plus gender-neutral titles. These are skipped when finding the
 * first name but never decide gender.
 */
private val TITLE_TOKENS = setOf(
    "most", "right", "rt.", "very", "rev.", "rev", "pastor", "bro.", "bro",
    "sis.", "sis", "dr.", "dr", "mr.", "mr", "mrs.", "mrs", "ms.", "ms",
    "miss", "master", "elder", "apostle", "deacon", "deaconess", "prof.",
    "prof", "madam"
)

private fun silhouetteFor(name: String?, overrideTitle: String?): AvatarGender {
    val safeName = name.orEmpty().trim()
    val parts = safeName.split(Regex("\\s+")).filter { it.isNotBlank() }
    // A non-null gender argument wins even when it is not a known title. Otherwise only the
    // leading token is checked, so "Rev. Sis. Ama" gets no title from "sis.".
    val titletoken = overrideTitle
        ?: parts.firstOrNull()?.takeIf { it.lowercase() in TITLE_TOKENS }.orEmpty()
    val titleKey = titletoken.trim().lowercase()
    if (titleKey in FEMALE_PREFIXES) return AvatarGender.Female
    if (titleKey in MALE_PREFIXES) return AvatarGender.Male

    // Skips title tokens anywhere, e.g. "Most Rev. Kofi Mensah" → "kofi". A null or empty name
    // gives "".
    val first = parts.firstOrNull { it.lowercase() !in TITLE_TOKENS }?.lowercase().orEmpty()
    return when {
        first in FEMALE_NAMES -> AvatarGender.Female
        first in MALE_NAMES -> AvatarGender.Male
        // Fallback for unlisted names, e.g. "efia" (4 letters, ends in "a") → Female. An empty
        // first name has length 0 and falls to Male.
        first.length in 1..5 && first.endsWith("a") -> AvatarGender.Female
        else -> AvatarGender.Male
    }
}
