package org.veldador.echurch.feature.bibleclasses

import org.veldador.echurch.core.network.BibleClassMemberDto

/** Maps a lazy-list index to the key of the member at that position. */
internal class MemberKeyLambda(
    private val key: ((BibleClassMemberDto) -> Any),
    private val items: List<BibleClassMemberDto>,
) : Function1<Int, Any> { override fun invoke(index: Int): Any = key(items[index]) }
