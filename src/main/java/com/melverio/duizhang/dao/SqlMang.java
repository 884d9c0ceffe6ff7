/*
 * Stores, lists and deletes path-and-name rows in the Adress table through the Sql helper, opening
 * a database in each method and closing it before returning.
 */
package com.melverio.duizhang.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.melverio.duizhang.bean.Bookinfo;

import java.util.ArrayList;

public class SqlMang {
	public Sql sql;
	public SqlMang(Context context) {
		sql=new Sql(context,"SQL");
	}
	public void add(String path,String name){
		SQLiteDatabase db = sql.getWritableDatabase();
		// Values go in as bind arguments, so quotes in a path or name need no escaping; _id is not
		// supplied here.
		db.execSQL("insert into Adress(adress,name) values(?,?);",
				new Object[]{path,name});
		db.close();
	}
	public  ArrayList<Bookinfo> select(){
		 ArrayList<Bookinfo>alist=new ArrayList<Bookinfo>();
		 Bookinfo b;
		SQLiteDatabase db = sql.getReadableDatabase();
		String sql = "select * from Adress";
		Cursor cursor = db.rawQuery(sql, null);
		while(cursor.moveToNext()){
			String book = cursor.getString(cursor.getColumnIndex("adress"));
			// Each row becomes a Bookinfo whose key holds the row's _id, the value delete() takes.
			int id=cursor.getInt(cursor.getColumnIndex("_id"));
			String name=cursor.getString(cursor.getColumnIndex("name"));
			b=new Bookinfo(book,name);
			b.key=id;
			alist.add(b);
		}
		cursor.close();
		db.close();
	return 	alist;
	}
	public void delateall(){
		SQLiteDatabase db = sql.getReadableDatabase();
		String sql = "delete from Adress;";
	 	db.execSQL(sql);
	 	db.close();
	 }
	public void delete(int _id){
		SQLiteDatabase db = sql.getWritableDatabase();
		// The id is an int, so concatenation can only add digits to the statement.
		String sql = "delete from Adress where _id="+_id+";";
		db.execSQL(sql);
		db.close();
	}
}
