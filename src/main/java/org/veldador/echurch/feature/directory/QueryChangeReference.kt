/*
 * Function object that passes each query string unchanged to the receiver's onQueryChange.
 */
package org.veldador.echurch.feature.directory

class QueryChangeReference(
    private val receiver: DirectoryViewModel2,
) : (String) -> Unit {
    override fun invoke(query: String) {
        receiver.onQueryChange(query)
    }
}
