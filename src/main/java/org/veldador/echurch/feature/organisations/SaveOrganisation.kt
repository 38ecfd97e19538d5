/*
 * Saves an organisation from the editor on the view model's scope, trimming the description first.
 * It creates a new organisation when the target is null and updates the target id otherwise. A
 * created organisation is inserted into the list by name, announced and opened. An updated one
 * replaces its list entry in place, and the open detail and the leadership both take the new name.
 * Success closes the editor; failure keeps it open and sets editorError. Both paths clear
 * editorSaving.
 */
package org.veldador.echurch.feature.organisations

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.OrganisationDto
import org.veldador.echurch.core.network.Success

fun OrganisationsViewModel.save(target: Int?, cleanName: String, description: String) {
    viewModelScope.launch {
        // The target decides the call: null creates a new organisation, and any id updates that
        // organisation.
        when (val result = when (target) {
            null -> repo.create(cleanName, description.trim())
            else -> repo.update(target, cleanName, description.trim())
        }) {
            is Success -> {
                val saved = result.data
                editorOpen = false
                if (target == null) {
                    // A new organisation: open its detail straight away.
                    holder.mutate { insertSorted(it, saved) }
                    notice = "${saved.name} created — add its members, then choose its President " +
                        "and Secretary."
                    openOrganisation(saved.id)
                } else {
                    // Update the list and the open detail from the saved response.
                    holder.mutate { replaceInList(it, saved) }
                    // Only when the open detail is this organisation is it copied with the new
                    // name and description, shown, and written back through saveDetail.
                    open?.takeIf { it.id == saved.id }?.copy(
                        name = saved.name,
                        description = saved.description,
                    )?.let {
                        open = it
                        repo.saveDetail(it)
                    }
                    // Leadership that is null or belongs to another organisation is left
                    // unchanged.
                    leadership = leadership?.takeIf { it.organisationId == saved.id }
                        ?.copy(organisationName = saved.name) ?: leadership
                    notice = "Saved ${saved.name}."
                }
                editorSaving = false
            }
            is Failure -> {
                editorError = result.error.message
                editorSaving = false
            }
        }
    }
}

/** Replace any entry with the same id by [updated] and sort the list by name. */
private fun insertSorted(
    all: List<OrganisationDto>,
    updated: OrganisationDto,
): List<OrganisationDto> =
    all.filterNot { it.id == updated.id }.plus(updated).sortedWith(OrganisationNameComparator())

/** Swap [updated] into the list in place, keeping the existing order. */
private fun replaceInList(
    all: List<OrganisationDto>,
    updated: OrganisationDto,
): List<OrganisationDto> = all.map { existing -> if (existing.id == updated.id) updated else existing }
