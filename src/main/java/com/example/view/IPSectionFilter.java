/*
 * Keeps a text field to whole numbers 0 to 100: each edit is spliced into the current text and
 * dropped, by returning an empty string, if the result would not parse or would exceed 100.
 */
package com.example.view;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 输入框过滤器
 */
public class IPSectionFilter implements InputFilter {

	@Override
	public CharSequence filter(CharSequence source, int start, int end,
			Spanned dest, int dstart, int dend) {
		// 获取完整的原字符串
		String sourceStr = source.toString();
		String destStr = dest.toString();
		// 如果第一位输入了0，那么不允许输入
		if (dstart == 0) {
			if ("0".equals(sourceStr))
				return "";
		}
		StringBuilder buf = new StringBuilder();

		buf.append(destStr.substring(0, dstart));
		buf.append(sourceStr);
		buf.append(destStr.substring(dend));

		int finalInt;
		// For example, dest "10" plus a typed "5" gives 105 and is dropped; clearing the field
		// leaves "", whose parse failure returns "" and so still lets the deletion through.
		try {
			if (Integer.parseInt(buf.toString()) > 100)
				return "";
			else
				finalInt = Integer.parseInt(buf.toString());
		} catch (Exception e) {
			return "";
		}
		
		if(finalInt == 0)
			return "0";
		else
		{
			if("".equals(source.toString()))
				return "";
			else				
				return "" + ( Integer.parseInt(source.toString()));
		}
	}

}
