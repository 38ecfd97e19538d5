/*
 * Maps every item to a null content type, so all rows count as one type.
 */
package org.veldador.echurch.feature.engage

object NullContentType : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? = null
}
