/*
 * Shows a TV video app's watch history as a grid of picture items, and lets the user reopen an
 * entry or wipe the list. The source string in 公用模块.来源 picks one of two tables in data.db under
 * 公用模块.目录_存档. Each time the window is switched to, the grid is rebuilt from that table. Clicking
 * an item passes its address and episode to 窗口_剧集 through 公用模块 fields, while the return box, the
 * title label and the back key all lead to 窗口_影视. $define builds the controls, sizes them from the
 * screen and registers the events that reach the name$event handlers.
 */
package com.tv.vod;

import android.view.KeyEvent;
import com.e4a.runtime.Objects;
import com.e4a.runtime.annotations.SimpleDataElement;
import com.e4a.runtime.annotations.SimpleObject;
import com.e4a.runtime.components.impl.android.n3.标签;
import com.e4a.runtime.components.impl.android.n3.标签Impl;
import com.e4a.runtime.components.impl.android.n30.图片列表框;
import com.e4a.runtime.components.impl.android.n30.图片列表框Impl;
import com.e4a.runtime.components.impl.android.n4.图片框;
import com.e4a.runtime.components.impl.android.n4.图片框Impl;
import com.e4a.runtime.components.impl.android.窗口Impl;
import com.e4a.runtime.components.窗口;
import com.e4a.runtime.events.EventDispatcher;
import com.e4a.runtime.parameters.BooleanReferenceParameter;
import com.e4a.runtime.对话框类;
import com.e4a.runtime.应用操作;
import com.e4a.runtime.数据库操作;
import com.e4a.runtime.数组操作;
import com.e4a.runtime.文本操作;
import com.e4a.runtime.算术运算;
import com.e4a.runtime.系统相关类;
import com.e4a.runtime.转换操作;
import com.e4a.runtime.variants.ArrayVariant;
import com.e4a.runtime.variants.ByteVariant;
import com.e4a.runtime.variants.DoubleVariant;
import com.e4a.runtime.variants.IntegerVariant;

@SimpleObject
public class 窗口_历史 extends 窗口Impl {
	@SimpleDataElement
	public static 窗口 窗口_历史;
	@SimpleDataElement
	public String[] 单行数据;
	@SimpleDataElement
	public String[] 单行分割;
	/**
	 * Copied from 公用模块.来源 on each switch and reused by the delete handler, so a wipe targets the
	 * table the grid was last filled from.
	 */
	@SimpleDataElement
	public String 来源 = "";
	/**
	 * Loop index over 单行数据; it is a field, so it must be reset to 0 before every rebuild.
	 */
	@SimpleDataElement
	public int 计次 = 0;
	@SimpleDataElement
	public 标签 标签_标题;
	@SimpleDataElement
	public 图片列表框 图片列表框_影视;
	@SimpleDataElement
	public 图片框 图片框_删除;
	@SimpleDataElement
	public 图片框 图片框_返回;

	/**
	 * Runs once, fired from the end of $define after the list exists. It sets up the list's image
	 * loader with the loading picture for all three placeholders and the display style, before any
	 * item is added.
	 */
	public void 窗口_历史$创建完毕() {
		图片列表框_影视.初始化下载引擎(R.drawable.jiazaizhong, R.drawable.jiazaizhong, R.drawable.jiazaizhong,
				2, false);
		图片列表框_影视.显示副标题();
		图片列表框_影视.置项目样式(R.drawable.search);
		图片列表框_影视.置图片显示方式(3);
		图片列表框_影视.缩略显示内容(true);
		
	}

