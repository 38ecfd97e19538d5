package org.veldador.echurch.feature.status;

/**
 * What is staged to post; {@link NoStaging} stands for nothing.
 */
public interface StagingState {
}
