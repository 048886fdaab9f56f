/*
 * Runs the launch menu: five image buttons each lead, after an animation, to one action that
 * onAnimationEnd picks by pendingAction, which opens the greeting picker, the creations list, the
 * wallpaper settings, the store page or a text share chooser. onCreate also loads a banner page
 * into a hidden WebView, sending a random number and the device model, product, manufacturer and
 * SDK level as query parameters. The banner area is shown only when a network is connected or
 * connecting. The options menu opens a social page or the publisher's store search, and going back
 * opens ExitLayout when online.
 */
package best.live_wallpapers.neon_photo_frames;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import java.net.URLEncoder;
import java.util.Random;

public class Neon_Launch_Page extends Activity  implements Animation.AnimationListener{


	ImageView optionOneButton, optionTwoButton, optionThreeButton, optionFourButton, optionFiveButton;
	Animation selectAnimation;
	RelativeLayout bannerLayout;
	Intent viewIntent;
	WebView adWebView;
	ProgressBar loadingView;
	public ScrollView scrollView;
	/**
	 * Static, so it outlives this instance; onCreate builds it with a 60000 ms span and 50 ms
	 * ticks but does not start it.
	 */
	public static CountDownTimer adTimer;
	/**
	 * Starts at 0, for which onAnimationEnd does nothing; values 1 to 5 each pick one action
	 * there.
	 */
	int pendingAction;

	static boolean pageLoaded = false;
	/**
	 * Base of the banner request; onCreate appends the query string to it.
	 */
	public static String adUrl = "http://banners.example/bannerad.html";

