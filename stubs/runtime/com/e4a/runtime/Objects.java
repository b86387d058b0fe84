// Stand-in for the E4A runtime: each component sets its own defaults in its constructor here,
// so there are no properties left to initialize.
package com.e4a.runtime;

public class Objects {
	public static void initializeProperties(Object 对象) {
	}
}
