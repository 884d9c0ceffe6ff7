/*
 * Runs SqlMang against Robolectric's SQLite. select returns rows in the order they were added,
 * with rising keys; delete by key removes only that row; delateall empties the table.
 */
package com.melverio.duizhang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melverio.duizhang.bean.Bookinfo;
import com.melverio.duizhang.dao.SqlMang;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SqlMangTest {

	@Test
	public void addSelectDeleteAndDeleteAll() {
		SqlMang sqlMang = new SqlMang(RuntimeEnvironment.getApplication());
		sqlMang.add("http://one.example/", "一");
		sqlMang.add("http://two.example/", "二");
		sqlMang.add("http://three.example/", "三");

		ArrayList<Bookinfo> rows = sqlMang.select();
		assertEquals(3, rows.size());
		assertEquals("http://two.example/", rows.get(1).book);
		assertEquals("二", rows.get(1).name);
		assertTrue(rows.get(0).key < rows.get(1).key && rows.get(1).key < rows.get(2).key);

		// Deleting the middle row by its key leaves the other two rows, still in order.
		sqlMang.delete(rows.get(1).key);
		rows = sqlMang.select();
		assertEquals(2, rows.size());
		assertEquals("http://one.example/", rows.get(0).book);
		assertEquals("http://three.example/", rows.get(1).book);

		sqlMang.delateall();
		assertEquals(0, sqlMang.select().size());
	}
}
