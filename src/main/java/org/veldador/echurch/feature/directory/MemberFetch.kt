/*
 * Delegates to the repository's member call for the uuid fixed at construction and returns its
 * NetworkTag-wrapped result unchanged.
 */
package org.veldador.echurch.feature.directory

import org.veldador.echurch.core.network.MemberDetailDto
import org.veldador.echurch.core.network.NetworkTag

/** Fetches the member by uuid. */
internal class MemberFetch(
    private val repo: DirectoryRepository,
    private val uuid: String,
) {
    suspend operator fun invoke(): NetworkTag<MemberDetailDto> = repo.member(uuid)
}
