/*
 * Builds one title's episode page. Each time the window is switched to, it fetches a detail page
 * on a worker thread, cuts the cover, title, cast, year and synopsis out of the HTML, and fills a
 * six-column list with one item per parsed episode, each tagged with its play URL. Clicking an
 * episode records the title in a local database table, hands the URL and title arrays and the
 * clicked position to 公用模块, then switches to the player window. The Back key and both back
 * controls stop the clock and route by 公用模块.切换类型, creating a target window only when none is saved
 * under its name. A one-second timer keeps the clock label current.
 */
package com.tv.vod;

import android.view.KeyEvent;
import com.e4a.runtime.Log;
import com.e4a.runtime.annotations.SimpleDataElement;
import com.e4a.runtime.annotations.SimpleObject;
import com.e4a.runtime.应用操作;
import com.e4a.runtime.数据库操作;
import com.e4a.runtime.数组操作;
import com.e4a.runtime.文本操作;
import com.e4a.runtime.时间操作;
import com.e4a.runtime.算术运算;
import com.e4a.runtime.系统相关类;
import com.e4a.runtime.转换操作;
import com.e4a.runtime.variants.ArrayVariant;
import com.e4a.runtime.variants.DoubleVariant;
import com.e4a.runtime.variants.IntegerVariant;

@SimpleObject
public class 窗口_剧集 extends com.e4a.runtime.components.impl.android.窗口Impl
{
	/**
	 * 窗口_剧集
	 */
	@SimpleDataElement
	public static com.e4a.runtime.components.窗口 窗口_剧集;
	/**
	 * 图片下载器1
	 * 这是图片下载器，专门用于异步下载指定的图片 并显示到图片框上，避免阻塞程序
	 */	
	@SimpleDataElement
public com.e4a.runtime.components.impl.android.n93.图片下载器 图片下载器1;
	/**
	 * 图片列表框_剧集
	 * 这是一种内置多个项目的控件。支持添加项目并自动换行，简单灵活<br />
	 */	
	@SimpleDataElement
public com.e4a.runtime.components.impl.android.n30.图片列表框 图片列表框_剧集;
	/**
	 * 图片框_封面
	 * 该控件的功能用于显示和加载各种格式（例如JPEG、PNG等）的图像
	 */	
	@SimpleDataElement
public com.e4a.runtime.components.impl.android.n4.图片框 图片框_封面;
	/**
	 * 图片框_返回
	 * 该控件的功能用于显示和加载各种格式（例如JPEG、PNG等）的图像
	 */	
	@SimpleDataElement
public com.e4a.runtime.components.impl.android.n4.图片框 图片框_返回;
	@SimpleDataElement
public String[] 多源;
	@SimpleDataElement
public String[] 多源2;
	/**
	 * 多线程_数据
	 */	
	@SimpleDataElement
public com.e4a.runtime.components.impl.android.n42.多线程 多线程_数据;
	/**
	 * 多线程_集数
	 */	
	@SimpleDataElement
public com.e4a.runtime.components.impl.android.n42.多线程 多线程_集数;
	/**
	 * 当前索引
	 */
	@SimpleDataElement
	public int 当前索引;
	/**
	 * 播放地址数组
	 */
	@SimpleDataElement
	public String[] 播放地址数组;
	/**
	 * 播放标题数组
	 */
	@SimpleDataElement
	public String[] 播放标题数组;
	/**
	 * 视频分类
	 */
	@SimpleDataElement
	public String 视频分类="";
	/**
	 * 来源
	 */
	@SimpleDataElement
	public String 来源="";
	/**
	 * 视频地址
	 */
	@SimpleDataElement
	public String 视频地址="";
	/**
	 * 封面
	 */
	@SimpleDataElement
	public String 封面="";
	/**
	 * 片名
	 */
	@SimpleDataElement
	public String 片名="";
	/**
	 * 网页源码
	 */
	@SimpleDataElement
	public String 网页源码="";
	/**
	 * 视频id
	 */
	@SimpleDataElement
	public String 视频id="";
	/**
	 * 时钟1
	 */	
	@SimpleDataElement
public com.e4a.runtime.components.impl.android.n12.时钟 时钟1;
	/**
	 * 标签_时间
	 */	
	@SimpleDataElement
public com.e4a.runtime.components.impl.android.n3.标签 标签_时间;
	/**
	 * 标签_标题
	 */	
	@SimpleDataElement
public com.e4a.runtime.components.impl.android.n3.标签 标签_标题;
	/**
	 * 标签_简介
	 */	
	@SimpleDataElement
public com.e4a.runtime.components.impl.android.n3.标签 标签_简介;
	/**
	 * 标签_返回
	 */	
	@SimpleDataElement
public com.e4a.runtime.components.impl.android.n3.标签 标签_返回;
	/**
	 * isByTime
	 */
	@SimpleDataElement
	public String isByTime="";
	/**
	 * 自定义加载框1
	 */	
	@SimpleDataElement
public com.e4a.runtime.components.impl.android.自定义加载框类库.自定义加载框 自定义加载框1;

