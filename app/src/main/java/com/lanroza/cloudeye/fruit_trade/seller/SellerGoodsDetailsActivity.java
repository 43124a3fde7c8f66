/*
 * Shows a read-only detail page for one market goods record, whose id arrives as the "RecordGuid"
 * intent extra. initViews binds six photo lists to six recycler views, each tap opening the shared
 * image viewer over that list, and then starts loadGoodsDetails. The details response is bound to
 * the layout and fills the photo lists. Only after that, loadGoodsOptions fetches option tables
 * that turn the record's numeric codes into display texts. Layout-bound handlers close the page,
 * share a poster for the same record, or close it while posting EventClosePage.
 */
package com.lanroza.cloudeye.fruit_trade.seller;

import android.view.View;
import android.widget.ImageView;

import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.SellerGoodsDetailsBinding;
import com.lanroza.cloudeye.fruit_trade.BaseFruitTradingActivity;
import com.lanroza.cloudeye.fruit_trade.models.ImgBean;
import com.lanroza.cloudeye.fruit_trade.models.MarketGoodsDetails;
import com.lanroza.cloudeye.fruit_trade.models.MarketGoodsOption;
import com.lanroza.cloudeye.fruit_trade.models.OptionsBean;
import com.lanroza.cloudeye.fruit_trade.models.OptionsMainObj;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.news.EventClosePage;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Each adapter holds the file paths of one photo group and is filled once, when the details
 * response arrives.
 */
public class SellerGoodsDetailsActivity extends BaseFruitTradingActivity<SellerGoodsDetailsBinding> {
    // 24 is the data binding variable id of the photo item layout
    private LoadMoreAdapter<String> fruitImgAdapter = new LoadMoreAdapter<>(R.layout.item_seller_goods_photo_layout, 24);
    private LoadMoreAdapter<String> treeImgAdapter = new LoadMoreAdapter<>(R.layout.item_seller_goods_photo_layout, 24);
    private LoadMoreAdapter<String> treeRowImgAdapter = new LoadMoreAdapter<>(R.layout.item_seller_goods_photo_layout, 24);
    private LoadMoreAdapter<String> parkGateImgAdapter = new LoadMoreAdapter<>(R.layout.item_seller_goods_photo_layout, 24);
    private LoadMoreAdapter<String> parkRoadImgAdapter = new LoadMoreAdapter<>(R.layout.item_seller_goods_photo_layout, 24);
    private LoadMoreAdapter<String> parkInteriorImgAdapter = new LoadMoreAdapter<>(R.layout.item_seller_goods_photo_layout, 24);

    /**
     * Replaced in initViews by the intent extra, which is null if the extra is absent. It is sent
     * as is both in the details request and in the share call.
     */
    private String recordGuid = "";

