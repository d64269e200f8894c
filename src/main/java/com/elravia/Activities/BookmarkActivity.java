/*
 * Adds nothing to HistoryActivity, so it only inherits its history-stack back navigation.
 */
package com.elravia.Activities;

public class BookmarkActivity extends HistoryActivity {
}
