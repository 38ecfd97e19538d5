/*
 * Loads the member list unfiltered, passing a null query.
 */
package org.veldador.echurch.feature.directory

class FetchAllMembers(private val viewModel: DirectoryViewModel2) {
    suspend operator fun invoke() = viewModel.repo.members(null)
}
