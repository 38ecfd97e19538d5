package org.veldador.echurch.feature.meetings;

/** Feature flag for the Meetings feature. */
public final class MeetingsFeatureFlag {
	private MeetingsFeatureFlag() {
	}

	/**
	 * Always true; there is no runtime switch for this feature.
	 */
	public static boolean provide() {
		return true;
	}
}
