// Stand-in for the E4A runtime: a clock that fires 周期事件 every 时钟周期 milliseconds on the
// main thread; a period of 0 stops it.
package com.e4a.runtime.components.impl.android.n12;

import android.os.Handler;
import android.os.Looper;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.ComponentImpl;
import com.e4a.runtime.events.EventDispatcher;

public class 时钟Impl extends ComponentImpl implements 时钟 {
	private final Handler 主线程 = new Handler(Looper.getMainLooper());
	private int 周期;
	private final Runnable 走时 = new Runnable() {
		@Override
		public void run() {
			主线程.postDelayed(this, 周期);
			EventDispatcher.dispatchEvent(时钟Impl.this, "周期事件");
		}
	};

	public 时钟Impl(ComponentContainer container) {
		super(container);
	}

	@Override
	public void 时钟周期(int 周期) {
		this.周期 = 周期;
		主线程.removeCallbacks(走时);
		if (周期 > 0) {
			主线程.postDelayed(走时, 周期);
		}
	}
}
