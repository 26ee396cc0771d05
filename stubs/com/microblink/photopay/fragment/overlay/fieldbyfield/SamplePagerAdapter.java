/* Stand-in for the PhotoPay SDK core (camera and OCR recognition in native code, served by no registry): only the members the app calls. */
package com.microblink.photopay.fragment.overlay.fieldbyfield;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.microblink.photopay.entities.parsers.config.fieldbyfield.FieldByFieldElement;

/** One page a field, titled with the field's title. */
public class SamplePagerAdapter extends PagerAdapter {

    private final Context context;
    private final FieldByFieldElement[] elements;

    public SamplePagerAdapter(Context context, FieldByFieldElement[] elements) {
        this.context = context;
        this.elements = elements;
    }

    @Override
    public int getCount() {
        return elements.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return elements[position].getTitle(context);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        TextView page = new TextView(context);
        page.setText(getPageTitle(position));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((TextView) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull android.view.View view, @NonNull Object object) {
        return view == object;
    }
}