	public void 窗口_历史$切换完毕() {
	        来源 = 公用模块.来源;
	        计次 = 0;
	        图片列表框_影视.获取焦点();
	        // Clearing first keeps repeated switches from stacking duplicate items.
	        图片列表框_影视.清空项目();
	        系统相关类.延时(200);
	        // Any source other than these two leaves the grid empty.
	        if (来源.equals("默认")) {
	            数据库操作.打开数据库(公用模块.目录_存档 + "/data.db");
	            // 范围查询 joins columns with | and rows with a newline, so this split yields one
	            // string per row. By the schema recreated in the delete handler, the columns are
	            // BIAOTI, TUPIAN, JUJI, DIZHI, FENLEI.
	            单行数据 = 文本操作.分割文本(
	                数据库操作.范围查询("lishimoren", 0, 数据库操作.取记录数("lishimoren"), "|", "\n"),
	                "\n"
	            );
	            while (计次 < 数组操作.取数组成员数(ArrayVariant.getArrayVariant(单行数据))) {
	                单行分割 = 文本操作.分割文本(单行数据[计次], "|");
	                // Inserting at index 0 places each later row above the earlier ones, so the
	                // last queried row shows first. The episode shown is JUJI plus one: a stored 3
	                // becomes 播放 至4集, the text the click handler later parses.
	                图片列表框_影视.插入项目(0, 单行分割[1]
	                    , "播放 至" + 转换操作.整数到文本(IntegerVariant.getIntegerVariant(转换操作.到整数(单行分割[2])).add(ByteVariant.getByteVariant((byte) 1)).getInteger()) + "集");
	                // DIZHI is kept as the item mark and read back as the video address on click.
	                图片列表框_影视.置项目标记(0, 单行分割[3]);
	                // Subtitle is BIAOTI and FENLEI joined by a dash.
	                图片列表框_影视.置项目副标题(0, 单行分割[0] + "-" + 单行分割[4]);
	                计次 = IntegerVariant.getIntegerVariant(计次).add(ByteVariant.getByteVariant((byte) 1)).getInteger();
	            }
	            数据库操作.关闭数据库();
	        } else if (来源.equals("备用")) {
	            // Same steps as the default branch, on the backup table.
	            数据库操作.打开数据库(公用模块.目录_存档 + "/data.db");
	            单行数据 = 文本操作.分割文本(
	                数据库操作.范围查询("lishibeiyong", 0, 数据库操作.取记录数("lishibeiyong"), "|", "\n"),
	                "\n"
	            );
	            while (计次 < 数组操作.取数组成员数(ArrayVariant.getArrayVariant(单行数据))) {
	                单行分割 = 文本操作.分割文本(单行数据[计次], "|");
	                图片列表框_影视.插入项目(0, 单行分割[1]
	                    , "播放 至" + 转换操作.整数到文本(IntegerVariant.getIntegerVariant(转换操作.到整数(单行分割[2])).add(ByteVariant.getByteVariant((byte) 1)).getInteger()) + "集");
	                图片列表框_影视.置项目标记(0, 单行分割[3]);
	                图片列表框_影视.置项目副标题(0, 单行分割[0] + "-" + 单行分割[4]);
	                计次 = IntegerVariant.getIntegerVariant(计次).add(ByteVariant.getByteVariant((byte) 1)).getInteger();
	            }
	            数据库操作.关闭数据库();
	        }
	        图片列表框_影视.获取焦点();
	    }

	/**
	 * Focus highlight for remote-control navigation: an effect plus a coloured background, which
	 * 失去焦点 resets to 0.
	 */
	public void 图片框_返回$获得焦点() {
		图片框_返回.开启特效(5, 200, false);
		图片框_返回.背景颜色(-681952);
	}

	public void 图片框_返回$失去焦点() {
		图片框_返回.背景颜色(0);
	}

	/**
	 * 切换类型 tells the next window it was entered from history. 窗口_影视 is created only when none is
	 * cached under its name, so later switches reuse the same instance.
	 */
	public void 图片框_返回$被单击() {
		 公用模块.切换类型 = "历史";
	        if (应用操作.读取窗口("窗口_影视") == null) {
	            应用操作.保存窗口("窗口_影视", new 窗口_影视());
	        }
	        应用操作.切换窗口(应用操作.读取窗口("窗口_影视"));
	}

	public void 标签_标题$被单击() {
		 公用模块.切换类型 = "历史";
	        if (应用操作.读取窗口("窗口_影视") == null) {
	            应用操作.保存窗口("窗口_影视", new 窗口_影视());
	        }
	        应用操作.切换窗口(应用操作.读取窗口("窗口_影视"));
		
	}

	/**
	 * The episode is cut from the title between 播放 至 and 集, e.g. 4 from 播放 至4集. So 公用模块.历史 holds
	 * the displayed value, one more than the stored JUJI.
	 */
	public void 图片列表框_影视$表项被单击(int 项目索引) {
	        String[] 副标题分割 = 文本操作.分割文本(
	            图片列表框_影视.取项目副标题(项目索引),
	            "-"
	        );
	        公用模块.视频地址=图片列表框_影视.取项目标记(项目索引);
	        公用模块.历史 = 文本操作.取指定文本2(
	            图片列表框_影视.取项目标题(项目索引),
	            "播放 至",
	            "集"
	        );
	        公用模块.切换类型 = "历史";
	        if (应用操作.读取窗口("窗口_剧集") == null) {
	            应用操作.保存窗口("窗口_剧集",new 窗口_剧集());
	        }
	        应用操作.切换窗口(应用操作.读取窗口("窗口_剧集"));
	}

	public void 图片框_删除$获得焦点() {
		图片框_删除.开启特效(5, 200, false);
		图片框_删除.背景颜色(-681952);
	}

	public void 图片框_删除$失去焦点() {
		图片框_删除.背景颜色(0);
	}

