/*
 * Runs the greeting editor: it shows the greeting picked by SelectGreetings.defaultPosition, adds
 * masked photos chosen through FolderActivity, and saves the composed canvas as a JPEG before
 * opening PhotoShare. Clicks go to separate listener classes, while the activity itself listens to
 * its animations, so onAnimationEnd reads selectedOption to either launch the folder picker with
 * request code 222 or capture canvasLayout. A picked photo returns through onActivityResult, which
 * reads the static masking_class.maskedBitmap and adds it to canvasLayout as a new ImageView.
 * Saved images go to creationsFolder() under a random free name, and the media scanner is told
 * about each new file.
 */
package best.live_wallpapers.neon_photo_frames;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import best.live_wallpapers.neon_photo_frames.CustomGridGallery.FolderActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

/**
 * Greeting editor screen. Every animation that uses this class as its listener ends in
 * onAnimationEnd, and the value of selectedOption decides what that does.
 */
public class NeonGreetingCreation extends Activity implements Animation.AnimationListener{
	/**
	 * Alpha 0, so fully transparent. pressedColorFilter is the same grey at alpha 155 of 255, about 61%
	 * opaque.
	 */
	final static int normalColorFilter = Color.argb(0,185,185,185);
	final static int pressedColorFilter = Color.argb(155,185,185,185);

	/**
	 * Drawable ids of the twelve greetings, filled in onCreate; index i holds greeting i+1, which
	 * getCurrentGreetingIndex relies on when it turns defaultPosition into an index.
	 */
	int[] greetingResIds;
	/**
	 * selectedOption 1 opens the folder picker and 5 saves and shares once an animation ends. Any
	 * other value, including the initial 0, makes an animation end do nothing.
	 */
	int selectedGreetingId , selectedOption=0 ;
	/**
	 * Names of the two preference files: prefName1 holds the show_dialog1 flag read by
	 * showGreetingDialog, prefName2 the show_dialog2 flag read by showTextDialog.
	 */
	public final String prefName1 ="MyPreference1";
	public final String prefName2 ="MyPreference2";


