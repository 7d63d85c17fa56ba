/*
 * Runs SimpleListAdapter through each of the four ISimpleAdapter styles under Robolectric. For
 * each style it builds an adapter, gives it the activity, adds one item singly and one through a
 * list, then lays out a ListView. It checks each row's name and, when the style has a checkbox,
 * that box's state.
 */
package com.gallabex.comobject.bll.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.gallabex.cmnobject.R;
import com.gallabex.comobject.vo.SimpleListItem;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SimpleListAdapterTest {
	
	//每种样式的ListView布局后显示各项的名字，checkbox反映选择状态
	@Test
	public void eachStyleShowsItsRows()
	{
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		//样式、名字TextView的id、checkbox的id
		Object[][] styles = {
			{ISimpleAdapter.Normal, R.id.listadapter_simple_normal_textview, 0},
			{ISimpleAdapter.More, R.id.listadapter_simple_more_textview, 0},
			{ISimpleAdapter.ChechBox_Right, R.id.listadapter_simple_checkbox_right_textview, R.id.listadapter_simple_checkbox_right_checkbox},
			{ISimpleAdapter.ChechBox_Left, R.id.listadapter_simple_checkbox_left_textview, R.id.listadapter_simple_checkbox_left_checkbox},
		};
		for (Object[] style : styles) {
			// The adapter is built from the style alone, so updateContext supplies the activity
			// before the ListView asks it for rows.
			SimpleListAdapter adapter = new SimpleListAdapter((String)style[0]);
			adapter.updateContext(activity);
			// Item "a" is built checked and "b" with the one-argument constructor, so row 0 should
			// be ticked and row 1 not.
			adapter.addItem(new SimpleListItem("a", true));
			ArrayList<Object> items = new ArrayList<Object>();
			items.add(new SimpleListItem("b"));
			// Adding through addItemArrayList after addItem puts "b" after "a", which the
			// row-order assertions below rely on.
			adapter.addItemArrayList(items);
			
			ListView listView = new ListView(activity);
			listView.setAdapter(adapter);
			activity.setContentView(listView);
			// Measuring and laying out by hand at 480×800 makes the ListView create its row views
			// now, so getChildAt can inspect them.
			listView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
			listView.layout(0, 0, 480, 800);
			assertEquals(2, listView.getChildCount());
			for (int i = 0; i < 2; i++) {
				View row = listView.getChildAt(i);
				assertEquals(i == 0 ? "a" : "b", ((TextView)row.findViewById((Integer)style[1])).getText());
				// Normal and More have 0 in the checkbox column of the table, so the checkbox
				// check is skipped for them.
				if((Integer)style[2] != 0)
				{
					assertEquals(i == 0, ((CheckBox)row.findViewById((Integer)style[2])).isChecked());
				}
			}
			// clear must empty the adapter even after rows have been shown, so getCount drops to
			// 0.
			adapter.clear();
			assertEquals(0, adapter.getCount());
		}
	}
}
