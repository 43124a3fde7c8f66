/*
 * Bottom popup where the user picks one spec and a quantity for a single goods item, then either
 * opens OrderConfirmActivity or adds the item to the cart. Its JSON text argument is parsed in
 * onCreate into the buy mode, group flag and goods guid. onShow binds the views and listeners,
 * then starts a chained load: the goods request fills goodsData and the sale limits, and only on
 * its success does the spec request run. The spec request picks a default spec and renders it
 * through setGoodsSpec. Because of this chain, goodsData is set before any spec is shown, and
 * setGoodsSpec relies on that.
 */
package com.lanroza.cloudeye.shop.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.BaseBottomPopup;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.shop.OrderConfirmActivity;
import com.lanroza.cloudeye.shop.GoodsType2;
import com.lanroza.cloudeye.shop.BuyType;
import com.lanroza.cloudeye.shop.GoodsType3;
import com.lanroza.cloudeye.shop.models.GoodsSpec;
import com.lanroza.cloudeye.shop.models.TradeGoods;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.utils.ToastUtils;
import com.lanroza.cloudeye.view.AddMinusView;
import com.lanroza.cloudeye.view.MaxHeightScrollView;
import com.lanroza.cloudeye.view.labels.LabelsView;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 选择商品规格
 */
public class PopupGoodsSpec extends BaseBottomPopup<String> {

    /**
     * Chooses what confirm does: true opens order confirmation, false adds to cart. It keeps its
     * default when the argument is empty or lacks the "isBuy" key.
     */
    private boolean isBuy = true;

    /**
     * Passed to goToOrderConfirm to choose between the group-purchase extras and the
     * plain-purchase extras.
     */
    private boolean isGroupBuy = false;

    /**
     * Sent with both load requests and with the cart and order actions; while it is empty,
     * addToCart refuses to send a request.
     */
    private String goodsGuid = "";

    /**
     * 容器高度最大为 200dp
     */
    private MaxHeightScrollView maxHeightScrollView;

    /**
     * View references are looked up in onShow, so they are null until the popup has been shown.
     */
    private FrameLayout goodsImageLayout;
    private ImageView goodsImage;
    private TextView specNameText;
    private TextView priceText;
    private ImageView closeButton;

    private LabelsView specLabels;

    private TextView saleLimitText;

    private AddMinusView amountView;

    private ShadowLayout confirmLayout;

    /**
     * Set in setGoodsData after the goods request succeeds; setGoodsSpec reads it without a null
     * check.
     */
    private TradeGoods goodsData;

    /**
     * 当前选中的规格
     */
    private GoodsSpec selectedSpec;

    /**
     * 商品限购地址集合
     */
    private StringBuilder purchaseLimitAddresses = new StringBuilder();

    /**
     * goodsArgs is JSON text with the optional keys isBuy, isGroupBuy and goodsGuid; it reaches
     * onCreate as data.
     */
    public PopupGoodsSpec(@NonNull FragmentActivity context, @NonNull String goodsArgs) {
        super(context, goodsArgs, false);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Parsing is skipped for empty text, and each key is read only when present, so any
        // missing key keeps its field default.
        if (!TextUtils.isEmpty(data)) {
            JSONObject param = JSON.parseObject(data);
            if (param.containsKey("isBuy")) {
                isBuy = param.getBoolean("isBuy");
            }
            if (param.containsKey("isGroupBuy")) {
                isGroupBuy = param.getBoolean("isGroupBuy");
            }
            if (param.containsKey("goodsGuid")) {
                goodsGuid = param.getString("goodsGuid");
            }
        }
    }

