package org.veldador.echurch.feature.bibleclasses

/** Content type lambda that gives every item no content type. */
internal object NullContentTypeLambda : Function1<Any?, Any?> { override fun invoke(item: Any?): Any? = null }
