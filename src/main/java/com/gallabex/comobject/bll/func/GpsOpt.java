/*
 * Wraps the system LocationManager in a lazily created singleton built from the context that
 * ContextOpt returns. initGps sends the user to location settings when the GPS provider is off.
 * Otherwise, on its first successful call, it registers a GPS status listener and a location
 * listener, whose callbacks only write log or console output. getCurrentLocation separately asks
 * for the best enabled provider under fine-accuracy, low-power, no-cost criteria and returns that
 * provider's last cached fix.
 */
package com.gallabex.comobject.bll.func;

import android.content.Context;
import android.content.Intent;
import android.location.Criteria;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import java.util.Iterator;

/******************************
 * GPS处理类
 * 
 *****************************/
public class GpsOpt {
	
	
	/*****************************
	 * 变量
	 ****************************/
	//单例
	private static GpsOpt sIns = null;
	//上下文
	private Context mContext = null;
	//LocationManager
	private LocationManager mLocationManager = null;
	
	//是否已经初始化
	private boolean bInit = false;
	
	//TAG
	private String TAG = "";
	

	/*****************************
	 * 方法
	 ****************************/
	//获取单例
	public static GpsOpt getInstance()
	{
		if(sIns == null)
		{
			sIns = new GpsOpt();
		}
		return sIns;
	}
	
	//构造
	private GpsOpt()
	{
		// If getAppContext returns null here, the next line throws NullPointerException.
		mContext = ContextOpt.getInstance().getAppContext();
		mLocationManager = (LocationManager)mContext.getSystemService(Context.LOCATION_SERVICE);
	}
	
	//初始化GPS
	public void initGps() {
		//如果Gps无效
		if(!isGpsEnable())
		{
			// This early return skips setting bInit, so a call made after the user turns GPS on
			// still registers the listeners.
			Toast.makeText(mContext, "请开启GPS导航...", Toast.LENGTH_SHORT).show();
			//返回开启GPS导航设置界面
			enableGps();
			return;
		}
		
		//防止多次初始化
		if(bInit)
		{
			return;
		}
		else
		{
			// The flag is set before the listeners are registered, so later calls return at once
			// and nothing is added twice. Location updates are then requested at most every 1000
			// ms and every 10 m of movement.
			bInit = true;
		}
		
		
		//绑定GPS状态改变回调到LocationManager
		mLocationManager.addGpsStatusListener(mGpsStatusListener);
		//绑定位置改变回调到LocationManager
		mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 10, mLocationListener);
		
		
	}
	
	//判断GPS是否可用
	public boolean isGpsEnable()
	{  
        return mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
	
	//方法，进入设置界面开启GPS
	public void enableGps(){  
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Starting an activity from a non-Activity context, such as an application context,
        // requires this flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
	
	//得到当前位置，包括经纬度和时间戳
	public Location getCurrentLocation() {

		//获取最优提供者
		String provider = mLocationManager.getBestProvider(getCriteria(), true);
		//获取最后位置，没有可用的提供者时为null
		Location location = provider == null ? null : mLocationManager.getLastKnownLocation(provider);
		
		// Null when no provider is enabled or the chosen provider has no cached fix, so callers must check.
		return location;
	}
	
	//返回查询条件
	private Criteria getCriteria(){
		// Used only by getCurrentLocation to rank providers for getBestProvider.
		Criteria criteria=new Criteria();
		//设置定位精确度 Criteria.ACCURACY_COARSE比较粗略，Criteria.ACCURACY_FINE则比较精细
		criteria.setAccuracy(Criteria.ACCURACY_FINE);
		//设置是否要求速度
		criteria.setSpeedRequired(false);
		//设置是否允许运营商收费
		criteria.setCostAllowed(false);
		//设置是否需要方位信息
		criteria.setBearingRequired(false);
		//设置是否需要海拔信息
		criteria.setAltitudeRequired(false);
		//设置对电源的需求
		criteria.setPowerRequirement(Criteria.POWER_LOW);
		return criteria;
	}
	
	
	/****************************************************
	 * 回调设置
	 * 
	 ***************************************************/
	//GPS位置改变监听
	private LocationListener mLocationListener = new LocationListener() {
		
		//位置发生改变
		@Override
		public void onLocationChanged(Location location) {

		}
		
		//状态发生改变
		@Override
		public void onStatusChanged(String provider, int status, Bundle extras) {
			// Status codes other than these three are ignored.
			switch(status)
			{
				case LocationProvider.OUT_OF_SERVICE:
				Log.i(TAG, "当前GPS状态为服务区外状态");
				break;
				case LocationProvider.TEMPORARILY_UNAVAILABLE:
				Log.i(TAG, "当前GPS状态为暂停服务状态");
				break;
				case LocationProvider.AVAILABLE:
				Log.i(TAG, "当前GPS状态为可见状态");
				break;
			}	
		}
		
		//设备开启
		@Override
		public void onProviderEnabled(String provider) {
			Location location=mLocationManager.getLastKnownLocation(provider);
		}
		
		//设备关闭
		@Override
		public void onProviderDisabled(String provider) {
			
		}
	};
	
	//GPS状态改变监听类
	private GpsStatus.Listener mGpsStatusListener = new GpsStatus.Listener() {
		
		//GPS状态发生改变
		@Override
		public void onGpsStatusChanged(int event) {
			// Only the four listed events are handled; any other event falls through the switch
			// with no effect.
			switch (event)
			{
				case GpsStatus.GPS_EVENT_FIRST_FIX:
				Log.i(TAG, "第一次定位");
				break;
				case GpsStatus.GPS_EVENT_SATELLITE_STATUS:
				Log.i(TAG, "卫星状态改变");  
				//获取当前状态
				GpsStatus gpsStatus = mLocationManager.getGpsStatus(null);
				//获取卫星颗数的默认最大值
				int maxSatellites = gpsStatus.getMaxSatellites();
				//创建一个迭代器保存所有卫星
				Iterator<GpsSatellite> iters = gpsStatus.getSatellites().iterator();
				// Counts the reported satellites, stopping early only if count exceeds
				// maxSatellites; with 8 satellites reported and a maximum of 255, the loop ends at
				// 8.
				int count = 0;
				while (iters.hasNext() && count <= maxSatellites) {
				    GpsSatellite s = iters.next();
				    count++;
				}
				// Printed through System.out, unlike the other messages here, which go through Log
				// with TAG.
				System.out.println("搜索到：" + count + "颗卫星");
				break;
				case GpsStatus.GPS_EVENT_STARTED:
				Log.i(TAG, "定位启动");  
				break;
				case GpsStatus.GPS_EVENT_STOPPED:
				Log.i(TAG, "定位结束");
				break;
			}
		}
	};
}
