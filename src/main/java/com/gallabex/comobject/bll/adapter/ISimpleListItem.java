package com.gallabex.comobject.bll.adapter;

//列表显示父类接口
public interface ISimpleListItem {
	//获取显示文字
	public abstract String getDisplayName();
	//获取选择状态
	public abstract boolean getCheckState();
}
