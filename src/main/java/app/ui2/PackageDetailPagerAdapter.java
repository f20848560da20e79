/*
 * Builds one ViewPager page per subscription package. All pages share the same title, gradient
 * background and text color, and each page shows its own package's month count and price. The
 * packages are stored reversed at construction, so page positions and getPackage both index the
 * reversed array.
 */
package app.ui2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.vallatia.amlakplus.R;

import java.util.Locale;

import app.subscription.PackageInfo;
import top.defaults.drawabletoolbox.DrawableBuilder;

public class PackageDetailPagerAdapter extends PagerAdapter {

    public Context context;
    public PackageInfo[] packages;
    public String title;
    /**
     * Set the first time the last page is instantiated, so forcing that page's alpha to 1 happens
     * at most once per adapter.
     */
    public boolean firstPageShown = false;
    public int gradientStart;
    public int textColor;

    public PackageDetailPagerAdapter(
            Context context, PackageInfo[] packages, String title, int gradientStart, int textColor) {
        this.context = context;
        int index = 0;
        // Store the packages in reverse order
        PackageInfo[] tmp = new PackageInfo[packages.length];
        for (int i = packages.length - 1; i > -1; i--) {
            tmp[index] = packages[i];
            index++;
        }
        this.packages = tmp;
        this.title = title;
        this.gradientStart = gradientStart;
        this.textColor = textColor;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return packages.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_pager_package_detail, container, false);

        if (!firstPageShown && position == packages.length - 1) {
            view.setAlpha(1);
            firstPageShown = true;
        }

        DrawableBuilder builder = new DrawableBuilder();
        builder.rectangle();
        builder.gradient();
        builder.linearGradient();
        builder.angle(135);
        builder.startColor(gradientStart);
        // The gradient runs at 135 degrees from gradientStart into textColor, which is also the
        // color of the name text.
        builder.endColor(textColor);
        builder.cornerRadius(44);

        Drawable d = builder.build();
        view.findViewById(R.id.view_pager_package_detail_background_layout).setBackground(d);
        TextView tvName = view.findViewById(R.id.view_pager_package_detail_name_textView);
        tvName.setText(title);
        tvName.setTextColor(textColor);
        TextView tvFileChar = view.findViewById(R.id.view_pager_package_detail_name_firstChar_textView);
        // substring(0, 1) needs a non-empty title; an empty one throws
        // StringIndexOutOfBoundsException.
        tvFileChar.setText(title.substring(0,1));
        TextView tvMonth = view.findViewById(R.id.view_pager_package_detail_amount_of_month_textView);
        tvMonth.setText(String.valueOf(packages[position].getMonths()));
        TextView tvPrice = view.findViewById(R.id.view_pager_package_detail_price_textView);
        // The %,d format adds the default locale's grouping separators; for example, 1500000 shows
        // as 1,500,000 in an English locale.
        tvPrice.setText(String.format(Locale.getDefault(), "%,d", packages[position].getPrice()));
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so the view and the key are
        // compared directly.
        return view.equals(object);
    }

    public PackageInfo getPackage(int position) {
        // A position past the end yields null. A negative position is not checked and throws.
        return position >= packages.length ? null : packages[position];
    }
}
