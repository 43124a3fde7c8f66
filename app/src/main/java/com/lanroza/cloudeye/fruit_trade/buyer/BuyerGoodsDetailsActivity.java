/*
 * Shows one buyer purchase record in full, using two requests in a fixed order. initViews reads
 * the record id and calls loadPurchaseInfo, which posts that id with the user guid. On success,
 * showDetails binds the record, fills the cycle text and only then calls loadPurchaseOption. That
 * call fetches every option list and turns each numeric choice stored in the record into its
 * display text. The option handler closes over the details object, so it cannot run before the
 * first response arrives. Each request opens the loading dialog and closes it on both success and
 * failure.
 */
package com.lanroza.cloudeye.fruit_trade.buyer;

import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.BuyerGoodsDetailsBinding;
import com.lanroza.cloudeye.fruit_trade.BaseFruitTradingActivity;
import com.lanroza.cloudeye.fruit_trade.models.MarketPurchaseDetails;
import com.lanroza.cloudeye.fruit_trade.models.MarketPurchaseOption;
import com.lanroza.cloudeye.fruit_trade.models.OptionsBean;
import com.lanroza.cloudeye.fruit_trade.models.OptionsMainObj;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuyerGoodsDetailsActivity extends BaseFruitTradingActivity<BuyerGoodsDetailsBinding> {

    /**
     * One display text per package material chosen by the record. The option handler only ever
     * appends to it, in the order of the server's option list.
     */
    private LoadMoreAdapter<String> materialAdapter = new LoadMoreAdapter<String>(R.layout.item_seller_cold_storage_type, 24);
    /**
     * Filled from the intent in initViews; getStringExtra returns null when the extra is missing.
     * Both the info request and the share action send whatever value it holds.
     */
    private String recordGuid = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buyer_goods_details;
    }

    @Override
    protected void initImmersionBar() {
        // Configures the status and navigation bars for this screen through ImmersionBar; the
        // chain takes effect only at init().
        ImmersionBar.with(this)
                .statusBarColor(R.color.grey)
                .navigationBarColor(android.R.color.black)
                .autoDarkModeEnable(true)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void initViews() {
        setupToolbar(binding.toolbar);
        binding.setActivity(BuyerGoodsDetailsActivity.this);
        // This must run before loadPurchaseInfo, which puts recordGuid into the request map.
        recordGuid = intent.getStringExtra("RecordGuid");
        // The adapter is attached before any request, so later addItem calls from the option
        // handler land in a list that is already shown.
        binding.listPackageMaterial.setAdapter(materialAdapter);
        loadPurchaseInfo();
    }

    /**
     * Click handler that closes the screen; it takes a View so the binding set in initViews can
     * route clicks to it.
     */
    public void setOnClickByClose(View view) {
        finish();
    }

    public void setOnClickByShare(View view) {
        // The share runs only when CommonUtils.canClick allows it, and it passes the same
        // recordGuid that loaded this screen.
        if (CommonUtils.canClick()) {
            shareMarketPoster(recordGuid, 2);
        }
    }

    /**
     * The request map is empty, so the server returns the full option lists, not ones tied to this
     * record. The details argument is final so the anonymous handler can read the record's
     * selected values when the response arrives.
     */
    private void loadPurchaseOption(final MarketPurchaseDetails details) {
        showDefaultLoadingDialog();
        final Map<String, Object> map = new HashMap();
        WebService.get().post(this, "TradingMarketService.svc/MobileGetMarketPurchaseOption", map, new GsonResponseHandler<MarketPurchaseOption>() {
            @Override
            public void onFailure(int code, String msg) {
                // Only the dialog is closed here; unlike loadPurchaseInfo no toast is shown, and
                // the option TextViews keep whatever they already showed.
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, MarketPurchaseOption result) {
                handleOption(statusCode, result);
            }

            // Shows the option texts whose values match the selected values of the purchase
            public void handleOption(int statusCode, MarketPurchaseOption result) {
                dismissLoadingDialog();
                if (result != null) {
                    // All selected values are read once, before the loops. Every one is an int
                    // compared with == against bean.getValue(), except the package material, which
                    // is a comma-separated String.
                    int isFewDamageAccepted = details.getIsFewDamageAccepted();
                    int isColorFlawAccepted = details.getIsColorFlawAccepted();
                    int packageType = details.getPackageType();
                    String packageMaterialType = details.getPackageMaterialType();
                    int storageType = details.getStorageType();
                    int isPayInAdvance = details.getIsPayInAdvance();
                    int isNeedAgreement = details.getIsNeedAgreement();
                    int paymentArrivalType = details.getPaymentArrivalType();
                    int taxReceiptType = details.getTaxReceiptType();
                    // Each block below follows the same pattern. It tolerates a null option group,
                    // null options or a null or empty items list by skipping the field. It then
                    // compares every bean with the record's value, so if two beans share a value,
                    // the later bean's text wins. If none match, the TextView is left unchanged.
                    // Example: record value 1 with options 0 and 1 sets the text of option 1.
                    OptionsMainObj<OptionsBean> isFewDamageAccepted1 = result.getIsFewDamageAccepted();
                    if (isFewDamageAccepted1 != null) {
                        MainListObj<OptionsBean> options = isFewDamageAccepted1.getOptions();
                        if (options != null) {
                            List<OptionsBean> items = options.getItems();
                            if (items != null && items.size() > 0) {
                                for (OptionsBean bean : items) {
                                    if (isFewDamageAccepted == bean.getValue()) {
                                        binding.tvFewDamageAccepted.setText(bean.getText());
                                    }
                                }
                            }
                        }
                    }
                    // Same lookup as the block above, driven by the record's colour-flaw value.
                    OptionsMainObj<OptionsBean> isColorFlawAccepted1 = result.getIsColorFlawAccepted();
                    if (isColorFlawAccepted1 != null) {
                        MainListObj<OptionsBean> options = isColorFlawAccepted1.getOptions();
                        if (options != null) {
                            List<OptionsBean> items = options.getItems();
                            if (items != null && items.size() > 0) {
                                for (OptionsBean bean : items) {
                                    if (isColorFlawAccepted == bean.getValue()) {
                                        binding.tvColorFlawAccepted.setText(bean.getText());
                                    }
                                }
                            }
                        }
                    }
                    OptionsMainObj<OptionsBean> packageMaterialType1 = result.getPackageMaterialType();
                    if (packageMaterialType1 != null) {
                        MainListObj<OptionsBean> options = packageMaterialType1.getOptions();
                        // Only this block also needs the record's material string, because the
                        // string is split on commas rather than compared whole.
                        if (options != null && packageMaterialType != null) {
                            List<OptionsBean> items = options.getItems();
                            if (items != null && items.size() > 0) {
                                // The material type string holds all selected option values
                                for (OptionsBean bean : items) {
                                    // Matches on the decimal form of each value: value 3 matches a
                                    // material string such as "1,3", but not "13".
                                    if (CommonUtils.splitComma(packageMaterialType).contains(String.valueOf(bean.getValue()))) {
                                        // Example: with options 1, 2 and 3 and a material string
                                        // "3,1", the texts for 1 and then 3 are added. The list
                                        // follows the option order, not the string's order.
                                        materialAdapter.addItem(bean.getText());
                                    }
                                }
                            }
                        }
                    }
                    // Package type is a single int, so at most one text is kept, unlike the
                    // material list above.
                    OptionsMainObj<OptionsBean> packageType1 = result.getPackageType();
                    if (packageType1 != null) {
                        MainListObj<OptionsBean> options = packageType1.getOptions();
                        if (options != null) {
                            List<OptionsBean> items = options.getItems();
                            if (items != null && items.size() > 0) {
                                for (OptionsBean bean : items) {
                                    if (packageType == bean.getValue()) {
                                        binding.tvPackageType.setText(bean.getText());
                                    }
                                }
                            }
                        }
                    }
                    // Same lookup for the storage type.
                    OptionsMainObj<OptionsBean> storageType1 = result.getStorageType();
                    if (storageType1 != null) {
                        MainListObj<OptionsBean> options = storageType1.getOptions();
                        if (options != null) {
                            List<OptionsBean> items = options.getItems();
                            if (items != null && items.size() > 0) {
                                for (OptionsBean bean : items) {
                                    if (storageType == bean.getValue()) {
                                        binding.tvStorageType.setText(bean.getText());
                                    }
                                }
                            }
                        }
                    }
                    // Same lookup for advance payment.
                    OptionsMainObj<OptionsBean> isPayInAdvance1 = result.getIsPayInAdvance();
                    if (isPayInAdvance1 != null) {
                        MainListObj<OptionsBean> options = isPayInAdvance1.getOptions();
                        if (options != null) {
                            List<OptionsBean> items = options.getItems();
                            if (items != null && items.size() > 0) {
                                for (OptionsBean bean : items) {
                                    if (isPayInAdvance == bean.getValue()) {
                                        binding.tvPayInAdvance.setText(bean.getText());
                                    }
                                }
                            }
                        }
                    }
                    // Same lookup for the agreement flag.
                    OptionsMainObj<OptionsBean> isNeedAgreement1 = result.getIsNeedAgreement();
                    if (isNeedAgreement1 != null) {
                        MainListObj<OptionsBean> options = isNeedAgreement1.getOptions();
                        if (options != null) {
                            List<OptionsBean> items = options.getItems();
                            if (items != null && items.size() > 0) {
                                for (OptionsBean bean : items) {
                                    if (isNeedAgreement == bean.getValue()) {
                                        binding.tvNeedAgreement.setText(bean.getText());
                                    }
                                }
                            }
                        }
                    }
                    // Same lookup for the payment arrival type.
                    OptionsMainObj<OptionsBean> paymentArrivalType1 = result.getPaymentArrivalType();
                    if (paymentArrivalType1 != null) {
                        MainListObj<OptionsBean> options = paymentArrivalType1.getOptions();
                        if (options != null) {
                            List<OptionsBean> items = options.getItems();
                            if (items != null && items.size() > 0) {
                                for (OptionsBean bean : items) {
                                    if (paymentArrivalType == bean.getValue()) {
                                        binding.tvPaymentArrivalType.setText(bean.getText());
                                    }
                                }
                            }
                        }
                    }
                    // Last lookup, for the tax receipt type; after it the handler ends without
                    // further calls.
                    OptionsMainObj<OptionsBean> taxReceiptType1 = result.getTaxReceiptType();
                    if (taxReceiptType1 != null) {
                        MainListObj<OptionsBean> options = taxReceiptType1.getOptions();
                        if (options != null) {
                            List<OptionsBean> items = options.getItems();
                            if (items != null && items.size() > 0) {
                                for (OptionsBean bean : items) {
                                    if (taxReceiptType == bean.getValue()) {
                                        binding.tvTaxReceiptType.setText(bean.getText());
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
     * Sends the record id together with the current user's guid as PhoneDeviceID. Only a
     * successful, non-null reply leads on to the option request.
     */
    private void loadPurchaseInfo() {
        showDefaultLoadingDialog();
        final Map<String, Object> map = new HashMap();
        map.put("RecordGuid", recordGuid);
        map.put("PhoneDeviceID", User.getInstance().getUserGuid());
        WebService.get().post(this, "TradingMarketService.svc/MobileGetMarketPurchaseInfo", map, new GsonResponseHandler<MarketPurchaseDetails>() {
            @Override
            public void onFailure(int code, String msg) {
                dismissLoadingDialog();
                // A failed info request stops the chain, so the option request is never made.
                ToastUtils.showShortToast(BuyerGoodsDetailsActivity.this, getString(R.string.str_failure));
            }

            @Override
            public void onSuccess(int statusCode, MarketPurchaseDetails result) {
                handleDetails(statusCode, result);
            }

            public void handleDetails(int statusCode, MarketPurchaseDetails result) {
                dismissLoadingDialog();
                // A null result closes the dialog but shows nothing and skips the option request.
                if (result != null) {
                    showDetails(result);
                }
            }
        });
    }

    private void showDetails(MarketPurchaseDetails details) {
        // Sets the binding variable that the layout reads for the plain fields; the option-based
        // fields are filled later by the option handler.
        binding.setPurchaseDetails(details);
        // Builds the cycle label from the record's cycle count. Example: a cycle of 7 gives
        // "每7天/批次".
        binding.tvPurchaseCycle.setText("每" + details.getSinglePurchaseCycle() + "天/批次");
        // Opens the loading dialog again for the second request. The first dialog was already
        // dismissed in handleDetails.
        loadPurchaseOption(details);
    }
}
