/*
 * Backs an Android list view with ISimpleListItem rows, drawing every row in one of four layouts
 * chosen by the style tag given at construction. Items come in through addItem or
 * addItemArrayList. getView inflates the matching layout and fills in the item's text and, for the
 * two checkbox styles, its check state.
 */
package com.gallabex.comobject.bll.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.gallabex.cmnobject.R;
import com.gallabex.comobject.vo.SimpleListItem;

import java.util.ArrayList;

public class SimpleListAdapter extends BaseAdapter implements ISimpleAdapter{
	
	//所在的activity
	private Context mContext = null;
	//绑定的主Activity的handler
	private Handler mHandler = null;
	//项显示类型
	private String mType = "";
	//数据列表
	private ArrayList<ISimpleListItem> mArrayList = new ArrayList<ISimpleListItem>();

	
	//构造-1
	public SimpleListAdapter(String type)
	{
		// This constructor leaves mContext null, so updateContext must be called before getView
		// inflates anything.
		mType = type;
	}
	
	//构造-2
	public SimpleListAdapter(Context context, String type)
	{
		mContext = context;
		mType = type;
	}
	
	//构造-3
	public SimpleListAdapter(Context context, Handler handler, String type)
	{
		mContext = context;
		mHandler = handler;
		mType = type;
	}
	
	//更新activity
	public void updateContext(Context context)
	{
		mContext = context;
	}
	
	//更新handler
	public void updateHandler(Handler handler)
	{
		mHandler = handler;
	}
	
	//清除列表
	public void clear() {
		// The list view sees this change, or any added item, only after notifyDataSetChanged,
		// which no method here calls.
		this.mArrayList.clear();
	}

	//获取大小
	public int getCount() {
		return this.mArrayList.size();
	}

	//获取子项
	public Object getItem(int position) {
		// Throws IndexOutOfBoundsException for a position outside 0 to getCount() minus one.
		return this.mArrayList.get(position);
	}
	
	//向列表添加项
	public void addItem(Object item)
	{
		//添加项
		this.mArrayList.add((SimpleListItem)item);
	}
	
	//向列表添加一堆项
	public void addItemArrayList(ArrayList<Object> itemArrayList)
	{
		// Each element must be a SimpleListItem, or its cast throws ClassCastException; elements
		// before the failing one stay added.
		for (int i = 0; i < itemArrayList.size(); i++) {
			//添加项
			this.mArrayList.add((SimpleListItem)itemArrayList.get(i));
		}
	}

	//返回ID
	public long getItemId(int position) {
		// Row ids equal positions: the row at position 3 has id 3.
		return position;
	}

	//获取视图
	public View getView(int position, View convertView, ViewGroup parent) {
		// Stays null if mType matches none of the four tags, so getView then returns null.
		View view = null;
		//获取数据项
		ISimpleListItem listItem = mArrayList.get(position);
		//常规表项
		if(mType.equals(Normal))
		{
			//初始化
			view = LayoutInflater.from(mContext).inflate(R.layout.listadapter_simple_normal, null);
			// A new view is inflated on every call, and convertView is not reused.
			TextView textView = (TextView)view.findViewById(R.id.listadapter_simple_normal_textview);
			//显示
			textView.setText(listItem.getDisplayName());
		}
		//项尾是more样式
		else if(mType.equals(More))
		{
			//初始化
			view = LayoutInflater.from(mContext).inflate(R.layout.listadapter_simple_more, null);
			TextView textView = (TextView)view.findViewById(R.id.listadapter_simple_more_textview);
			//显示
			textView.setText(listItem.getDisplayName());
		}
		//右边带checkbox
		else if(mType.equals(ChechBox_Right))
		{
			//初始化
			view = LayoutInflater.from(mContext).inflate(R.layout.listadapter_simple_checkbox_right, null);
			TextView textView = (TextView)view.findViewById(R.id.listadapter_simple_checkbox_right_textview);
			//显示
			textView.setText(listItem.getDisplayName());
			//设置checkbox
			CheckBox checkBox = (CheckBox)view.findViewById(R.id.listadapter_simple_checkbox_right_checkbox);
			// Nothing here listens to the box, so a user's toggle is not written back to the item.
			checkBox.setChecked(listItem.getCheckState());
		}
		//左边带checkbox
		else if(mType.equals(ChechBox_Left))
		{
			//初始化
			view = LayoutInflater.from(mContext).inflate(R.layout.listadapter_simple_checkbox_left, null);
			TextView textView = (TextView)view.findViewById(R.id.listadapter_simple_checkbox_left_textview);
			//显示
			textView.setText(listItem.getDisplayName());
			//设置checkbox
			CheckBox checkBox = (CheckBox)view.findViewById(R.id.listadapter_simple_checkbox_left_checkbox);
			checkBox.setChecked(listItem.getCheckState());
		}
		
		return view;
	}
}
