/*
 * Has no code of its own beyond HistoryActivity's back handling through the history stack.
 */
package com.elravia.Activities;

public class SorahListActivity extends HistoryActivity {
}
