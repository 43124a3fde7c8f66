/*
 * Shows a bottom popup listing customer service entries fetched from the server, with an optional
 * default entry at the top. onCreate wires the close button to cancel and item clicks to confirm,
 * then starts loadServices. loadServices posts the BussinessType filter, hides the loading state
 * on either outcome and, on success, replaces the adapter's items. A clicked entry's type is
 * stored in the public bussinessType field before confirm, and an entry of the AMP type also dials
 * its service number.
 */
package com.lanroza.cloudeye.kefu;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.in.okservice.util.LogUtils;
import com.lanroza.cloudeye.BaseBottomPopup;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.shop.CustomerServiceType;
import com.lanroza.cloudeye.shop.models.CustomerServiceList;
import com.lanroza.cloudeye.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PopupKeFu extends BaseBottomPopup<String> {
    private static final String EMPTY = "";

    public PopupKeFu(@NonNull FragmentActivity activity) {
        super(activity);
    }

    /**
     * addDefault is set here and read only when onCreate calls loadServices. The one-argument
     * constructor leaves it false, so that popup adds no default entry.
     */
    public PopupKeFu(@NonNull FragmentActivity activity, boolean addDefault) {
        super(activity);
        this.addDefault = addDefault;

    }

    private boolean addDefault;

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_ke_fu;
    }

    private ImageView closeView;
    private RecyclerView listView;
    private LoadMoreAdapter<CustomerServiceList> adapter = new LoadMoreAdapter<>(R.layout.item_popup_ke_fu, 24);

    @Override
    protected void onCreate() {
        super.onCreate();

        closeView = findViewById(R.id.iv_close);
        listView = findViewById(R.id.list);

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setOnClickByCancel(v);
            }
        });
        listView.setAdapter(adapter);
        adapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item comes from the clicked view's tag. A click whose tag is not a
                // CustomerServiceList is ignored: nothing is dialed and confirm does not run.
                Object tag = v.getTag();

                if (tag instanceof CustomerServiceList) {
                    CustomerServiceList customerService = (CustomerServiceList) tag;
                    // This is stored before setOnClickByConfirm, so the field already holds the
                    // clicked entry's type while confirm is handled.
                    bussinessType = customerService.getBussinessType();

                    if (bussinessType == CustomerServiceType.AMP.code) {
                        CommonUtils.dialPhone(activity, customerService.getServiceNumber());
                    } else {
                        LogUtils.d(EMPTY);
                    }
                    setOnClickByConfirm(v);
                }
            }
        });
        loadServices(activity, addDefault);
    }

    public int bussinessType;

    @Override
    protected void onShow() {
        super.onShow();
    }

    private void loadServices(Context context, final boolean addDefault) {
        showLoading();
        // Capacity 1 fits the single BussinessType parameter; the request always asks for the AMP
        // type code.
        Map<String, Object> params = new HashMap<>(1);
        params.put("BussinessType", CustomerServiceType.AMP.code);
        WebService.get().post(context, "DeepLearningService.svc/MobileGetCustomerServiceList", params, new GsonResponseHandler<MainListObj<CustomerServiceList>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<CustomerServiceList> rootObj) {
                handleList(statusCode, rootObj);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // On failure only the loading state is hidden, and the adapter's items are not
                // replaced.
                hideLoading();
            }

            public void handleList(int statusCode, MainListObj<CustomerServiceList> rootObj) {
                hideLoading();
                List<CustomerServiceList> items = rootObj.getItems();
                // A null item list becomes an empty one, so the default entry can still be
                // inserted and replaceItems still runs.
                if (null == items) {
                    items = new ArrayList<>();
                }
                if (addDefault) {
                    addDefaultItem(items);
                }
                adapter.replaceItems(items);
            }
        });
    }

    /**
     * Inserting at index 0 puts the default entry at the head of the list. It has an empty name,
     * an empty number and the General type code.
     */
    private void addDefaultItem(List<CustomerServiceList> items) {
        CustomerServiceList item = new CustomerServiceList();
        item.setServiceName("");
        item.setServiceNumber("");
        item.setBussinessType(CustomerServiceType.General.code);
        items.add(0, item);
    }
}
