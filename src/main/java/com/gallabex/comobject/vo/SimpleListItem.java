/*
 * A list entry holding a display name and a checked flag; constructors route through the public
 * setters, and the overridden getters expose both values.
 */
package com.gallabex.comobject.vo;

import com.gallabex.comobject.bll.adapter.ISimpleListItem;

public class SimpleListItem implements ISimpleListItem {
	private String mDisplayName;
	/**
	 * Defaults to unchecked, so items built without a check argument start unchecked.
	 */
	private boolean bChecked = false;
	
	/**
	 * Leaves the display name null until setDisplayName is called.
	 */
	public SimpleListItem() {
		
	}
	
	public SimpleListItem(String strDisplayName) {
		setDisplayName(strDisplayName);
	}
	
	public SimpleListItem(String strDisplayName, boolean bCheck) {
		setDisplayName(strDisplayName);
		setCheckState(bCheck);
	}
	
	public void setDisplayName(String strDisplayName) { mDisplayName = strDisplayName; }
	public void setCheckState(boolean bCheck) { bChecked = bCheck; }
	
	@Override
	public String getDisplayName() { return mDisplayName; }

	@Override
	public boolean getCheckState() { return bChecked; }
}
