package com.melverio.duizhang.bean;

/**
 * 一条书签：页面地址、标题，以及它在 Adress 表中的行号
 */
public class Bookinfo {
	public String book;// 页面地址
	public String name;// 标题
	public int key;// _id

	public Bookinfo(String book, String name) {
		this.book = book;
		this.name = name;
	}
}
