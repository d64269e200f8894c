/*
 * An empty subclass whose whole behaviour is HistoryActivity's back handling.
 */
package com.elravia.Activities;

public class IndexActivity extends HistoryActivity {
}
