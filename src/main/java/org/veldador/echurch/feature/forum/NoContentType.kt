/*
 * Content-type function that returns null for any item it is given.
 */
package org.veldador.echurch.feature.forum

private object NoContentType : (Any?) -> Nothing?
{
    override fun invoke(index: Any?): Nothing? = null
}
