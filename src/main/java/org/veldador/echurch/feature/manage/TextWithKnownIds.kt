package org.veldador.echurch.feature.manage

/**
 * A text together with the set of ids it is known to refer to.
 */
class LineChange(
    val text: String,
    val knownIds: Set<Int>
)
