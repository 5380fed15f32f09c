/*
 * Activity that shows the popup layout and keeps a reference to its first button, with no click
 * listener attached.
 */
package com.lorretec.learningvb;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

public class Popupmenu extends Activity {
	Button popup_but;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.popup);
		
		popup_but=findViewById(R.id.popup_but_id);
	}
}
