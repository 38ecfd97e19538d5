/*
 * Fetches the reading plan from the repository and returns its result unchanged.
 */
package org.veldador.echurch.feature.engage

private suspend fun LoadReadingPlan(repo: EngageRepository) = repo.readingPlan()
