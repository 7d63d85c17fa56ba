/*
 * Holds shared integer codes for Message.what, sent to a Handler when list items, their child
 * views or their checkboxes are clicked, or when dialog OK and cancel buttons are clicked.
 */
package com.gallabex.comobject.bll;

public class CmnObjectDefines {
	
	/**********************************************************
	 * Handler相关
	 * 
	 *********************************************************/
	//ListView方案项被点击
	static public final int Handler_ListItemClicked = 1;
	//ListView方案项中的View被点击
	static public final int Handler_ListItemViewClicked = 2;
	//ListView方案项中的checkbox被点击
	static public final int Handler_ListItemCheckBoxClicked = 3;
	//对话框确定键被点击
	static public final int Handler_DialogOkButtonClicked = 17;
	//对话框取消键被点击
	static public final int Handler_DialogCancleButtonClicked = 18;
	
}
