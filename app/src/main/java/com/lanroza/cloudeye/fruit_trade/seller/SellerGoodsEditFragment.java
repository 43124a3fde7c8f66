/*
 * A seller's goods form for the basic-info tab, used both to create a listing and to edit one. On
 * creation it loads the official crop varieties as radio buttons and then hands off to
 * loadMarketOptions. Stored details, when they arrive through onGoodsDetailsLoaded, fill the
 * fields and six photo lists. A cover photo is taken and uploaded separately through
 * pickCoverPhoto. submitForm validates everything in screen order, merges in the parameter maps of
 * the other tabs held by SellerGoodsEditActivity (or falls back to stored details), and passes one
 * map to submitGoods. onSubmitResult then records the new record guid and moves to tab 2.
 */
package com.lanroza.cloudeye.fruit_trade.seller;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.ItemListAdapter;
import com.lanroza.cloudeye.camera.PhotoSavedListener;
import com.lanroza.cloudeye.camera.WeakContext;
import com.lanroza.cloudeye.databinding.DetailBindingBase;
import com.lanroza.cloudeye.fruit_trade.models.ImgBean;
import com.lanroza.cloudeye.fruit_trade.models.MarketGoodsDetails;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.models.SubmitPhoto;
import com.lanroza.cloudeye.models.SubmitPhotos;
import com.lanroza.cloudeye.news.price_information.modes.Variety;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.DateUtils;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.utils.MsDateFormat;
import com.lanroza.cloudeye.utils.ToastUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SellerGoodsEditFragment extends SellerGoodsFormActivity<DetailBindingBase> {

    /**
     * Server path of the cover image. It is set either from loaded details or from the first path
     * returned by a cover upload, and submitForm refuses to continue while it is empty.
     */
    private String productImgUrl;
    /**
     * Accumulates every request parameter across submissions. Because it is a field that is never
     * cleared, keys put by an earlier submitForm call stay in the map for later calls unless they
     * are overwritten. getSubmitParams exposes it.
     */
    Map<String, Object> submitParams = new HashMap<>();
    /**
     * Null until onGoodsDetailsLoaded runs. submitForm uses it as the fallback source for another
     * tab's fields when that tab's parameter map is null or empty.
     */
    private MarketGoodsDetails goodsDetails;

    /**
     * The argument keys written here must match the ones onCreate reads. An empty or null
     * recordGuid makes the fragment start in create mode.
     */
    public static SellerGoodsEditFragment newInstance(String recordGuid, boolean isCreate) {
        SellerGoodsEditFragment fragment = new SellerGoodsEditFragment();
        Bundle args = new Bundle();
        args.putString("RecordGuid", recordGuid);
        args.putBoolean("isCreate", isCreate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_seller_goods_edit_basic_info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // editable is true only for a non-empty guid, so it doubles as the create/update
            // switch passed to loadVarieties and submitGoods. photoChanged is taken directly from
            // the isCreate flag.
            recordGuid = getArguments().getString("RecordGuid");
            editable = !TextUtils.isEmpty(recordGuid);
            photoChanged = getArguments().getBoolean("isCreate");
        }

    }

    @Override
    protected void initViews() {
        binding.setDetailModel(this);
        bindNumberEditClicks();
        initAdapters();
        // Both dates default to today, so a new listing passes the date-order check in submitForm,
        // where the difference is 0. When editing, onGoodsDetailsLoaded overwrites both dates.
        binding.nextText.setText(DateUtils.getCurrentDate());
        binding.previousText.setText(DateUtils.getCurrentDate());
    }

    @Override
    protected void loadData() {
        loadVarieties(editable);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears focusability of all six numeric inputs when paused. bindNumberEditClicks attaches
        // focusAndShowKeyboard to these same six views.
        binding.editOne.getNumberEditView().setFocusable(false);
        binding.editThree.getNumberEditView().setFocusable(false);
        binding.editTwo.getNumberEditView().setFocusable(false);
        binding.editFour.getNumberEditView().setFocusable(false);
        binding.editFive.getNumberEditView().setFocusable(false);
        binding.editSix.getNumberEditView().setFocusable(false);
    }

    private void initAdapters() {
        // Each of the six photo lists starts with one ListItem of type 1 as its add entry.
        // submitForm relies on that seed: a list with only this entry counts as having no photos.
        // The same pattern repeats below for the other five adapters.
        mainPicAdapter.addItem(new ItemListAdapter.ListItem(1));
        binding.listOne.setAdapter(mainPicAdapter);
        mainPicAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only proceeds when CommonUtils.canClick() returns true. The row's ListItem is
                // read from the clicked view's tag. The view id then chooses between adding a
                // photo, previewing the image inside image_fl, or removing the item.
                if (CommonUtils.canClick()) {
                    ItemListAdapter.ListItem item = (ItemListAdapter.ListItem) v.getTag();
                    switch (v.getId()) {
                        case R.id.iv_add:
                            takePhoto(mainPicAdapter, 6, "FruitTrade");
                            break;
                        case R.id.image_fl:
                            ImageView imageView = (ImageView) v.findViewById(R.id.image);
                            previewPhoto(imageView, item, mainPicAdapter);
                            break;
                        case R.id.delete:
                            removePhoto(mainPicAdapter, item);
                            break;
                    }
                }

            }
        });

        // Adapter-to-view wiring is not in numeric order: cert photos go to listThree, license
        // photos to listTwo, id photos to listFour, extra photos to listSix and pack photos to
        // listFive. Keep this in mind when matching lists to server fields.
        certPicAdapter.addItem(new ItemListAdapter.ListItem(1));
        binding.listThree.setAdapter(certPicAdapter);
        certPicAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.canClick()) {
                    ItemListAdapter.ListItem item = (ItemListAdapter.ListItem) v.getTag();
                    switch (v.getId()) {
                        case R.id.iv_add:
                            takePhoto(certPicAdapter, 6, "FruitTrade");
                            break;
                        case R.id.image_fl:
                            ImageView imageView = (ImageView) v.findViewById(R.id.image);
                            previewPhoto(imageView, item, certPicAdapter);
                            break;
                        case R.id.delete:
                            removePhoto(certPicAdapter, item);
                            break;
                    }
                }

            }
        });

        licensePicAdapter.addItem(new ItemListAdapter.ListItem(1));
        binding.listTwo.setAdapter(licensePicAdapter);
        licensePicAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.canClick()) {
                    ItemListAdapter.ListItem item = (ItemListAdapter.ListItem) v.getTag();
                    switch (v.getId()) {
                        case R.id.iv_add:
                            takePhoto(licensePicAdapter, 6, "FruitTrade");
                            break;
                        case R.id.image_fl:
                            ImageView imageView = (ImageView) v.findViewById(R.id.image);
                            previewPhoto(imageView, item, licensePicAdapter);
                            break;
                        case R.id.delete:
                            removePhoto(licensePicAdapter, item);
                            break;
                    }
                }

            }
        });

        idPicAdapter.addItem(new ItemListAdapter.ListItem(1));
        binding.listFour.setAdapter(idPicAdapter);
        idPicAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.canClick()) {
                    ItemListAdapter.ListItem item = (ItemListAdapter.ListItem) v.getTag();
                    switch (v.getId()) {
                        case R.id.iv_add:
                            takePhoto(idPicAdapter, 6, "FruitTrade");
                            break;
                        case R.id.image_fl:
                            ImageView imageView = (ImageView) v.findViewById(R.id.image);
                            previewPhoto(imageView, item, idPicAdapter);
                            break;
                        case R.id.delete:
                            removePhoto(idPicAdapter, item);
                            break;
                    }
                }
            }
        });

        extraPicAdapter.addItem(new ItemListAdapter.ListItem(1));
        binding.listSix.setAdapter(extraPicAdapter);
        extraPicAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.canClick()) {
                    ItemListAdapter.ListItem item = (ItemListAdapter.ListItem) v.getTag();
                    switch (v.getId()) {
                        case R.id.iv_add:
                            takePhoto(extraPicAdapter, 6, "FruitTrade");
                            break;
                        case R.id.image_fl:
                            ImageView imageView = (ImageView) v.findViewById(R.id.image);
                            previewPhoto(imageView, item, extraPicAdapter);
                            break;
                        case R.id.delete:
                            removePhoto(extraPicAdapter, item);
                            break;
                    }
                }

            }
        });

        packPicAdapter.addItem(new ItemListAdapter.ListItem(1));
        binding.listFive.setAdapter(packPicAdapter);
        packPicAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.canClick()) {
                    ItemListAdapter.ListItem item = (ItemListAdapter.ListItem) v.getTag();
                    switch (v.getId()) {
                        case R.id.iv_add:
                            takePhoto(packPicAdapter, 6, "FruitTrade");
                            break;
                        case R.id.image_fl:
                            ImageView imageView = (ImageView) v.findViewById(R.id.image);
                            previewPhoto(imageView, item, packPicAdapter);
                            break;
                        case R.id.delete:
                            removePhoto(packPicAdapter, item);
                            break;
                    }
                }

            }
        });

    }

    /**
     * All six numeric inputs share the inherited focusAndShowKeyboard listener, which pairs with
     * onPause turning their focusability off.
     */
    private void bindNumberEditClicks() {
        binding.editOne.getNumberEditView().setOnClickListener(focusAndShowKeyboard);
        binding.editThree.getNumberEditView().setOnClickListener(focusAndShowKeyboard);
        binding.editTwo.getNumberEditView().setOnClickListener(focusAndShowKeyboard);
        binding.editFour.getNumberEditView().setOnClickListener(focusAndShowKeyboard);
        binding.editFive.getNumberEditView().setOnClickListener(focusAndShowKeyboard);
        binding.editSix.getNumberEditView().setOnClickListener(focusAndShowKeyboard);
    }

    /**
     * Bound from the layout through setDetailModel(this). The flow is: request camera permission,
     * take one photo via the launcher, then upload it under the "FruitTrade" category. If
     * permission needs a rationale, only a toast is shown and the camera is not opened.
     */
    public void pickCoverPhoto(View view) {
        requestCameraPermission(new BaseActivity.PermissionCallback() {
            @Override
            public void onRationaleRequired() {
                ToastUtils.showShortToast(getContext(), getString(R.string.permission_request_denied_camera_storage));
            }

            @Override
            public void onGranted() {
                WeakContext.of(SellerGoodsEditFragment.this).createLauncher()
                        .setListener(new PhotoSavedListener() {
                            @Override
                            public void onPhotoSaved(File file) {
                                // A null file means the capture did not produce a photo, so
                                // nothing is uploaded and a failure toast is shown. Both upload
                                // callbacks call hideLoading, which closes the dialog opened just
                                // before the upload.
                                if (file != null) {
                                    showLoadingWithMessage("提交图片中");
                                    SubmitPhotos.getInstance().submitPhotos(getContext(), file.getPath(),
                                            "FruitTrade", new SubmitPhotos.OnSubmitCallback() {
                                                @Override
                                                public void onSuccess(List<SubmitPhoto> imgUrls) {
                                                    hideLoading();
                                                    if (imgUrls != null && imgUrls.size() > 0) {
                                                        // Only the first returned path is used, because a
                                                        // single file was submitted. Zeroing the padding
                                                        // lets the uploaded image fill the view. An empty or
                                                        // null result list is treated the same as an upload
                                                        // failure.
                                                        SubmitPhoto submitPhoto = imgUrls.get(0);
                                                        productImgUrl = submitPhoto.getPath();
                                                        binding.imageView.setPadding(0, 0, 0, 0);
                                                        ImageBindings.bindLoadImgNormal(binding.imageView, productImgUrl);
                                                    } else {
                                                        ToastUtils.showShortToast(getContext(), getString(R.string.str_pic_compress_upload_failure));
                                                    }
                                                }

                                                @Override
                                                public void onFailure() {
                                                    hideLoading();
                                                    ToastUtils.showShortToast(getContext(), getString(R.string.str_pic_compress_upload_failure));
                                                }
                                            });
                                } else {
                                    ToastUtils.showShortToast(getContext(), getString(R.string.str_operation_failure));
                                }
                            }
                        }).launch(0);
            }
        });
    }

    /**
     * Populates the form from stored details. Selecting a variety through check only finds a
     * button if loadVarieties already added one whose view id equals that variety ID. Numeric
     * fields map as editOne to LevelOne, editThree to LevelTwo and editTwo to LevelThree;
     * submitForm uses the same mapping in reverse.
     */
    @Override
    protected void onGoodsDetailsLoaded(MarketGoodsDetails marketGoodsDetails) {
        goodsDetails = marketGoodsDetails;
        binding.radioGroup.check(goodsDetails.getCropVarietyID());
        productImgUrl = goodsDetails.getProductImg();
        binding.imageView.setPadding(0, 0, 0, 0);
        ImageBindings.bindLoadImgNormal(binding.imageView, productImgUrl);
        // Server times are reformatted to yyyy-MM-dd. This matches the text submitForm reads back
        // and extends with " 00:00:00".
        binding.nextText.setText(MsDateFormat.parseAndFormat(goodsDetails.getSupplyStartTime(),"yyyy-MM-dd"));
        binding.previousText.setText(MsDateFormat.parseAndFormat(goodsDetails.getSupplyEndTime(),"yyyy-MM-dd"));
        binding.editOne.setText(goodsDetails.getMinFruitDiameterLevelOne());
        binding.editThree.setText(goodsDetails.getMinFruitDiameterLevelTwo());
        binding.editTwo.setText(goodsDetails.getMinFruitDiameterLevelThree());
        // Each server image list feeds the adapter that submitForm later reads for the same key,
        // for example mainPicAdapter and FruitImgList.
        addImageItems(mainPicAdapter, goodsDetails.getFruitImgList());
        addImageItems(certPicAdapter, goodsDetails.getTreeImgList());
        addImageItems(licensePicAdapter, goodsDetails.getTreeRowImgList());
        addImageItems(idPicAdapter, goodsDetails.getParkGateImgList());
        addImageItems(extraPicAdapter, goodsDetails.getParkRoadImgList());
        addImageItems(packPicAdapter, goodsDetails.getParkInteriorImgList());
        binding.editFour.setText(goodsDetails.getPlantingArea());
        binding.editFive.setText(goodsDetails.getYieldLastYear());
        binding.editSix.setText(goodsDetails.getYieldThisYear());
    }

    /**
     * Null wrappers and empty lists are skipped. Each path is inserted at position 0, so the add
     * entry stays last and the server order is reversed. For example, [a, b] on [add] gives [a,
     * add], then [b, a, add].
     */
    private void addImageItems(ItemListAdapter adapter, MainListObj<ImgBean> mainListObj) {
        if (mainListObj == null) {
            return;
        }
        List<ImgBean> items = mainListObj.getItems();
        if (items != null && items.size() > 0) {
            for (ImgBean item : items) {
                adapter.insertItem(new ItemListAdapter.ListItem(item.getFilePath(), true), 0);
            }
        }
    }

    /**
     * Requests up to 1000 varieties on page 1 for the current crop, filtered by the official and
     * show-in-market flags. On failure it only hides the loading indicator, so loadMarketOptions
     * is not reached.
     */
    public void loadVarieties(final boolean editable) {
        showDefaultLoading();
        WebService webService = WebService.get();
        Map<String, Object> params = new HashMap<>();
        params.put("CropID", cropData.getCropID());
        params.put("IsOfficialVariety", 1);
        params.put("PageNumber", 1);
        params.put("PageSize", 1000);
        params.put("IsShowInMarket", 1);
        webService.post("CropVarietyService.svc/GetCropVarietyList", params,
                new GsonResponseHandler<MainListObj<Variety>>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(int statusCode, MainListObj<Variety> response) {
                        handleVarietyList(statusCode, response);
                    }

                    private void handleVarietyList(int statusCode, MainListObj<Variety> mainListObj) {
                        hideLoading();
                        if (mainListObj != null) {
                            List<Variety> varieties = mainListObj.getItems();
                            if (varieties != null && varieties.size() > 0) {
                                // Each variety becomes a RadioButton whose view id is the variety
                                // ID and whose tag is the Variety object. submitForm reads that id
                                // back as CropVarietyID. The first button is pre-checked, so a
                                // fresh form already has a selection.
                                for (int i = 0; i < varieties.size(); i++) {
                                    Variety variety = varieties.get(i);
                                    RadioButton radioButton = new RadioButton(getContext());
                                    radioButton.setText(variety.getVarietyName());
                                    radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                    radioButton.setGravity(Gravity.CENTER);
                                    radioButton.setTag(variety);
                                    radioButton.setId(variety.getVarietyID());
                                    if (i == 0) {
                                        radioButton.setChecked(true);
                                    }
                                    binding.radioGroup.addView(radioButton);
                                }
                            }
                            // Runs only after a non-null response, and after the radio buttons
                            // exist. This keeps later code that checks a variety by id working
                            // against populated buttons, even when the variety list itself is
                            // empty.
                            loadMarketOptions(editable);
                        }
                    }
                });
    }

    /**
     * The hosting activity must be a SellerGoodsEditActivity, or these casts throw. After a
     * successful first creation, the returned record guid is stored in both the fragment and the
     * activity and editable becomes true, so the next submission from this fragment is sent with
     * editable set to true. Every success then switches to tab 2.
     */
    @Override
    protected void onSubmitResult(boolean success, Submit submitResult) {
        if (success) {
            if (!editable) {
                editable = true;
                recordGuid = submitResult.getRecordGuid();
                ((SellerGoodsEditActivity) getActivity()).recordGuid = recordGuid;
            }
            ((SellerGoodsEditActivity) getActivity()).switchTab(2);
        }
    }

    /**
     * Validation runs in a fixed order, and the first failure shows a toast, scrolls to the
     * offending view and returns. The order is: variety, cover image, start date, end date, date
     * order, the six numeric inputs, then the six photo lists. Nothing is written to submitParams
     * until every check passes.
     */
    public void submitForm(View view) {
        int index = binding.radioGroup.getCheckedRadioButtonId();
        // The checked id is used directly as the variety ID. Zero and View.NO_ID (-1) both mean
        // that no usable selection exists.
        if (index == 0 || index == View.NO_ID) {
            ToastUtils.showShortToast(getContext(), "请选择品类");
            scrollToView(binding.radioGroup, binding.scrollView);
            return;
        }
        if (TextUtils.isEmpty(productImgUrl)) {
            ToastUtils.showShortToast(getContext(), "请添加分享海报封面图");
            scrollToView(binding.imageView, binding.scrollView);
            return;
        }
        String supplyStartTime = binding.nextText.getText().toString();
        if (TextUtils.isEmpty(supplyStartTime)) {
            ToastUtils.showShortToast(getContext(), "请选择开始时间");
            scrollToView(binding.nextText, binding.scrollView);
            return;
        }
        String supplyEndTime = binding.previousText.getText().toString();
        if (TextUtils.isEmpty(supplyEndTime)) {
            ToastUtils.showShortToast(getContext(), "请选择结束时间");
            scrollToView(binding.previousText, binding.scrollView);
            return;
        }
        // Both dates are extended to full timestamps at midnight before comparing. Only a negative
        // difference is rejected, so equal start and end days are allowed.
        long diff = DateUtils.getDaysBetween(supplyEndTime + " 00:00:00",
                supplyStartTime + " 00:00:00");
        if (diff < 0L) {
            ToastUtils.showShortToast(getContext(), "开始时间要小于结束时间");
            scrollToView(binding.nextText, binding.scrollView);
            return;
        }

        // isValid on each numeric input decides validity itself; this method only scrolls to the
        // first invalid one.
        if (!binding.editOne.isValid()) {
            scrollToView(binding.editOne, binding.scrollView);
            return;
        }
        if (!binding.editThree.isValid()) {
            scrollToView(binding.editThree, binding.scrollView);
            return;
        }
        if (!binding.editTwo.isValid()) {
            scrollToView(binding.editTwo, binding.scrollView);
            return;
        }
        if (!binding.editFour.isValid()) {
            scrollToView(binding.editFour, binding.scrollView);
            return;
        }
        if (!binding.editFive.isValid()) {
            scrollToView(binding.editFive, binding.scrollView);
            return;
        }
        if (!binding.editSix.isValid()) {
            scrollToView(binding.editSix, binding.scrollView);
            return;
        }
        // every list always holds the add-button entry, so a photo means more than one item
        List<ItemListAdapter.ListItem> listItems = mainPicAdapter.getItems();
        StringBuilder stringBuilder = new StringBuilder();
        // A null list or a list of at most one item is rejected. With the seed entry, that means
        // no photos were added.
        if (listItems == null || listItems.size() <= 1) {
            ToastUtils.showShortToast(getContext(), "请添加果实/花穗全身照图片");
            scrollToView(binding.listOne, binding.scrollView);
            return;
        }

        // Only type-0 items with a non-empty path are joined. Each path is followed by a comma,
        // for example "u1,u2,". If no item qualifies, the length check below rejects the list,
        // which also guarantees the later substring call has at least one character to drop.
        for (ItemListAdapter.ListItem item : listItems) {
            String imgUrl = item.getText();
            if (item.getType() == 0 &&
                    !TextUtils.isEmpty(imgUrl)) {
                stringBuilder.append(imgUrl).append(",");
            }
        }
        if (stringBuilder.length() < 1) {
            ToastUtils.showShortToast(getContext(), "果实/花穗全身照图片地址有误,请重新添加");
            scrollToView(binding.listOne, binding.scrollView);
            return;
        }

        // The remaining five photo lists repeat the same two checks: at least one item besides the
        // seed, and at least one usable type-0 path.
        List<ItemListAdapter.ListItem> listItems2 = certPicAdapter.getItems();
        StringBuilder stringBuilder2 = new StringBuilder();
        if (listItems2 == null || listItems2.size() <= 1) {
            ToastUtils.showShortToast(getContext(), "请添加果树全身照图片");
            scrollToView(binding.listThree, binding.scrollView);
            return;
        }

        for (ItemListAdapter.ListItem item : listItems2) {
            String imgUrl = item.getText();
            if (item.getType() == 0 &&
                    !TextUtils.isEmpty(imgUrl)) {
                stringBuilder2.append(imgUrl).append(",");
            }
        }
        if (stringBuilder2.length() < 1) {
            ToastUtils.showShortToast(getContext(), "果树全身照图片地址有误,请重新添加");
            scrollToView(binding.listThree, binding.scrollView);
            return;
        }

        List<ItemListAdapter.ListItem> listItems3 = licensePicAdapter.getItems();
        StringBuilder stringBuilder3 = new StringBuilder();
        if (listItems3 == null || listItems3.size() <= 1) {
            ToastUtils.showShortToast(getContext(), "请添加果树单行/多行照图片");
            scrollToView(binding.listTwo, binding.scrollView);
            return;
        }

        for (ItemListAdapter.ListItem item : listItems3) {
            String imgUrl = item.getText();
            if (item.getType() == 0 &&
                    !TextUtils.isEmpty(imgUrl)) {
                stringBuilder3.append(imgUrl).append(",");
            }
        }
        if (stringBuilder3.length() < 1) {
            ToastUtils.showShortToast(getContext(), "果树单行/多行照图片地址有误,请重新添加");
            scrollToView(binding.listTwo, binding.scrollView);
            return;
        }

        List<ItemListAdapter.ListItem> listItems4 = idPicAdapter.getItems();
        StringBuilder stringBuilder4 = new StringBuilder();
        if (listItems4 == null || listItems4.size() <= 1) {
            ToastUtils.showShortToast(getContext(), "请添加园区进出口照");
            scrollToView(binding.listTwo, binding.scrollView);
            return;
        }

        for (ItemListAdapter.ListItem item : listItems4) {
            String imgUrl = item.getText();
            if (item.getType() == 0 &&
                    !TextUtils.isEmpty(imgUrl)) {
                stringBuilder4.append(imgUrl).append(",");
            }
        }
        if (stringBuilder4.length() < 1) {
            ToastUtils.showShortToast(getContext(), "园区进出口照地址有误,请重新添加");
            scrollToView(binding.listTwo, binding.scrollView);
            return;
        }

        List<ItemListAdapter.ListItem> listItems5 = extraPicAdapter.getItems();
        StringBuilder stringBuilder5 = new StringBuilder();
        if (listItems5 == null || listItems5.size() <= 1) {
            ToastUtils.showShortToast(getContext(), "请添加园区出口路面照");
            scrollToView(binding.listTwo, binding.scrollView);
            return;
        }

        for (ItemListAdapter.ListItem item : listItems5) {
            String imgUrl = item.getText();
            if (item.getType() == 0 &&
                    !TextUtils.isEmpty(imgUrl)) {
                stringBuilder5.append(imgUrl).append(",");
            }
        }
        if (stringBuilder5.length() < 1) {
            ToastUtils.showShortToast(getContext(), "园区出口路面照地址有误,请重新添加");
            scrollToView(binding.listTwo, binding.scrollView);
            return;
        }

        List<ItemListAdapter.ListItem> listItems6 = packPicAdapter.getItems();
        StringBuilder stringBuilder6 = new StringBuilder();
        if (listItems6 == null || listItems6.size() <= 1) {
            ToastUtils.showShortToast(getContext(), "请添加园区内景照");
            scrollToView(binding.listTwo, binding.scrollView);
            return;
        }

        for (ItemListAdapter.ListItem item : listItems6) {
            String imgUrl = item.getText();
            if (item.getType() == 0 &&
                    !TextUtils.isEmpty(imgUrl)) {
                stringBuilder6.append(imgUrl).append(",");
            }
        }
        if (stringBuilder6.length() < 1) {
            ToastUtils.showShortToast(getContext(), "园区内景照地址有误,请重新添加");
            scrollToView(binding.listTwo, binding.scrollView);
            return;
        }

        // Each tab's map comes from the activity and may be null or empty when that tab was never
        // filled in.
        Map<String, Object> params2 = ((SellerGoodsEditActivity) getActivity()).getTab2Params();
        Map<String, Object> params3 = ((SellerGoodsEditActivity) getActivity()).getTab3Params();
        Map<String, Object> params4 = ((SellerGoodsEditActivity) getActivity()).getTab4Params();

        // For each other tab, a non-empty map wins; otherwise the stored details supply that tab's
        // keys. When creating with an untouched tab, goodsDetails is null, so neither source adds
        // those keys.
        if (params2 != null && params2.size() > 0) {
            submitParams.putAll(params2);
        } else if (goodsDetails != null) {
            submitParams.put("IsHasPackagingSite", goodsDetails.getIsHasPackagingSite());
            submitParams.put("PackagingSiteType", goodsDetails.getPackagingSiteType());
            submitParams.put("PackagingSiteArea", goodsDetails.getPackagingSiteArea());
            submitParams.put("TruckLengthLimit", goodsDetails.getTruckLengthLimit());
            submitParams.put("IsHasColdStorage", goodsDetails.getIsHasColdStorage());
            submitParams.put("ColdStorageType", goodsDetails.getColdStorageType());
            submitParams.put("ColdStorageArea", goodsDetails.getColdStorageArea());
        }
        if (params3 != null && params3.size() > 0) {
            submitParams.putAll(params3);
        } else if (goodsDetails != null) {
            submitParams.put("IsHasBasicPackage", goodsDetails.getIsHasBasicPackage());
            submitParams.put("MaxHarvestPerDay", goodsDetails.getMaxHarvestPerDay());
            submitParams.put("MinPackagePerDay", goodsDetails.getMinPackagePerDay());
            submitParams.put("MaxPackagePerDay", goodsDetails.getMaxPackagePerDay());
            submitParams.put("IsHasTransferLaborCost", goodsDetails.getIsHasTransferLaborCost());
            submitParams.put("PriceLevelOne", goodsDetails.getPriceLevelOne());
            submitParams.put("PriceLevelTwo", goodsDetails.getPriceLevelTwo());
            submitParams.put("PriceLevelThree", goodsDetails.getPriceLevelThree());
            submitParams.put("PickingLaborCost", goodsDetails.getPickingLaborCost());
            submitParams.put("IsHasPackagingService", goodsDetails.getIsHasPackagingService());
            submitParams.put("PackagingLaborCost", goodsDetails.getPackagingLaborCost());
            submitParams.put("PriceAddon", goodsDetails.getPriceAddon());
            submitParams.put("IsHasPackageMaterial", goodsDetails.getIsHasPackageMaterial());
            submitParams.put("PackageType", goodsDetails.getPackageType());
            submitParams.put("PackageWeight", goodsDetails.getPackageWeight());
            submitParams.put("PackageMaterialType", goodsDetails.getPackageMaterialType());
            submitParams.put("PackageMaterialPrice", goodsDetails.getPackageMaterialPrice());
        }
        if (params4 != null && params4.size() > 0) {
            submitParams.putAll(params4);
        } else if (goodsDetails != null) {
            submitParams.put("Address", goodsDetails.getAddress());
            submitParams.put("Contacts", goodsDetails.getContacts());
            submitParams.put("ContactPhone", goodsDetails.getContactPhone());
        }
        // This form's own fields are put after the other tabs' maps, so they overwrite any
        // same-named keys those maps carried.
        submitParams.put("CropVarietyID", index);
        submitParams.put("ProductImg", productImgUrl);
        submitParams.put("SupplyStartTime", supplyStartTime);
        submitParams.put("SupplyEndTime", supplyEndTime);
        submitParams.put("MinFruitDiameterLevelOne", binding.editOne.getText());
        submitParams.put("MinFruitDiameterLevelTwo", binding.editThree.getText());
        submitParams.put("MinFruitDiameterLevelThree", binding.editTwo.getText());
        submitParams.put("PlantingArea", binding.editFour.getText());
        submitParams.put("YieldLastYear", binding.editFive.getText());
        submitParams.put("YieldThisYear", binding.editSix.getText());
        // Dropping the last character removes the trailing comma, so "u1,u2," becomes "u1,u2".
        submitParams.put("FruitImgList", stringBuilder.substring(0, stringBuilder.length() - 1));
        submitParams.put("TreeImgList", stringBuilder2.substring(0, stringBuilder2.length() - 1));
        submitParams.put("TreeRowImgList", stringBuilder3.substring(0, stringBuilder3.length() - 1));
        submitParams.put("ParkGateImgList", stringBuilder4.substring(0, stringBuilder4.length() - 1));
        submitParams.put("ParkRoadImgList", stringBuilder5.substring(0, stringBuilder5.length() - 1));
        submitParams.put("ParkInteriorImgList", stringBuilder6.substring(0, stringBuilder6.length() - 1));

        // editable chooses between creating and updating. onSubmitResult later receives the
        // outcome of this call.
        submitGoods(submitParams, editable);
    }

    /**
     * Returns the live map rather than a copy, so it reflects the most recent submitForm call and
     * any keys left from earlier ones.
     */
    public Map<String, Object> getSubmitParams() {
        return submitParams;
    }
}
