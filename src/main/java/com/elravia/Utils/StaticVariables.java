/*
 * Keeps one static Context reference that any class can read or replace.
 */
package com.elravia.Utils;

import android.content.Context;

public class StaticVariables {

	/**
	 * The latest screen created.
	 */
	public static Context mContext;
}