    /**
     * Creates every control and places it as a fraction of the screen size, then registers the
     * events handled below and fires each control's creation step.
     */
    public void $define() {
		窗口_剧集 = this;
		窗口_剧集.标题("E4A");
		窗口_剧集.背景颜色(-1);
		窗口_剧集.布局(IntegerVariant.getIntegerVariant(4));
		窗口_剧集.显示方式(1);
		窗口_剧集.背景图片("ysbeijing.png");
		窗口_剧集.可否滚动(false);
		{
			com.e4a.runtime.components.impl.android.n4.图片框Impl impl= new com.e4a.runtime.components.impl.android.n4.图片框Impl(窗口_剧集); 
			com.e4a.runtime.Objects.initializeProperties(impl);
			图片框_返回 = impl;
			// Each position or size is a fraction times the screen dimension, rounded to an
			// integer; for example, on a 1920-pixel-wide screen the left edge is 0.007 × 1920 =
			// 13.44, giving 13.
			图片框_返回.左边((int)算术运算.取整(DoubleVariant.getDoubleVariant(0.007).mul(IntegerVariant.getIntegerVariant(系统相关类.取屏幕宽度()))));
			图片框_返回.顶边((int)算术运算.取整(DoubleVariant.getDoubleVariant(0.015).mul(IntegerVariant.getIntegerVariant(系统相关类.取屏幕高度_不含导航栏()))));
			图片框_返回.宽度((int)算术运算.取整(DoubleVariant.getDoubleVariant(0.141).mul(IntegerVariant.getIntegerVariant(系统相关类.取屏幕宽度()))));
			图片框_返回.高度((int)算术运算.取整(DoubleVariant.getDoubleVariant(0.104).mul(IntegerVariant.getIntegerVariant(系统相关类.取屏幕高度_不含导航栏()))));
			图片框_返回.背景颜色(0);
			图片框_返回.显示方式(3);
			图片框_返回.图像("fanhui.png");
			图片框_返回.可视(true);
		}
		{
			com.e4a.runtime.components.impl.android.n4.图片框Impl impl= new com.e4a.runtime.components.impl.android.n4.图片框Impl(窗口_剧集); 
			com.e4a.runtime.Objects.initializeProperties(impl);
			图片框_封面 = impl;
			图片框_封面.左边((int)算术运算.取整(DoubleVariant.getDoubleVariant(0.05).mul(IntegerVariant.getIntegerVariant(系统相关类.取屏幕宽度()))));
			图片框_封面.顶边((int)算术运算.取整(DoubleVariant.getDoubleVariant(0.122).mul(IntegerVariant.getIntegerVariant(系统相关类.取屏幕高度_不含导航栏()))));
			图片框_封面.宽度((int)算术运算.取整(DoubleVariant.getDoubleVariant(0.17).mul(IntegerVariant.getIntegerVariant(系统相关类.取屏幕宽度()))));
			图片框_封面.高度((int)算术运算.取整(DoubleVariant.getDoubleVariant(0.42).mul(IntegerVariant.getIntegerVariant(系统相关类.取屏幕高度_不含导航栏()))));
			图片框_封面.背景颜色(0);
			图片框_封面.显示方式(3);
			图片框_封面.可视(true);
		}
		{
			com.e4a.runtime.components.impl.android.n3.标签Impl impl= new com.e4a.runtime.components.impl.android.n3.标签Impl(窗口_剧集); 
			com.e4a.runtime.Objects.initializeProperties(impl);
			标签_简介 = impl;
			标签_简介.左边((int)算术运算.取整(DoubleVariant.getDoubleVariant(0.238).mul(IntegerVariant.getIntegerVariant(系统相关类.取屏幕宽度()))));
			标签_简介.顶边((int)算术运算.取整(DoubleVariant.getDoubleVariant(0.092).mul(IntegerVariant.getIntegerVariant(系统相关类.取屏幕高度_不含导航栏()))));
			标签_简介.宽度((int)算术运算.取整(DoubleVariant.getDoubleVariant(0.717).mul(IntegerVariant.getIntegerVariant(系统相关类.取屏幕宽度()))));
			标签_简介.高度((int)算术运算.取整(DoubleVariant.getDoubleVariant(0.45).mul(IntegerVariant.getIntegerVariant(系统相关类.取屏幕高度_不含导航栏()))));
			标签_简介.标题("简介：");
			标签_简介.背景颜色(0);
			标签_简介.字体颜色(-1);
			标签_简介.粗体(false);
			标签_简介.斜体(false);
			标签_简介.对齐方式(3);
			标签_简介.字体大小(10.0f);
			标签_简介.透明度(255);
			标签_简介.可视(true);
		}
		{
			com.e4a.runtime.components.impl.android.n3.标签Impl impl= new com.e4a.runtime.components.impl.android.n3.标签Impl(窗口_剧集); 
			com.e4a.runtime.Objects.initializeProperties(impl);
			标签_时间 = impl;
			标签_时间.左边((int)算术运算.取整(DoubleVariant.getDoubleVariant(0.762).mul(IntegerVariant.getIntegerVariant(系统相关类.取屏幕宽度()))));
			标签_时间.顶边((int)算术运算.取整(DoubleVariant.getDoubleVariant(0.002).mul(IntegerVariant.getIntegerVariant(系统相关类.取屏幕高度_不含导航栏()))));
			标签_时间.宽度((int)算术运算.取整(DoubleVariant.getDoubleVariant(0.238).mul(IntegerVariant.getIntegerVariant(系统相关类.取屏幕宽度()))));
			标签_时间.高度((int)算术运算.取整(DoubleVariant.getDoubleVariant(0.074).mul(IntegerVariant.getIntegerVariant(系统相关类.取屏幕高度_不含导航栏()))));
			标签_时间.标题("现在时间：10:00");
			标签_时间.背景颜色(0);
			标签_时间.字体颜色(-1);
			标签_时间.粗体(true);
			标签_时间.斜体(false);
			标签_时间.对齐方式(7);
			标签_时间.字体大小(18.0f);
			标签_时间.透明度(255);
			标签_时间.可视(true);
		}
		{
			com.e4a.runtime.components.impl.android.n30.图片列表框Impl impl= new com.e4a.runtime.components.impl.android.n30.图片列表框Impl(窗口_剧集); 
			com.e4a.runtime.Objects.initializeProperties(impl);
			图片列表框_剧集 = impl;
			图片列表框_剧集.左边((int)算术运算.取整(DoubleVariant.getDoubleVariant(0.05).mul(IntegerVariant.getIntegerVariant(系统相关类.取屏幕宽度()))));
			图片列表框_剧集.顶边((int)算术运算.取整(DoubleVariant.getDoubleVariant(0.548).mul(IntegerVariant.getIntegerVariant(系统相关类.取屏幕高度_不含导航栏()))));
			图片列表框_剧集.宽度((int)算术运算.取整(DoubleVariant.getDoubleVariant(0.904).mul(IntegerVariant.getIntegerVariant(系统相关类.取屏幕宽度()))));
			图片列表框_剧集.高度((int)算术运算.取整(DoubleVariant.getDoubleVariant(0.412).mul(IntegerVariant.getIntegerVariant(系统相关类.取屏幕高度_不含导航栏()))));
			图片列表框_剧集.背景颜色(0);
			图片列表框_剧集.字体大小(12.0f);
			图片列表框_剧集.字体颜色(-1);
			图片列表框_剧集.列数(6);
			图片列表框_剧集.行间距(5);
			图片列表框_剧集.列间距(5);
			图片列表框_剧集.图片宽度(35);
			图片列表框_剧集.图片高度(35);
			图片列表框_剧集.背景图片("");
			图片列表框_剧集.可视(true);
		}
		{
			com.e4a.runtime.components.impl.android.n3.标签Impl impl= new com.e4a.runtime.components.impl.android.n3.标签Impl(窗口_剧集); 
			com.e4a.runtime.Objects.initializeProperties(impl);
			标签_标题 = impl;
			标签_标题.左边((int)算术运算.取整(DoubleVariant.getDoubleVariant(0.238).mul(IntegerVariant.getIntegerVariant(系统相关类.取屏幕宽度()))));
			标签_标题.顶边((int)算术运算.取整(DoubleVariant.getDoubleVariant(0.015).mul(IntegerVariant.getIntegerVariant(系统相关类.取屏幕高度_不含导航栏()))));
			标签_标题.宽度((int)算术运算.取整(DoubleVariant.getDoubleVariant(0.5).mul(IntegerVariant.getIntegerVariant(系统相关类.取屏幕宽度()))));
			标签_标题.高度((int)算术运算.取整(DoubleVariant.getDoubleVariant(0.074).mul(IntegerVariant.getIntegerVariant(系统相关类.取屏幕高度_不含导航栏()))));
			标签_标题.标题("获取标题中...");
			标签_标题.背景颜色(0);
			标签_标题.字体颜色(-1);
			标签_标题.粗体(true);
			标签_标题.斜体(false);
			标签_标题.对齐方式(4);
			标签_标题.字体大小(18.0f);
			标签_标题.透明度(255);
			标签_标题.可视(true);
		}
		{
			com.e4a.runtime.components.impl.android.n93.图片下载器Impl impl= new com.e4a.runtime.components.impl.android.n93.图片下载器Impl(窗口_剧集); 
			com.e4a.runtime.Objects.initializeProperties(impl);
			图片下载器1 = impl;
		}
		{
			com.e4a.runtime.components.impl.android.n12.时钟Impl impl= new com.e4a.runtime.components.impl.android.n12.时钟Impl(窗口_剧集); 
			com.e4a.runtime.Objects.initializeProperties(impl);
			时钟1 = impl;
			// A period of 0 keeps the timer stopped until 时间初始 sets 1000 after the page loads.
			时钟1.时钟周期(0);
		}
		{
			com.e4a.runtime.components.impl.android.n42.多线程Impl impl= new com.e4a.runtime.components.impl.android.n42.多线程Impl(窗口_剧集); 
			com.e4a.runtime.Objects.initializeProperties(impl);
			多线程_数据 = impl;
		}
		{
			com.e4a.runtime.components.impl.android.n3.标签Impl impl= new com.e4a.runtime.components.impl.android.n3.标签Impl(窗口_剧集); 
			com.e4a.runtime.Objects.initializeProperties(impl);
			标签_返回 = impl;
			标签_返回.左边((int)算术运算.取整(DoubleVariant.getDoubleVariant(0.057).mul(IntegerVariant.getIntegerVariant(系统相关类.取屏幕宽度()))));
			标签_返回.顶边((int)算术运算.取整(DoubleVariant.getDoubleVariant(0.022).mul(IntegerVariant.getIntegerVariant(系统相关类.取屏幕高度_不含导航栏()))));
			标签_返回.宽度((int)算术运算.取整(DoubleVariant.getDoubleVariant(0.096).mul(IntegerVariant.getIntegerVariant(系统相关类.取屏幕宽度()))));
			标签_返回.高度((int)算术运算.取整(DoubleVariant.getDoubleVariant(0.089).mul(IntegerVariant.getIntegerVariant(系统相关类.取屏幕高度_不含导航栏()))));
			标签_返回.标题("返 回");
			标签_返回.背景颜色(0);
			标签_返回.字体颜色(-1);
			标签_返回.粗体(true);
			标签_返回.斜体(false);
			标签_返回.对齐方式(7);
			标签_返回.字体大小(15.0f);
			标签_返回.透明度(255);
			标签_返回.可视(true);
		}
		{
			com.e4a.runtime.components.impl.android.n42.多线程Impl impl= new com.e4a.runtime.components.impl.android.n42.多线程Impl(窗口_剧集); 
			com.e4a.runtime.Objects.initializeProperties(impl);
			多线程_集数 = impl;
		}
		{
			com.e4a.runtime.components.impl.android.自定义加载框类库.自定义加载框Impl impl= new com.e4a.runtime.components.impl.android.自定义加载框类库.自定义加载框Impl(窗口_剧集); 
			com.e4a.runtime.Objects.initializeProperties(impl);
			自定义加载框1 = impl;
		}
		// Each registration pairs a control name with an event name, and the runtime calls the
		// method named control$event, so renaming a control or method breaks the link.
		com.e4a.runtime.events.EventDispatcher.registerEvent(this, "图片框_返回", "被单击");
		com.e4a.runtime.events.EventDispatcher.registerEvent(this, "图片框_返回", "失去焦点");
		com.e4a.runtime.events.EventDispatcher.registerEvent(this, "多线程_数据", "取网页源码2完毕");
		com.e4a.runtime.events.EventDispatcher.registerEvent(this, "窗口_剧集", "切换完毕");
		com.e4a.runtime.events.EventDispatcher.registerEvent(this, "标签_返回", "被单击");
		com.e4a.runtime.events.EventDispatcher.registerEvent(this, "时钟1", "周期事件");
		com.e4a.runtime.events.EventDispatcher.registerEvent(this, "窗口_剧集", "创建完毕");
		com.e4a.runtime.events.EventDispatcher.registerEvent(this, "窗口_剧集", "按下某键");
		com.e4a.runtime.events.EventDispatcher.registerEvent(this, "图片列表框_剧集", "表项被单击");
		com.e4a.runtime.events.EventDispatcher.registerEvent(this, "图片框_返回", "获得焦点");

			// Fires the creation steps in control order; the window's own step runs 窗口_剧集$创建完毕,
			// which uses the controls built above.
			窗口_剧集.创建完毕();
			图片框_返回.创建完毕();
			图片框_封面.创建完毕();
			标签_简介.创建完毕();
			标签_时间.创建完毕();
			图片列表框_剧集.创建完毕();
			标签_标题.创建完毕();
			图片下载器1.创建完毕();
			时钟1.创建完毕();
			多线程_数据.创建完毕();
			标签_返回.创建完毕();
			多线程_集数.创建完毕();
			自定义加载框1.创建完毕();
    }

