/*
 * Lets the user pick a crop and reports the choice through EventBus before closing. initViews
 * inflates the list header and creates the adapter, then posts a request for crop varieties. On
 * success, setupCropList fills the header's fixed quick-pick labels, attaches the adapter, and
 * loads the returned crops. It also links the side bar to the list so a chosen letter scrolls to
 * that letter's group. A tap on a label or a list row posts that Crop and finishes the activity.
 * The loading dialog shown before the request is dismissed on both the success and the failure
 * path.
 */
package com.lanroza.cloudeye.crop;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.databinding.CropListHeaderBinding;
import com.lanroza.cloudeye.databinding.RecyclerSideBarBinding;
import com.lanroza.cloudeye.crop.model.Crop;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.utils.ToastUtils;
import com.lanroza.cloudeye.view.WaveSideBar;
import com.lanroza.cloudeye.view.labels.LabelsView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CropListActivity extends BaseActivity<RecyclerSideBarBinding> {
    private static final String TAG = "CropListActivity";

    private CropListHeaderBinding headerBinding;
    private CropAdapter cropAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_crop_list;
    }

    @Override
    protected void initViews() {
        setupToolbar(binding.toolbar);
        // attachToParent is false because the root is handed to the adapter as the position 0 row,
        // not added to the RecyclerView directly.
        headerBinding = CropListHeaderBinding.inflate(LayoutInflater.from(this),
                binding.recyclerView, false);
        cropAdapter = new CropAdapter();
        // The adapter stays unattached until a successful response reaches setupCropList.
        loadCropVarieties();
    }

    private void loadCropVarieties() {
        showDefaultLoadingDialog();
        String url = "TraceabilityService.svc/GetCropVariety";
        Map<String, Object> map = new HashMap<>();
        map.put("Filter", "A,B,C,D,E,F,G,H,I,J,K,L,M,N,O,P,Q,R,S,T,U,V,W,X,Y,Z");
        map.put("UseType", "GetCrops");
        map.put("CorpsName", "");
        WebService.get().post(url, map, new GsonResponseHandler<MainListObj<Crop>>() {

            @Override
            public void onSuccess(int statusCode, MainListObj<Crop> response) {
                handleResponse(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // On failure the adapter is never attached, so the list stays blank while the
                // dialog closes.
                logMessage(error_msg);
                dismissLoadingDialog();
            }

            void handleResponse(int statusCode, MainListObj<Crop> response) {
                // A null parsed body counts as failure and shows a toast instead of a list.
                if (response != null) {
                    List<Crop> list = response.getItems();
                    setupCropList(list);
                } else {
                    ToastUtils.showShortToast(CropListActivity.this, getString(R.string.str_operation_failure));
                }
                // Runs on both branches, so the dialog closes whatever the response was.
                dismissLoadingDialog();
            }
        });
    }

    private void setupCropList(List<Crop> list) {
        // The quick-pick labels are fixed in code, not taken from the response, and use the
        // two-argument constructor.
        List<Crop> labels = new ArrayList<Crop>() {
            {
                add(new Crop(376, "柑橘"));
                add(new Crop(1, "葡萄"));
                add(new Crop(4, "小麦"));
            }
        };
        setupLabels(labels);

        // The header is set before setAdapter so the holder created for position 0 wraps it.
        cropAdapter.setHeaderView(headerBinding.getRoot());
        binding.recyclerView.setAdapter(cropAdapter);

        // Rows are added only after the adapter is attached, and its range-insert notice refreshes
        // the visible list.
        cropAdapter.addCrops(list);

        binding.sideBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                // This does a linear search of the response list. The break stops at the first
                // crop whose order name equals the letter, and the list scrolls to that index with
                // its top edge aligned.
                for (int i = 0; i < list.size(); i++) {
                    Crop crop = list.get(i);
                    if (crop.getOrderName().equals(index)) {
                        // The cast expects the RecyclerView's layout manager to be a
                        // LinearLayoutManager.
                        RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
                        ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(i, 0);
                        break;
                    }
                }
            }
        });

        cropAdapter.setOnItemClickListener(new CropAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Crop crop) {
                if (crop != null) {
                    // The Crop object itself is the event, so whichever subscriber takes Crop
                    // events gets the choice before this screen closes.
                    EventBus.getDefault().post(crop);
                    finish();
                }
            }
        });
    }

    private void setupLabels(List<Crop> labels) {
        headerBinding.labelsView.setLabels(labels, new LabelsView.LabelTextProvider() {
            @Override
            public CharSequence getLabelText(TextView label, int position, Object data) {
                // The label text is just the crop name; the TextView and position are not used.
                return getCropLabel(label, position, (Crop) data);
            }

            CharSequence getCropLabel(TextView label, int position, Crop crop) {
                return crop.getCropName();
            }
        });

        // 设置监听器
        headerBinding.labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // data is the element given to setLabels, a Crop here, so a tap behaves like a
                // list-row tap: post, then close.
                if (data instanceof Crop) {
                    Crop crop = (Crop) data;
                    EventBus.getDefault().post(crop);
                    finish();
                }
            }
        });
    }

}
