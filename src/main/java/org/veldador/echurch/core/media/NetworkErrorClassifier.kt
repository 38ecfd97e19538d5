package org.veldador.echurch.core.media

import C2.V_2
import I2.i_2
import I2.x_2
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Classifies media download failures by walking the exception cause chain.
 */
internal object NetworkErrorClassifier {
    /**
     * The check matches at any depth of the cause chain, not just the top.
     */
    internal fun isPriorityTooLow(e: Throwable): Boolean =
        generateSequence(e) { it.cause }.any { it is V_2 }

    // Response code of the first [x_2] in the cause chain, or null.
    fun httpStatusOf(e: Throwable): Int? =
        generateSequence(e) { it.cause }.filterIsInstance<x_2>().firstOrNull()?.R

    /**
     * Wrapped socket errors count too, since the whole cause chain is searched.
     */
    fun isNetworkFailure(e: Throwable): Boolean =
        generateSequence(e) { it.cause }.any {
            // 2001 / 2002: connection failed / connection timed out
            (it is i_2 && (it.O == 2001 || it.O == 2002)) ||
                it is UnknownHostException ||
                it is ConnectException ||
                it is NoRouteToHostException ||
                it is SocketTimeoutException
        }
}
