// Stand-in for the E4A runtime: the uXXXX spelling of 图片列表框Impl.
package com.e4a.runtime.components.impl.android.n30;

import com.e4a.runtime.components.ComponentContainer;

public class u56feu7247u5217u8868u6846Impl extends 图片列表框Impl implements u56feu7247u5217u8868u6846 {
	public u56feu7247u5217u8868u6846Impl(ComponentContainer container) {
		super(container);
	}
}