	public 窗口_剧集() {
        com.e4a.runtime.Objects.initializeProperties(this);
		// Property defaults are set before $define so the layout and colours it assigns are not
		// overwritten.
		this.$define();
	}

    public void 窗口_剧集$创建完毕(){
		// The labels and cover cannot take focus, so remote focus moves only between the back
		// button and the episode list.
		标签_返回.可停留焦点(false);
		标签_时间.可停留焦点(false);
		标签_标题.可停留焦点(false);
		标签_简介.可停留焦点(false);
		图片框_封面.可停留焦点(false);
		// List items show the bf drawable until their images load; image loading for the cover
		// uses its own engine set up below.
		图片列表框_剧集.初始化下载引擎(R.drawable.bf,R.drawable.bf,R.drawable.bf,2,false);
		图片列表框_剧集.置项目样式(R.drawable.search);
		图片列表框_剧集.置图片显示方式(3);
		图片列表框_剧集.缩略显示内容(false);
		图片下载器1.初始化下载引擎(R.drawable.jiazaizhong,R.drawable.jiazaizhong,R.drawable.jiazaizhong,2,false);
    }

    public void 窗口_剧集$切换完毕(){
        // Copied from 公用模块 here because 历史记录 writes these fields into each history row.
        视频分类 = 公用模块.视频分类;
        来源 = 公用模块.来源;
        // The loading box stays up until the 播放返回 path, the "播放返回" case or a non-empty page load
        // closes it.
        自定义加载框1.显示进度框2("加载中...");
 
		// Returning from the player skips the reload, keeps the list as it was and reselects the
		// stored one-based index less one, for example stored 3 selects item 2.
		if(公用模块.播放返回){
			自定义加载框1.关闭进度框();
            公用模块.播放返回 = false;
            Log.调试输出("跳过了");
            图片列表框_剧集.获取焦点();
            图片列表框_剧集.置现行选中项(公用模块.当前点击索引-1);
        }else{
			Log.调试输出("没有跳过");
            // A fresh load clears the stored click position so a later player return cannot select
            // an item from a previous title.
            公用模块.当前点击索引 = 0;
            switch (公用模块.切换类型) {
                case "影视":
                    公用模块.切换类型="影视";
					初始化数据();
                    break;
                
                case "播放返回":
                    自定义加载框1.关闭进度框();
                    break;

                case "历史":
                    公用模块.切换类型 = "历史";
                    初始化数据();
					// Blocks for 500 ms after starting the fetch, then tells the user which
					// episode was last played, from 公用模块.历史.
					系统相关类.延时(500);
					应用操作.弹出提示("上次播放至 第" + 公用模块.历史 + "集,请手动选择该剧集播放呦~");
                    break;
            }
            
        }
        时间初始();
    }

