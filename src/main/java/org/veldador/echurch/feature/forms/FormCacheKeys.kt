/*
 * Builds the cache key under which one form's detail is stored.
 */
package org.veldador.echurch.feature.forms

internal object FormCacheKeys {
    /**
     * Plain concatenation: uuid "abc" gives "misc-a:form_abc".
     */
    fun detailKey(uuid: String): String = "misc-a:form_" + uuid
}
