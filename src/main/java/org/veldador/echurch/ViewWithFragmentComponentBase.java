/*
 * Empty base for the Hilt component of views inside fragments; it declares no members.
 */
package org.veldador.echurch;

public abstract class ViewWithFragmentComponentBase implements
    dagger.hilt.android.components.ViewWithFragmentComponent,
    dagger.hilt.internal.GeneratedComponent {
}
