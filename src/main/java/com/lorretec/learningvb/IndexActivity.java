/*
 * Shows one topic page at a time in a WebView, chosen by the int extra "topicno". That number
 * indexes two matching arrays: TopicList holds the raw file names and TopicInd holds the header
 * titles. Every navigation path keeps the shared topicid in step with the page and the header. The
 * Left and Right menu items step topicid down or up, and the twelve dialog buttons jump to topics
 * 1 through 12. The Index menu item and the index button close the screen. onCreate loads a banner
 * ad and an interstitial ad, and the interstitial is shown on back only if it has finished
 * loading.
 */
package com.lorretec.learningvb;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.UiModeManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class IndexActivity extends Activity implements View.OnClickListener {

	/**
	 * Raw resource file names, read from topicfile_array; entry i is the page for topic i and
	 * matches TopicInd[i].
	 */
	String[] TopicList;
	/**
	 * Header titles from topicname_array, indexed the same way as TopicList.
	 */
	String[] TopicInd;
	/**
	 * Index of the topic now on screen; each navigation path changes it together with the loaded
	 * page and the header text.
	 */
	Integer topicid;
	/**
	 * Loaded in onCreate and shown only from onBackPressed, and only if loading has finished by
	 * then.
	 */
	InterstitialAd interstitialAd;
	
	Button ch1,ch2,ch3,ch4,ch5,ch6,ch7,ch8,ch9,ch10,ch11,ch12;
	Button btnindex;
	TextView tvheader;
	WebView myWebview;
	 FloatingActionButton share;
	  
	 /**
	  * Set in onCreate; the car, desk and night mode methods do nothing while it is null.
	  */
	 public UiModeManager mService;
	 public static String ACTION_ENTER_CAR_MODE = UiModeManager.ACTION_ENTER_CAR_MODE;
	 private static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";
	 private AdView adView;
	 
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.display_layout);
		
		MobileAds.initialize(getApplicationContext(),
				   AD_UNIT_ID);
		
		adView = findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID_1").addTestDevice("YOUR_TEST_DEVICE_ID_2").build();
	    adView.loadAd(adRequest);   
	    
	    //Interstitial Add
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(AD_UNIT_ID);
		interstitialAd.loadAd(new AdRequest.Builder().build());
	    
		 // The launching intent must carry extras; Bundle.getInt returns 0 when "topicno" is
		 // absent, so topic 0 is loaded in that case, while topicno 3 selects TopicList[3].
		 topicid = this.getIntent().getExtras().getInt("topicno");
		 TopicList = this.getResources().getStringArray(R.array.topicfile_array);
		 TopicInd = this.getResources().getStringArray(R.array.topicname_array);
		  
	      myWebview = findViewById(R.id.webView1);
	      myWebview.setBackgroundColor(Color.parseColor("#020208"));
	      tvheader= findViewById(R.id.txtheader);
	      
	      btnindex=findViewById(R.id.btnindex);
	      btnindex.setOnClickListener(this);
	      mService = (UiModeManager) getSystemService(UI_MODE_SERVICE);
	      
	      share = findViewById(R.id.btnshare);
	      share.setOnClickListener(this);
	     
	      // The header first takes the list screen's static title, then ShowPopup1 below replaces
	      // it with TopicInd[topicid].
	      tvheader.setText(LearningCLanguageActivity.header);
	      
	      WebSettings webSetting = myWebview.getSettings();
	      webSetting.setBuiltInZoomControls(true);
	      myWebview.loadUrl("file:///android_res/raw/" + TopicList[topicid]);
		 	   
	      // The topic chooser dialog opens every time this activity is created, over the page that
	      // was just loaded.
	      ShowPopup1();
	      
	}
	
	 @Override
	 public void onResume() {
	 super.onResume();
	 }
	 
	 @Override
	 public void onPause() {
	 super.onPause();
	 }
	 
	 @Override
	 public void onDestroy() {
	 // The banner is destroyed before super.onDestroy() so that its resources are released along
	 // with the activity.
	 if (adView != null) {
	 adView.destroy();
	 }
	 super.onDestroy();
	 }
	
	// Created Menu
	@Override
	public boolean onCreateOptionsMenu (Menu menu){
		super.onCreateOptionsMenu(menu);
		CreateMenu(menu);
		return true;
	}
	
	// Menu Create
	private void CreateMenu(Menu menu){
		
		// Menu Left
			menu.setQwertyMode(true);
			// Ids 0, 1 and 2 are the values MenuChoice switches on, and the order argument equals
			// the id so the items read Left, Index, Right; setQwertyMode lets the letter shortcuts
			// a, b and c select them.
			MenuItem mn1 = menu.add(0,0,0, "Left");
			mn1.setAlphabeticShortcut('a');
			mn1.setIcon(R.drawable.leftar);
		    
		//Menu Index
			MenuItem mn2=menu.add(0,1,1,"Index");
			mn2.setAlphabeticShortcut('b');
			mn2.setIcon(R.drawable.index);
			
			
		//Menu Right
			MenuItem mn3=menu.add(0,2,2,"Right");
			mn3.setAlphabeticShortcut('c');
			mn3.setIcon(R.drawable.rightar);
		
	}

	// Menu Command
	@Override
	public boolean onOptionsItemSelected(MenuItem item){
		return MenuChoice(item);
	}
	
	
	//Menu Choice
	
	private boolean MenuChoice(MenuItem item){
		// Stays false for ids other than 0 to 2, so those items are left to the default handling.
		boolean  res=false;
		 switch (item.getItemId()){
		 case 0:
			// At topic 0, Left changes nothing but is still reported as handled.
			if(topicid>0){
				topicid--;
			
				TopicList = this.getResources().getStringArray(R.array.topicfile_array);
				myWebview = findViewById(R.id.webView1);
					 WebSettings webSetting = myWebview.getSettings();
				      webSetting.setBuiltInZoomControls(true);
				      myWebview.loadUrl("file:///android_res/raw/" + TopicList[topicid]);
				      // The header comes from the same index as the page, so the title always
				      // matches the loaded topic.
				      tvheader.setText(TopicInd[topicid]);
			}
			res=true; 
			break;
		 case 1:
			 finish();
			 res=true;
			 break;
		 case 2:
			  // Upper bound: with 13 file names, Right stops once topicid reaches 12.
			  if(topicid<TopicList.length-1){
				   topicid++;
					   
				   TopicList = this.getResources().getStringArray(R.array.topicfile_array);
					myWebview = findViewById(R.id.webView1);
						 WebSettings webSetting = myWebview.getSettings();
					      webSetting.setBuiltInZoomControls(true);
					      myWebview.loadUrl("file:///android_res/raw/" + TopicList[topicid]);
					      tvheader.setText(TopicInd[topicid]);
				  
			    }
			  res=true; 
			  break;
		 }
		 return res;
	}
	
	/**
	 * Passes the flags in mode to UiModeManager.enableCarMode to switch the UI into car mode.
	 */
	public void setCarMode(int mode) {
	        if (mService != null) {
	            mService.enableCarMode(mode);
	        }
	    }
	    
	    
	    /**
	     * Leaves car mode through disableCarMode, passing the flags in mode.
	     */
	    public void setDeskMode(int mode) {
	        if (mService != null) {
	            mService.disableCarMode(mode);
	        }
	    }
	    
	    public void setNightMode(int mode) {
	    try{    
	    	if (mService != null) {
	        mService.setNightMode(mode);
	        }
	    }
	    catch(Exception ex){
	    	// A failure from setNightMode is logged under the tag "mmod" rather than passed to the
	    	// caller.
	    	Log.d("mmod", ex.getMessage());
	    }
	    }

	@Override
	public void onClick(View v) {
		
		switch(v.getId()){
			case R.id.btnshare:
				// Sends the store link as plain text with ACTION_SEND, so the system offers the
				// apps that can share text.
				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.lorretec.learningvb&feature=search_result#?t=W251bGwsMSwxLDEsImNvbS5ueGcubGVhcm5pbmd2YiJd ");
				sendIntent.setType("text/plain");
				startActivity(sendIntent);
				break;
			case R.id.btnindex:
				// Like the Index menu item: closes this screen and returns to the topic list.
				finish();
				break;
		}
		
	}
	/**
	 * Builds the topic chooser from the popup layout. It first syncs the header and the page to
	 * topicid, then wires buttons ch1 to ch12 to topics 1 to 12 before showing the dialog.
	 */
	public void ShowPopup1(){
		
		AlertDialog.Builder  builder = new AlertDialog.Builder(this);
		   final View view = getLayoutInflater().inflate(R.layout.popup, null);
		   
		  
		   tvheader.setText(TopicInd[topicid]);
		   myWebview.loadUrl("file:///android_res/raw/" + TopicList[topicid]);
		 
		   
		   final AlertDialog dl = builder.create();
		   builder.setCancelable(true);
		   // The inflated popup view becomes the dialog's content, so the buttons are looked up
		   // from that view and not from the activity layout.
		   dl.setView(view);
		   
		   ch1=view.findViewById(R.id.popup_but_id);
		   ch1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				 myWebview.loadUrl("file:///android_res/raw/" + TopicList[1]);
				 tvheader.setText(TopicInd[1]);
				 // Setting topicid here lets Left and Right continue from the chosen topic; for
				 // example, after ch5, Right moves on to topic 6.
				 topicid=1;
				
				// Closing the dialog reveals the page that was just loaded behind it.
				dl.dismiss();
			}
		});
		   
		   ch2=view.findViewById(R.id.popup_but_id2);
		   ch2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				myWebview.loadUrl("file:///android_res/raw/" + TopicList[2]);
				 tvheader.setText(TopicInd[2]);
				 topicid=2;
				dl.dismiss();
			}
		});
		   
		   ch3=view.findViewById(R.id.popup_but_id3);
		   ch3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				myWebview.loadUrl("file:///android_res/raw/" + TopicList[3]);
				 tvheader.setText(TopicInd[3]);
				 topicid=3;
				dl.dismiss();
			}
		});   
		   
		   ch4=view.findViewById(R.id.popup_but_id4);
		   ch4.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				myWebview.loadUrl("file:///android_res/raw/" + TopicList[4]);
				 tvheader.setText(TopicInd[4]);
				 topicid=4;
				dl.dismiss();
			}
		});    
		   
		   ch5=view.findViewById(R.id.popup_but_id5);
		   ch5.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				myWebview.loadUrl("file:///android_res/raw/" + TopicList[5]);
				 tvheader.setText(TopicInd[5]);
				 topicid=5;
				dl.dismiss();
			}
		});
		   
		   ch6=view.findViewById(R.id.popup_but_id6);
		   ch6.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				myWebview.loadUrl("file:///android_res/raw/" + TopicList[6]);
				 tvheader.setText(TopicInd[6]);
				 topicid=6;
				dl.dismiss();
			}
		});
		   
		   ch7=view.findViewById(R.id.popup_but_id7);
		   ch7.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				myWebview.loadUrl("file:///android_res/raw/" + TopicList[7]);
				 tvheader.setText(TopicInd[7]);
				 topicid=7;
				dl.dismiss();
			}
		});
		   
		   ch8=view.findViewById(R.id.popup_but_id8);
		   ch8.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				myWebview.loadUrl("file:///android_res/raw/" + TopicList[8]);
				 tvheader.setText(TopicInd[8]);
				 topicid=8;
				dl.dismiss();
			}
		});
		   
		   ch9=view.findViewById(R.id.popup_but_id9);
		   ch9.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				myWebview.loadUrl("file:///android_res/raw/" + TopicList[9]);
				 tvheader.setText(TopicInd[9]);
				 topicid=9;
				dl.dismiss();
			}
		});
		   
		   ch10=view.findViewById(R.id.popup_but_id10);
		   ch10.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				myWebview.loadUrl("file:///android_res/raw/" + TopicList[10]);
				 tvheader.setText(TopicInd[10]);
				 topicid=10;
				dl.dismiss();
			}
		});
		   
		   ch11=view.findViewById(R.id.popup_but_id11);
		   ch11.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				myWebview.loadUrl("file:///android_res/raw/" + TopicList[11]);
				 tvheader.setText(TopicInd[11]);
				 topicid=11;
				dl.dismiss();
			}
		});
		   
		   ch12=view.findViewById(R.id.popup_but_id12);
		   ch12.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				myWebview.loadUrl("file:///android_res/raw/" + TopicList[12]);
				 tvheader.setText(TopicInd[12]);
				 topicid=12;
				dl.dismiss();
			}
		});
		   
		dl.show();
		
	}
	
	@Override
	public void onBackPressed() {
	// The ad is shown only if it is ready, and back then continues either way, so
	// super.onBackPressed() still finishes the activity.
	if (interstitialAd != null && interstitialAd.isLoaded()) {
	interstitialAd.show();
	} 
	super.onBackPressed();
	}

}
