/*
 * A function object that ignores its argument and always returns null.
 */
package org.veldador.echurch.feature.directory

public object NullReturningFunction : (Any?) -> Nothing? {
    public override operator fun invoke(_member: Any?): Nothing? = null
}
