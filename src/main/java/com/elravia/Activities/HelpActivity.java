/*
 * Declares no members of its own, so its back navigation comes entirely from HistoryActivity.
 */
package com.elravia.Activities;

public class HelpActivity extends HistoryActivity {
}
