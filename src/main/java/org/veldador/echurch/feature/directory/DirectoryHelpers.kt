/*
 * Declares an empty internal object that holds no members.
 */
package org.veldador.echurch.feature.directory

internal object DirectoryHelpers
