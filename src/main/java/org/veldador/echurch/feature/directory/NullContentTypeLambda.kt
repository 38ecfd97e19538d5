/*
 * Content-type function that returns null for every item, whatever it is given.
 */
package org.veldador.echurch.feature.directory

internal object NullContentTypeLambda : (Any?) -> Any? by { null }
