/*
 * Keeps one application Context in a lazily created singleton so other code can fetch it with
 * getAppContext; until setAppContext has been called, getAppContext returns null.
 */
package com.gallabex.comobject.bll.func;

import android.content.Context;

/******************************
 * 上下文处理类
 * 
 *****************************/
public class ContextOpt {
	
	//单例
	private static ContextOpt sIns = null;
	//应用上下文，由应用在首次使用GpsOpt前设置
	private Context mAppContext = null;
	
	//获取单例
	public static ContextOpt getInstance()
	{
		if(sIns == null)
		{
			sIns = new ContextOpt();
		}
		return sIns;
	}
	
	//构造
	private ContextOpt()
	{
	}
	
	//设置应用上下文
	public void setAppContext(Context context)
	{
		mAppContext = context;
	}
	
	//获取应用上下文
	public Context getAppContext()
	{
		return mAppContext;
	}
}
