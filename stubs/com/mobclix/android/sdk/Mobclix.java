// Stand-in for the Mobclix ad SDK.
package com.mobclix.android.sdk;

public class Mobclix {
	public static void onCreate(android.app.Activity activity) {
	}
}
