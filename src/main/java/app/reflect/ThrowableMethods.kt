package app.reflect

import java.lang.reflect.Method

/**
 * Reflective lookup of optional `Throwable` members, kept in one place.
 */
internal object ThrowableMethods {
    /** Null on runtimes that don't expose the API. */
    val addSuppressedMethod: Method? = Throwable::class.java.methods.firstOrNull {
        it.name == "addSuppressed" &&
            it.parameterTypes.size == 1 &&
            it.parameterTypes[0] == Throwable::class.java
    }

    /**
     * Matched by name alone, unlike addSuppressed above; null when no public method of that name
     * exists.
     */
    val getSuppressedMethod: Method? = Throwable::class.java.methods.firstOrNull {
        it.name == "getSuppressed"
    }
}
