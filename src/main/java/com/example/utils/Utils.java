/*
 * Static helpers with no shared state: a connectivity check, direct dialing, mapping plan and task
 * status labels to integer codes (plan codes also back to labels), the installed version name,
 * relative-time strings built on TimeUtil, and screen width and dp/px conversion. Each method
 * stands alone and can be called in any order; the Context-taking ones read system services,
 * package data or display metrics from it.
 */
package com.example.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Display;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Utils {

	/**
	 * Returns false when the connectivity service is missing or there is no active network;
	 * otherwise it reports whether that active network is available.
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm == null) {
			return false;
		} else {
			NetworkInfo anetworkinfo = cm.getActiveNetworkInfo();
			if (anetworkinfo != null) {
				return anetworkinfo.isAvailable();
			} else {
				return false;
			}
		}
	}

	/**
	 * 直接拨打指定号码
	 * */
	public static void callPhone(Activity context, String number) {
		// ACTION_CALL dials without a confirmation screen, so the app needs the CALL_PHONE
		// permission or startActivity throws SecurityException.
		Intent intent = new Intent(Intent.ACTION_CALL);
		Uri data = Uri.parse("tel:" + number);
		intent.setData(data);
		context.startActivity(intent);
	}

	/**
	 * 编码解析当前计划状态
	 * */
	public static int getPlanStatus(String status) {
		// Labels map to codes 0 through 13, the inverse of getPlanStatusName; any other label
		// gives -1, and a null status throws NullPointerException.
		if (status.equals("已删除")) {
			return 0;
		} else if (status.equals("待启动")) {
			return 1;
		} else if (status.equals("待审批")) {
			return 2;
		} else if (status.equals("审批驳回")) {
			return 3;
		} else if (status.equals("待下发")) {
			return 4;
		} else if (status.equals("待确认")) {
			return 5;
		} else if (status.equals("执行中")) {
			return 6;
		} else if (status.equals("挂起待审批")) {
			return 7;
		} else if (status.equals("已挂起")) {
			return 8;
		} else if (status.equals("延期待审批")) {
			return 9;
		} else if (status.equals("已延期")) {
			return 10;
		} else if (status.equals("纠偏待审批")) {
			return 11;
		} else if (status.equals("已终止")) {
			return 12;
		} else if (status.equals("调整待审批")) {
			return 13;
		}
		return -1;
	}

	/**
	 * 编码解析当前子任务状态
	 * */
	public static int getTaskStatus(String status) {
		// Task codes differ from plan codes for the same label and leave gaps (no 6, 7 or 14);
		// unmatched labels give -1.
		if (status.equals("未开始")) {
			return 1;
		} else if (status.equals("执行中")) {
			return 2;
		} else if (status.equals("纠偏待整改")) {
			return 3;
		} else if (status.equals("纠偏整改待审批")) {
			return 4;
		} else if (status.equals("纠偏整改拒绝")) {
			return 5;
		} else if (status.equals("已挂起")) {
			return 8;
		} else if (status.equals("待验收")) {
			return 9;
		} else if (status.equals("已关闭")) {
			return 10;
		} else if (status.equals("已删除")) {
			return 11;
		} else if (status.equals("验收完成")) {
			return 12;
		} else if (status.equals("纠偏终止")) {
			return 13;
		} else if (status.equals("验收未通过")) {
			return 15;
		}
		return -1;
	}

	/**
	 * 获取当前版本号
	 * */
	public static String getVersion(Context context) {// 获取版本号
		// Any lookup failure is caught and replaced by a fixed fallback text, so this method does
		// not throw.
		try {
			PackageInfo pi = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0);
			return pi.versionName;
		} catch (Exception e) {
			e.printStackTrace();
			return "找不到版本号";
		}
	}

	/**
	 * 格式化时间展示方式
	 * */
	public static String FormatTime(String str) {
		SimpleDateFormat sdf;
		// Picks the format from the interval TimeUtil.IntervalTime reports between now and str: 0
		// to 1 shows today plus time, above 1 to 2 yesterday plus time, above 2 to 7 month and
		// day, anything else, negatives included, the full date.
		if (TimeUtil.IntervalTime(TimeUtil.DatetoTime(new Date()), str) >= 0
				&& TimeUtil.IntervalTime(TimeUtil.DatetoTime(new Date()), str) <= 1) {
			try {
				sdf = new SimpleDateFormat("HH:mm");
				return "今天" + "  " + sdf.format(TimeUtil.TimetoDate(str));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		} else if (TimeUtil.IntervalTime(TimeUtil.DatetoTime(new Date()), str) > 1
				&& TimeUtil.IntervalTime(TimeUtil.DatetoTime(new Date()), str) <= 2) {
			try {
				sdf = new SimpleDateFormat("HH:mm");
				return "昨天" + "  " + sdf.format(TimeUtil.TimetoDate(str));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		} else if (TimeUtil.IntervalTime(TimeUtil.DatetoTime(new Date()), str) > 2
				&& TimeUtil.IntervalTime(TimeUtil.DatetoTime(new Date()), str) <= 7) {
			try {
				sdf = new SimpleDateFormat("MM月dd日");
				return sdf.format(TimeUtil.TimetoDate(str));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		} else {
			try {
				sdf = new SimpleDateFormat("yyyy年MM月dd日");
				return sdf.format(TimeUtil.TimetoDate(str));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		// Reached only when TimeUtil.TimetoDate throws ParseException, so unparsable input yields
		// null.
		return null;
	}

	/**
	 * 获取activity的宽度(像素)，失败时返回0
	 */
	public static int getAtyWidth(Context context) {
		// A Context that is not an Activity fails the cast and, like any other exception here,
		// yields 0.
		try {
			DisplayMetrics dm = new DisplayMetrics();
			Activity nativeActivity = (Activity) context;
			Display display = nativeActivity.getWindowManager()
					.getDefaultDisplay();
			display.getMetrics(dm);
			int viewWidth = dm.widthPixels;
			return viewWidth;
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
	 */
	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the int cast rounds to nearest for non-negative results, e.g. 3dp at
		// density 1.5 gives 4.5 + 0.5 = 5px.
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
	 */
	public static int px2dip(Context context, float pxValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Same rounding in reverse: 5px at density 1.5 gives 3.33 + 0.5, truncated to 3dp.
		return (int) (pxValue / scale + 0.5f);
	}

	/**
	 * 输入计划状态码，返回文字名字
	 * */

	public static String getPlanStatusName(int code) {
		// Inverse of getPlanStatus for codes 0 through 13; any other code returns an empty string,
		// not null.
		if (code == 0) {
			return "已删除";
		} else if (code == 1) {
			return "待启动";
		} else if (code == 2) {
			return "待审批";
		} else if (code == 3) {
			return "审批驳回";
		} else if (code == 4) {
			return "待下发";
		} else if (code == 5) {
			return "待确认";
		} else if (code == 6) {
			return "执行中";
		} else if (code == 7) {
			return "挂起待审批";
		} else if (code == 8) {
			return "已挂起";
		} else if (code == 9) {
			return "延期待审批";
		} else if (code == 10) {
			return "已延期";
		} else if (code == 11) {
			return "纠偏待审批";
		} else if (code == 12) {
			return "已终止";
		} else if (code == 13) {
			return "调整待审批";
		}
		return "";
	}
	
	public static boolean isEmpty(Object object) {		
		// Only null counts as empty; an empty string or collection returns false.
		if (object == null) {
			return true;
		}
		return false;

	}
}
