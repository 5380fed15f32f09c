/*
 * Splash screen that shows the nxgstart layout and, three seconds later, opens
 * LearningCLanguageActivity and finishes itself unless back already closed it.
 */
package com.lorretec.learningvb;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

public class NxgStart extends Activity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nxgstart);
        // The Handler is created on the main thread, so the delayed task runs there after 3000 ms.
        new Handler().postDelayed(new Runnable()
        {
        	@Override
        	public void run()
			{
        		// Back during the splash finishes it; the list is then not opened.
        		if (isFinishing())
        			return;
        		Intent myInt = new Intent(getBaseContext(), LearningCLanguageActivity.class);
        		
        		startActivity(myInt);
        		// Finishing removes the splash from the back stack, so back from the list does not
        		// return to it.
        		finish();
			}
		}, 3000);
        
	}

}