    public void 初始化数据(){
		视频地址 = 公用模块.视频地址;
        // The fetch runs on the worker with GBK decoding, and its result arrives in
        // 多线程_数据$取网页源码2完毕.
        多线程_数据.开始取网页源码2(视频地址,"GBK");
	}

    public void 时间初始(){
		标签_时间.标题("时间："+时间操作.取现行时间文本(":"));
		时钟1.时钟周期(1000);
    }

    public void 时钟1$周期事件(){
		// The timer is stopped and restarted on every tick, so each label update is followed by a
		// fresh 1000 ms period.
		时钟1.时钟周期(0);
		标签_时间.标题("时间："+时间操作.取现行时间文本(":"));
		时钟1.时钟周期(1000);
	}

    public void 多线程_数据$取网页源码2完毕(String 内容){
		// An empty result skips all parsing and moves focus to the back button so the user can
		// leave.
		if(!内容.equals("")){
			网页源码=内容;
		int 计次=0;
		int 项目数=0;
		自定义加载框1.关闭进度框();
		// All detail fields below are read from this block, so they must be taken before the
		// narrowing further down replaces it with the play list block.
		网页源码=文本操作.取指定文本2( 网页源码,"red>首页>>","《网友评论》");
		封面= 文本操作.取指定文本2(网页源码, "src=\"..", "\" width=");
		封面=公用模块.vodweb+封面;
		Log.调试输出(封面);
		String 标题 = 文本操作.取指定文本2(网页源码, "><b>", "</b></li>");
		标签_标题.标题(标题);
		// The download cache is cleared before the new cover loads into 图片框_封面.
		图片下载器1.清空下载缓存();
		图片下载器1.加载图片(封面,图片框_封面);

		// Old items are removed so the list holds only this title's episodes, with item indexes
		// starting at 0 to match the arrays.
		图片列表框_剧集.清空项目();
		
		String 主演 = 文本操作.取指定文本2(网页源码, "主演：", "</li>");
		主演= 文本操作.子文本替换(主演, "&nbsp;", "");
		String 年代 = 文本操作.取指定文本2(网页源码, "年代：", "</li>");
		年代= 文本操作.子文本替换(年代, "&nbsp;", "");
		// Adds separators before the duration and added-time labels, for example "2020时长：90"
		// becomes "2020、影片时长：90".
		年代= 文本操作.子文本替换(年代, "时长：", "、影片时长：");
		年代= 文本操作.子文本替换(年代, "时间：", "、添加时间：");
		
		String 剧情 = 文本操作.取指定文本2(网页源码, "剧情介绍》：</font></b></p>", "</div>");
		
		String 简介 = "主演："+(主演);
		简介 =简介+"\n"+"\n";
		简介 =简介+  "年代："+年代+"\n"; 
		简介 =简介+  "简介："+(剧情); 
		标签_简介.标题(简介); 
		// From here on 网页源码 holds only the text between the play list marker and the synopsis
		// marker.
		网页源码 = 文本操作.取指定文本2(网页源码,"播放影片","剧情介绍");
		String[] 头数组 = 文本操作.取指定文本(网页源码,"document.xx.aa,","</a></li>");
		// The array sizes come from the number of matches. Entries are stored at their list item's
		// index, so they line up index for index with the list items. When no entry parses,
		// nothing is allocated, and the arrays from the previous load stay in place.
		if(数组操作.取数组下标(ArrayVariant.getArrayVariant(头数组),1)>0){
			播放地址数组 = new String[数组操作.取数组下标(ArrayVariant.getArrayVariant(头数组),1)];
			播放标题数组 = new String[数组操作.取数组下标(ArrayVariant.getArrayVariant(头数组),1)];
			for(;计次<数组操作.取数组下标(ArrayVariant.getArrayVariant(头数组),1);计次++){
				// Each raw episode entry has its quote and bracket markers stripped, and the
				// remainder is split on commas. It must give exactly three fields: class id, movie
				// number and episode title. Any other count shows the failure toast and adds no
				// item, which leaves a null slot at the end of both arrays.
				String 剧集原文 = 文本操作.子文本替换(文本操作.子文本替换(文本操作.子文本替换(头数组[计次],"\"everyone\")'>",""),")'>",""),"\"","");
				Log.调试输出(剧集原文);
				String[] 剧集 = 文本操作.分割文本(剧集原文,",");
				if(剧集.length==3){
					图片列表框_剧集.添加项目("",剧集[2]);
					// For fields "12", "3456", "第1集" the tag is vodweb +
					// "/PlayMov.asp?ClassId=12&video=2&exe=0&down=0&movNo=3456&vgver=undefined",
					// and the same string goes into 播放地址数组.
					图片列表框_剧集.置项目标记(项目数,(公用模块.vodweb+"/PlayMov.asp?ClassId="+剧集[0]+"&video=2&exe=0&down=0&movNo="+剧集[1])+"&vgver=undefined");
					播放标题数组[项目数]=(剧集[2]);
					播放地址数组[项目数]=(公用模块.vodweb+"/PlayMov.asp?ClassId="+剧集[0]+"&video=2&exe=0&down=0&movNo="+剧集[1])+"&vgver=undefined";
					// Counts only added items, so it indexes the list and both arrays together
					// even when entries are skipped.
					项目数++;
				}else{
					应用操作.弹出提示("获取剧集失败!");
				}
			}
		}else{
			应用操作.弹出提示("获取剧集失败!");
		}
		}else{
			应用操作.弹出提示("获取数据失败！");
			图片框_返回.获取焦点();
		}
		// Counts array slots, not added items, so an array kept from an earlier load, or one with
		// null slots, still counts and moves focus to the list.
		if(数组操作.取数组成员数(ArrayVariant.getArrayVariant(播放标题数组))>0){
            图片列表框_剧集.获取焦点();
            图片列表框_剧集.置现行选中项(0);
        }
	}


public void 图片框_返回$获得焦点()
{
	// Focus highlights the back button in orange; losing focus below resets its background to 0.
	图片框_返回.开启特效(5,200,false);
	图片框_返回.背景颜色(0xFFF59820);
}


public void 图片框_返回$失去焦点()
{
	图片框_返回.背景颜色(0);
}

public void 图片框_返回$被单击()
{
	// The clock is stopped before leaving, so it does not tick while another window is shown.
	时钟1.时钟周期(0);
    switch (公用模块.切换类型) {
        case "影视":
            // A window is created and saved under its name only when none is stored, so later
            // returns reuse the same instance.
            if (应用操作.读取窗口("窗口_影视") == null) {
                应用操作.保存窗口("窗口_影视", new 窗口_影视());
            }
            应用操作.切换窗口(应用操作.读取窗口("窗口_影视"));
            break;
        case "影视返回分支":
            if (应用操作.读取窗口("窗口_影视") == null) {
                应用操作.保存窗口("窗口_影视", new 窗口_影视());
            }
            应用操作.切换窗口(应用操作.读取窗口("窗口_影视"));
            break;
        case "历史":
            if (应用操作.读取窗口("窗口_历史") == null) {
                应用操作.保存窗口("窗口_历史", new 窗口_历史());
            }
            应用操作.切换窗口(应用操作.读取窗口("窗口_历史"));
            break;
    }
	// A 切换类型 that matches no case leaves this window shown, with the clock already stopped.
	Log.调试输出(公用模块.切换类型);
}

public void 标签_返回$被单击()
{
	// Same routing as the back image, so the label and the picture box act as one back control.
	时钟1.时钟周期(0);
	switch (公用模块.切换类型) {
        case "影视":
            if (应用操作.读取窗口("窗口_影视") == null) {
                应用操作.保存窗口("窗口_影视", new 窗口_影视());
            }
            应用操作.切换窗口(应用操作.读取窗口("窗口_影视"));
            break;
        case "影视返回分支":
            if (应用操作.读取窗口("窗口_影视") == null) {
                应用操作.保存窗口("窗口_影视", new 窗口_影视());
            }
            应用操作.切换窗口(应用操作.读取窗口("窗口_影视"));
            break;
        case "历史":
            if (应用操作.读取窗口("窗口_历史") == null) {
                应用操作.保存窗口("窗口_历史", new 窗口_历史());
            }
            应用操作.切换窗口(应用操作.读取窗口("窗口_历史"));
            break;
    }
	Log.调试输出(公用模块.切换类型);
}

public void 图片列表框_剧集$表项被单击(int 项目索引)
{
	// The clock stops before the switch to the player; 窗口_剧集$切换完毕 restarts it on return.
	时钟1.时钟周期(0);
	当前索引 = 项目索引;

    // Both shared arrays are emptied before the history write, then replaced with this page's
    // arrays further down.
    公用模块.地址数组 = 公用模块.数组_清空();
    公用模块.标题数组 = 公用模块.数组_清空();

    历史记录();

    公用模块.播放地址 = 图片列表框_剧集.取项目标记(项目索引);
    // The play title is the show title alone when the item title equals it, otherwise "show-item",
    // for example "A" and "第1集" give "A-第1集".
    if(标签_标题.标题().equals(图片列表框_剧集.取项目标题(项目索引))){
        公用模块.播放标题 = 标签_标题.标题();
    }else{
        公用模块.播放标题 = 标签_标题.标题()+"-"+ 图片列表框_剧集.取项目标题(项目索引);
    }
    公用模块.影片名 = 标签_标题.标题();
    // Stored one-based. For example, clicking item 0 stores 1, and a later return from the player
    // reselects item 0 with this value less one.
    公用模块.当前点击索引 = 当前索引+1;

    Log.调试输出(Integer.toString(项目索引));
    Log.调试输出(Integer.toString(公用模块.当前点击索引));
	// The shared arrays become the same array objects as this window's, so a later page load that
	// allocates new arrays leaves these references as they are.
	公用模块.地址数组 = 播放地址数组;


	公用模块.标题数组 = 播放标题数组;

    // Pauses 200 ms on the UI thread before switching to the player window.
    系统相关类.延时(200);

	if (应用操作.读取窗口("窗口_播放框") == null) {
        应用操作.保存窗口("窗口_播放框", new 窗口_播放框());
    }
    应用操作.切换窗口(应用操作.读取窗口("窗口_播放框"));
}


