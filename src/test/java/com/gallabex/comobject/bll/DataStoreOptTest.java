/*
 * Checks DataStoreOpt's id-based round trip: createDataStore turns a type tag into an id,
 * updateDataStore writes a value under that id, and getDataStore reads it back.
 */
package com.gallabex.comobject.bll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;

import org.junit.Test;

public class DataStoreOptTest {
	
	//Object与ArrayList存储项读回所存的值
	@Test
	public void storesReadBackWhatWasStored()
	{
		DataStoreOpt store = DataStoreOpt.getInstance();
		String objectId = store.createDataStore(DataStoreOpt.Object);
		store.updateDataStore(objectId, "value");
		assertEquals("value", store.getDataStore(objectId));
		
		String listId = store.createDataStore(DataStoreOpt.ArrayList);
		// A new ArrayList store reads null until a list has been written to it.
		assertNull(store.getDataStore(listId));
		ArrayList<Object> list = new ArrayList<Object>();
		list.add(1);
		store.updateDataStore(listId, list);
		assertEquals(list, store.getDataStore(listId));
	}
	
	//未知类型或未知id读出null
	@Test
	public void unknownTypeAndIdReadNull()
	{
		DataStoreOpt store = DataStoreOpt.getInstance();
		// A type tag other than Object or ArrayList still yields an id, but a value written under
		// it does not read back.
		String id = store.createDataStore("Map");
		store.updateDataStore(id, "value");
		assertNull(store.getDataStore(id));
		assertNull(store.getDataStore("no such id"));
	}
}
