/*
 * Shows the recognition results of one detection record as swipeable tabs, one page per recognized
 * class. initViews reads the model, crop, selected result and record from the intent, then
 * requests up to 10 results for that record. On success setupTabs builds one fragment and title
 * per item, opens the page matching the selected result and starts loadShopInfo. Shop info, or the
 * ad list when no usable shop comes back, is posted as a sticky EventBus event so receivers
 * registered later still get it. Any EventClosePage received on the main thread finishes the
 * screen.
 */
package com.lanroza.cloudeye;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.cloudeye.adapter.TabFragmentAdapter;
import com.lanroza.cloudeye.databinding.TabLayoutBinding3;
import com.lanroza.cloudeye.models.AdInfo;
import com.lanroza.cloudeye.models.ImageRecognition;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.models.RecRecord;
import com.lanroza.cloudeye.models.ShopInfo;
import com.lanroza.cloudeye.news.EventClosePage;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecResultDetailListActivity extends BaseActivity<TabLayoutBinding3> {

    /**
     * Intent keys read in initViews; callers put the model id and crop id under these names.
     */
    public static String ModelIdExtra = "ModelID";
    public static String CropIdExtra = "CropID";

    private int modelId;
    private int cropId;
    private RecRecord recRecord;//检测记录
    private TabFragmentAdapter pagerAdapter;
    private ImageRecognition selectedRecognition;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_rec_result_detail_list;
    }

    @Override
    protected void initViews() {
        setupToolbar(binding.toolbar);
        // Without the extras the model id falls back to the orange-detection type and the crop id
        // to 0.
        modelId = intent.getIntExtra(ModelIdExtra, CropModelType.OrangeDetect.getTypeId());
        cropId = intent.getIntExtra(CropIdExtra, 0);
        // Both objects are read as Serializable under literal keys; a missing selected result only
        // turns off preselection, while a missing record stops loadRecognitionResults with a
        // failure toast before any request.
        selectedRecognition = (ImageRecognition) intent.getSerializableExtra("RecResult");
        recRecord = (RecRecord) intent.getSerializableExtra("RecRecord");
        pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager());
        loadRecognitionResults();
    }

    /**
     * Runs on the main thread for each EventClosePage received while this screen is subscribed, so
     * another page can close it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClose(EventClosePage event) {
        finish();
    }

    private void loadRecognitionResults() {
        if (recRecord == null) {
            ToastUtils.showShortToast(this, "操作失败");
            return;
        }
        // Both callbacks dismiss this dialog, so it goes away on success and on failure alike.
        showDefaultLoadingDialog();
        Map<String, Object> options = new HashMap<>();
        options.put("PhoneDeviceID", User.getInstance().getDeviceID());
        options.put("RecordID", recRecord.getRecordID());
        // The server is asked for at most 10 results, which caps the number of tabs built.
        options.put("top", 10);
        WebService.get().post(this, "DeepLearningService.svc/GetImageRecognitionResult", options, new GsonResponseHandler<MainListObj<ImageRecognition>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<ImageRecognition> response) {
                MainListObj<ImageRecognition> result = response;
                dismissLoadingDialog();
                // A null parsed body is treated as a failure; only a non-null body leads to tabs.
                if (result != null) {
                    setupTabs(result.getItems());
                } else
                    ToastUtils.showShortToast(RecResultDetailListActivity.this, "获取失败");
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
                ToastUtils.showShortToast(RecResultDetailListActivity.this, "获取失败");
            }
        });
    }

    private void setupTabs(List<ImageRecognition> list) {
        int preSelectIndex = 0;
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (ImageRecognition item : list) {
            titles.add(item.getClassName());
            // Each page gets its own recognition item plus the crop id and crop data shared by all
            // pages.
            fragments.add(RecResultDetailFragment.newInstance(item, cropId, cropData));
        }
        pagerAdapter.setTitles(titles);
        pagerAdapter.setFragments(fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        // Keeps every page alive instead of recreating it on swipe; ViewPager raises a value below
        // 1, as with an empty list, to 1.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // counts up to the matching tab; without a match the index ends past the last tab
        if (selectedRecognition != null) {
            for (ImageRecognition item : list) {
                if (item.getClassName().equals(selectedRecognition.getClassName())) {
                    break;
                }
                preSelectIndex++;
            }
        }

        // Switches pages without animation, but only for tabs whose tag is an Integer, which is
        // taken as the page index.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Object tag = tab.getTag();
                if (tag instanceof Integer) {
                    int position = (int) tag;
                    binding.viewPager.setCurrentItem(position, false);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Example: items A, B, C with selected class B leave the index at 1, so page B opens
        // first.
        binding.viewPager.setCurrentItem(preSelectIndex);

        // Shop and ad data are requested only once the tabs exist.
        loadShopInfo();
    }

    private void loadShopInfo() {
        Map<String, Object> options = new HashMap<>();
        options.put("PhoneDeviceID", User.getInstance().getDeviceID());
        WebService.get().post(this, "DeepLearningService.svc/GetShopInfo", options, new GsonResponseHandler<ShopInfo>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                RecResultDetailListActivity.this.logMessage("");
            }

            @Override
            public void onSuccess(int statusCode, ShopInfo response) {
                ShopInfo shopInfo = response;
                // A shop counts only with a positive id and a non-empty name; otherwise the ad
                // list is requested instead, so at most one of the two events is posted per load.
                if (shopInfo != null && shopInfo.getShopID() > 0 && !TextUtils.isEmpty(shopInfo.getShopName())) {
                    EventBus.getDefault().postSticky(shopInfo);
                } else loadAdInfo();
            }
        });
    }

    private void loadAdInfo() {
        Map<String, Object> options = new HashMap<>();
        options.put("PhoneDeviceID", User.getInstance().getDeviceID());
        // The ad list is filtered by the crop of the shown results.
        options.put("CropID", cropData.getCropID());
        WebService.get().post(this, "DeepLearningService.svc/GetAdInfoList", options, new GsonResponseHandler<MainListObj<AdInfo>>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                RecResultDetailListActivity.this.logMessage("");
            }

            @Override
            public void onSuccess(int statusCode, MainListObj<AdInfo> response) {
                MainListObj<AdInfo> adInfos = response;
                if (adInfos != null) {
                    EventBus.getDefault().postSticky(adInfos);
                }
            }
        });
    }
}