    public void 历史记录(){
        // Reads and writes table lishimoren, whose rows hold title, cover, episode index, page URL
        // and category in that order.
        数据库操作.打开数据库(公用模块.目录_存档+"/data.db");
        片名 =  标签_标题.标题();
        // An empty result means the title has no history row yet.
        String 查询结果=数据库操作.条件查询("lishimoren",("BIAOTI="+"'"+转义(片名))+"'","|","\n");
        if(查询结果.equals("")){
            // 记录数超过上限时删除第一条记录
            if(数据库操作.取记录数("lishimoren")>51){
                // Deletes the row whose title is the first field of the first row returned by the
                // range query, then adds the new one, so with 52 rows the count goes to 51 and
                // back to 52; with 51 rows the insert below gives 52, the largest count reached.
                数据库操作.删除记录("lishimoren","BIAOTI="+"'"+转义(文本操作.分割文本(文本操作.分割文本(数据库操作.范围查询("lishimoren",0,1,"|","\n"),"\n")[0],"|")[0])+"'");
                数据库操作.插入记录("lishimoren",("'"+转义(片名)+"','"+转义(封面)+"','"+转换操作.整数到文本(当前索引)+"','"+转义(视频地址)+"','"+转义(视频分类))+"'");
            }else{
                数据库操作.插入记录("lishimoren",("'"+转义(片名)+"','"+转义(封面)+"','"+转换操作.整数到文本(当前索引)+"','"+转义(视频地址)+"','"+转义(视频分类))+"'");
            }
        }else{
            // An existing row for the title is deleted and inserted again, so the title keeps one
            // row holding the latest episode index and cover.
            数据库操作.删除记录("lishimoren","BIAOTI="+"'"+转义(片名)+"'");
            数据库操作.插入记录("lishimoren",("'"+转义(片名)+"','"+转义(封面)+"','"+转换操作.整数到文本(当前索引)+"','"+转义(视频地址)+"','"+转义(视频分类))+"'");
        }
        数据库操作.关闭数据库();
    }

