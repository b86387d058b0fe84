// Stand-in for the E4A runtime: one open SQLite database file; query results are joined with
// the given column and row separators.
package com.e4a.runtime;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

public class 数据库操作 {
	private static SQLiteDatabase 数据库;

	public static void 打开数据库(String 路径) {
		数据库 = SQLiteDatabase.openOrCreateDatabase(路径, null);
	}

	public static void 关闭数据库() {
		数据库.close();
	}

	public static void 创建数据表(String 表名, String 字段) {
		数据库.execSQL("CREATE TABLE IF NOT EXISTS " + 表名 + "(" + 字段 + ")");
	}

	public static void 删除数据表(String 表名) {
		数据库.execSQL("DROP TABLE IF EXISTS " + 表名);
	}

	public static void 插入记录(String 表名, String 值) {
		数据库.execSQL("INSERT INTO " + 表名 + " VALUES(" + 值 + ")");
	}

	public static void 删除记录(String 表名, String 条件) {
		数据库.execSQL("DELETE FROM " + 表名 + " WHERE " + 条件);
	}

	public static String 条件查询(String 表名, String 条件, String 列分隔, String 行分隔) {
		return 连接(数据库.rawQuery("SELECT * FROM " + 表名 + " WHERE " + 条件, null), 列分隔, 行分隔);
	}

	public static String 范围查询(String 表名, int 起始, int 数量, String 列分隔, String 行分隔) {
		return 连接(数据库.rawQuery("SELECT * FROM " + 表名 + " LIMIT ? OFFSET ?",
				new String[] {String.valueOf(数量), String.valueOf(起始)}), 列分隔, 行分隔);
	}

	public static int 取记录数(String 表名) {
		return (int) DatabaseUtils.queryNumEntries(数据库, 表名);
	}

	private static String 连接(Cursor 游标, String 列分隔, String 行分隔) {
		StringBuilder 结果 = new StringBuilder();
		while (游标.moveToNext()) {
			结果.append(游标.isFirst() ? "" : 行分隔);
			for (int 列 = 0; 列 < 游标.getColumnCount(); 列++) {
				结果.append(列 == 0 ? "" : 列分隔).append(游标.getString(列));
			}
		}
		游标.close();
		return 结果.toString();
	}
}
