/*
 * Shows the picture held in the static sharedBitmap and sends it to another app or to the live
 * wallpaper. Each button gets a listener built with this activity, and the zoom-out animation
 * reports back here. When it ends, onAnimationEnd reads shareTarget and runs the matching branch.
 * Every image share first writes the bitmap into the shared media store through saveBitmapToUri
 * and passes the returned URI as EXTRA_STREAM. Target 7 instead hands the bitmap to
 * NeonFrames_Live_service through a static field and opens the system live wallpaper picker.
 */
package best.live_wallpapers.neon_photo_frames;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;

public class PhotoShare extends Activity implements Animation.AnimationListener
{
	/**
	 * Static, so it outlives this activity and is read by onCreate and by every share branch. It
	 * must be non-null by then, since saveBitmapToUri calls compress on it and a null would throw
	 * a NullPointerException.
	 */
	public static Bitmap sharedBitmap;
	/**
	 * Picks the branch in onAnimationEnd. Values 1 to 3 and 5 target the packages checked there, 4
	 * opens the open chooser, 6 sends mail text and 7 sets the live wallpaper. The starting value
	 * 0, or any other number, makes the animation end do nothing.
	 */
	int shareTarget = 0;
	ImageView facebookButton, whatsAppButton, twitterButton, instagramButton, mailButton, moreButton,setAsButton;
	Animation zoomOutAnimation;
	ImageView fullImageView, shareImageView;
	Dialog dialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.photo_share);

		facebookButton = (ImageView) findViewById(R.id.facebook);
		whatsAppButton = (ImageView) findViewById(R.id.whatsapp);
		twitterButton = (ImageView) findViewById(R.id.twitter);
		instagramButton = (ImageView) findViewById(R.id.instagram);
		mailButton = (ImageView) findViewById(R.id.mail);
		moreButton = (ImageView) findViewById(R.id.more);
		setAsButton = (ImageView) findViewById(R.id.setas);
		fullImageView = (ImageView) findViewById(R.id.full_image);
		shareImageView = (ImageView) findViewById(R.id.share_imageview);
		zoomOutAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoomout);
		// With this activity as listener, the end of each run of this animation calls
		// onAnimationEnd, so a share starts only after the zoom has played out.
		zoomOutAnimation.setAnimationListener(this);

		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		
		// If sharedBitmap is still null here, the preview simply shows no image.
		shareImageView.setImageBitmap(sharedBitmap);
		facebookButton.setOnClickListener(new ShareClickListenerOne(this));
		whatsAppButton.setOnClickListener(new ShareClickListenerTwo(this));
		twitterButton.setOnClickListener(new ShareClickListenerThree(this));
		moreButton.setOnClickListener(new ShareClickListenerFour(this));
		instagramButton.setOnClickListener(new ShareClickListenerFive(this));
		mailButton.setOnClickListener(new ShareClickListenerSix(this));
		setAsButton.setOnClickListener(new SetAsClickListener(this));
		fullImageView.setOnClickListener(new FullImageClickListener(this));
		shareImageView.setOnClickListener(new ShareImageClickListener(this));
	}

	/**
	 * Each call inserts a new image into the shared media store, so every share leaves one more
	 * gallery copy. Returns null when the media store refuses the image.
	 */
	private Uri saveBitmapToUri(Context context, Bitmap bitmap) 
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
		String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "Title", null);
		return path == null ? null : Uri.parse(path);
	}
	
	/**
	 * Checks installation by lookup: getPackageInfo throws NameNotFoundException for an unknown
	 * package name, which maps to false. The GET_ACTIVITIES flag only widens the returned info,
	 * which is discarded.
	 */
	private boolean isPackageInstalled(String packagename) 
	{
	    PackageManager pm = getPackageManager();
	    try {
	        pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
	        return true;
	    } catch (PackageManager.NameNotFoundException e) {
	        return false;
	    }
	}
	
	public void shareWithChooser(String intent, String msg) 
	{
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType(intent);		
		
		Uri imageUri = saveBitmapToUri(this, sharedBitmap);
		share.putExtra(Intent.EXTRA_STREAM, imageUri);
		share.putExtra(Intent.EXTRA_TEXT, msg);
		startActivity(Intent.createChooser(share, "Share to"));	
	}
	
	@Override
	public void onAnimationStart(Animation arg0) 
	{
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onAnimationEnd(Animation arg0) 
	{
		// The branches are separate if statements, but shareTarget holds a single value, so at
		// most one of them runs per animation end.
		if(shareTarget == 1) 
		{
			// When the package is present, its own launch screen is started first. A chooser
			// limited by setPackage to that same app is then started on top, carrying the image.
			if(isPackageInstalled("com.facebook.katana")) 
			{
				Intent intent = getPackageManager().getLaunchIntentForPackage("com.facebook.katana");
				startActivity(intent);
				System.out.println("App is already installed on your phone");
	
				Intent shareIntent = new Intent(Intent.ACTION_SEND);
				Uri imageUri = saveBitmapToUri(PhotoShare.this, sharedBitmap);
				shareIntent.putExtra(Intent.EXTRA_STREAM,imageUri);
				shareIntent.setType("image/jpeg");
				shareIntent.setPackage("com.facebook.katana");
				startActivity(Intent.createChooser(shareIntent, "Neon Photo Frames"));	
			}
			else 
			{
				Toast.makeText(getApplicationContext(), "Facebook is not currently installed on your phone", Toast.LENGTH_LONG).show();
				System.out.println("App is not installed om your phone");
			}
		}

		if(shareTarget == 2) 
		{
			if(isPackageInstalled("com.whatsapp")) 
			{
				Uri imageUri;
				imageUri = saveBitmapToUri(PhotoShare.this, sharedBitmap);
				Intent shareintent = new Intent();
				shareintent.setAction(Intent.ACTION_SEND);
				shareintent.setPackage("com.whatsapp"); // to directly send the image to whatsapp no need to show option popup
				shareintent.putExtra(Intent.EXTRA_TEXT, "Neon Photo Frames");
				shareintent.putExtra(Intent.EXTRA_STREAM,imageUri);
				shareintent.setType("image/jpeg");
				// The read-URI grant lets the receiving app open the media store URI it is handed,
				// and setPackage above sends it straight there without a chooser.
				shareintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				startActivity(shareintent);	
			}
			else 
			{
				Toast.makeText(getApplicationContext(), "WhatsApp is not currently installed on your phone", Toast.LENGTH_LONG).show();
				System.out.println("App is not currently installed on your phone");
			}
		}
		
		if(shareTarget == 3) 
		{
			// Same two-step launch as target 1, for com.twitter.android.
			if(isPackageInstalled("com.twitter.android")) 
			{
				Intent intentt = getPackageManager().getLaunchIntentForPackage("com.twitter.android");
				startActivity(intentt);
				System.out.println("App is already installed on your phone");
	
				Intent shareIntent = new Intent(Intent.ACTION_SEND);
				Uri imageUri = saveBitmapToUri(PhotoShare.this, sharedBitmap);
				shareIntent.putExtra(Intent.EXTRA_STREAM,imageUri);
				shareIntent.setType("image/jpeg");
				shareIntent.setPackage("com.twitter.android");
				startActivity(Intent.createChooser(shareIntent, "Neon Photo Frames"));	
			}
			else 
			{
				Toast.makeText(getApplicationContext(), "Twitter is not currently installed on your phone", Toast.LENGTH_LONG).show();
				System.out.println("App is not currently installed on your phone");
			}
		}

		// Target 4 lets the user pick any app that accepts images, with a fixed caption in
		// EXTRA_TEXT.
		if(shareTarget == 4)
			shareWithChooser("image/*", "@Mirror Image");

		if(shareTarget == 5) 
		{
			if(isPackageInstalled("com.instagram.android")) 
			{
				Intent intentt = getPackageManager().getLaunchIntentForPackage("com.instagram.android");
				startActivity(intentt);
	
				// After launching the app, the image is sent straight to it with no chooser; the
				// caption rides in EXTRA_TITLE rather than EXTRA_TEXT.
				Uri imageUri = saveBitmapToUri(PhotoShare.this, sharedBitmap);
				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("image/*");
				share.putExtra(Intent.EXTRA_STREAM, imageUri);
				share.putExtra(Intent.EXTRA_TITLE, "Neon Photo Frames");
				share.setPackage("com.instagram.android");
				startActivity(share);
			}
			else 
			{
				System.out.println("App is not currently installed on your phone");
				Toast.makeText(getApplicationContext(), "Instagram is not currently installed on your phone", Toast.LENGTH_LONG).show();
			}
		}

		if(shareTarget == 6) 
		{
			// Any Throwable here, including a failure while saving the bitmap, becomes a long
			// toast showing the error's text, and the activity stays open.
			try 
			{
				Uri imageUri = saveBitmapToUri(PhotoShare.this, sharedBitmap);
				Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
				shareIntent.setType("plain/text");

				// Without a saved image the chooser still opens, carrying only the text.
				if(imageUri != null) 
				{
					shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
				}
				shareIntent.putExtra(Intent.EXTRA_TEXT, "Neon Photo Frames");
				startActivity(Intent.createChooser(shareIntent, "Sending email..."));
				}catch (Throwable throwable) 
					{
						Toast.makeText(getApplicationContext(), "Request failed try again: " + throwable.toString(), Toast.LENGTH_LONG).show();
					}
			}

		if(shareTarget == 7) 
		{
					try 
					{
						Intent intent = new Intent();
						// The bitmap is handed over by assigning the same object to the service's
						// static field before the picker opens; no copy is made.
						NeonFrames_Live_service.wallpaperBitmap = sharedBitmap;
						// ICE_CREAM_SANDWICH_MR1 is API 15. Devices on API 16 and later get the
						// picker with this app's wallpaper service preselected, while older ones
						// get the general live wallpaper list.
						if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) 
						{
							intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
							// The component is built from the service class's own package and
							// canonical name, so it follows the class if it moves.
							String packageName = NeonFrames_Live_service.class.getPackage().getName();
							String className = NeonFrames_Live_service.class.getCanonicalName();
					                intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
					                        new ComponentName(packageName, className));
						} 
						else 
						{
					                intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
						}
						startActivityForResult(intent, 0);
					}catch (Exception e)
					{
						// Any exception while building or launching, such as no activity handling
						// the action, ends in a short error toast.
						Toast.makeText(this, "Error setting Wallpaper", Toast.LENGTH_SHORT).show();	
					}
			}
	}

	@Override
	public void onAnimationRepeat(Animation arg0) 
	{
	}
}