	public static int adCounter = 0;
	public static boolean timerFinished=false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.newmain);

		ActionBar actionBar = getActionBar();
		if (actionBar != null) {
			actionBar.setIcon(R.mipmap.neon_photo_frames_icon);
			actionBar.setDisplayShowHomeEnabled(true);
			actionBar.setDisplayUseLogoEnabled(true);

		}

		scrollView=(ScrollView) findViewById(R.id.tempscroll);


		adTimer = new SplashCountDownTimer(this,60000, 50);
		optionOneButton =(ImageView) findViewById(R.id.greeting);
		optionTwoButton =(ImageView) findViewById(R.id.creations);
		optionThreeButton =(ImageView) findViewById(R.id.wallsettings);
		optionFourButton =(ImageView) findViewById(R.id.rate);
		optionFiveButton =(ImageView) findViewById(R.id.share);
		bannerLayout = (RelativeLayout) findViewById(R.id.banneradlayout);
		selectAnimation = AnimationUtils.loadAnimation(this, R.anim.zoomin);
		selectAnimation.setAnimationListener(this);

		// The same network check decides banner visibility here and the exit screen in
		// onBackPressed.
		ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
			bannerLayout.setVisibility(View.VISIBLE);
		}
		else{
			bannerLayout.setVisibility(View.GONE);
		}

		loadingView = (ProgressBar) findViewById(R.id.mainadprogress);
		adWebView = (WebView) findViewById(R.id.mainadwebview);

		adWebView.setWebViewClient(new LaunchWebViewClient(this));

		// random takes a value 0..9999; country, package, device id and app version are sent
		// empty. URLEncoder.encode without a charset uses the platform default, turning a space in
		// the model into a plus.
		int randomNumber = new Random().nextInt(10000) ;
		String country = "";
		String pack = "";
		String devID = "";
		String model = URLEncoder.encode(Build.MODEL);
		String product = URLEncoder.encode(Build.PRODUCT);
		String manufacturer = URLEncoder.encode(Build.MANUFACTURER);
		String versionNumber = "";
		int osVersion = Build.VERSION.SDK_INT;


		String request = adUrl + "?random=" + randomNumber + "&country=" + country + "&package=" + pack + "&devid=" + devID + "&model=" + model
				+ "&product=" + product + "&manufacturer=" + manufacturer + "&appversion=" + versionNumber + "&osversion=" + osVersion;

		// JavaScript is enabled for the banner page, and an initial scale of 1 loads it at the
		// smallest zoom; the view is hidden after loading starts, which does not stop the load.
		adWebView.getSettings().setJavaScriptEnabled(true);
		adWebView.setInitialScale(1);
		adWebView.loadUrl(request);

		adWebView.setVisibility(View.INVISIBLE);
		optionOneButton.setOnClickListener(new LaunchModeOneClickListener(this));
		optionTwoButton.setOnClickListener(new LaunchModeTwoClickListener(this));
		optionThreeButton.setOnClickListener(new LaunchModeThreeClickListener(this));
		optionFourButton.setOnClickListener(new LaunchModeFourClickListener(this));
		optionFiveButton.setOnClickListener(new  LaunchModeFiveClickListener(this));
	}

	@Override
	public void onAnimationEnd(Animation arg0) {
		// Each branch runs only once the chosen button's animation ends, so the transition follows
		// the visual feedback.
		if( pendingAction == 1 ){
			startActivity(new Intent(getApplicationContext(),SelectGreetings.class ));
			overridePendingTransition(R.anim.layout_left, R.anim.layout_right);
		}
		else if( pendingAction == 2 ){
			startActivity(new Intent(getApplicationContext(), CreationDisplay.class));
			overridePendingTransition(R.anim.layout_left, R.anim.layout_right);
		}
		else if( pendingAction == 3 ){
			startActivity(new Intent(getApplicationContext(), Neon_Wallpaper_SettingsActivity.class));
			overridePendingTransition(R.anim.layout_left, R.anim.layout_right);
		}
		else if( pendingAction == 4 ){

			// Option 4 opens this app's store page through ACTION_VIEW.
			Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=best.live_wallpapers.neon_photo_frames");
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(uri);
			startActivity(i);
		}
		else if( pendingAction == 5 ){
			// The shared text is the prefix and content strings joined, and the chooser is titled
			// with the activity title.
			String title = getString(R.string.share_title);
			String sharetext = getString(R.string.share_text_prefix);
			String stringtext = getString(R.string.share_text_content);
			Intent myIntent = new Intent(android.content.Intent.ACTION_SEND);
			myIntent.setType("text/plain");
			myIntent.putExtra(Intent.EXTRA_SUBJECT, title);
			myIntent.putExtra(Intent.EXTRA_TEXT, sharetext+stringtext);
			startActivity( Intent.createChooser(myIntent, getTitle()));

		}
	}


	@Override
	public void onAnimationRepeat(Animation arg0) {


	}


	@Override
	public void onAnimationStart(Animation arg0) {

	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed finishes this activity first; ExitLayout is then started only when
		// online, so offline the back key simply leaves.
		super.onBackPressed();
		ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
			startActivity(new Intent(getApplicationContext(), ExitLayout.class));

		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater menuInflater = getMenuInflater();
		menuInflater.inflate(R.menu.menupage, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handled items return true; unknown ids go to the superclass.
		switch (item.getItemId()) {
			case R.id.gfbshare:
				shareToFacebook(this);

				break;
			case R.id.gappstore:
				// The market scheme opens the store search for the publisher's apps.
				Uri uri = Uri.parse("market://search?q=pub:Example%20Publisher&hl=en");
				Intent gogoleplayIntent = new Intent(Intent.ACTION_VIEW);
				gogoleplayIntent.setData(uri);
				startActivity(gogoleplayIntent);

				break;
			default:
				return super.onOptionsItemSelected(item);
		}
		return true;
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	public void shareToFacebook(Context context) {

		try {
			// getPackageInfo throws when the package is absent, and the catch turns that into a
			// toast; a failing startActivity ends in the same catch.
			context.getPackageManager().getPackageInfo("com.facebook.katana", 0); //Checks if FB is even installed.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/000000000000000")));
			//Trys to make intent with FB's URI
		} catch (Exception e) {
			Toast.makeText(context,"No Facebook app found",Toast.LENGTH_SHORT).show();
		}
	}
}
