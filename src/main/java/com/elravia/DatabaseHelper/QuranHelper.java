/*
 * Builds quran.db on first use from the parahs string array and reads it back as ParahModel
 * objects. SQLiteOpenHelper runs onCreate only when the database file doesn't exist yet, on the
 * first getReadableDatabase call, so getAllParah both creates and queries the table.
 */
package com.elravia.DatabaseHelper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.elravia.Models.ParahModel;
import com.elravia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's Quran database. Its parah table is filled on first open from the array in
 * res/values/parahs.xml.
 */
public class QuranHelper extends SQLiteOpenHelper {

	private Context mContext;

	public QuranHelper(Context context) {
		super(context, "quran.db", null, 1);
		mContext = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE parah (number INTEGER PRIMARY KEY, name TEXT, page INTEGER)");
		String[] parahs = mContext.getResources().getStringArray(R.array.parahs);
		for (int i = 0; i < parahs.length; i++) {
			// Each entry must read page, a space, then the name. The limit of 2 keeps any spaces
			// inside the name, so "22 A B" at index 1 becomes row (2, "A B", 22).
			String[] pageAndName = parahs[i].split(" ", 2);
			db.execSQL("INSERT INTO parah VALUES (?, ?, ?)", new Object[] { i + 1, pageAndName[1], Integer.parseInt(pageAndName[0]) });
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * The 30 parahs in their order.
	 */
	public List<ParahModel> getAllParah() {
		List<ParahModel> list = new ArrayList<ParahModel>();
		Cursor cursor = getReadableDatabase().rawQuery("SELECT name, page FROM parah ORDER BY number", null);
		while (cursor.moveToNext())
			list.add(new ParahModel(cursor.getString(0), cursor.getInt(1)));
		cursor.close();
		// Closes the helper after every read, so the next call opens the database again.
		close();
		return list;
	}
}
