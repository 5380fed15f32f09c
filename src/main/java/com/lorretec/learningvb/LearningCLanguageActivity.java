/*
 * Fills a plain single-line list from a string resource and passes each tap on to the topic page,
 * so a topic's position in that array is the topic number the page receives.
 */
package com.lorretec.learningvb;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Lists the topics of topicname_array. A tap on one keeps its name in header and opens its page
 * in IndexActivity with the int extra "topicno".
 */
public class LearningCLanguageActivity extends ListActivity {

	/**
	 * Static, so it outlives this activity and holds the name from the latest tap; it stays null
	 * until the first tap.
	 */
	public static String header;
	String[] TopicInd;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TopicInd = this.getResources().getStringArray(R.array.topicname_array);
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, TopicInd));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		header = TopicInd[position];
		Intent myInt = new Intent(getBaseContext(), IndexActivity.class);
		myInt.putExtra("topicno", position);
		startActivity(myInt);
	}
}
