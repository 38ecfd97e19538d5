package org.veldador.echurch.feature.notebook;

/** Feature flag for the Notes feature. */
public final class NotebookFeatureFlag {
	private NotebookFeatureFlag() {
	}

	/**
	 * Always true; there is no runtime switch for this feature.
	 */
	public static boolean provide() {
		return true;
	}
}
