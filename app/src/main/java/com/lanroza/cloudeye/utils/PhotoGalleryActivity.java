/*
 * A screen that pairs a ViewPager of PhotoFragments with a strip of thumbnails. Both are filled
 * from one PhotoGroup taken from a sticky event. The pager and the strip share index order: a
 * tapped thumbnail moves the pager, and every page change goes through showPosition, which updates
 * the selected marks and the count label.
 */
package com.lanroza.cloudeye.utils;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.adapter.TabFragmentAdapter;
import com.lanroza.cloudeye.databinding.PhotoGalleryBinding;
import com.lanroza.cloudeye.webview.PhotoFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through a group of photos with a thumbnail strip below. The group arrives as a sticky
 * MessageEvent "PhotoGallery" whose tag is a PhotoGroup; the page at its position is shown first.
 */
public class PhotoGalleryActivity extends BaseActivity<PhotoGalleryBinding> {

    private TabFragmentAdapter pagerAdapter;
    /**
     * The thumbnail list also serves as the index source for the pager, because both hold the
     * group's items in the same order.
     */
    private LoadMoreAdapter<PhotoGroup.PhotoItem> thumbAdapter = new LoadMoreAdapter<>(R.layout.item_photo_gallery, 24);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_gallery;
    }

    @Override
    protected void initViews() {
        binding.setActivity(this);
        setupToolbar(binding.toolbar);
        pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.recyclerView.setAdapter(thumbAdapter);
        // A tapped thumbnail turns the pager to its photo; the page listener then moves the mark.
        thumbAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // indexOf gives -1 when the tag is not one of the current items, and the click is
                // then ignored.
                int index = thumbAdapter.getItems().indexOf(v.getTag());
                if (index >= 0) {
                    binding.viewPager.setCurrentItem(index);
                }
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition(position);
            }
        });
    }

    /**
     * Being sticky means a group posted before this screen subscribed is still delivered, on the
     * main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPhotoGroup(MessageEvent event) {
        // Every MessageEvent reaches this method, so messages other than the gallery group are
        // filtered out here.
        if (!"PhotoGallery".equals(event.getMessage()) || !(event.getTag() instanceof PhotoGroup)) {
            return;
        }
        // Removing the sticky event stops a later subscriber, or a re-created screen, from
        // receiving the same group again.
        EventBus.getDefault().removeStickyEvent(event);
        PhotoGroup group = (PhotoGroup) event.getTag();
        setTitle(group.getName());
        List<Fragment> fragments = new ArrayList<>();
        for (PhotoGroup.PhotoItem item : group.getList()) {
            fragments.add(PhotoFragment.newInstance(item.getPath()));
        }
        pagerAdapter.setFragments(fragments);
        // The pager must be notified after its fragment list is replaced, or it keeps showing the
        // old pages.
        pagerAdapter.notifyDataSetChanged();
        thumbAdapter.replaceItems(group.getList());
        // A position past the last photo falls back to the first one.
        int position = group.getPosition() < fragments.size() ? group.getPosition() : 0;
        // Passing false jumps straight to the page without a scroll animation.
        binding.viewPager.setCurrentItem(position, false);
        // Called explicitly because setCurrentItem to the page already shown, for example 0, fires
        // no onPageSelected.
        showPosition(position);
    }

    /**
     * Marks the thumbnail of the shown photo and writes "n/total" into the count label.
     */
    private void showPosition(int position) {
        List<PhotoGroup.PhotoItem> items = thumbAdapter.getItems();
        for (int i = 0; i < items.size(); i++) {
            // Only the shown item becomes selected. Each setSelected notifies its binding, so only
            // the marks redraw.
            items.get(i).setSelected(i == position);
        }
        // For example, position 2 in a group of 5 shows "3/5".
        binding.textViewCount.setText((position + 1) + "/" + items.size());
    }

    /**
     * A named group of photos and the one to open first.
     */
    public static class PhotoGroup {
        private String name;
        private int position;
        private List<PhotoItem> list;

        public PhotoGroup(String name, int position, List<PhotoItem> list) {
            this.name = name;
            this.position = position;
            this.list = list;
        }

        public String getName() {
            return name;
        }

        public int getPosition() {
            return position;
        }

        public List<PhotoItem> getList() {
            return list;
        }

        /**
         * Observable so that the selected mark on a thumbnail redraws when setSelected changes it.
         */
        public static class PhotoItem extends BaseObservable {
            private String path;
            private boolean selected;

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            @Bindable
            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
                notifyPropertyChanged(BR.selected);
            }
        }
    }
}
