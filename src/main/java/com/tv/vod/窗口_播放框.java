/*
 * The player window: a title strip across the full width, with a browser filling the rest of the
 * height below it (0.074 + 0.926 of it). Each time the window is switched to, it shows 公用模块.播放标题
 * and loads 公用模块.播放地址, which the episodes window fills in before switching. The back key marks
 * 播放返回 and switches to the saved 窗口_剧集.
 */
package com.tv.vod;

import android.view.KeyEvent;
import com.e4a.runtime.annotations.SimpleDataElement;
import com.e4a.runtime.annotations.SimpleObject;
import com.e4a.runtime.应用操作;
import com.e4a.runtime.算术运算;
import com.e4a.runtime.系统相关类;
import com.e4a.runtime.variants.DoubleVariant;
import com.e4a.runtime.variants.IntegerVariant;

@SimpleObject
public class 窗口_播放框 extends com.e4a.runtime.components.impl.android.窗口Impl
{
	/**
	 * 窗口_播放框
	 */
	@SimpleDataElement
	public static com.e4a.runtime.components.窗口 窗口_播放框;
	/**
	 * 标签_标题
	 */	
	@SimpleDataElement
public com.e4a.runtime.components.impl.android.n3.标签 标签_标题;
	/**
	 * 浏览框_播放
	 */	
	@SimpleDataElement
public com.e4a.runtime.components.impl.android.n8.浏览框 浏览框_播放;

    public void $define() {
		窗口_播放框 = this;
		窗口_播放框.标题("E4A");
		窗口_播放框.背景颜色(-16777216);
		窗口_播放框.布局(IntegerVariant.getIntegerVariant(4));
		窗口_播放框.显示方式(1);
		窗口_播放框.背景图片("");
		窗口_播放框.可否滚动(false);
		{
			com.e4a.runtime.components.impl.android.n3.标签Impl impl= new com.e4a.runtime.components.impl.android.n3.标签Impl(窗口_播放框); 
			com.e4a.runtime.Objects.initializeProperties(impl);
			标签_标题 = impl;
			标签_标题.左边(0);
			标签_标题.顶边(0);
			标签_标题.宽度(系统相关类.取屏幕宽度());
			// The strip's height, 0.074 of the height without the navigation bar, is also the
			// browser's top edge below, so the two never overlap.
			标签_标题.高度((int)算术运算.取整(DoubleVariant.getDoubleVariant(0.074).mul(IntegerVariant.getIntegerVariant(系统相关类.取屏幕高度_不含导航栏()))));
			标签_标题.标题("");
			标签_标题.背景颜色(0);
			标签_标题.字体颜色(-1);
			标签_标题.粗体(true);
			标签_标题.斜体(false);
			标签_标题.对齐方式(4);
			标签_标题.字体大小(18.0f);
			标签_标题.透明度(255);
			标签_标题.可视(true);
			标签_标题.可停留焦点(false);
		}
		{
			com.e4a.runtime.components.impl.android.n8.浏览框Impl impl= new com.e4a.runtime.components.impl.android.n8.浏览框Impl(窗口_播放框); 
			com.e4a.runtime.Objects.initializeProperties(impl);
			浏览框_播放 = impl;
			浏览框_播放.左边(0);
			浏览框_播放.顶边((int)算术运算.取整(DoubleVariant.getDoubleVariant(0.074).mul(IntegerVariant.getIntegerVariant(系统相关类.取屏幕高度_不含导航栏()))));
			浏览框_播放.宽度(系统相关类.取屏幕宽度());
			// 0.926 is the rest of the height, so the strip and the browser together fill the
			// screen.
			浏览框_播放.高度((int)算术运算.取整(DoubleVariant.getDoubleVariant(0.926).mul(IntegerVariant.getIntegerVariant(系统相关类.取屏幕高度_不含导航栏()))));
			浏览框_播放.可视(true);
		}
		com.e4a.runtime.events.EventDispatcher.registerEvent(this, "窗口_播放框", "切换完毕");
		com.e4a.runtime.events.EventDispatcher.registerEvent(this, "窗口_播放框", "按下某键");

			窗口_播放框.创建完毕();
			标签_标题.创建完毕();
			浏览框_播放.创建完毕();
    }

	public 窗口_播放框() {
        com.e4a.runtime.Objects.initializeProperties(this);
		this.$define();
	}

    /**
     * Title and address are read on each switch rather than in $define, so the same window can
     * show a different episode every time it is opened.
     */
    public void 窗口_播放框$切换完毕(){
		标签_标题.标题(公用模块.播放标题);
		浏览框_播放.跳转(公用模块.播放地址);
		浏览框_播放.获取焦点();
    }

/**
 * Back returns to the saved 窗口_剧集; 播放返回 tells it to keep its list and not fetch the page
 * again.
 */
public void 窗口_播放框$按下某键(int 键码, com.e4a.runtime.parameters.BooleanReferenceParameter 屏蔽)
{
	// Only the back key is handled, and 屏蔽 is never set, so other keys go on as they normally
	// would.
	if(键码 == KeyEvent.KEYCODE_BACK){
		公用模块.播放返回 = true;
		应用操作.切换窗口(应用操作.读取窗口("窗口_剧集"));
	}
}

}
