/*
 * The start window: $define builds a title label, a history picture box, a six-column picture list
 * and a worker thread. Each is sized and placed as a fraction of the screen width or of the height
 * without the navigation bar, and each registered event matches a handler below named
 * component$event. On creation it prepares data.db and fetches list.asp from 公用模块.vodweb on the
 * worker thread, and the finished fetch fills the list from the page's <li> blocks. A clicked show
 * hands its address and category to 窗口_剧集 through 公用模块; the history picture opens 窗口_历史, and each
 * of those windows is created only when 应用操作 has none saved under its name.
 */
package com.tv.vod;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.annotations.SimpleDataElement;
import com.e4a.runtime.annotations.SimpleObject;
import com.e4a.runtime.应用操作;
import com.e4a.runtime.数据库操作;
import com.e4a.runtime.文本操作;
import com.e4a.runtime.算术运算;
import com.e4a.runtime.系统相关类;
import com.e4a.runtime.variants.DoubleVariant;
import com.e4a.runtime.variants.IntegerVariant;

@SimpleObject
public class 窗口_影视 extends com.e4a.runtime.components.impl.android.窗口Impl
{
	/**
	 * 窗口_影视
	 */
	@SimpleDataElement
	public static com.e4a.runtime.components.窗口 窗口_影视;
	/**
	 * 标签_标题
	 */	
	@SimpleDataElement
public com.e4a.runtime.components.impl.android.n3.标签 标签_标题;
	/**
	 * 图片列表框_影视
	 */	
	@SimpleDataElement
public com.e4a.runtime.components.impl.android.n30.图片列表框 图片列表框_影视;
	/**
	 * 图片框_历史
	 */	
	@SimpleDataElement
public com.e4a.runtime.components.impl.android.n4.图片框 图片框_历史;
	/**
	 * 多线程_列表
	 */	
	@SimpleDataElement
public com.e4a.runtime.components.impl.android.n42.多线程 多线程_列表;

