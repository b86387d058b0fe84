// Stand-in for the E4A runtime: 对话框类, dialogs. 信息框2 is modal: the dialog runs on a thread
// with its own Looper, whose buttons quit it, and the caller waits for that thread.
package com.e4a.runtime;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import com.e4a.runtime.android.mainActivity;

public class 对话框类 {
	/** The index of the pressed button: 0 for the first, 1 for the second. */
	public static int 信息框2(String 标题, String 内容, String 按钮1, String 按钮2) {
		int[] 结果 = {-1};
		Thread 对话线程 = new Thread(() -> {
			Looper.prepare();
			DialogInterface.OnClickListener 按下 = (对话框, 按钮) -> {
				结果[0] = 按钮 == DialogInterface.BUTTON_POSITIVE ? 0 : 1;
				Looper.myLooper().quit();
			};
			new AlertDialog.Builder(mainActivity.getContext()).setTitle(标题).setMessage(内容)
					.setPositiveButton(按钮1, 按下).setNegativeButton(按钮2, 按下).setCancelable(false).show();
			Looper.loop();
		});
		对话线程.start();
		try {
			对话线程.join();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		return 结果[0];
	}
}
