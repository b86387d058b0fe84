// Stand-in for the E4A runtime: routes an event of the component that a window holds in the
// field 控件名 to that window's method 控件名$事件.
package com.e4a.runtime.events;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventDispatcher {
	private static final List<Object[]> 注册表 = new ArrayList<>();

	public static void registerEvent(Object 窗口, String 控件名, String 事件) {
		注册表.add(new Object[] {窗口, 控件名, 事件});
	}

	/** Forgets every registration: the program starts anew. */
	public static void clear() {
		注册表.clear();
	}

	public static void dispatchEvent(Object 组件, String 事件, Object... 参数) {
		for (Object[] 注册 : new ArrayList<>(注册表)) {
			try {
				Object 窗口 = 注册[0];
				if (事件.equals(注册[2]) && 窗口.getClass().getField((String) 注册[1]).get(窗口) == 组件) {
					for (Method 方法 : 窗口.getClass().getMethods()) {
						if (方法.getName().equals(注册[1] + "$" + 事件) && 方法.getParameterCount() == 参数.length) {
							方法.invoke(窗口, 参数);
						}
					}
				}
			} catch (InvocationTargetException e) {
				throw new RuntimeException(e.getCause());
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		}
	}
}
