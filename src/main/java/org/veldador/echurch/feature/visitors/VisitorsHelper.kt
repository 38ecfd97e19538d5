/*
 * Declares VisitorsHelper, a singleton object that has no members.
 */
package org.veldador.echurch.feature.visitors

object VisitorsHelper {
}