    public void $define() {
		// The static field is set before any component is built, because every Impl constructor
		// below takes 窗口_影视 as its parent.
		窗口_影视 = this;
		窗口_影视.标题("E4A");
		窗口_影视.背景颜色(-1);
		窗口_影视.布局(IntegerVariant.getIntegerVariant(4));
		窗口_影视.显示方式(1);
		窗口_影视.背景图片("ysbeijing.png");
		窗口_影视.可否滚动(false);
		{
			com.e4a.runtime.components.impl.android.n3.标签Impl impl= new com.e4a.runtime.components.impl.android.n3.标签Impl(窗口_影视); 
			com.e4a.runtime.Objects.initializeProperties(impl);
			标签_标题 = impl;
			// Example: on a 1920-pixel-wide screen the left edge is 取整(0.028 × 1920) = 取整(53.76),
			// so 53 or 54 depending on how 取整 rounds; the vertical values use the height without
			// the navigation bar instead.
			标签_标题.左边((int)算术运算.取整(DoubleVariant.getDoubleVariant(0.028).mul(IntegerVariant.getIntegerVariant(系统相关类.取屏幕宽度()))));
			标签_标题.顶边((int)算术运算.取整(DoubleVariant.getDoubleVariant(0.022).mul(IntegerVariant.getIntegerVariant(系统相关类.取屏幕高度_不含导航栏()))));
			标签_标题.宽度((int)算术运算.取整(DoubleVariant.getDoubleVariant(0.3).mul(IntegerVariant.getIntegerVariant(系统相关类.取屏幕宽度()))));
			标签_标题.高度((int)算术运算.取整(DoubleVariant.getDoubleVariant(0.089).mul(IntegerVariant.getIntegerVariant(系统相关类.取屏幕高度_不含导航栏()))));
			标签_标题.标题("影视点播");
			标签_标题.背景颜色(0);
			标签_标题.字体颜色(-1);
			标签_标题.粗体(true);
			标签_标题.斜体(false);
			标签_标题.对齐方式(3);
			标签_标题.字体大小(18.0f);
			标签_标题.透明度(255);
			标签_标题.可视(true);
		}
		{
			com.e4a.runtime.components.impl.android.n4.图片框Impl impl= new com.e4a.runtime.components.impl.android.n4.图片框Impl(窗口_影视); 
			com.e4a.runtime.Objects.initializeProperties(impl);
			图片框_历史 = impl;
			图片框_历史.左边((int)算术运算.取整(DoubleVariant.getDoubleVariant(0.852).mul(IntegerVariant.getIntegerVariant(系统相关类.取屏幕宽度()))));
			图片框_历史.顶边((int)算术运算.取整(DoubleVariant.getDoubleVariant(0.015).mul(IntegerVariant.getIntegerVariant(系统相关类.取屏幕高度_不含导航栏()))));
			图片框_历史.宽度((int)算术运算.取整(DoubleVariant.getDoubleVariant(0.141).mul(IntegerVariant.getIntegerVariant(系统相关类.取屏幕宽度()))));
			图片框_历史.高度((int)算术运算.取整(DoubleVariant.getDoubleVariant(0.104).mul(IntegerVariant.getIntegerVariant(系统相关类.取屏幕高度_不含导航栏()))));
			图片框_历史.背景颜色(0);
			图片框_历史.显示方式(3);
			图片框_历史.图像("lishi.png");
			图片框_历史.可视(true);
		}
		{
			// The list takes about 97% of the width and the lower 87% of the height, below the
			// title row that ends near 0.022 + 0.089 of the height.
			com.e4a.runtime.components.impl.android.n30.图片列表框Impl impl= new com.e4a.runtime.components.impl.android.n30.图片列表框Impl(窗口_影视); 
			com.e4a.runtime.Objects.initializeProperties(impl);
			图片列表框_影视 = impl;
			图片列表框_影视.左边((int)算术运算.取整(DoubleVariant.getDoubleVariant(0.017).mul(IntegerVariant.getIntegerVariant(系统相关类.取屏幕宽度()))));
			图片列表框_影视.顶边((int)算术运算.取整(DoubleVariant.getDoubleVariant(0.133).mul(IntegerVariant.getIntegerVariant(系统相关类.取屏幕高度_不含导航栏()))));
			图片列表框_影视.宽度((int)算术运算.取整(DoubleVariant.getDoubleVariant(0.971).mul(IntegerVariant.getIntegerVariant(系统相关类.取屏幕宽度()))));
			图片列表框_影视.高度((int)算术运算.取整(DoubleVariant.getDoubleVariant(0.867).mul(IntegerVariant.getIntegerVariant(系统相关类.取屏幕高度_不含导航栏()))));
			图片列表框_影视.背景颜色(0);
			图片列表框_影视.字体大小(11.0f);
			图片列表框_影视.字体颜色(-1);
			图片列表框_影视.列数(6);
			图片列表框_影视.行间距(10);
			图片列表框_影视.列间距(10);
			图片列表框_影视.图片宽度(110);
			图片列表框_影视.图片高度(140);
			图片列表框_影视.背景图片("");
			图片列表框_影视.可视(true);
		}
		{
			com.e4a.runtime.components.impl.android.n42.多线程Impl impl= new com.e4a.runtime.components.impl.android.n42.多线程Impl(窗口_影视); 
			com.e4a.runtime.Objects.initializeProperties(impl);
			多线程_列表 = impl;
		}
		// These five names must match the handler methods' prefixes and suffixes; renaming a
		// component or a handler without changing its registration here breaks that pairing.
		com.e4a.runtime.events.EventDispatcher.registerEvent(this, "窗口_影视", "创建完毕");
		com.e4a.runtime.events.EventDispatcher.registerEvent(this, "窗口_影视", "切换完毕");
		com.e4a.runtime.events.EventDispatcher.registerEvent(this, "多线程_列表", "取网页源码2完毕");
		com.e4a.runtime.events.EventDispatcher.registerEvent(this, "图片列表框_影视", "表项被单击");
		com.e4a.runtime.events.EventDispatcher.registerEvent(this, "图片框_历史", "被单击");

			// These calls come only after the registrations above, so the window's creation step,
			// which opens the database and starts the fetch, is the last thing $define does.
			窗口_影视.创建完毕();
			标签_标题.创建完毕();
			图片框_历史.创建完毕();
			图片列表框_影视.创建完毕();
			多线程_列表.创建完毕();
    }

