/*
 * Shows the user's saved addresses and lets the user pick one or open it for editing. initViews
 * wires the adapter and pull-to-refresh and calls autoRefresh, which reaches onRefresh and then
 * loadAddressList. Each response replaces the whole list, since load-more is disabled and no
 * paging parameters are sent. Choosing an address closes the screen and posts it as a
 * "GroupPurchaseAddressList" MessageEvent. A "GroupPurchaseUpdateAddressList" event triggers a
 * reload, so changes made in the editor show up here.
 */
package com.lanroza.cloudeye.shop;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.AddressListBinding;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.shop.models.AddressInfo;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.MessageEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressListActivity extends BaseActivity<AddressListBinding> implements OnRefreshListener {

    // 24 is the data binding variable id of the item layout
    private LoadMoreAdapter<AddressInfo> addressAdapter = new LoadMoreAdapter<>(R.layout.item_address_list, 24);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_list;
    }

    @Override
    protected void initViews() {
        binding.setAddressListActivity(this);
        setupToolbar(binding.toolbar);
        binding.recyclerView.setAdapter(addressAdapter);
        binding.refreshLayout.setOnRefreshListener(this);
        // The request returns every address at once, so only pull-to-refresh is offered.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.autoRefresh();
        addressAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Item views carry their AddressInfo as the view tag; clicks on views without one
                // are ignored.
                Object object = v.getTag();
                if (object instanceof AddressInfo) {
                    AddressInfo address = (AddressInfo) object;
                    // The edit icon opens EditAddressInfoActivity with the address attached; a
                    // click anywhere else counts as choosing that address.
                    if (v.getId() == R.id.iv_edit) {
                        startActivity(new Intent(v.getContext(), EditAddressInfoActivity.class)
                                .putExtra("", address)
                        );
                    } else {
                        // The event carries the chosen address to whichever subscriber handles
                        // "GroupPurchaseAddressList"; finish comes first, but the post still goes
                        // out within this same call.
                        finish();
                        EventBus.getDefault().post(new MessageEvent("GroupPurchaseAddressList", address));
                    }
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMsg(MessageEvent event) {
        // Other message strings are ignored; this reload calls loadAddressList directly rather
        // than going through autoRefresh.
        if (event.getMessage().equals("GroupPurchaseUpdateAddressList")) {
            loadAddressList();
        }
    }

    private void loadAddressList() {
        Map<String, Object> params = new HashMap<>();
        params.put("UserOpenID", User.getInstance(this).getUserGuid());
        WebService.get().post("TradeGroupPurchaseService.svc/MobileGetTradeAddressList", params, new GsonResponseHandler<MainListObj<AddressInfo>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<AddressInfo> response) {
                handleAddressList(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Finishing the refresh on failure as well stops the spinner, and the previous
                // list stays on screen.
                binding.refreshLayout.finishRefresh();
                logMessage(error_msg);
            }

            public void handleAddressList(int statusCode, MainListObj<AddressInfo> result) {
                binding.refreshLayout.finishRefresh();
                refreshAddresses(result.getItems());
            }
        });
    }

    private void refreshAddresses(List<AddressInfo> addressList) {
        // Clearing before adding makes each load a full replacement rather than an append.
        addressAdapter.clearItems();
        addressAdapter.addItems(addressList);
    }

    /**
     * Opens the editor with no address extra, unlike the edit icon, which passes the selected
     * address.
     */
    public void setOnClickByAddAddress(View view) {
        startActivity(new Intent(view.getContext(), EditAddressInfoActivity.class));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadAddressList();
    }
}
