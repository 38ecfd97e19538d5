package org.veldador.echurch.core.data

/**
 * Успешный результат: данные, признак того, что они взяты из кэша,
 * и время их обновления.
 */
data class SuccessResult<T>(
    val data: T,
    val fromCache: Boolean = false,
    val updatedAt: Long? = null,
) : DataResult<T> {
    /**
     * Overrides the default text to show Success(...) instead of the class name.
     */
    override fun toString(): String =
        "Success(data=$data, fromCache=$fromCache, updatedAt=$updatedAt)"
}
