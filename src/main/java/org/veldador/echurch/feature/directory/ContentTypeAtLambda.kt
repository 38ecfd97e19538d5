/*
 * Turns a per-item content-type function into the index-based form that lazy lists take, looking
 * each index up in `items`.
 */
package org.veldador.echurch.feature.directory

import org.veldador.echurch.core.network.MemberListDto

internal class ContentTypeAtLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<MemberListDto>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
