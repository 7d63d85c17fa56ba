/*
 * Walks through the library as a demo inside Robolectric and prints results instead of asserting
 * them. It shows a checkbox list of two items, a DataStoreOpt round trip, and an ask dialog whose
 * OK tap reaches a Handler that dismisses it. Then it shows a progress dialog and reads a GPS fix
 * back through GpsOpt. The application context is put on ContextOpt before any of this, and the
 * GPS step runs at API 29.
 */
package com.gallabex.comobject.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.gallabex.cmnobject.R;
import com.gallabex.comobject.bll.CmnObjectDefines;
import com.gallabex.comobject.bll.DataStoreOpt;
import com.gallabex.comobject.bll.adapter.ISimpleAdapter;
import com.gallabex.comobject.bll.adapter.SimpleListAdapter;
import com.gallabex.comobject.bll.func.ContextOpt;
import com.gallabex.comobject.bll.func.GpsOpt;
import com.gallabex.comobject.ui.CmnUi;
import com.gallabex.comobject.vo.SimpleListItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

//一个应用如何使用本库：mvn -q test -Dtest=Example
//API 29：GpsOpt的GpsStatus调用在30以上不能使用
@Config(sdk = 29)
@RunWith(RobolectricTestRunner.class)
public class Example {
	
	//依次使用列表、数据存储、对话框与GPS，打印每一步的结果
	@Test
	public void run()
	{
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ContextOpt.getInstance().setAppContext(activity.getApplicationContext());
		
		//列表
		SimpleListAdapter adapter = new SimpleListAdapter(activity, ISimpleAdapter.ChechBox_Right);
		// Apple is added checked and Pear unchecked, so the loop prints checked true for row 0 and
		// false for row 1.
		adapter.addItem(new SimpleListItem("Apple", true));
		adapter.addItem(new SimpleListItem("Pear"));
		ListView listView = new ListView(activity);
		listView.setAdapter(adapter);
		activity.setContentView(listView);
		// Measure and layout at 480×800 make the ListView create its rows now, so the loop finds
		// both children.
		listView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		listView.layout(0, 0, 480, 800);
		for (int i = 0; i < listView.getChildCount(); i++) {
			View row = listView.getChildAt(i);
			System.out.println("row " + i + ": " + ((TextView)row.findViewById(R.id.listadapter_simple_checkbox_right_textview)).getText()
				+ ", checked " + ((CheckBox)row.findViewById(R.id.listadapter_simple_checkbox_right_checkbox)).isChecked());
		}
		
		//数据存储
		DataStoreOpt store = DataStoreOpt.getInstance();
		String id = store.createDataStore(DataStoreOpt.Object);
		store.updateDataStore(id, "hello");
		System.out.println("stored: " + store.getDataStore(id));
		
		//询问对话框，handler打印消息并关闭对话框
		Handler handler = new Handler(Looper.getMainLooper())
		{
			//处理对话框按键消息
			@Override
			public void handleMessage(Message msg)
			{
				// Only the two dialog-button codes are handled; msg.obj carries the dialog that
				// sent the message, as CmnUiTest asserts, so the handler can dismiss it.
				if(msg.what == CmnObjectDefines.Handler_DialogOkButtonClicked || msg.what == CmnObjectDefines.Handler_DialogCancleButtonClicked)
				{
					System.out.println("handler got message " + msg.what);
					((Dialog)msg.obj).dismiss();
				}
			}
		};
		// The three-argument form uses the default button labels; the handler receives OK or
		// cancel messages from it.
		Dialog askDialog = CmnUi.createNormalAskDialog(activity, handler, "Save?");
		askDialog.show();
		askDialog.findViewById(R.id.dialog_normal_ask_ok_button).performClick();
		// Idling the main looper runs pending messages, so the handler has printed and dismissed
		// the dialog before isShowing is read, which then prints false.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("ask dialog showing after OK: " + askDialog.isShowing());
		
		//加载对话框
		Dialog loadingDialog = CmnUi.createProgressDialog(activity, "Loading...");
		loadingDialog.show();
		// The progress dialog's text view shows the message it was created with, here
		// "Loading...".
		System.out.println("loading dialog shows: " + ((TextView)loadingDialog.findViewById(R.id.progressbar_circle_text)).getText());
		loadingDialog.dismiss();
		
		//GPS，主机报告一次定位
		LocationManager locationManager = (LocationManager)activity.getSystemService(Context.LOCATION_SERVICE);
		// With the provider enabled, initGps registers for updates instead of taking the
		// prompt-and-settings path that GpsOptTest shows for a disabled provider.
		shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		GpsOpt.getInstance().initGps();
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(31.23);
		fix.setLongitude(121.47);
		// The shadow delivers this fix to GpsOpt's registered request, so the printed location is
		// 31.23, 121.47.
		shadowOf(locationManager).simulateLocation(fix);
		Location location = GpsOpt.getInstance().getCurrentLocation();
		System.out.println("location: " + location.getLatitude() + ", " + location.getLongitude());
	}
}
