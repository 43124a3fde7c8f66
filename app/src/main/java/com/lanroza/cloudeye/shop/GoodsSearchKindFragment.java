/*
 * Shows goods filtered by labels: a row of kind labels, a row of labels related to the chosen
 * kind, and a paged goods list with pull-to-refresh and load-more. Loading starts in loadData with
 * the kind labels. Their reply picks the selected kind, then loadRelatedLabels fills the second
 * row and refreshGoods fetches page one. Clicks on either label row rewrite labelCode, the filter
 * sent as LabelList, while kindLabelCode keeps the kind part so a related label can be appended to
 * it. searchGoods and handleGoodsResult share the page counter: each reply replaces or appends
 * items, decides whether more pages exist and advances the page number.
 */
package com.lanroza.cloudeye.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.alibaba.fastjson.JSONObject;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanroza.cloudeye.BaseBindingFragment;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.DiffCallback;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.KindListBaseBinding;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.shop.dialog.PopupGoodsSpec;
import com.lanroza.cloudeye.shop.models.GoodsInfo;
import com.lanroza.cloudeye.shop.models.GoodsType;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.MessageEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as its own refresh and load-more listener and as the binding's view model, so the layout
 * can read the empty flag.
 */
public class GoodsSearchKindFragment extends BaseBindingFragment<KindListBaseBinding> implements OnRefreshListener, OnRefreshLoadMoreListener {

    /**
     * Filter sent to the goods search. It is empty for no label filter, a single code, or a kind
     * code and a related code joined by a comma.
     */
    private String labelCode = "";
    /**
     * Code of the selected kind alone, kept apart from labelCode so that a related-label click can
     * rebuild the combined filter from it.
     */
    private String kindLabelCode = "";

    private LoadMoreAdapter<GoodsType> kindAdapter = new LoadMoreAdapter<>(R.layout.item_goods_search_kind, 24);
    private LoadMoreAdapter<GoodsType> illnessAdapter = new LoadMoreAdapter<>(R.layout.item_goods_search_illness, 24);
    private LoadMoreAdapter<GoodsInfo> goodsAdapter = new LoadMoreAdapter<>(R.layout.item_goods_search_sort, 24);
    /**
     * Set only from first-page replies. It is true when that page has no goods.
     */
    public ObservableBoolean empty = new ObservableBoolean();

