/*
 * Shared base for feedback screens: it holds the form state and implements validation and
 * submission. setOnClickBySubmit reads the views a subclass assigned and checks variety, content
 * length and phone format. It then gathers the image paths of type 0 adapter items and calls
 * submitFeedback, which builds the request from the ids, location and crop and posts it. Both the
 * success and failure callbacks dismiss the loading dialog, set loading back to true and show a
 * toast. A successful save also posts FeedbackFragment.RefreshEvent and finishes the screen when
 * dataId is 0.
 */
package com.lanroza.cloudeye.feedback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.ItemListAdapter;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import tc.baidu.Location;
import tc.baidu.LocationUtil;

public abstract class FeedbackBaseActivity<VDB extends ViewDataBinding> extends BaseActivity<VDB> {
    protected FeedbackMode feedbackType;
    /**
     * One adapter serves three roles: the subclass attaches it to its list, imageClickListener
     * edits it, and setOnClickBySubmit reads its items.
     */
    protected ItemListAdapter imageAdapter = new ItemListAdapter();

    protected EditText contentEdit;
    protected EditText contactEdit;
    protected TextView varietyView;
    /**
     * Starts true, is set to false while a submit is in flight, and is set back to true in both
     * callbacks. Being an ObservableBoolean, it notifies any data-binding observers of each
     * change.
     */
    public ObservableBoolean loading = new ObservableBoolean(true);
    protected int webId;
    protected int varietyId;
    protected int recordId;
    protected int dataId;
    protected int fromPageType;
    protected String content = "";
    protected String contact = "";
    /**
     * Stays empty unless a subclass assigns it, and it is sent as AgricultureStr.
     */
    protected String agriculture = "";
    protected boolean enabled = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected void submitFeedback(String content, String contact, List<String> imagePaths) {
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance().getDeviceID());
        if (fromPageType == 2) { // 品种询问传的是cropVarietyID
            params.put("CropVarietyID", varietyId);
        }
        if (recordId > 0) {
            params.put("RecordID", recordId);
        }
        if (dataId > 0) {
            params.put("DataID", dataId);
        }
        // Always sent as an empty string.
        params.put("Feedbackid", "");
        if (imagePaths != null && imagePaths.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            // Joins the non-empty paths with commas, then cuts the trailing comma. For example,
            // ["a.jpg", "", "b.jpg"] builds "a.jpg,b.jpg," and sends "a.jpg,b.jpg". If every path
            // is empty, ImgPath is "". A null or empty list leaves the key out.
            for (String imagePath : imagePaths) {
                if (!TextUtils.isEmpty(imagePath)) {
                    stringBuilder.append(imagePath);
                    stringBuilder.append(",");
                }
            }
            String path = stringBuilder.length() > 0 ? stringBuilder.substring(0, stringBuilder.length() - 1) : "";
            params.put("ImgPath", path);
        }
        // One location snapshot supplies the address, latitude and longitude, so all three come
        // from the same fix.
        Location location = LocationUtil.getInstance().getLoc();
        params.put("FeedbackContent", content);
        params.put("ContactInfo", contact);
        params.put("FeedbackAdrr", location.getAddress());
        params.put("CropID", cropData.getCropID());
        params.put("Latitude", location.getLat());
        params.put("Longitude", location.getLng());
        // Sends the number when it is positive and an empty string otherwise.
        params.put("WebID", webId > 0 ? webId : "");
        params.put("AgricultureStr", TextUtils.isEmpty(agriculture) ? "" : agriculture);
        WebService.get().post(this, "DeepLearningService.svc/SaveFeedbackInfo", params, new GsonResponseHandler<Submit>() {
            @Override
            public void onSuccess(int statusCode, Submit response) {
                handleSubmitResult(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
                // Setting loading back to true lets the user submit again after a failure.
                loading.set(true);
                ToastUtils.showShortToast(FeedbackBaseActivity.this, getString(R.string.str_operation_failure));
            }

            public void handleSubmitResult(int statusCode, Submit response) {
                dismissLoadingDialog();
                loading.set(true);
                if (response != null && response.isSuccess()) {
                    ToastUtils.showShortToast(FeedbackBaseActivity.this, getString(R.string.str_succeed));
                    // With a DataID the screen stays open after success; without one it closes.
                    // The refresh event is posted in both cases.
                    if (dataId == 0) {
                        finish();
                    }
                    EventBus.getDefault().post(new FeedbackFragment.RefreshEvent());
                } else {
                    ToastUtils.showShortToast(FeedbackBaseActivity.this, getString(R.string.str_operation_failure));
                }
            }
        });
    }

    protected View.OnClickListener imageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The view's tag carries its ListItem, and the clicked view's id picks the action:
            // preview the image, pick up to 9 photos under the "Feedback" key, or remove the item.
            ItemListAdapter.ListItem listItem = (ItemListAdapter.ListItem) view.getTag();
            switch (view.getId()) {
                case R.id.image_fl:
                    ImageView imageView = view.findViewById(R.id.image);
                    showPhotoViewer(imageView, listItem, imageAdapter);
                    break;
                case R.id.iv_add:
                    pickPhotos(view, imageAdapter, 9, "Feedback");
                    break;
                case R.id.delete:
                    removePhoto(imageAdapter, listItem);
                    break;
            }
        }
    };

    /**
     * Checks run in order: variety, then empty content, then length, then phone. The first failure
     * shows a toast and returns before loading or the dialog is touched.
     */
    public void setOnClickBySubmit(View view) {
        String varietyName = "";
        if (varietyView != null) {
            varietyName = varietyView.getText().toString().trim();
        }
        // Applies only when fromPageType is 2. Both the visible label and the id must be set, so a
        // label without an id is still rejected.
        if (fromPageType == 2 && (TextUtils.isEmpty(varietyName) || varietyId == 0)) {
            ToastUtils.showShortToast(this, "请选择咨询品种");
            return;
        }
        content = "";
        if (contentEdit != null) {
            content = contentEdit.getText().toString().trim();
        }
        contact = "";
        if (contactEdit != null) {
            contact = contactEdit.getText().toString().trim();
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShortToast(this, "请填写咨询内容");
            return;
        }
        // Counts chars after trimming, so 200 passes and 201 fails.
        if (content.length() > 200) {
            ToastUtils.showShortToast(this, "咨询内容长度应在200个字符以内");
            return;
        }
        // The contact is optional and is checked for phone format only when something was entered.
        if (!TextUtils.isEmpty(contact) && !CommonUtils.isPhoneNumber(contact)) {
            ToastUtils.showShortToast(this, "请填写正确的手机号码");
            return;
        }
        // The flag and the dialog are set before the request so the form shows as busy until a
        // callback clears them.
        loading.set(false);
        showLoadingDialog("正在提交");
        List<ItemListAdapter.ListItem> listItems = imageAdapter.getItems();
        if (listItems != null && listItems.size() > 0) {
            List<String> imagePaths = new ArrayList<>();
            for (ItemListAdapter.ListItem item : listItems) {
                // Only type 0 items are image paths, so the add tile (type 1) is skipped. If the
                // adapter holds only that tile, the list is empty and ImgPath is left out of the
                // request.
                if (item.type == 0) {
                    imagePaths.add(item.text);
                }
            }
            submitFeedback(content, contact, imagePaths);
        } else {
            submitFeedback(content, contact, null);
        }
    }
}
