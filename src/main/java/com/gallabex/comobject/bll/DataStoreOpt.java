/*
 * Keeps process-wide temporary data under random UUID keys in one lazily built singleton. A caller
 * first calls createDataStore with a type tag to get a key, then writes and reads the value with
 * updateDataStore and getDataStore. Each key is registered in one of two key lists, and that list
 * decides which map a write or read uses.
 */
package com.gallabex.comobject.bll;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

/*****************************************
 * 临时数据存储处理类
 * 
 ****************************************/
public class DataStoreOpt {
	
	/**********************************
	 * 变量
	 *********************************/
	//单例
	private static DataStoreOpt sInstance = null;
	//数据类型
	public static final String Object = "Object";
	/**
	 * Type tags for createDataStore; any other tag still yields a UUID but registers no key, so
	 * later updates are ignored and reads return null.
	 */
	public static final String ArrayList = "ArrayList";
	
	//object哈希表
	private HashMap<String, Object> mObjectHashMap = new HashMap<String, Object>();
	//array列表哈希表
	private HashMap<String, ArrayList<Object>> mArrayListHashMap = new HashMap<String, ArrayList<Object>>();
	
	//object数据存储条目的key列表
	private ArrayList<String> mObjectHashKeyArrayList = new ArrayList<String>();
	//array列表数据存储条目的key列表
	private ArrayList<String> mArrayListHashKeyArrayList = new ArrayList<String>();
	

	/**********************************
	 * 方法
	 *********************************/
	//获取单例
	public static synchronized DataStoreOpt getInstance()
	{
		// The synchronized modifier stops two threads from each building an instance here.
		if(sInstance == null)
		{
			sInstance = new DataStoreOpt();
		}
		return sInstance;
	}
	
	//构造
	private DataStoreOpt()
	{
	}
	
	//创建临时数据存储项，返回UUID
	public String createDataStore(String type)
	{
		//生成UUID
		String guid = UUID.randomUUID().toString();
		
		if(type.equals(Object))
		{
			//保存数据
			mObjectHashMap.put(guid, null);
			//保存key项索引
			mObjectHashKeyArrayList.add(guid);
		}
		else if(type.equals(ArrayList))
		{
			//保存数据
			mObjectHashMap.put(guid, null);
			//保存key项索引
			mArrayListHashKeyArrayList.add(guid);
		}

		return guid;
	}
	
	//更新临时数据存储项
	public void updateDataStore(String id, Object object)
	{
		if(mObjectHashKeyArrayList.contains(id))
		{
			mObjectHashMap.remove(id);
			mObjectHashMap.put(id, object);
		}
		else if(mArrayListHashKeyArrayList.contains(id))
		{
			mArrayListHashMap.remove(id);
			// object must be an ArrayList, or this cast throws ClassCastException.
			mArrayListHashMap.put(id, (ArrayList<Object>)object);
		}
	}
	
	//查找临时数据存储项
	public Object getDataStore(String id)
	{
		if(mObjectHashKeyArrayList.contains(id))
		{
			return mObjectHashMap.get(id);
		}
		else if(mArrayListHashKeyArrayList.contains(id))
		{
			return mArrayListHashMap.get(id);
		}

		return null;
	}
}
