/*
 * Shared quit prompt that both activities open from their quit buttons and menus.
 */
package com.ralvivan.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

public class DialogUtil {
	
	public static void confirmQuit(Activity curr){
		Dialog dialog = new AlertDialog
			.Builder(curr)
			.setTitle("姓名配对")
			.setMessage("确定要退出本程序吗?")
			.setPositiveButton("取消", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
				}
			})		
			.setNegativeButton("确定", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Reached from the negative button, which carries the confirm label. The
					// positive button holds the cancel label, and its empty handler just lets the
					// dialog close.
					SysApplication.getInstance().exit();
				}
			})
			.create();//create一个dialog对象
			dialog.show();
	}
}
