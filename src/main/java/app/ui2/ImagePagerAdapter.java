package app.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.vallatia.amlakplus.R;

/**
 * Each page is a single inflated view, and that view is also the page's key object.
 */
public class ImagePagerAdapter extends PagerAdapter {

	public String[] images;
	public Context context;

	/**
	 * Pages show the images in reverse of the given order, e.g. ["a","b","c"] becomes
	 * ["c","b","a"].
	 */
	public ImagePagerAdapter(Context c, String[] images) {
		context = c;
		// building reversed list of String
		String[] newImages = new String[images.length];
		int position = 0;
		for (int i = images.length - 1; i > -1; i--) {
			newImages[position] = images[i];
			position++;
		}
		this.images = newImages;
	}

	@Override
	public int getCount() {
		return images.length;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {

		// Getting a reference to LayoutInflater
		LayoutInflater inflater = LayoutInflater.from(context);

		// Inflating the the layout for a page
		View layout = inflater.inflate(R.layout.view_pager_item_images_activity, container, false);

		// Getting reference to the ImageView to display image and setting image
		ImageView imageView = layout.findViewById(R.id.view_pager_item_images_imageView);
		// Glide loads asynchronously, so the page is returned before its image arrives.
		Glide.with(context).load(images[position]).into(imageView);

		// now adding the inflated layout to container
		container.addView(layout);

		// taking a reference of layout
		return layout;
	}

	// check whether inflated layout is associated with key object or not
	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		// This holds only because instantiateItem returns the layout itself as the key.
		return arg0 == arg1;
	}

	// When item at a given position has to be destroyed. (easiest way is to remove inflated view from container)
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {

		container.removeView((View) object);
	}
}
