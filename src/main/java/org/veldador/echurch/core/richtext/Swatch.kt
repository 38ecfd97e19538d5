package org.veldador.echurch.core.richtext

/** A named palette colour. [hex] is the RGB part of [argb], without the alpha byte. */
data class Swatch(val name: String, val argb: Int) {
    /**
     * Masking drops alpha and %06X zero-pads, e.g. 0xFF0000FF gives "#0000FF".
     */
    val hex: String get() = "#%06X".format(argb and 0xFFFFFF)
}
