package org.veldador.echurch.feature.status

import java.io.IOException

/** IOException carrying the HTTP status code of a failed request. */
class HttpErrorException(
    val code: Int,
) : IOException("HTTP $code")