	public void 图片框_删除$被单击() {
		// The database is opened before the branch and closed after it, whether or not the user
		// confirms.
		数据库操作.打开数据库(公用模块.目录_存档 + "/data.db");
	        if (来源.equals("默认")) {
	        	// A result of 0 from 信息框2 is taken as the first button, 确定.
	        	if (IntegerVariant.getIntegerVariant(对话框类.信息框2("提示", "是否确认清空默认的历史记录", "确定", "取消")).cmp(ByteVariant.getByteVariant((byte) 0)) == 0) {
	                数据库操作.删除数据表("lishimoren");
	                图片列表框_影视.清空项目();
	                // The table is recreated empty with the same five columns, so the next rebuild
	                // can still query it.
	                数据库操作.创建数据表("lishimoren", "BIAOTI TEXT,TUPIAN TEXT,JUJI TEXT,DIZHI TEXT,FENLEI TEXT");
	            }

	        } else if (来源.equals("备用")) {
	        	if (IntegerVariant.getIntegerVariant(对话框类.信息框2("提示", "是否确认清空备用的历史记录", "确定", "取消")).cmp(ByteVariant.getByteVariant((byte) 0)) == 0) {
	                数据库操作.删除数据表("lishibeiyong");
	                图片列表框_影视.清空项目();
	                数据库操作.创建数据表("lishibeiyong", "BIAOTI TEXT,TUPIAN TEXT,JUJI TEXT,DIZHI TEXT,FENLEI TEXT");
	            }
	        }
	    

		数据库操作.关闭数据库();
		
		// Focus goes to the return box, which stays on screen even when the grid has just been
		// emptied.
		图片框_返回.获取焦点();
	}

	public void 窗口_历史$按下某键(int 键码, BooleanReferenceParameter 屏蔽) {
		// The Android back key leads to the same window as the return box and the title.
		if (键码 == KeyEvent.KEYCODE_BACK) {
			 公用模块.切换类型 = "历史";
		        if (应用操作.读取窗口("窗口_影视") == null) {
		            应用操作.保存窗口("窗口_影视", new 窗口_影视());
		        }
		        应用操作.切换窗口(应用操作.读取窗口("窗口_影视"));
		}
	}

	/**
	 * Properties are initialised before $define sets them, so the values set there are not
	 * overwritten.
	 */
	public 窗口_历史() {
		Objects.initializeProperties(this);
		$define();
	}

