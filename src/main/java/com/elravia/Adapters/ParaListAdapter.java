/*
 * Feeds a mirrored GridView with one TextView per parah, loaded from QuranHelper when the adapter
 * is built. Each cell click is forwarded to the OnGridViewItemClicked listener as the item's
 * position. The list is read only once, so later database changes don't show until a new adapter
 * is made.
 */
package com.elravia.Adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elravia.Adapters.interfaces.OnGridViewItemClicked;
import com.elravia.DatabaseHelper.QuranHelper;
import com.elravia.Models.ParahModel;

import java.util.List;

/**
 * One cell a parah, in the order of QuranHelper.getAllParah().
 */
public class ParaListAdapter extends BaseAdapter {

	private Context mContext;
	private List<ParahModel> listParah;
	private OnGridViewItemClicked listener;

	public ParaListAdapter(Context context) {
		mContext = context;
		listParah = new QuranHelper(context).getAllParah();
	}

	public void setOnGridViewItemClickListner(OnGridViewItemClicked listener) {
		this.listener = listener;
	}

	@Override
	public int getCount() {
		return listParah.size();
	}

	@Override
	public Object getItem(int position) {
		return listParah.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Recycled views are reused as they are; rotation, padding, text and click listener are
		// all set again below, so a cell keeps nothing from the position it showed before.
		TextView tvName = convertView == null ? new TextView(mContext) : (TextView) convertView;
		// The grid is mirrored, so each cell is turned back to read normally.
		tvName.setRotationY(180);
		tvName.setPadding(8, 24, 8, 24);
		tvName.setText(listParah.get(position).getName());
		tvName.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				listener.onGridViewItemClick(position);
			}
		});
		return tvName;
	}
}