	ImageView greetingButton , textImage ;
	ImageView photoButton , textButton , saveButton , greetingView , overlayView , textOkView , textCancelView;
	ImageView addedImageView ;
	/**
	 * canvasLayout is the region captured on save and the parent of every added photo, so anything
	 * outside it never reaches the saved image.
	 */
	RelativeLayout canvasLayout , mainLayout ;
	LinearLayout mainToolbar , textToolbar;
	Animation selectAnimation, zoomInOutAnimation , showAnimation , hideAnimation;
	Typeface selectedTypeface;
	EditText textInput;
	TextView textPreview ;
	Context activityContext = this;
	SharedPreferences prefs1 , prefs2 ;
	Dialog greetingDialog , textDialog , dialog ;
	/**
	 * Static, so one value is shared by every instance and can be read without a reference to the
	 * activity; each onCreate resets it to the green1 colour.
	 */
	static int textColor;
	/**
	 * Stays null when defaultPosition is outside 1..12, because onCreate then decodes nothing.
	 */
	Bitmap greetingBitmap ;
	/**
	 * Asset paths of the eleven fonts; onCreate loads index 3, fonts/font4.ttf, as the starting
	 * typeface.
	 */
	String[] fontPaths = { "fonts/font1.ttf" , "fonts/font2.ttf" , "fonts/font3.ttf" , "fonts/font4.ttf" ,
			"fonts/font5.ttf" , "fonts/font6.ttf" , "fonts/font7.ttf" , "fonts/font8.ttf" , "fonts/font9.ttf" ,
			"fonts/font10.ttf" , "fonts/font11.ttf"  };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.newgreeting);
		// Order matters here: position k must be greeting k+1, or getCurrentGreetingIndex maps
		// defaultPosition to the wrong picture.
		greetingResIds = new int[]{R.mipmap.greeting1,R.mipmap.greeting2,R.mipmap.greeting3,R.mipmap.greeting4,
				R.mipmap.greeting5,R.mipmap.greeting6,R.mipmap.greeting7,R.mipmap.greeting8,R.mipmap.greeting9,
				R.mipmap.greeting10,R.mipmap.greeting11,R.mipmap.greeting12};

		// selectAnimation reports its end to this activity, so any view that plays it leads into
		// onAnimationEnd and its selectedOption check.
		selectAnimation = AnimationUtils.loadAnimation(this, R.anim.zoomin );
		selectAnimation.setAnimationListener(this);
		textOkView =(ImageView) findViewById(R.id.textok);
		textCancelView = (ImageView) findViewById(R.id.textcancle);

		selectedTypeface = Typeface.createFromAsset(getAssets(), fontPaths[3]);
		photoButton =(ImageView) findViewById(R.id.photo);
		greetingButton  =(ImageView) findViewById(R.id.changebg);
		textButton =(ImageView) findViewById(R.id.text);
		textColor = getResources().getColor(R.color.green1);
		saveButton =(ImageView) findViewById(R.id.save);
		greetingView =(ImageView) findViewById(R.id.gretting);
		canvasLayout =(RelativeLayout) findViewById(R.id.ralaitve1);
		mainLayout =(RelativeLayout) findViewById(R.id.mainrelative);
		textToolbar =(LinearLayout) findViewById(R.id.textokcancle);

		mainToolbar =(LinearLayout) findViewById(R.id.buttonlayout);

		// Placeholders made with the application context; onActivityResult replaces addedImageView
		// with a fresh view per picked photo, so earlier photos stay on the canvas.
		addedImageView = new ImageView(getApplicationContext());
		textImage = new ImageView(getApplicationContext());


		zoomInOutAnimation = AnimationUtils.loadAnimation(this, R.anim.zoominzoomout );
		// zoomInOutAnimation gets no listener, so its end never reaches onAnimationEnd.
		photoButton.startAnimation(zoomInOutAnimation);
		showAnimation = AnimationUtils.loadAnimation(this, R.anim.layout_up);
		hideAnimation =AnimationUtils.loadAnimation(this, R.anim.layout_down);
		mainToolbar.startAnimation(showAnimation);
		// These listeners are attached after mainToolbar starts, but while selectedOption is 0 their
		// end callback has no effect.
		showAnimation.setAnimationListener(this);
		hideAnimation.setAnimationListener(this);
		// The OK and cancel views get both a touch listener and a click listener, so a touch
		// passes through the touch listener before any click fires.
		textCancelView.setOnTouchListener(new TouchColorListener(this));
		textOkView.setOnTouchListener(new TouchShadowListener(this));
		greetingButton.setOnClickListener(new GreetingPickClickListener(this));
		photoButton.setOnClickListener(new ModeOneClickListener(this));
		textButton.setOnClickListener(new TextDialogClickListener(this));
		textOkView.setOnClickListener(new TextHideClickListener(this));
		textCancelView.setOnClickListener(new TextRemoveClickListener(this));
		saveButton.setOnClickListener(new ModeFiveClickListener(this));

		// Maps defaultPosition to a greeting, 1 to greeting1 up to 12 to greeting12; e.g. 4
		// decodes R.mipmap.greeting4. Any other value leaves greetingView as the layout set it.
		if( SelectGreetings.defaultPosition == 1 ) {
			greetingBitmap = BitmapFactory.decodeResource( getResources() , R.mipmap.greeting1 );
			greetingView.setImageBitmap(greetingBitmap);
		}

		else if( SelectGreetings.defaultPosition == 2 ) {
			greetingBitmap = BitmapFactory.decodeResource( getResources() , R.mipmap.greeting2 );
			greetingView.setImageBitmap(greetingBitmap);
		}

		else if(	SelectGreetings.defaultPosition == 3 ) {
			greetingBitmap = BitmapFactory.decodeResource( getResources() , R.mipmap.greeting3 );
			greetingView.setImageBitmap(greetingBitmap);
		}

		else if (	SelectGreetings.defaultPosition == 4 ) {
			greetingBitmap = BitmapFactory.decodeResource( getResources() , R.mipmap.greeting4 );
			greetingView.setImageBitmap(greetingBitmap);
		}

		else if( SelectGreetings.defaultPosition == 5 ) {
			greetingBitmap = BitmapFactory.decodeResource( getResources() , R.mipmap.greeting5 );
			greetingView.setImageBitmap(greetingBitmap);
		}

		else if( SelectGreetings.defaultPosition == 6 ) {
			greetingBitmap = BitmapFactory.decodeResource( getResources() , R.mipmap.greeting6 );
			greetingView.setImageBitmap(greetingBitmap);
		}

		else if( SelectGreetings.defaultPosition == 7 ) {
			greetingBitmap = BitmapFactory.decodeResource( getResources() , R.mipmap.greeting7 );
			greetingView.setImageBitmap(greetingBitmap);
		}

		else if( SelectGreetings.defaultPosition == 8 ) {
			greetingBitmap = BitmapFactory.decodeResource( getResources() , R.mipmap.greeting8 );
			greetingView.setImageBitmap(greetingBitmap);
		}

		else if( SelectGreetings.defaultPosition == 9 ) {
			greetingBitmap = BitmapFactory.decodeResource( getResources() , R.mipmap.greeting9 );
			greetingView.setImageBitmap(greetingBitmap);
		}
		else if( SelectGreetings.defaultPosition == 10 ) {
			greetingBitmap = BitmapFactory.decodeResource( getResources() , R.mipmap.greeting10 );
			greetingView.setImageBitmap(greetingBitmap);
		}
		else if( SelectGreetings.defaultPosition == 11 ) {
			greetingBitmap = BitmapFactory.decodeResource( getResources() , R.mipmap.greeting11 );
			greetingView.setImageBitmap(greetingBitmap);
		}
		else if( SelectGreetings.defaultPosition == 12 ) {
			greetingBitmap = BitmapFactory.decodeResource( getResources() , R.mipmap.greeting12 );
			greetingView.setImageBitmap(greetingBitmap);
		}
	}


	/**
	 * Index of the greeting shown now: the last one picked in the dialog, else the one opened from
	 * SelectGreetings, else 0.
	 */
	final int getCurrentGreetingIndex(){
		// selectedGreetingId starts at 0, which matches no entry since resource ids are nonzero,
		// so the fallback below runs until a greeting is picked.
		for (int i = 0; i < greetingResIds.length; i++) {
			if (greetingResIds[i] == selectedGreetingId) return i;
		}
		// Example: defaultPosition 4 gives index 3; a position of 0 or 13 gives -1 or 12, both out
		// of range, so index 0 is returned.
		int opened = SelectGreetings.defaultPosition - 1;
		return opened >= 0 && opened < greetingResIds.length ? opened : 0;
	}


	private  void showGreetingDialog(){

		// The preference file is read on each call; show_dialog1 defaults to true, so the dialog
		// appears until something stores false under that key.
		prefs1 = getSharedPreferences(prefName1 , MODE_PRIVATE);


		if (!prefs1.getBoolean("show_dialog1", true)) {
			prefs1.edit().commit();
			return;
		}


		// A new Dialog is built on each call that passes the check, replacing the earlier
		// reference in greetingDialog.
		greetingDialog = new Dialog(this);

		greetingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		//inflate the custom layout
		View layout = inflater.inflate(R.layout.imagegiflayout, null);

		greetingDialog.setContentView(layout);

		// Widening the window attributes makes the dialog span the screen width; the gravity then
		// centres it vertically.
		greetingDialog.getWindow().getAttributes().width = LayoutParams.MATCH_PARENT ;

		greetingDialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);

		greetingDialog.setCancelable(true);

		CheckBox dontClose = (CheckBox)greetingDialog.findViewById(R.id.dontshow);
		dontClose.setOnCheckedChangeListener(new DialogOneCheckListener(this));
		Button buttonOk = (Button)greetingDialog.findViewById(R.id.checkBox_Ok);
		buttonOk.setOnClickListener( new DismissClickListener(this) );

		System.out.println("after ");
		System.out.println(greetingDialog);
		greetingDialog.show();
		prefs1.edit().commit();

	}



	final void showTextDialog(){

		// Same flow as showGreetingDialog, but with prefName2, the show_dialog2 key and the text
		// help layout.
		prefs2 = getSharedPreferences(prefName2 , MODE_PRIVATE);


		if (!prefs2.getBoolean("show_dialog2", true)) {
			prefs2.edit().commit();
			return;
		}


		textDialog = new Dialog(this);

		textDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		//inflate the custom layout
		View layout = inflater.inflate(R.layout.textgiflayout, null);

		textDialog.setContentView(layout);

		textDialog.getWindow().getAttributes().width = LayoutParams.MATCH_PARENT ;

		textDialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);

		textDialog.setCancelable(true);

		CheckBox dontClose = (CheckBox)textDialog.findViewById(R.id.dontshow);
		dontClose.setOnCheckedChangeListener(new DialogTwoCheckListener(this));


		Button buttonOk = (Button)textDialog.findViewById(R.id.checkBox_Ok);
		buttonOk.setOnClickListener( new DismissTwoClickListener(this) );

		System.out.println("after ");
		System.out.println(textDialog);
		textDialog.show();
		prefs2.edit().commit();
	}


	/**
	 * Where saveBitmap writes the creations, and CreationDisplay reads them.
	 */
	static File creationsFolder() {
		// Resolves to <external storage>/NeonPhotoFrames/NeonPhotoFrames; File drops the trailing
		// slash.
		return new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/NeonPhotoFrames"+ "/" + "NeonPhotoFrames" + "/" );
	}

	private void saveBitmap(Bitmap b ) {

		File directory = creationsFolder();

		// mkdirs creates both nested folders at once; if they cannot be made, the FileOutputStream
		// below throws and the catch reports it.
		if (!directory.exists()) {
			directory.mkdirs();
		}

		Random random = new Random();
		int n = 10000;
		// The name comes from a random number 0..9999, e.g. "Image-4821.jpg". If an earlier save
		// holds that name, the next free number is taken, so no saved image is replaced.
		n = random.nextInt(n);
		String fname = "Image-"+ n +".jpg";
		File imgPath = new File(directory, fname);


		// n can pass 9999 here: if Image-9999.jpg exists, the next try is Image-10000.jpg.
		while(imgPath.exists()){
			imgPath = new File(directory, "Image-"+ (++n) +".jpg");
		}

		// try-with-resources closes the stream after the write and also when compress or flush
		// throws.
		try (FileOutputStream fos = new FileOutputStream(imgPath)) {
			// Use the compress method on the BitMap object to write image to the OutputStream
			b.compress(Bitmap.CompressFormat.JPEG, 90, fos);
			fos.flush();

		} catch (Exception e) {
			e.printStackTrace();
			// Nothing was saved, so there is nothing to scan; the share screen still opens.
			Toast.makeText(this, "Image could not be saved", Toast.LENGTH_LONG).show();
			return;
		}


		// Reached only after a successful write; scanning the path makes the new JPEG visible to
		// gallery apps, with ScanCompletedListener receiving the callback.
		MediaScannerConnection.scanFile(this, new String[] { imgPath.toString() }, null, new ScanCompletedListener(this));
	}


	@Override
	public void onAnimationEnd(Animation arg0) {

		// Option 1 means the select animation has played out, so the folder picker opens; 222 is
		// the request code onActivityResult matches.
		if( selectedOption == 1 ) {
			Intent i = new Intent( NeonGreetingCreation.this , FolderActivity.class );
			startActivityForResult(i,222);
		}

		else  if( selectedOption == 5 ) {
			// The drawing cache must be on for canvasLayout to render into a bitmap; the bitmap
			// made from it is saved and handed to PhotoShare through its static sharedBitmap, and
			// the cache is switched off right after.
			canvasLayout.setDrawingCacheEnabled(true);
			Bitmap b = Bitmap.createBitmap( canvasLayout.getDrawingCache());
			canvasLayout.setDrawingCacheEnabled( false);

			saveBitmap(b);

			PhotoShare.sharedBitmap=b;

			startActivity( new Intent( NeonGreetingCreation.this , PhotoShare.class) );
			overridePendingTransition(R.anim.layout_left ,R.anim.layout_right);
		}
	}


	@Override
	public void onAnimationRepeat(Animation arg0) {

	}


	@Override
	public void onAnimationStart(Animation arg0) {

	}

	@Override
	public void onActivityResult( int requestCode , int resultCode , Intent data ){
		// Only RESULT_OK with request 222 changes anything; a cancelled picker leaves the canvas
		// as it was.
		if( resultCode == android.app.Activity.RESULT_OK ) {
			switch (requestCode) {

			case 222:

				// The help dialog is offered first; the photo itself comes from the static
				// masking_class.maskedBitmap, not from the returned Intent.
				showGreetingDialog();
				Bitmap bm = masking_class.maskedBitmap;
				addedImageView = new ImageView(getApplicationContext());
				// MATRIX scale type draws the bitmap through the view's image matrix instead of
				// fitting it to the view bounds.
				canvasLayout.addView(addedImageView);
				addedImageView.setImageBitmap(bm);
				addedImageView.setOnTouchListener(new DragTouchListener());
				addedImageView.setScaleType(ScaleType.MATRIX);

				break;



			default:
				break;
			}

		}


	}



}
