package com.dalmevio.rentagent.ui.activity;

/**
 * The follow-up tasks: the viewing task list, whose status-3 items are the tasks to follow up
 * ("跟进这个带看任务").
 */
public class FollowTaskActivity extends RentTaskListActivity {
}
