package org.veldador.echurch.feature.welfare

import java.io.File

/**
 * One attachment staged in the new-request form: a file on disk with the display
 * [name] and [mime] type it is sent under.
 */
data class PickedFile(val file: File, val name: String, val mime: String)