    /**
     * Stores the preset label code under "DataCode", the key onCreate reads back.
     */
    public static GoodsSearchKindFragment newInstance(String labelCode) {
        GoodsSearchKindFragment fragment = new GoodsSearchKindFragment();
        Bundle args = new Bundle();
        args.putString("DataCode", labelCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            labelCode = getArguments().getString("DataCode");
            // A missing key yields null, which is turned into "" so the later isEmpty checks,
            // equals calls and string joins all see a non-null value.
            if (TextUtils.isEmpty(labelCode)) {
                labelCode = "";
            }
            kindLabelCode = labelCode;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_search_kind;
    }

    @Override
    protected void initViews() {
        binding.setViewModel(this);
        binding.listKind.setAdapter(kindAdapter);
        binding.listIllness.setAdapter(illnessAdapter);
        binding.listItems.setAdapter(goodsAdapter);
        // Only the related-label row and the goods list get the bottom spacer footer; the kind row
        // does not.
        illnessAdapter.addFooter(R.layout.space_goods_search_kind_foot);
        goodsAdapter.addFooter(R.layout.space_goods_search_kind_foot);

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        kindAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored unless CommonUtils.canClick() allows them, for all three
                // lists.
                if (CommonUtils.canClick()) {
                    Object tag = v.getTag();
                    if (tag instanceof GoodsType) {
                        GoodsType tagGoodsType = (GoodsType) tag;
                        // Clears every other kind before selecting the tapped one, so at most one
                        // kind is shown as selected.
                        for (GoodsType item : kindAdapter.getItems()) {
                            if (item.isSelected()) {
                                item.setSelected(false);
                            }
                        }
                        tagGoodsType.setSelected(true);
                        for (GoodsType item : illnessAdapter.getItems()) {
                            if (item.isSelected()) {
                                item.setSelected(false);
                            }
                        }
                        // Resets the related row to its first entry, which loadRelatedLabels
                        // builds as the "all" item.
                        if (illnessAdapter.getItems().size() > 0) {
                            illnessAdapter.getItems().get(0).setSelected(true);
                        }
                        // A kind code of 0 means no kind filter, sent as an empty LabelList.
                        if (tagGoodsType.getDataCode() == 0) {
                            labelCode = "";
                        } else {
                            labelCode = String.valueOf(tagGoodsType.getDataCode());
                        }
                        kindLabelCode = labelCode;
                        // Reloads the related row for the new kind and refetches the goods with
                        // the kind-only filter, starting again from page one.
                        loadRelatedLabels(labelCode);
                        refreshGoods();
                    }
                }
            }
        });
        illnessAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.canClick()) {
                    Object tag = v.getTag();
                    if (tag instanceof GoodsType) {
                        GoodsType tagGoodsType = (GoodsType) tag;
                        for (GoodsType item : illnessAdapter.getItems()) {
                            if (item.isSelected()) {
                                item.setSelected(false);
                            }
                        }
                        tagGoodsType.setSelected(true);
                        // The related code is joined to the kind code. For example, kind 12 with
                        // related 57 gives "12,57". Tapping the "all" item, whose code equals the
                        // kind code 12, gives "12", and a code of 0 clears the filter.
                        int dataCode = tagGoodsType.getDataCode();
                        if (dataCode == 0) {
                            labelCode = "";
                        } else {
                            if (TextUtils.isEmpty(kindLabelCode)) {
                                labelCode = String.valueOf(dataCode);
                            } else {
                                if (kindLabelCode.equals(String.valueOf(dataCode))) {
                                    labelCode = kindLabelCode;
                                } else {
                                    labelCode = kindLabelCode + "," + dataCode;
                                }
                            }
                        }
                        refreshGoods();
                    }
                }
            }
        });
        // Two goods rows count as the same item when image, name, selling point, stock left and
        // activity type all match. Their contents count as the same when the goods GUIDs match.
        goodsAdapter.setItemCallback(new DiffCallback<GoodsInfo>() {
            @Override
            public boolean areItemsTheSame(GoodsInfo oldItem, GoodsInfo newItem) {
                return sameContent(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(GoodsInfo oldItem, GoodsInfo newItem) {
                return sameGuid(oldItem, newItem);
            }

            public boolean sameGuid(GoodsInfo oldItem, GoodsInfo newItem) {
                return oldItem.getGoodsGuid().equals(newItem.getGoodsGuid());
            }

            public boolean sameContent(GoodsInfo oldItem, GoodsInfo newItem) {
                return oldItem.getImage().equals(newItem.getImage())
                        && oldItem.getGoodsName().equals(newItem.getGoodsName())
                        && oldItem.getSellingPoint().equals(newItem.getSellingPoint())
                        && oldItem.getStockLeft() == newItem.getStockLeft()
                        && oldItem.getActivityType() == newItem.getActivityType();
            }
        });
        goodsAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.canClick()) {
                    Context context = v.getContext();
                    Object tag = v.getTag();
                    if (tag instanceof GoodsInfo) {
                        GoodsInfo tagGoodsInfo = (GoodsInfo) tag;
                        // The add button opens the spec popup only for a logged-in user. Otherwise
                        // the tap does nothing.
                        if (v.getId() == R.id.layout_add) {
                            if (User.getInstance(context).isLogined(context)) {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("isBuy", false);
                                jsonObject.put("isGroupBuy", false);
                                jsonObject.put("goodsGuid", tagGoodsInfo.getGoodsGuid());
                                // The popup receives the goods GUID as JSON with both buy flags
                                // false.
                                PopupGoodsSpec popup = new PopupGoodsSpec(getActivity(), jsonObject.toJSONString());
                                new XPopup.Builder(context)
                                        .isDestroyOnDismiss(true)
                                        .autoOpenSoftInput(false)
                                        .dismissOnTouchOutside(true)
                                        .dismissOnBackPressed(true)
                                        .autoDismiss(false)
                                        .setPopupCallback(new SimpleCallback() {
                                            @Override
                                            public void onDismiss(BasePopupView popupView) {
                                                // Posts the cart-amount update event only when the
                                                // popup reports completion, not on every dismissal.
                                                if (popup.isComplete()) {
                                                    EventBus.getDefault().post(new MessageEvent("shop_update_shopping_cart_amount", null));
                                                }
                                            }
                                        })
                                        .asCustom(popup)
                                        .show();

                            }
                        } else {
                            // A tap anywhere else on the row opens the goods details, keyed by
                            // GUID.
                            startActivity(new Intent(v.getContext(), CommodityDetailsActivity.class).
                                    putExtra("GoodsGuid", tagGoodsInfo.getGoodsGuid()));
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more requests are dropped once handleGoodsResult has found that every item is
        // already loaded.
        if (loadMoreEnabled) {
            searchGoods();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts at page one. Unlike refreshGoods, it shows no loading dialog
        // and does not clear the no-more-data flag.
        pageNum = 1;
        searchGoods();
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Requests the kind labels; their reply, or their failure, then loads the goods by
        // labelCode, which is the first kind's code when no label was preset.
        loadKindLabels();
    }

    private void searchGoods() {
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance(getContext()).getDeviceID());
        params.put("PageSize", pageSize);
        params.put("PageNumber", pageNum);
        params.put("CropID", cropData.getCropID());
        // An empty labelCode is sent as an empty LabelList, meaning no label filter.
        params.put("LabelList", TextUtils.isEmpty(labelCode) ? "" : labelCode);
        WebService.get().post(getContext(), "TradeGroupPurchaseService.svc/MobileSearchTradeGoodsList", params, new GsonResponseHandler<MainListObj<GoodsInfo>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<GoodsInfo> response) {
                parseResult(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // On failure both spinners stop and pageNum is left unchanged, so the next
                // load-more asks for the same page again.
                hideLoading();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            public void parseResult(int statusCode, MainListObj<GoodsInfo> response) {
                hideLoading();
                binding.refreshLayout.finishRefresh();
                // A null reply stops the load-more spinner and keeps the current list and page
                // number.
                if (response != null) {
                    handleGoodsResult(response);
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });

    }

    private void handleGoodsResult(@NonNull MainListObj<GoodsInfo> mainObj) {
        List<GoodsInfo> items = mainObj.getItems();
        // The reply's total is the full match count across all pages. Integer.parseInt throws if
        // it is not a decimal number.
        pageOffset = Integer.parseInt(mainObj.getTotal());

        // Only the first page decides the empty state, so an empty later page does not hide goods
        // already shown.
        if (pageNum == 1) {
            if (items != null && items.size() > 0) {
                empty.set(false);
            } else {
                empty.set(true);
            }
        }
        if (items != null) {
            if (pageNum == 1) {
                // A first page replaces the list and scrolls to the top. Later pages are appended.
                goodsAdapter.replaceItems(items);
                binding.listItems.scrollToPosition(0);
            } else {
                goodsAdapter.addItems(items);
            }
            // For example, with a total of 30, 24 loaded items leave load-more on. After 6 more
            // items the list holds 30, which is not below 30, so no more data is flagged.
            loadMoreEnabled = goodsAdapter.getItems().size() < pageOffset;
        } else {
            loadMoreEnabled = false;
        }
        if (loadMoreEnabled) {
            binding.refreshLayout.finishLoadMore();
        } else {
            binding.refreshLayout.setNoMoreData(true);
        }
        // Advances after every handled reply, page one included, so the next load-more asks for
        // the following page.
        pageNum++;
    }

    private List<GoodsType> getTypeListWithAll(String dataCode) {
        return buildTypeList(dataCode, true);
    }

    /**
     * Builds the one-element list that heads the related row: an "all" entry whose code is the
     * given one.
     */
    private List<GoodsType> buildTypeList(String dataCode, boolean selected) {
        List<GoodsType> list = new ArrayList<>();
        //全部
        GoodsType all = new GoodsType();
        all.setDataName("全部");
        // dataCode must be a decimal integer string. Callers pass "0" for an empty code.
        all.setDataCode(Integer.parseInt(dataCode));
        all.setSelected(selected);
        list.add(all);
        return list;
    }

    private void loadKindLabels() {
        Map<String, Object> params = new HashMap<>();
        // Asks for both type codes at once. loadRelatedLabels sends the same pair when it has no
        // kind code.
        params.put("TypeCode", "300,400");
        params.put("CropID", cropData.getCropID());
        params.put("ListType", "");
        params.put("ParentCode", "");
        WebService.get().post("SysLabelService.svc/GetSysLabelAll", params, new GsonResponseHandler<MainListObj<GoodsType>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<GoodsType> response) {
                parseResult(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // On failure the kind row stays as it was, and the goods still load with the
                // current labelCode.
                hideLoading();
                refreshGoods();
            }

            public void parseResult(int statusCode, MainListObj<GoodsType> response) {
                hideLoading();
                // A null reply is handled like an empty list. The kind row is cleared and the
                // goods load with the existing labelCode.
                List<GoodsType> items = response != null ? response.getItems() : null;
                List<GoodsType> list = new ArrayList<>();
                GoodsType tag;
                int selected = 0;
                if (items != null && items.size() > 0) {
                    // With no preset code, the first kind becomes both the selection and the
                    // filter.
                    if (TextUtils.isEmpty(labelCode)) {
                        //默认选中第一个
                        tag = items.get(0);
                        tag.setSelected(true);
                        labelCode = String.valueOf(tag.getDataCode());
                        kindLabelCode = labelCode;
                        list.addAll(items);

                    } else {
                        //查找相匹配的
                        int code = Integer.parseInt(labelCode);
                        for (GoodsType ct : items) {
                            if (ct.getDataCode() == code) {
                                ct.setSelected(true);
                                selected = items.indexOf(ct);
                            }
                        }
                        list.addAll(items);
                        // This scroll runs before replaceItems gives the adapter the new list. The
                        // posted repeat runs 50 ms later, after the list is in place.
                        binding.listKind.scrollToPosition(selected);
                        final int scrollIndex = selected;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                binding.listKind.scrollToPosition(scrollIndex);
                            }
                        }, 50L);
                    }
                }
                // The kind row is set before the related labels and the goods are requested, so
                // both use the labelCode chosen above.
                kindAdapter.replaceItems(list);
                loadRelatedLabels(labelCode);
                refreshGoods();
            }
        });
    }

    private void loadRelatedLabels(String dataCode) {
        // The old related labels are removed at once. If the request fails or returns null, the
        // row stays empty.
        illnessAdapter.clearItems();
        Map<String, Object> params = new HashMap<>();
        // The type codes are sent only when no kind code is given. Otherwise the related labels
        // are looked up by DataCode alone.
        params.put("TypeCode", TextUtils.isEmpty(dataCode) ? "300,400" : "");
        params.put("DataCode", dataCode);
        WebService.get().post("SysLabelService.svc/GetSysLabelRelate", params, new GsonResponseHandler<MainListObj<GoodsType>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<GoodsType> response) {
                parseResult(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                onRequestFailed(error_msg);
            }

            public void parseResult(int statusCode, MainListObj<GoodsType> response) {
                if (response != null) {
                    List<GoodsType> items = response.getItems();
                    // The "all" entry takes the kind's own code, which makes the related-row click
                    // fall back to the kind-only filter. With no kind its code is 0, which clears
                    // the filter.
                    List<GoodsType> list = getTypeListWithAll(TextUtils.isEmpty(dataCode) ? "0" : dataCode);
                    if (items != null && items.size() > 0) {
                        list.addAll(items);
                    }
                    illnessAdapter.replaceItems(list);
                }
            }
        });
    }

    /**
     * Full reload of page one: shows the loading dialog, resets the page counter and re-enables
     * load-more before searching.
     */
    private void refreshGoods() {
        showDefaultLoading();
        pageNum = 1;
        binding.refreshLayout.setNoMoreData(false);
        searchGoods();
    }
}
