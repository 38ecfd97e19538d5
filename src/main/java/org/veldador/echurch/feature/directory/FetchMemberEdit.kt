/*
 * Fetches a member's edit data from the repository's API by uuid.
 */
package org.veldador.echurch.feature.directory

import org.veldador.echurch.core.network.MemberEditDto

suspend fun DirectoryRepository.fetchMemberEdit(uuid: String): MemberEditDto =
    api.memberEdit(uuid)