    @Override
    protected void onShow() {
        super.onShow();

        maxHeightScrollView = findViewById(R.id.maxHeightScrollView);
        goodsImageLayout = findViewById(R.id.fl_goods_image);
        goodsImage = findViewById(R.id.iv_goods);
        specNameText = findViewById(R.id.tv_specName);
        priceText = findViewById(R.id.tv_price);
        closeButton = findViewById(R.id.iv_close);
        specLabels = findViewById(R.id.labelsGoodsSpec);
        saleLimitText = findViewById(R.id.tv_saleLimit);
        amountView = findViewById(R.id.addMinusView);
        confirmLayout = findViewById(R.id.layout_confirm);

        // Converts 200dp to pixels for the activity's density, so spec labels beyond that height
        // scroll instead of growing the popup.
        maxHeightScrollView.setMaxHeight(CommonUtils.dipToPx(activity, 200F));
        goodsImageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is the spec that setGoodsSpec rendered last; before the specs load it
                // holds no GoodsSpec and a tap does nothing.
                Object tag = v.getTag();
                if (tag instanceof GoodsSpec) {
                    GoodsSpec goodsSpec = (GoodsSpec) tag;
                    ImageBindings.showImageViewer(goodsImage, goodsSpec.getPicUrl());
                }
            }
        });
        specLabels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // The label data is the GoodsSpec element passed to setLabels in bindSpecs, so a
                // tap re-renders the header for that spec.
                if (data instanceof GoodsSpec) {
                    GoodsSpec goodsSpec = (GoodsSpec) data;
                    setGoodsSpec(goodsSpec);
                }
            }
        });
        amountView.setAmountListener(new AddMinusView.AmountListener() {
            @Override
            public void onAmountUpperLimit(int amount) {
                // The amount given here is the bound that was hit, e.g. a max of 3 shows a toast
                // saying at most 3 can be bought.
                ToastUtils.showShortToast(getContext(), "最多购买" + amount + "件");
            }

            @Override
            public void onAmountLowerLimit(int amount) {
                ToastUtils.showShortToast(getContext(), "该商品" + amount + "件起售");
            }

            // Left empty because the chosen quantity is read from amountView with getBuyAmount
            // when confirm is pressed.
            @Override
            public void onNowAmount(int amount) {

            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setOnClickByCancel(v);
            }
        });
        confirmLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setOnClickByConfirm(v);
            }
        });

        // Starts the goods request, which in turn starts the spec request.
        loadGoods(activity, goodsGuid);
    }

    /**
     * Runs the buy or cart action, then marks the popup complete and calls the base handler. This
     * also happens when the action returns early, e.g. with no spec selected.
     */
    @Override
    public void setOnClickByConfirm(View view) {
        Context context = view.getContext();
        if (isBuy) {
            goToOrderConfirm(isGroupBuy);
        } else {
            addToCart();
        }
        setComplete(true);
        super.setOnClickByConfirm(view);
    }

    /**
     * 加载商品数据
     */
    private void loadGoods(Context context, String goodsGuid) {
        // The loading indicator spans both requests: it is hidden here only on failure, otherwise
        // by the spec request's callbacks.
        showLoading();

        Map<String, Object> map = new HashMap<>();
        // The device ID goes under the key UserOpenID here, while addToCart sends the user guid
        // under that same key.
        map.put("UserOpenID", User.getInstance(getContext()).getDeviceID());
        map.put("GoodsGuid", goodsGuid);

        WebService.get().post("TradeGroupPurchaseService.svc/MobileGetTradeGoodsByID", map, new GsonResponseHandler<TradeGoods>() {
            @Override
            public void onSuccess(int statusCode, TradeGoods response) {
                // setGoodsData must run before loadGoodsSpecs so goodsData is set by the time
                // bindSpecs calls setGoodsSpec.
                setGoodsData(response);
                loadGoodsSpecs(context, goodsGuid);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                hideLoading();
            }
        });
    }

    /**
     * Stores the goods, collects the unsupported provinces and sets the quantity bounds of
     * amountView. It also shows or hides the per-person limit text.
     */
    private void setGoodsData(TradeGoods response) {
        goodsData = response;

        // 商品限购地址
        for (TradeGoods.UnsupportedAreaListBean.ItemsBeanXX itemsBeanXX : response.getUnsupportedAreaList().getItems()) {
            // Each province is followed by a comma, including the last one, so provinces P1 and P2
            // give "P1,P2,". The builder is appended to and never reset here.
            purchaseLimitAddresses.append(itemsBeanXX.getProvince()).append(",");
        }

        // 最小购买限额
        int minSaleLimited;
        // 最大购买限额
        int maxSaleLimited;

        // Only Group goods take the member sale limit. Integral, Single and any other type all use
        // the single sale limit. A limit of -1 hides the text, while e.g. 3 shows "（每人限购3件）". The
        // value, including -1, still becomes the max amount.
        if (GoodsType2.Group.getValue() == response.getGoodsType()) {
            maxSaleLimited = response.getMemberSaleLimit();
            if (response.getMemberSaleLimit() == -1) {
                saleLimitText.setVisibility(View.GONE);
            } else {
                saleLimitText.setVisibility(View.VISIBLE);
                saleLimitText.setText("（每人限购" + response.getMemberSaleLimit() + "件）");
            }
        } else if (GoodsType2.Integral.getValue() == response.getGoodsType()) {
            maxSaleLimited = response.getSingleSaleLimit();
            if (maxSaleLimited == -1) {
                saleLimitText.setVisibility(View.GONE);
            } else {
                saleLimitText.setVisibility(View.VISIBLE);
                saleLimitText.setText("（每人限购" +  response.getSingleSaleLimit() + "件）");
            }
        } else if (GoodsType2.Single.getValue() == response.getGoodsType()) {
            maxSaleLimited = response.getSingleSaleLimit();
            if (maxSaleLimited == -1) {
                saleLimitText.setVisibility(View.GONE);
            } else {
                saleLimitText.setVisibility(View.VISIBLE);
                saleLimitText.setText("（每人限购" +  response.getSingleSaleLimit() + "件）");
            }
        } else {
            maxSaleLimited = response.getSingleSaleLimit();
            if (maxSaleLimited == -1) {
                saleLimitText.setVisibility(View.GONE);
            } else {
                saleLimitText.setVisibility(View.VISIBLE);
                saleLimitText.setText("（每人限购" +  response.getSingleSaleLimit() + "件）");
            }
        }

        // The lower bound always comes from the goods' minimum order amount, whatever the type.
        minSaleLimited = response.getMinOrderAmount();

        int finalMinSaleLimited = minSaleLimited;
        int finalMaxSaleLimited = maxSaleLimited;
        // setMinAmount returns the view, which lets setMaxAmount be chained.
        amountView.setMinAmount(finalMinSaleLimited)
                .setMaxAmount(finalMaxSaleLimited);
    }

    /**
     * 加载商品规格数据
     */
    private void loadGoodsSpecs(Context context, String goodsGuid) {
        // Requests only the first page of up to 100 specs; any beyond that are never shown. The
        // device ID is sent under PhoneDeviceID.
        Map<String, Object> map = new HashMap<>();
        map.put("PhoneDeviceID", User.getInstance(getContext()).getDeviceID());
        map.put("GoodsGuid", goodsGuid);
        map.put("PageNumber", 1);
        map.put("PageSize", 100);

        WebService.get().post("TradeGroupPurchaseService.svc/MobileGetTradeGoodsSpecList", map, new GsonResponseHandler<MainListObj<GoodsSpec>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<GoodsSpec> response) {
                // Ends the indicator that loadGoods started.
                hideLoading();
                bindSpecs(context, response.getItems());
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                hideLoading();
            }
        });
    }

    /**
     * Shows the specs as labels and selects one. An empty or null list returns early, leaving no
     * spec selected, so confirm then shows a toast instead of acting.
     */
    private void bindSpecs(Context context, List<GoodsSpec> items) {
        if (items == null || items.size() <= 0) {
            return;
        }

        // This local shadows the field; the field is set only through setGoodsSpec at the end.
        GoodsSpec selectedSpec = null;

        boolean hasSelected = false;
        for (GoodsSpec goodsSpec : items) {
            // The first spec with isDefault == 1 wins, otherwise the first item. E.g. flags [0, 1,
            // 1] select index 1, and [0, 0] select index 0.
            if (goodsSpec.getIsDefault() == 1) {
                hasSelected = true;
                selectedSpec = goodsSpec;
                break;
            }
        }
        if (!hasSelected) {
            selectedSpec = items.get(0);
        }
        specLabels.setLabels(items, new LabelsView.LabelTextProvider() {
            @Override
            public CharSequence getLabelText(TextView label, int position, Object data) {
                GoodsSpec goodsSpec = (GoodsSpec) data;
                return goodsSpec.getSpecName();
            }
        });
        int selectedPosition = items.indexOf(selectedSpec);
        // Highlights the chosen label; setGoodsSpec is then called directly so the header and
        // price match it.
        specLabels.setSelects(new int[]{selectedPosition});
        setGoodsSpec(selectedSpec);
    }

    private void setGoodsSpec(GoodsSpec goodsSpec) {
        // Updates the selection and redraws the image, name, price and confirm state for it. The
        // goods must already be loaded.
        selectedSpec = goodsSpec;

        Resources resources = activity.getResources();

        TradeGoods.FileListBean fileList = goodsData.getFileList();
        if (fileList != null) {
            List<TradeGoods.FileListBean.ItemsBean> items = fileList.getItems();
            if (items != null && items.size() > 0) {
                // When the goods have files, the first file URL overwrites the spec's own picUrl,
                // so every spec then shows the same goods image.
                goodsSpec.setPicUrl(items.get(0).getUrl());
            }
        }

        ImageBindings.bindShowImage(goodsImage, goodsSpec.getPicUrl());
        // Gives the image click handler the spec whose picUrl it should open.
        goodsImageLayout.setTag(goodsSpec);

        specNameText.setText(goodsSpec.getSpecName());

        // Confirm responds only when stockLeft is above zero; zero or negative stock disables it.
        confirmLayout.setClickable(hasStock(goodsSpec));

        // 商品价格或积分
        if (goodsData.getGoodsType() == GoodsType2.Integral.value) {
            if (goodsData.getScoreTradeType() == BuyType.IntegralBuy.getCode()) {

                String scoreAmount = CommonUtils.formatInteger(goodsSpec.getPureScorePrice()) + activity.getString(R.string.str_score);
                SpannableString spannableString2 = new SpannableString(scoreAmount);
                // Assumes the score unit string is two characters long. With a five-character
                // number, indices 0 to 5 get 24sp and 5 to 7 get 12sp.
                spannableString2.setSpan(new AbsoluteSizeSpan(CommonUtils.spToPx(activity, 24F)), 0, scoreAmount.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString2.setSpan(new AbsoluteSizeSpan(CommonUtils.spToPx(activity, 12F)), scoreAmount.length() - 2, scoreAmount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                priceText.setText(spannableString2);

            } else if (goodsData.getScoreTradeType() == BuyType.IntegralCashBuy.getCode()) {

                String cashAmount = activity.getString(R.string.str_rmb) + CommonUtils.formatPrice(goodsSpec.getMixCashPrice());
                String scoreAmount = " +" + CommonUtils.formatInteger(goodsSpec.getMixScorePrice()) + activity.getString(R.string.str_score);
                SpannableString spannableString = new SpannableString(cashAmount + scoreAmount);
                // The cash part is a one-character currency symbol followed by the price, and the
                // score part is " +", the points and a two-character unit. E.g. cash length 6 and
                // score length 7 give spans [0,1) 12sp, [1,6) 24sp, [6,8) 14sp, [8,11) 24sp and
                // [11,13) 12sp.
                spannableString.setSpan(new AbsoluteSizeSpan(CommonUtils.spToPx(activity, 12F)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(CommonUtils.spToPx(activity, 24F)), 1, cashAmount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(CommonUtils.spToPx(activity, 14F)), cashAmount.length(), cashAmount.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(CommonUtils.spToPx(activity, 24F)), cashAmount.length() + 2, cashAmount.length() + scoreAmount.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(CommonUtils.spToPx(activity, 12F)), cashAmount.length() + scoreAmount.length() - 2, cashAmount.length() + scoreAmount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Only the cash part is colored yellow; the score part keeps the view's own color.
                spannableString.setSpan(new ForegroundColorSpan(resources.getColor(R.color.text_yellow)), 0, cashAmount.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                priceText.setText(spannableString);
            }

        } else {

            String price = activity.getString(R.string.str_rmb) + CommonUtils.formatPrice(goodsSpec.getPrice());
            SpannableString priceSp1 = new SpannableString(price);
            // The one-character currency symbol is 12sp, the amount 24sp, and the whole string is
            // yellow.
            priceSp1.setSpan(new AbsoluteSizeSpan(CommonUtils.spToPx(activity, 12F)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            priceSp1.setSpan(new AbsoluteSizeSpan(CommonUtils.spToPx(activity, 24F)), 1, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            priceSp1.setSpan(new ForegroundColorSpan(resources.getColor(R.color.text_yellow)), 0, price.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            priceText.setText(priceSp1);
        }
    }

    /**
     * 添加到购物车
     */
    private void addToCart() {

        // Without a selected spec or a goods guid, no request is sent and a generic failure toast
        // is shown.
        if (selectedSpec == null || TextUtils.isEmpty(goodsGuid)) {
            ToastUtils.showShortToast(activity, activity.getString(R.string.str_operation_failure));
            return;
        }

        showSubmitLoading();

        Map<String, Object> map = new HashMap<>();
        map.put("GoodsGuid", goodsGuid);
        map.put("UserOpenID", User.getInstance(activity).getUserGuid());
        map.put("SpecGuid", selectedSpec.getSpecGuid());
        // The quantity is read at confirm time; IsSwap is always sent as 0.
        map.put("OrderAmount", amountView.getBuyAmount());
        map.put("IsSwap", 0);

        WebService.get().post("TradeUserCartService.svc/AddToUserCart", map, new GsonResponseHandler<Submit>() {
            @Override
            public void onSuccess(int statusCode, Submit response) {
                hideLoading();
                // Both outcomes toast the server's status text; the loading indicator is hidden
                // first in either case.
                if (response.isSuccess() ) {

                    ToastUtils.showShortToast(activity, response.getStatusText());
                } else {

                    ToastUtils.showShortToast(activity, response.getStatusText());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                hideLoading();
                ToastUtils.showShortToast(activity, activity.getString(R.string.str_operation_failure));
            }
        });
    }

    /**
     * 跳转到订单确认
     */
    private void goToOrderConfirm(boolean isGroupBuy) {
        // selectedSpec stays null until bindSpecs receives a non-empty list, so this guard also
        // covers a failed spec load.
        if (selectedSpec == null) {
            ToastUtils.showShortToast(activity, "请选择产品规格");
            return;
        }

        if (isGroupBuy) {

            // Group buy sends the group TradeType, is_group and isCreateGroup set to true, the
            // quantity, the spec and the comma-terminated province list.
            Intent intent = new Intent(activity, OrderConfirmActivity.class)
                    .putExtra("PurchaseLimitationAddressList", purchaseLimitAddresses.toString())
                    .putExtra("is_group", true)
                    .putExtra("TradeType", GoodsType3.IsGroup.getCode())
                    .putExtra("canEditGoods", true)
                    .putExtra("isCreateGroup", true)
                    .putExtra("GoodsAmount", amountView.getBuyAmount())
                    .putExtra("SpecGuid", selectedSpec.getSpecGuid())
                    .putExtra("GoodsGuid", goodsGuid);
            activity.startActivity(intent);

        } else {

            // A missing goodsData falls back to type 0. The original-price TradeType is sent only
            // for Group goods, and every other type sends 0.
            int goodsType = goodsData != null ? goodsData.getGoodsType() : 0;

            Intent intent = new Intent(activity, OrderConfirmActivity.class)
                    .putExtra("PurchaseLimitationAddressList", purchaseLimitAddresses.toString())
                    .putExtra("TradeType", goodsType == GoodsType2.Group.getValue() ? GoodsType3.OriginalPrice.getCode() : 0)
                    .putExtra("canEditGoods", true)
                    .putExtra("GoodsAmount", amountView.getBuyAmount())
                    .putExtra("GoodsGuid", goodsGuid)
                    .putExtra("SpecGuid", selectedSpec.getSpecGuid())
                    .putExtra("is_group", false);
            activity.startActivity(intent);
        }
    }

    /**
     * 是否有库存可售
     */
    private boolean hasStock(GoodsSpec goodsSpec) {
        // Used only to enable or disable the confirm layout.
        return goodsSpec.getStockLeft() > 0;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_goods_spec;
    }
}
