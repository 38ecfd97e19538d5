/*
 * Success outcome of posting; the status it carries may be null.
 */
package org.veldador.echurch.feature.status

import org.veldador.echurch.core.network.StatusDto

internal data class Posted(val status: StatusDto?) : StatusPostState
