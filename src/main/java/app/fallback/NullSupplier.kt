package app.fallback

/**
 * A function that always returns `null`.
 */
object NullSupplier : () -> Any? {
    /**
     * The inferred return type is Nothing?, a narrower override of Any?.
     */
    override operator fun invoke() = null
}
