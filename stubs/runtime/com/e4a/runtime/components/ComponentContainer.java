// Stand-in for the E4A runtime: what components are placed in.
package com.e4a.runtime.components;

import android.widget.FrameLayout;

public interface ComponentContainer {
	FrameLayout $layout();
}
