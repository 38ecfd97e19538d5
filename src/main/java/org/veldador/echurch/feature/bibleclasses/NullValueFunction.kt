package org.veldador.echurch.feature.bibleclasses

/** Content-type callback that gives every lazy-list item the same (null) type. */
private object NullValueFunction : (Any) -> Nothing? { override fun invoke(p1: Any): Nothing? = null	 }
