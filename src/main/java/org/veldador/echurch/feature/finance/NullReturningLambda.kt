package org.veldador.echurch.feature.finance

/** A one-argument callback that ignores its argument and yields null. */
internal val nullForAnything: (Any?) -> Nothing? = { null }
