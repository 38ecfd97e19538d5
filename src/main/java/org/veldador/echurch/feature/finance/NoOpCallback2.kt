package org.veldador.echurch.feature.finance

/** Maps any value to null. */
private val NoOpCallback: (Any?) -> Nothing? = { null }
