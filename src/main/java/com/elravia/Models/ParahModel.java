/*
 * Immutable pair of a parah's name and starting page, built by QuranHelper.getAllParah from each
 * row.
 */
package com.elravia.Models;

public class ParahModel {

	private String name;
	private int page;

	public ParahModel(String name, int page) {
		this.name = name;
		this.page = page;
	}

	public String getName() {
		return name;
	}

	/**
	 * The page on which the parah begins.
	 */
	public int getPage() {
		return page;
	}
}
