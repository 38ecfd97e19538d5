package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

@Serializable
data class FormQuestionDto(
    val id: Int = 0,
    val type: String = "",
    val label: String = "",
    val required: Boolean = false,
    @SerialName("help_text") val helpText: String? = null,
    @SerialName("is_layout") val isLayout: Boolean = false,
    val options: List<String> = emptyList(),
    val settings: Map<String, JsonElement> = emptyMap(),
) {
    /** The text of one setting, or null when the question has none under [key]. */
    fun settingText(key: String): String? = (settings[key] as? JsonPrimitive)?.contentOrNull

    /** The numbers a linear scale offers: settings `scale_min`..`scale_max`, 1..5 when unset. */
    fun scaleRange(): IntRange =
        (settingText("scale_min")?.toIntOrNull() ?: 1)..(settingText("scale_max")?.toIntOrNull() ?: 5)
}
