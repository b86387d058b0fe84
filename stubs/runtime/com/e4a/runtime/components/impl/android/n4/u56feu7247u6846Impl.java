// Stand-in for the E4A runtime: the uXXXX spelling of 图片框Impl.
package com.e4a.runtime.components.impl.android.n4;

import com.e4a.runtime.components.ComponentContainer;

public class u56feu7247u6846Impl extends 图片框Impl implements u56feu7247u6846 {
	public u56feu7247u6846Impl(ComponentContainer container) {
		super(container);
	}
}
