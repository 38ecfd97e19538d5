package org.veldador.echurch.feature.orders

/** Content type lambda that gives every item no content type. */
private val noContentType: (Any?) -> Nothing? = { null }