    @Override
    protected void initImmersionBar() {
        // fitsSystemWindows(true) pads the content so it does not sit under the grey status bar.
        ImmersionBar.with(this).statusBarColor(R.color.grey)
                .navigationBarColor(android.R.color.black)
                .autoDarkModeEnable(true).fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void initViews() {
        setupToolbar(binding.toolbar);

        binding.setActivity(this);

        // Must be read before loadGoodsDetails at the end of this method, because that request
        // sends it.
        recordGuid = intent.getStringExtra("RecordGuid");

        // The recycler view ids do not match the content; go by the adapters. Fruit photos show in
        // rvSpecs, tree in rvTags, tree row in rvImages, park gate in rvComments, park road in
        // rvRelated and park interior in rvReviews.
        binding.rvSpecs.setAdapter(fruitImgAdapter);
        binding.rvTags.setAdapter(treeImgAdapter);
        binding.rvImages.setAdapter(treeRowImgAdapter);
        binding.rvComments.setAdapter(parkGateImgAdapter);
        binding.rvRelated.setAdapter(parkRoadImgAdapter);
        binding.rvReviews.setAdapter(parkInteriorImgAdapter);

        // All six listeners work alike. The photo path comes from the clicked view's tag and the
        // ImageView from its R.id.image child. The viewer gets that adapter's whole list, so it
        // covers only that group. CommonUtils.canClick gates repeated taps.
        fruitImgAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.canClick()) {
                    String path = (String) v.getTag();
                    ImageView image = v.findViewById(R.id.image);

                    showImageViewer(image, path, fruitImgAdapter.getItems());
                }
            }
        });
        treeImgAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.canClick()) {
                    String path = (String) v.getTag();
                    ImageView image = v.findViewById(R.id.image);

                    showImageViewer(image, path, treeImgAdapter.getItems());
                }
            }
        });
        treeRowImgAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.canClick()) {
                    String path = (String) v.getTag();
                    ImageView image = v.findViewById(R.id.image);

                    showImageViewer(image, path, treeRowImgAdapter.getItems());
                }
            }
        });
        parkGateImgAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.canClick()) {
                    String path = (String) v.getTag();
                    ImageView image = v.findViewById(R.id.image);

                    showImageViewer(image, path, parkGateImgAdapter.getItems());
                }
            }
        });
        parkRoadImgAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.canClick()) {
                    String path = (String) v.getTag();
                    ImageView image = v.findViewById(R.id.image);

                    showImageViewer(image, path, parkRoadImgAdapter.getItems());
                }
            }
        });
        parkInteriorImgAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.canClick()) {
                    String path = (String) v.getTag();
                    ImageView image = v.findViewById(R.id.image);

                    showImageViewer(image, path, parkInteriorImgAdapter.getItems());
                }
            }
        });

        // Called last, so adapters and listeners are in place before any data can arrive.
        loadGoodsDetails();
    }

    /**
     * Finishes this page and posts EventClosePage on the default bus for any subscribers. The
     * close handler below only finishes.
     */
    public void setOnClickByBackHome(View view) {
        finish();

        EventBus.getDefault().post(new EventClosePage());
    }

    public void setOnClickByClose(View view) {
        finish();
    }

    public void setOnClickByShare(View view) {
        if (CommonUtils.canClick()) {
            // Shares by the same recordGuid used to load the page, passing 1 as the second
            // argument.
            shareMarketPoster(recordGuid, 1);
        }
    }

    /**
     * The handler captures details, so the codes it converts are those of the record just shown.
     * The request sends no parameters, so the option tables do not depend on the record.
     */
    private void loadGoodsOptions(MarketGoodsDetails details) {
        showDefaultLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        WebService.get().post(this, "TradingMarketService.svc/MobileGetMarketGoodsOption", params, new GsonResponseHandler<MarketGoodsOption>() {
            @Override
            public void onSuccess(int statusCode, MarketGoodsOption response) {
                handleOptions(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // On failure only the dialog closes. The four coded text views keep whatever the
                // layout binding gave them.
                dismissLoadingDialog();
            }

            // Each of the four option groups is handled on its own. A null group, item list or
            // codes string skips only that view, and an empty list leaves it unchanged.
            public void handleOptions(int code, MarketGoodsOption options) {
                dismissLoadingDialog();
                if (options != null) {
                    String coldStorageTypes = details.getColdStorageType();
                    String packageMaterialTypes = details.getPackageMaterialType();
                    // These two are single int codes, matched for equality, unlike the two
                    // comma-separated strings above.
                    int packagingSiteType = details.getPackagingSiteType();
                    int packageType = details.getPackageType();

                    OptionsMainObj<OptionsBean> optionsMainObj0 = options.getColdStorageType();
                    if (optionsMainObj0 != null) {
                        MainListObj<OptionsBean> mainListObj = optionsMainObj0.getOptions();
                        if (mainListObj != null && coldStorageTypes != null) {
                            List<OptionsBean> list = mainListObj.getItems();
                            if (list != null && list.size() > 0) {
                                StringBuilder sb = new StringBuilder();
                                for (OptionsBean item : list) {
                                    // Codes are matched against the comma-separated entries of the
                                    // details string. Matched texts are joined with "、" and the trailing
                                    // separator is cut: codes "1,3" with items 1=A, 2=B, 3=C give
                                    // "A、C". No match gives "".
                                    if (CommonUtils.splitComma(coldStorageTypes).contains(String.valueOf(item.getValue()))) {
                                        sb.append(item.getText()).append("、");
                                    }
                                }
                                binding.tvPrice.setText(sb.length() > 0 ? sb.substring(0, sb.length() - 1) : "");
                            }
                        }
                    }
                    // Package materials are joined the same way as cold storage types, into
                    // tvStock.
                    OptionsMainObj<OptionsBean> optionsMainObj1 = options.getPackageMaterialType();
                    if (optionsMainObj1 != null) {
                        MainListObj<OptionsBean> mainListObj = optionsMainObj1.getOptions();
                        if (mainListObj != null && packageMaterialTypes != null) {
                            List<OptionsBean> list = mainListObj.getItems();
                            if (list != null && list.size() > 0) {
                                StringBuilder sb = new StringBuilder();
                                for (OptionsBean item : list) {
                                    // splitComma runs again for every item, always on the same
                                    // string.
                                    if (CommonUtils.splitComma(packageMaterialTypes).contains(String.valueOf(item.getValue()))) {
                                        sb.append(item.getText()).append("、");
                                    }
                                }
                                binding.tvStock.setText(sb.length() > 0 ? sb.substring(0, sb.length() - 1) : "");
                            }
                        }
                    }
                    // Each item whose value equals the code overwrites tvOrigin, so with duplicate
                    // values the last one wins. For example, code 2 with items 1=A, 2=B gives "B".
                    // No match leaves the view unchanged.
                    OptionsMainObj<OptionsBean> optionsMainObj2 = options.getPackagingSiteType();
                    if (optionsMainObj2 != null) {
                        MainListObj<OptionsBean> mainListObj = optionsMainObj2.getOptions();
                        if (mainListObj != null) {
                            List<OptionsBean> list = mainListObj.getItems();
                            if (list != null && list.size() > 0) {
                                for (OptionsBean item : list) {
                                    if (packagingSiteType == item.getValue()) {
                                        binding.tvOrigin.setText(item.getText());
                                    }
                                }
                            }
                        }
                    }
                    // Same single-code lookup for the package type, written into tvUnit.
                    OptionsMainObj<OptionsBean> optionsMainObj3 = options.getPackageType();
                    if (optionsMainObj3 != null) {
                        MainListObj<OptionsBean> mainListObj = optionsMainObj3.getOptions();
                        if (mainListObj != null) {
                            List<OptionsBean> list = mainListObj.getItems();
                            if (list != null && list.size() > 0) {
                                for (OptionsBean item : list) {
                                    if (packageType == item.getValue()) {
                                        binding.tvUnit.setText(item.getText());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Sends the current user's guid under the key "PhoneDeviceID", together with the record id.
     */
    private void loadGoodsDetails() {
        showDefaultLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance().getUserGuid());
        params.put("RecordGuid", recordGuid);
        WebService.get().post(this, "TradingMarketService.svc/MobileGetMarketGoodsInfo", params, new GsonResponseHandler<MarketGoodsDetails>() {
            @Override
            public void onSuccess(int statusCode, MarketGoodsDetails response) {
                handleDetails(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // On failure nothing is shown and loadGoodsOptions is never called, so the page
                // stays empty.
                dismissLoadingDialog();
            }

            public void handleDetails(int code, MarketGoodsDetails details) {
                // The dialog closes here and opens again at once in loadGoodsOptions, reached
                // through showGoodsDetails. A null body just ends loading.
                dismissLoadingDialog();
                if (details != null) {
                    showGoodsDetails(details);
                }
            }
        });
    }

    private void showGoodsDetails(MarketGoodsDetails details) {
        // Binds the record for the fields written in layout expressions. The photo groups and the
        // coded fields are filled by the code that follows.
        binding.setGoods(details);

        fillImages(fruitImgAdapter, details.getFruitImgList());
        fillImages(treeImgAdapter, details.getTreeImgList());
        fillImages(treeRowImgAdapter, details.getTreeRowImgList());
        fillImages(parkGateImgAdapter, details.getParkGateImgList());
        fillImages(parkRoadImgAdapter, details.getParkRoadImgList());
        fillImages(parkInteriorImgAdapter, details.getParkInteriorImgList());

        // Options are requested only now, because converting them needs this record's codes.
        loadGoodsOptions(details);
    }

    /**
     * Appends each file path, in list order, to whatever the adapter already holds. A second call
     * on the same adapter would add the paths after the earlier ones. A null container or an empty
     * or null list adds nothing.
     */
    private void fillImages(LoadMoreAdapter<String> adapter, MainListObj<ImgBean> imgBeanMainListObj) {
        if (imgBeanMainListObj != null) {
            List<ImgBean> imgBeanList = imgBeanMainListObj.getItems();
            if (imgBeanList != null && imgBeanList.size() > 0) {
                for (ImgBean imgBean : imgBeanList) {
                    adapter.addItem(imgBean.getFilePath());
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seller_goods_details;
    }
}
