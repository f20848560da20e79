/*
 * Pages a welcome slideshow in which page i shows images[i], titles[i] and descriptions[i] from
 * parallel arrays. Pages are views added directly to the container and removed from it on destroy.
 */
package app.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallatia.amlakplus.R;

import androidx.viewpager.widget.PagerAdapter;

public class WelcomePagerAdapter extends PagerAdapter {
    public Context context;
    public int[] images;
    public String[] titles;
    public String[] descriptions;

    public WelcomePagerAdapter(Context context, int[] images, String[] titles, String[] descriptions) {
        this.context = context;
        this.images = images;
        this.titles = titles;
        this.descriptions = descriptions;
    }

    @Override
    public int getCount() {
        // The page count comes from titles alone. images and descriptions need at least as many
        // entries, or instantiateItem throws ArrayIndexOutOfBoundsException.
        return titles.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This works because instantiateItem returns the page view itself as the key object.
        return view.equals(object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated without attaching so it can be filled first. It is then added to the container
        // explicitly, as instantiateItem must do.
        View  itemView = layoutInflater.inflate(R.layout.view_pager_item_welcome_fragment, container,false);
        ImageView imageView = itemView.findViewById(R.id.view_pager_welcome_imageView);
        TextView title = itemView.findViewById(R.id.view_pager_welcome_title_textView);
        TextView description = itemView.findViewById(R.id.view_pager_welcome_description_textView);
        imageView.setImageResource(images[position]);
        title.setText(titles[position]);
        description.setText(descriptions[position]);
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
