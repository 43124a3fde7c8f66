/*
 * Full-screen, swipeable gallery of images, built as one PhotoFragment per URL in a ViewPager.
 * initViews reads the "imageUrls" and "curImg" extras, builds the fragments, and opens the pager
 * on the tapped image. A page listener keeps the "n/total" counter and currentImage in step with
 * the visible page.
 */
package com.lanroza.cloudeye.webview;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.TabFragmentAdapter;
import com.lanroza.cloudeye.databinding.ViewPhotoActivityBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ViewPhotoActivity extends BaseActivity<ViewPhotoActivityBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_view_photo;
    }

    private TabFragmentAdapter adapter;
    String[] imageUrls;
    private String currentImage;

    @Override
    protected void initViews() {
        binding.setActivity(this);
        setupToolbar(binding.toolbar);
        adapter = new TabFragmentAdapter(getSupportFragmentManager());

        // Makes the status and navigation bars transparent, with the toolbar padded below the
        // status bar.
        ImmersionBar.with(this).titleBar(binding.toolbar, false).
                transparentBar().
                init();

        currentImage = intent.getStringExtra("curImg");
        // The "imageUrls" extra is required: the loop below iterates it directly.
        imageUrls = intent.getStringArrayExtra("imageUrls");
        final List<Fragment> fragments = new ArrayList<>();
        for (String url : imageUrls) {
            fragments.add(PhotoFragment.newInstance(url));
        }
        adapter.setFragments(fragments);
        binding.viewPager.setAdapter(adapter);
        // A limit equal to the page count keeps every photo fragment alive once created, so
        // swiping back does not reload images.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.tvCount.setText("1/" + fragments.size());
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onPageSelected(int position) {
                // Positions are zero-based: with five images, position 2 shows "3/5".
                binding.tvCount.setText((position + 1) + "/" + fragments.size());
                try {
                    currentImage = imageUrls[position];
                } catch (Exception e) {
                    // Any failure reading the array falls back to an empty currentImage.
                    currentImage = "";
                }
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        List<String> imgUrlList = new ArrayList<>(Arrays.asList(imageUrls));
        // indexOf returns -1 when "curImg" is not in the array, and ViewPager treats a negative
        // index as the first page; false skips the scroll animation.
        int index = imgUrlList.indexOf(currentImage);
        binding.viewPager.setCurrentItem(index, false);
    }

    /**
     * Click handler for the close button, reachable from the layout through
     * binding.setActivity(this).
     */
    public void setOnClickByClose(View view) {
        finish();
    }

    /**
     * Left empty; this screen's bar setup is done in initViews instead.
     */
    @Override
    protected void initImmersionBar() {
    }
}
