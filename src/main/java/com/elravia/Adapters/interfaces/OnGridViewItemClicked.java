/*
 * Callback that receives the zero-based adapter position of the grid cell that was clicked.
 */
package com.elravia.Adapters.interfaces;

public interface OnGridViewItemClicked {

	void onGridViewItemClick(int position);
}
