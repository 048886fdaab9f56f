/*
 * Lets the user page through twelve fixed greeting images and pick one. The pager opens on the
 * image whose id matches LayoutIds.greetingId. The OK button stores the current page as
 * defaultPosition and starts NeonGreetingCreation, while Back writes the current image id to
 * LayoutIds.greetingId and returns it as the activity result. The static greetingPages list feeds
 * both the action bar's list navigation and the pager's page transformer, which is created by
 * reflection from the selected entry's fragmentClass. The options menu opens a page in the
 * com.facebook.katana app or a store search.
 */
package best.live_wallpapers.neon_photo_frames;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Toast;

import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

public class SelectGreetings extends Activity implements ActionBar.OnNavigationListener, Animation.AnimationListener
{
	/**
	 * Holds one GreetingPageInfo, added in the static block, so list navigation offers one item
	 * and 0 is the only index that get accepts. The list is a raw ArrayList, so each read is cast.
	 */
	private static final ArrayList greetingPages = new ArrayList();

	/**
	 * Index into greetingPages of the chosen navigation item, kept across recreation under
	 * KEY_SELECTED_CLASS.
	 */
	private int selectedPage;
	public static int defaultPosition;
	ViewPager pager;
	PagerAdapter pagerAdapter;
	int[] greetingImages;
	CirclePageIndicator pageIndicator;
	Button arrowButton;
	Animation upAndDownAnimation;
	Button okButton;

	static
	{
		greetingPages.add(new GreetingPageInfo(GreetingPageFragment.class));
	}

	/**
	 * Linear search for LayoutIds.greetingId among greetingImages; an id equal to
	 * R.mipmap.greeting3 gives 2, and an id not in the array falls back to page 0. It needs
	 * greetingImages filled, which onCreate does first.
	 */
	private int findSelectedIndex()
	{
		for(int i = 0; i < greetingImages.length; i++)
		{
			if(greetingImages[i] == LayoutIds.greetingId)
				return i;
		}

		return 0;
	}

	/**
	 * getPackageInfo throws when the package is missing, which skips the link and lands in the
	 * catch; the same catch also covers a failure to start the view intent.
	 */
	public void openFacebookPage(Context context) 
	{
	    try 
	    {
	        context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
	        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/1000000000000000")));
	    }catch (Exception e) 
	        {
	        	Toast.makeText(context, "No Facebook app found", Toast.LENGTH_SHORT).show(); 
	        }
	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		// The pager keeps its own page in the saved view state.
		super.onSaveInstanceState(outState);
		// Only this key is read back in onCreate.
		outState.putInt("KEY_SELECTED_CLASS", selectedPage);
		outState.putInt("KEY_SELECTED_PAGE", pager.getCurrentItem());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// On a first launch selectedPage keeps its default of 0.
		if(savedInstanceState != null)
			selectedPage = savedInstanceState.getInt("KEY_SELECTED_CLASS");
		// Lists greetingPages in the built-in single-line row, showing each entry's toString in
		// text1.
		ArrayAdapter adapter = new ArrayAdapter(getApplicationContext(),android.R.layout.simple_list_item_1, android.R.id.text1,greetingPages);
		
		setContentView(R.layout.backgroundlayout1);	
		arrowButton = (Button) findViewById(R.id.arrow);
		upAndDownAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.upanddowen);
		upAndDownAnimation.setAnimationListener(this);
		
		okButton = (Button) findViewById(R.id.bgok);
		// The pager is read at click time, so OK uses whichever page is showing: the third page,
		// at index 2, gives defaultPosition 3.
		okButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The editor reads defaultPosition 1-based.
				defaultPosition = pager.getCurrentItem() + 1;
				startActivity(new Intent(SelectGreetings.this, NeonGreetingCreation.class));
			}
		});
		// The arrow bounces once at start, and onAnimationEnd then hides it.
		arrowButton.startAnimation(upAndDownAnimation);

		ActionBar actionBar = getActionBar();

		if(actionBar != null)
		{
			actionBar.setDisplayUseLogoEnabled(true);
			actionBar.setDisplayShowHomeEnabled(true);
		}

		// This array must exist before findSelectedIndex below and before Back indexes it by pager
		// position; its twelve entries are also the pager's twelve pages.
		greetingImages = new int[] { R.mipmap.greeting1, R.mipmap.greeting2, R.mipmap.greeting3, R.mipmap.greeting4, R.mipmap.greeting5, R.mipmap.greeting6, R.mipmap.greeting7, R.mipmap.greeting8,
									 R.mipmap.greeting9, R.mipmap.greeting10, R.mipmap.greeting11, R.mipmap.greeting12};

		pager = (ViewPager) this.findViewById(R.id.pager);
		pagerAdapter = new GreetingPagerAdapter2(this, this, greetingImages);
		pager.setAdapter(pagerAdapter);
		pageIndicator = (CirclePageIndicator) findViewById(R.id.indicator);
		// Bound after setAdapter so the indicator can read the pager's pages.
		pageIndicator.setViewPager(pager);
		pager.setCurrentItem(findSelectedIndex());

		try
		{
			// fragmentClass must have a public no-argument constructor and implement
			// ViewPager.PageTransformer. Otherwise the instantiation or cast error is rethrown
			// unchecked and onCreate fails. The true argument draws pages in reverse order.
			pager.setPageTransformer(true, (ViewPager.PageTransformer) ((GreetingPageInfo) greetingPages.get(0)).fragmentClass.newInstance());
		} catch(Exception e)
		{
			throw new RuntimeException(e);
		}

		if(actionBar != null)
		{
			actionBar.setListNavigationCallbacks(adapter, this);
			actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
			actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_TITLE);
			// Restores the navigation item saved under KEY_SELECTED_CLASS.
			actionBar.setSelectedNavigationItem(selectedPage);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menupage, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onNavigationItemSelected(int position, long id)
	{
		// The position indexes greetingPages, so any position other than 0 makes get throw, which
		// is wrapped and rethrown below.
		selectedPage = position;

		try
		{
			pager.setPageTransformer(true, (ViewPager.PageTransformer) ((GreetingPageInfo) greetingPages.get(position)).fragmentClass.newInstance());
		} 
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}

		return (true);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		boolean res;

		switch(item.getItemId())
		{
			case R.id.gfbshare:
				openFacebookPage(this);
				res = true;
				break;

			case R.id.gappstore:
				Uri uri = Uri.parse("market://search?q=pub:Example%20Publisher&hl=en");
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(uri);
				startActivity(intent);
				res = true;
				break;

			// Other items, such as home, fall through to the default handling.
			default:
				res = super.onOptionsItemSelected(item);
		}

		return(res);
	}

	@Override
	public void onBackPressed() 
	{
		// Storing the shown image id makes the next opening of this screen land on the same page
		// through findSelectedIndex. The same id is returned under imageID with result code 2.
		LayoutIds.greetingId = greetingImages[pager.getCurrentItem()];
	    Intent data = new Intent();
	    data.putExtra("imageID", greetingImages[pager.getCurrentItem()]);
	    setResult(2, data);
	    finish();
		super.onBackPressed();
	}

	@Override
	public void onAnimationStart(Animation arg0) 
	{}

	@Override
	public void onAnimationEnd(Animation arg0) 
	{
		// Once the bounce ends the arrow stays hidden for the rest of this activity.
		arrowButton.setVisibility(View.INVISIBLE);
	}

	@Override
	public void onAnimationRepeat(Animation arg0) 
	{}
}
