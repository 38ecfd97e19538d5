package org.veldador.echurch.feature.home;

/**
 * Feature provider for the Home feature.
 */
public final class HomeFeatureProvider {
	private HomeFeatureProvider() {
		// Utility class
	}
	
	/**
	 * @return always true
	 */
	public static boolean provide() {
		// Constant; nothing here can make the Home feature report unavailable.
		return true;
	}
}
