package org.veldador.echurch.feature.status

/** A post's outcome once staging has run: [Posted] or [Failed]. */
internal interface StatusPostState : StagingState
