/*
 * Declares what a simple list adapter offers: row style tags, replacing its Context and Handler,
 * and adding items one at a time or in bulk.
 */
package com.gallabex.comobject.bll.adapter;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;

public interface ISimpleAdapter {
	//常规表项，设置mType属性为以下字符串中的一个:
	String Normal = "Normal";
	//项尾是more样式，一个更多图标，设置mType属性为以下字符串中的一个:
	String More = "More";
	//右边带checkbox，设置mType属性为以下字符串中的一个:
	String ChechBox_Left = "ChechBox_Left";
	String ChechBox_Right = "ChechBox_Right";
	
	
	//更新activity
	void updateContext(Context context);
	
	//更新handler
	void updateHandler(Handler handler);
	
	//向列表添加项
	void addItem(Object item);
	void addItemArrayList(ArrayList<Object> itemArrayList);
}
