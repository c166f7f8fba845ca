/*
 * Serves a fixed list of EmojiGridView pages to a ViewPager. Each page is the grid's rootView,
 * added to the container when the pager asks for it and removed when it drops it.
 */
package zalvoto.gianttextkb.emoji;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pager adapter with one page a grid, showing each EmojiGridView's rootView.
 */
public class EmojisPagerAdapter extends PagerAdapter {

    private List<EmojiGridView> views;

    public EmojisPagerAdapter(List<EmojiGridView> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View v = views.get(position).rootView;
        container.addView(v, 0);
        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        container.removeView((View) view);
    }

    @Override
    public boolean isViewFromObject(View view, Object key) {
        // This works because instantiateItem returns the view itself as the page key.
        return key == view;
    }
}
