/*
 * Drives GpsOpt against Robolectric's shadow LocationManager in one sequence. With the GPS
 * provider off, initGps shows a toast, starts the location-settings screen and registers no GPS
 * status listener. Once the provider is on, two initGps calls still leave exactly one status
 * listener and one location request. A simulated fix is then returned by getCurrentLocation, and
 * firing the satellite-status event prints a line containing the satellite-count text.
 */
package com.gallabex.comobject.bll.func;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

//API 29：Robolectric在30以上拒绝addGpsStatusListener，框架从30起拒绝getGpsStatus
@Config(sdk = 29)
@RunWith(RobolectricTestRunner.class)
public class GpsOptTest {
	
	//GPS关闭时提示并打开设置，开启时只注册一次监听，返回主机报告的位置并数卫星
	@Test
	public void initGpsThenLocationAndSatellites()
	{
		Application app = RuntimeEnvironment.getApplication();
		// The application context goes on ContextOpt before GpsOpt is first used, as ContextOpt's
		// field comment requires.
		ContextOpt.getInstance().setAppContext(app);
		LocationManager locationManager = (LocationManager)app.getSystemService(Context.LOCATION_SERVICE);
		ShadowLocationManager shadow = shadowOf(locationManager);
		GpsOpt gps = GpsOpt.getInstance();
		
		shadow.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		gps.initGps();
		assertEquals("请开启GPS导航...", ShadowToast.getTextOfLatestToast());
		assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
		assertTrue(shadow.getGpsStatusListeners().isEmpty());
		
		shadow.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		gps.initGps();
		// The second call checks that initialising again does not register a duplicate listener or
		// location request.
		gps.initGps();
		assertEquals(1, shadow.getGpsStatusListeners().size());
		assertEquals(1, shadow.getLocationRequests(LocationManager.GPS_PROVIDER).size());
		
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(31.23);
		fix.setLongitude(121.47);
		// The shadow hands this fix to the registered location request, so getCurrentLocation
		// should report 31.23, 121.47.
		shadow.simulateLocation(fix);
		Location current = gps.getCurrentLocation();
		assertEquals(31.23, current.getLatitude(), 1e-9);
		assertEquals(121.47, current.getLongitude(), 1e-9);
		
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// System.out is swapped for a buffer so the listener's printed text can be checked; the
		// finally block restores it even if the callback throws.
		System.setOut(new PrintStream(printed));
		try
		{
			// The listener collection is copied into a list only to pick its single element by
			// index.
			new ArrayList<GpsStatus.Listener>(shadow.getGpsStatusListeners()).get(0).onGpsStatusChanged(GpsStatus.GPS_EVENT_SATELLITE_STATUS);
		}
		finally
		{
			System.setOut(out);
		}
		assertTrue(printed.toString().contains("颗卫星"));
	}
}
