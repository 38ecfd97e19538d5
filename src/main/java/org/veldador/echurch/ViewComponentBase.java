/*
 * Empty base for the view-scoped Hilt component; it declares no members of its own.
 */
package org.veldador.echurch;

public abstract class ViewComponentBase implements
    dagger.hilt.android.components.ViewComponent,
    dagger.hilt.internal.GeneratedComponent {
}