	public void $define() { // 初始化组件
		// Static reference to the newest instance; each construction replaces it.
		窗口_历史 = this;
		窗口_历史.标题("E4A");
		窗口_历史.背景颜色(-1);
		窗口_历史.布局(IntegerVariant.getIntegerVariant(4));
		窗口_历史.显示方式(1);
		窗口_历史.背景图片("ysbeijing.png");
		窗口_历史.可否滚动(false);
		图片框Impl 返回框实现 = new 图片框Impl(窗口_历史);
		Objects.initializeProperties(返回框实现);
		图片框_返回 = 返回框实现;
		// Positions and sizes are fractions of screen width or height without the navigation bar,
		// rounded to an integer. For a 1920x1080 screen, left is 0.028*1920=53.76, giving 53, and
		// top is 0.015*1080=16.2, giving 16.
		图片框_返回.左边((int) 算术运算
				.取整(DoubleVariant.getDoubleVariant(0.028).mul(IntegerVariant.getIntegerVariant(系统相关类.取屏幕宽度()))));
		图片框_返回.顶边((int) 算术运算.取整(DoubleVariant.getDoubleVariant(0.015)
				.mul(IntegerVariant.getIntegerVariant(系统相关类.取屏幕高度_不含导航栏()))));
		图片框_返回.宽度((int) 算术运算
				.取整(DoubleVariant.getDoubleVariant(0.141).mul(IntegerVariant.getIntegerVariant(系统相关类.取屏幕宽度()))));
		图片框_返回.高度((int) 算术运算.取整(DoubleVariant.getDoubleVariant(0.104)
				.mul(IntegerVariant.getIntegerVariant(系统相关类.取屏幕高度_不含导航栏()))));
		图片框_返回.背景颜色(0);
		图片框_返回.显示方式(3);
		图片框_返回.图像("fanhui.png");
		图片框_返回.可视(true);
		标签Impl 标题实现 = new 标签Impl(窗口_历史);
		Objects.initializeProperties(标题实现);
		标签_标题 = 标题实现;
		标签_标题.左边((int) 算术运算
				.取整(DoubleVariant.getDoubleVariant(0.078).mul(IntegerVariant.getIntegerVariant(系统相关类.取屏幕宽度()))));
		标签_标题.顶边((int) 算术运算.取整(DoubleVariant.getDoubleVariant(0.022)
				.mul(IntegerVariant.getIntegerVariant(系统相关类.取屏幕高度_不含导航栏()))));
		标签_标题.宽度((int) 算术运算
				.取整(DoubleVariant.getDoubleVariant(0.096).mul(IntegerVariant.getIntegerVariant(系统相关类.取屏幕宽度()))));
		标签_标题.高度((int) 算术运算.取整(DoubleVariant.getDoubleVariant(0.089)
				.mul(IntegerVariant.getIntegerVariant(系统相关类.取屏幕高度_不含导航栏()))));
		标签_标题.标题("历 史");
		标签_标题.背景颜色(0);
		标签_标题.字体颜色(0xFFFFFFFF);
		标签_标题.粗体(true);
		标签_标题.斜体(false);
		标签_标题.对齐方式(7);
		标签_标题.字体大小(15.0f);
		标签_标题.透明度(0xFF);
		标签_标题.可视(true);
		// Six columns of 110x140 pictures; the list's width (0.971 of the screen) is set below.
		图片列表框Impl 列表框实现 = new 图片列表框Impl(窗口_历史);
		Objects.initializeProperties(列表框实现);
		图片列表框_影视 = 列表框实现;
		图片列表框_影视.左边((int) 算术运算
				.取整(DoubleVariant.getDoubleVariant(0.017).mul(IntegerVariant.getIntegerVariant(系统相关类.取屏幕宽度()))));
		图片列表框_影视.顶边((int) 算术运算.取整(DoubleVariant.getDoubleVariant(0.133)
				.mul(IntegerVariant.getIntegerVariant(系统相关类.取屏幕高度_不含导航栏()))));
		图片列表框_影视.宽度((int) 算术运算
				.取整(DoubleVariant.getDoubleVariant(0.971).mul(IntegerVariant.getIntegerVariant(系统相关类.取屏幕宽度()))));
		图片列表框_影视.高度((int) 算术运算.取整(DoubleVariant.getDoubleVariant(0.867)
				.mul(IntegerVariant.getIntegerVariant(系统相关类.取屏幕高度_不含导航栏()))));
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
		图片框Impl 删除框实现 = new 图片框Impl(窗口_历史);
		Objects.initializeProperties(删除框实现);
		图片框_删除 = 删除框实现;
		图片框_删除.左边((int) 算术运算.取整(DoubleVariant.getDoubleVariant(0.896)
				.mul(IntegerVariant.getIntegerVariant(系统相关类.取屏幕宽度()))));
		图片框_删除.顶边((int) 算术运算.取整(DoubleVariant.getDoubleVariant(0.030)
				.mul(IntegerVariant.getIntegerVariant(系统相关类.取屏幕高度_不含导航栏()))));
		图片框_删除.宽度((int) 算术运算
				.取整(DoubleVariant.getDoubleVariant(0.063).mul(IntegerVariant.getIntegerVariant(系统相关类.取屏幕宽度()))));
		图片框_删除.高度((int) 算术运算.取整(DoubleVariant.getDoubleVariant(0.096)
				.mul(IntegerVariant.getIntegerVariant(系统相关类.取屏幕高度_不含导航栏()))));
		图片框_删除.背景颜色(0);
		图片框_删除.显示方式(3);
		图片框_删除.图像("shanchu.png");
		图片框_删除.可视(true);
		// Only registered events reach their component$event handlers; each registration here has
		// a matching method in this class.
		EventDispatcher.registerEvent(this, "图片框_返回", "被单击");
		EventDispatcher.registerEvent(this, "图片框_返回", "失去焦点");
		EventDispatcher.registerEvent(this, "图片框_删除", "获得焦点");
		EventDispatcher.registerEvent(this, "图片列表框_影视", "表项被单击");
		EventDispatcher.registerEvent(this, "窗口_历史", "切换完毕");
		EventDispatcher.registerEvent(this, "窗口_历史", "创建完毕");
		EventDispatcher.registerEvent(this, "图片框_删除", "失去焦点");
		EventDispatcher.registerEvent(this, "图片框_删除", "被单击");
		EventDispatcher.registerEvent(this, "标签_标题", "被单击");
		EventDispatcher.registerEvent(this, "窗口_历史", "按下某键");
		EventDispatcher.registerEvent(this, "图片框_返回", "获得焦点");
		// 触发创建完毕事件
		窗口_历史.创建完毕();
		// The controls' creation events run after the window's own, and after all events are
		// registered.
		图片框_返回.创建完毕();
		标签_标题.创建完毕();
		图片列表框_影视.创建完毕();
		图片框_删除.创建完毕();
	}

}