	/**
	 * Properties are initialised on the window itself before $define sets its title, colours and
	 * layout.
	 */
	public 窗口_影视() {
        com.e4a.runtime.Objects.initializeProperties(this);
		this.$define();
	}

    /**
     * The start window sets the data folder and creates both history tables before any other
     * window reads them, then asks the site for its list page.
     */
    public void 窗口_影视$创建完毕(){
		标签_标题.可停留焦点(false);
		图片列表框_影视.初始化下载引擎(R.drawable.jiazaizhong,R.drawable.jiazaizhong,R.drawable.jiazaizhong,2,false);
		图片列表框_影视.显示副标题();
		图片列表框_影视.置项目样式(R.drawable.search);
		图片列表框_影视.置图片显示方式(3);
		图片列表框_影视.缩略显示内容(true);
		// HistoryTest opens this same path/data.db directly, so the folder has to be set here,
		// before any other window touches the history tables.
		公用模块.目录_存档 = mainActivity.getContext().getFilesDir().getPath();
		数据库操作.打开数据库(公用模块.目录_存档+"/data.db");
		// Both tables hold five text columns; HistoryTest reads a row as show name, cover, episode
		// number, show address and category.
		数据库操作.创建数据表("lishimoren", "BIAOTI TEXT,TUPIAN TEXT,JUJI TEXT,DIZHI TEXT,FENLEI TEXT");
		数据库操作.创建数据表("lishibeiyong", "BIAOTI TEXT,TUPIAN TEXT,JUJI TEXT,DIZHI TEXT,FENLEI TEXT");
		// The database is closed again right away; the other windows open it for themselves when
		// they need it.
		数据库操作.关闭数据库();
		// The page is decoded as GBK, and its text reaches 多线程_列表$取网页源码2完毕 once the worker
		// finishes.
		多线程_列表.开始取网页源码2(公用模块.vodweb+"/list.asp","GBK");
    }

    public void 窗口_影视$切换完毕(){
		// Focus goes back to the list on every return, so the remote's arrow and OK keys move
		// through shows at once.
		图片列表框_影视.获取焦点();
    }

    /**
     * Each show of the list page is one <li>: its cover, title and category, and the address of
     * its page, which becomes the item's mark.
     */
    public void 多线程_列表$取网页源码2完毕(String 内容){
		// An empty result stands for a failed fetch: the toast appears and the old items stay,
		// because the list is cleared only after this check.
		if(内容.equals("")){
			应用操作.弹出提示("获取数据失败！");
			return;
		}
		// Clearing first keeps a repeated fetch from adding the shows a second time.
		图片列表框_影视.清空项目();
		String[] 影片 = 文本操作.取指定文本(内容,"<li>","</li>");
		for(int 计次=0;计次<影片.length;计次++){
			图片列表框_影视.添加项目(公用模块.vodweb+文本操作.取指定文本2(影片[计次],"src=\"..","\""),文本操作.取指定文本2(影片[计次],"<p>","</p>"));
			图片列表框_影视.置项目副标题(计次,文本操作.取指定文本2(影片[计次],"<span>","</span>"));
			图片列表框_影视.置项目标记(计次,公用模块.vodweb+文本操作.取指定文本2(影片[计次],"href=\"","\""));
		}
		图片列表框_影视.获取焦点();
		图片列表框_影视.置现行选中项(0);
    }

public void 图片列表框_影视$表项被单击(int 项目索引)
{
	// 窗口_剧集 reads these three shared values when it is shown; the "影视" switch type sends its back
	// action to this window.
	公用模块.视频地址 = 图片列表框_影视.取项目标记(项目索引);
	公用模块.视频分类 = 图片列表框_影视.取项目副标题(项目索引);
	公用模块.切换类型 = "影视";
	// The episodes window is built only once and then kept under its name, so later clicks reuse
	// the same instance with new shared values.
	if (应用操作.读取窗口("窗口_剧集") == null) {
		应用操作.保存窗口("窗口_剧集", new 窗口_剧集());
	}
	应用操作.切换窗口(应用操作.读取窗口("窗口_剧集"));
}

public void 图片框_历史$被单击()
{
	if (应用操作.读取窗口("窗口_历史") == null) {
		应用操作.保存窗口("窗口_历史", new 窗口_历史());
	}
	应用操作.切换窗口(应用操作.读取窗口("窗口_历史"));
}

}
