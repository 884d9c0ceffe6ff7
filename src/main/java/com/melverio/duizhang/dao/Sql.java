/*
 * Opens the bookmark database at schema version 1; on first open onCreate makes table Adress,
 * whose autoincrement _id gives each new row a larger key than any row before it.
 */
package com.melverio.duizhang.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 书签数据库，表 Adress 每行存一个页面地址和标题
 */
public class Sql extends SQLiteOpenHelper {

	public Sql(Context context, String name) {
		super(context, name, null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table Adress(_id integer primary key autoincrement, adress text, name text);");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
