/*
 * Shows hot searches and this device's search history as tappable labels beneath the search box of
 * GoodsSearchSortActivity. Both lists are fetched again from the web service on every onStart, and
 * an empty or failed result hides its section. Tapping a label writes its keyword into the host
 * activity's search field, with textWatchEnabled off during the write. It then opens
 * GoodsSearchActivity with the keyword and a search id. onClearHistoryClick is public and takes a
 * View so it can serve as a click handler, and it clears the history on the server before hiding
 * the section.
 */
package com.lanroza.cloudeye.shop;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.BaseBindingFragment;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.constants.TrackingEvent;
import com.lanroza.cloudeye.databinding.SearchHistoryBaseBinding;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.shop.models.GoodsHotSearch;
import com.lanroza.cloudeye.shop.models.TradeGoodsSearchRecord;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.ToastUtils;
import com.lanroza.cloudeye.view.labels.LabelsView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsSearchKeywordFragment  extends BaseBindingFragment<SearchHistoryBaseBinding> {
    public static GoodsSearchKeywordFragment newInstance() {
        return new GoodsSearchKeywordFragment();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    @Override
    protected void initViews() {

        // The layout receives this fragment as its view model before the label listeners are
        // attached.
        binding.setViewModel(this);

        binding.hotLabels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // Labels carry their data object, and only GoodsHotSearch entries react; a label
                // holding other data is ignored.
                if (data instanceof GoodsHotSearch) {
                    GoodsHotSearch item = (GoodsHotSearch) data;

                    // The casts below require the host to be GoodsSearchSortActivity, and any
                    // other host throws ClassCastException. The keyword is written while
                    // textWatchEnabled is false, the flag is then restored, and the cursor moves
                    // to the end of the text, or to 0 when the keyword is empty.
                    int searchID = item.getSearchID();
                    String keyword = item.getKeyword();

                    // 赋值
                    ((GoodsSearchSortActivity) getActivity()).searchId = searchID;
                    ((GoodsSearchSortActivity) getActivity()).textWatchEnabled = false;
                    ((GoodsSearchSortActivity) getActivity()).binding.searchEditText.setText(keyword);
                    ((GoodsSearchSortActivity) getActivity()).binding.searchEditText.setSelection(!TextUtils.isEmpty(keyword) ? keyword.length() : 0);
                    ((GoodsSearchSortActivity) getActivity()).textWatchEnabled = true;
                    // 搜索
                    openSearch(searchID, keyword);

                }
            }
        });

        binding.historyLabels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                if (data instanceof TradeGoodsSearchRecord) {
                    TradeGoodsSearchRecord item = (TradeGoodsSearchRecord) data;

                    // History entries have no search id, so 0 is stored in the host and passed to
                    // openSearch, while hot searches pass their own id.
                    String keyword = item.getSearchTxt();

                    // 赋值
                    ((GoodsSearchSortActivity) getActivity()).searchId = 0;
                    ((GoodsSearchSortActivity) getActivity()).textWatchEnabled = false;
                    ((GoodsSearchSortActivity) getActivity()).binding.searchEditText.setText(keyword);
                    ((GoodsSearchSortActivity) getActivity()).binding.searchEditText.setSelection(!TextUtils.isEmpty(keyword) ? keyword.length() : 0);
                    ((GoodsSearchSortActivity) getActivity()).textWatchEnabled = true;
                    // 搜索
                    openSearch(0, keyword);

                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();

        // Loading in onStart rather than initViews reloads both lists whenever the fragment starts
        // again, for example after returning from GoodsSearchActivity.
        loadHotSearches();
        loadSearchHistory();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_search_keyword;
    }


    // 搜索
    private void openSearch(int searchId, String keyword) {
        // The keyword goes under hot_search and the id under SearchID, and the new screen opens
        // with a scene transition from the host activity.
        Intent intent = new Intent();
        intent.setClass(getContext(), GoodsSearchActivity.class);
        intent.putExtra("hot_search", keyword);
        intent.putExtra("SearchID", searchId);
        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
    }

    // 清除历史
    public void onClearHistoryClick(View v) {
        // With no labels shown, the request is skipped and a toast says the history is already
        // cleared.
        if (binding.historyLabels.getLabels().size() == 0) {
            ToastUtils.showShortToast(getContext(),"已清空了");
            return;
        }

        showDefaultLoading();

        Map<String, Object> requestParams = new HashMap<>();
        // The request identifies whose history to clear by the device id from User.
        requestParams.put("PhoneDeviceID", User.getInstance(getContext()).getDeviceID());

        WebService.get().post(getContext(), "TradeGroupPurchaseService.svc/MobileClearSearchRecord", requestParams, new GsonResponseHandler<Submit>() {
            @Override
            public void onSuccess(int statusCode, Submit response) {
                handleClearResult(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A failed request only removes the loading indicator and leaves the history on
                // screen.
                hideLoading();
            }

            public void handleClearResult(int statusCode, Submit response) {
                hideLoading();

                // The section is hidden and its labels emptied only when the server reports
                // success.
                if (response.isSuccess()) {
                    binding.historyLayout.setVisibility(View.GONE);
                    binding.historyLabels.setLabels(null);
                    binding.clearButton.setVisibility(View.GONE);
                    binding.historyTitle.setVisibility(View.GONE);
                }
            }

        });
    }

    // 加载搜索历史
    private void loadSearchHistory() {
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("PhoneDeviceID", User.getInstance(getContext()).getDeviceID());
        // Asks for the first page with a size of 9999, so one request returns the whole history as
        // long as it holds at most 9999 records.
        requestParams.put("PageSize", 9999);
        requestParams.put("PageNumber", 1);

        WebService.get().post(getContext(), "TradeGroupPurchaseService.svc/MobileGetTradeGoodsSearchRecord", requestParams, new GsonResponseHandler<MainListObj<TradeGoodsSearchRecord>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<TradeGoodsSearchRecord> response) {
                handleSearchRecords(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // On failure the error message is passed to onRequestFailed and the history
                // section is hidden.
                onRequestFailed(error_msg);

                binding.historyLayout.setVisibility(View.GONE);
            }

            public void handleSearchRecords(int statusCode, MainListObj<TradeGoodsSearchRecord> response) {
                // A null response hides the section, while a response with a null or empty item
                // list is handled by showSearchHistory.
                if (response != null) {
                    showSearchHistory(response.getItems());
                } else {
                    binding.historyLayout.setVisibility(View.GONE);
                }
            }

        });
    }

    private void showSearchHistory(List<TradeGoodsSearchRecord> items) {
        // The layout, clear button and title are shown or hidden together. The labels are set in
        // either case, so a null or empty list also clears any old labels.
        if (items != null && items.size() > 0) {
            binding.historyLayout.setVisibility(View.VISIBLE);
            binding.clearButton.setVisibility(View.VISIBLE);
            binding.historyTitle.setVisibility(View.VISIBLE);
        } else {
            binding.historyLayout.setVisibility(View.GONE);
            binding.clearButton.setVisibility(View.GONE);
            binding.historyTitle.setVisibility(View.GONE);
        }

        binding.historyLabels.setLabels(items, new LabelsView.LabelTextProvider<TradeGoodsSearchRecord>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, TradeGoodsSearchRecord data) {
                CharSequence searchText = getSearchText(label, position, data);
                return searchText;
            }

            public CharSequence getSearchText(TextView label, int position, TradeGoodsSearchRecord data) {
                return data.getSearchTxt();
            }
        });

    }


    private void loadHotSearches() {

        Map<String, Object> requestParams = new HashMap<>();
        // The crop id from cropData and the shop page code scope the hot searches, and at most 100
        // come back in the single page requested.
        requestParams.put("CropID", cropData.getCropID());
        requestParams.put("PageNumber", 1);
        requestParams.put("PageSize", 100);
        requestParams.put("PageID", TrackingEvent.Page_Shop.code);

        WebService.get().post("TradeSearchService.svc/GetTradeHotSearchAll", requestParams, new GsonResponseHandler<MainListObj<GoodsHotSearch>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<GoodsHotSearch> response) {
                handleHotSearches(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Any failure hides the hot section without showing a message.
                binding.hotLayout.setVisibility(View.GONE);
            }

            public void handleHotSearches(int statusCode, MainListObj<GoodsHotSearch> response) {
                if (response != null) {
                    List<GoodsHotSearch> items = response.getItems();
                    if (items != null && items.size() > 0) {
                        binding.hotLayout.setVisibility(View.VISIBLE);

                        binding.hotLabels.setLabels(items, new LabelsView.LabelTextProvider<GoodsHotSearch>() {
                            @Override
                            public CharSequence getLabelText(TextView label, int position, GoodsHotSearch data) {
                                CharSequence searchText = getKeywordText(label, position, data);
                                return searchText;
                            }

                            public CharSequence getKeywordText(TextView label, int position, GoodsHotSearch data) {
                                return data.getKeyword();
                            }

                        });

                        // 加hot icon
                        int index = 0;
                        // index follows the same list order that setLabels used, so it names the
                        // matching label. For example, items [A isHot 0, B isHot 1] put the icon
                        // on label 1 only, and any isHot value other than 1 gets no icon.
                        for (GoodsHotSearch item : items) {
                            if (item.getIsHot() == 1) {
                                binding.hotLabels.setLabelIcon(index, R.drawable.ic_c_012);
                            }
                            index++;
                        }
                    } else {
                        binding.hotLayout.setVisibility(View.GONE);
                    }
                } else {
                    binding.hotLayout.setVisibility(View.GONE);
                }
            }

        });
    }


}