    // 单引号写成两个单引号，避免文本破坏SQL语句
    private String 转义(String 文本){
        // For example O'Neil becomes O''Neil; null passes through unchanged.
        return 文本 == null ? null : 文本.replace("'", "''");
    }

/**
 * Only the Back key is handled, using the same routing as the back controls. 屏蔽 is left
 * unset, so the key is never suppressed here.
 */
public void 窗口_剧集$按下某键(int 键码, com.e4a.runtime.parameters.BooleanReferenceParameter 屏蔽)
{
	switch(键码){
		// Other key codes fall through with no action apart from the log line.
		case KeyEvent.KEYCODE_BACK:
			时钟1.时钟周期(0);
            switch (公用模块.切换类型) {
                case "影视":
                    if (应用操作.读取窗口("窗口_影视") == null) {
                        应用操作.保存窗口("窗口_影视", new 窗口_影视());
                    }
                    应用操作.切换窗口(应用操作.读取窗口("窗口_影视"));
                    break;
                case "影视返回分支":
                    if (应用操作.读取窗口("窗口_影视") == null) {
                        应用操作.保存窗口("窗口_影视", new 窗口_影视());
                    }
                    应用操作.切换窗口(应用操作.读取窗口("窗口_影视"));
                    break;
                case "历史":
                    if (应用操作.读取窗口("窗口_历史") == null) {
                        应用操作.保存窗口("窗口_历史", new 窗口_历史());
                    }
                    应用操作.切换窗口(应用操作.读取窗口("窗口_历史"));
                    break;
            }
	}
	Log.调试输出(公用模块.切换类型);
}

}
