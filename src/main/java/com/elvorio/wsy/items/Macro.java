/*
 * Holds the database file name as a shared constant.
 */
package com.elvorio.wsy.items;

public class Macro {
	public static final String DB_NAME = "wsy.db";
}
