/*
 * Builds the user tab: a grid of tool shortcuts filtered by the current crop, a service list, and
 * header sections for score, wallet, orders and daily sign-in. Refreshes come from onStart,
 * onHiddenChanged, EventBus messages and network reconnects, and each one calls load methods that
 * post to web service endpoints and write the replies into binding views. The service list is
 * rebuilt in an async chain: loadActivityInfo, then initServiceList, then loadVipInfo, then
 * initServiceList again, then loadKefuUnread patches the customer-service entry with an unread
 * count. Changing the avatar runs through picker, crop, compress, upload, head-icon update and
 * refreshRegInfo, in that order. The fields hasNewcomerActivity, isVip, newCustomerActivityId,
 * signinCircleIndex and signedToday carry state between these callbacks.
 */
package com.lanroza.cloudeye.user;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.alibaba.android.arouter.launcher.ARouter;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.in.okservice.response.JsonResponseHandler;
import com.moor.imkf.IMChatManager;
import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.BaseMainFragment;
import com.lanroza.cloudeye.CropModelType;
import com.lanroza.cloudeye.LoginActivity;
import com.lanroza.cloudeye.MoreActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.DiffCallback;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.constants.TrackingEvent;
import com.lanroza.cloudeye.databinding.FragmentUserBinding;
import com.lanroza.cloudeye.feedback.FeedbackActivity;
import com.lanroza.cloudeye.hlb.HlbTopicActivity;
import com.lanroza.cloudeye.integral.IntegralActivity;
import com.lanroza.cloudeye.integral.model.SigninQuestList;
import com.lanroza.cloudeye.kefu.KefuHelper;
import com.lanroza.cloudeye.models.CropData;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.models.SubmitPhoto;
import com.lanroza.cloudeye.models.UserFunctionType;
import com.lanroza.cloudeye.models.UserServiceType;
import com.lanroza.cloudeye.news.NewsCollectListActivity;
import com.lanroza.cloudeye.pesticide.CompoundActivity;
import com.lanroza.cloudeye.pesticide.DrugUseActivity;
import com.lanroza.cloudeye.shop.ActivityType;
import com.lanroza.cloudeye.shop.GoodsType2;
import com.lanroza.cloudeye.shop.models.TradeActivityInfo;
import com.lanroza.cloudeye.shop.models.TradeOrderNum;
import com.lanroza.cloudeye.tool.ToolDrugWaterActivity;
import com.lanroza.cloudeye.tool.ToolPPMActivity;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.FileUtils;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.ToastUtils;
import com.lanroza.cloudeye.vip.VipDetailActivity;
import com.lanroza.cloudeye.vip.models.VipInfo;
import com.lanroza.cloudeye.wallet.models.WalletInfo;
import com.lanroza.crop.CropType;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.listener.OnApplyListener;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 我的
 */
public class UserFragment extends BaseMainFragment<FragmentUserBinding> {

    private static final String TAG = "c";
    /**
     * Set from the TodaySigned reply field in loadSigninInfo, and read by loadSigninQuest to
     * choose between the signed label and the reward label. It starts true, so the tab shows the
     * signed state until a reply says otherwise. It is a public ObservableBoolean so data binding
     * expressions can observe it.
     */
    public ObservableBoolean signedToday = new ObservableBoolean(true);
    /**
     * Passed to Matisse's forResult. The picked image comes back through the OnApplyListener in
     * openPhotoPicker, so onActivityResult never checks this code and only handles the crop
     * result.
     */
    private final int requestCode = 101;
    /**
     * newCustomerActivityId is filled by loadActivityInfo and sent as the ActivityID string by
     * onShopActivityClick. signinCircleIndex is the server's CurCircleIndex plus one. For example,
     * CurCircleIndex 2 gives 3, and loadSigninQuest then reads quest element 2.
     */
    private int newCustomerActivityId, signinCircleIndex;
    /**
     * Both flags gate entries in initServiceList. They start false, so the list built in initViews
     * lacks the newcomer and VIP entries until the network replies set them.
     */
    private boolean hasNewcomerActivity, isVip;

    // 24: data binding variable id of the item layouts
    private LoadMoreAdapter<UserFunctionType> functionAdapter = new LoadMoreAdapter<>(R.layout.item_user_function_layout, 24);
    /**
     * Both adapters bind their items with the same variable id. The click listeners expect each
     * item view's tag to hold its model object, and they ignore clicks whose tag is of another
     * type.
     */
    private LoadMoreAdapter<UserServiceType> serviceAdapter = new LoadMoreAdapter<>(R.layout.item_user_service_layout, 24);

    /**
     * Takes no arguments. The crop data and user come from the base class and the User singleton
     * when the fragment runs.
     */
    public static UserFragment newInstance() {
        return new UserFragment();
    }

    /**
     * Receives UserEvent posts on the main thread. The body is empty, so posting a UserEvent
     * changes nothing in this fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(UserEvent userEvent) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user;
    }


    @Override
    public void onStart() {
        super.onStart();
        loadScore();
        loadWalletInfo();
        loadUserInfo();
        loadSigninInfo();
        trackPageOpen(TrackingEvent.Page_User);
    }

    @Override
    protected void initViews() {
        binding.setFragment(this);
        entryImage = binding.ivEntry;
        setupFunctionGrid();
        // Turning off nested scrolling and focus makes the list scroll with its parent rather than
        // on its own, and keeps it from taking focus when it is laid out.
        binding.rvService.setNestedScrollingEnabled(false);
        binding.rvService.setFocusable(false);
        binding.rvService.setAdapter(serviceAdapter);

        // Builds a first service list before any network data arrives, using the false defaults
        // for the newcomer and VIP flags.
        initServiceList();

        // Dispatches on the item's ServiceFunction. The newcomer and VIP entries reuse the public
        // click handlers. The news entry only posts a "technology_class_tab" MessageEvent for
        // another subscriber. Any unmatched type calls onRequestFailed with an empty message.
        serviceAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object object = v.getTag();
                if (object instanceof UserServiceType) {
                    Context context = v.getContext();
                    ServiceFunction type = ((UserServiceType) object).getEnumUserServiceType();
                    switch (type) {
                        case service_newcomer_exclusive:
                            onShopActivityClick(v);
                            break;
                        case service_vip:
                            onVipClick(v);
                            break;
                        case service_kefu:
                            CommonUtils.showKefuWindow(getActivity());
                            break;
                        case service_feedback:
                            startActivity(new Intent(context, FeedbackActivity.class));
                            break;
                        case service_score_shop:
                            // Opens goods search filtered to integral goods, passing the
                            // GoodsType2.Integral value as a string extra.
                            ARouter.getInstance()
                                    .build("/activity/shop/GoodsSearchActivity")
                                    .withString("GoodsType", String.valueOf(GoodsType2.Integral.value))
                                    .navigation();
                            break;
                        case service_news:
                            EventBus.getDefault().post(new MessageEvent("technology_class_tab", null));
                            break;
                        case service_identify_achievement:
                            startActivity(new Intent(context, UserIdentifyAchievementActivity.class));
                            break;
                        default:
                            onRequestFailed("");
                            break;
                    }
                }
            }
        });
        // Item identity is decided by comparing unread counts, and contents by comparing service
        // types. With every count at 0, any old item counts as the same item as any new one. The
        // customer-service item whose count loadKefuUnread replaced compares as a different item
        // from its old version.
        serviceAdapter.setItemCallback(new DiffCallback() {
            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                return sameKefuUnRead((UserServiceType) oldItem, (UserServiceType) newItem);
            }

            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                return sameEnumType((UserServiceType) oldItem, (UserServiceType) newItem);
            }

            boolean sameEnumType(UserServiceType oldItem, UserServiceType newItem) {
                return oldItem.getEnumUserServiceType() == newItem.getEnumUserServiceType();
            }

            boolean sameKefuUnRead(UserServiceType oldItem, UserServiceType newItem) {
                return oldItem.getKeFuUnRead() == newItem.getKeFuUnRead();
            }
        });
    }

    /**
     * Adds every RecommendFunction value in declaration order and skips some per crop. Grape drops
     * five: few_fruit, flower, tip, hlb and fly. Mango and vegetable drop four and keep fly. Every
     * other crop id keeps all values. The list is built once, so a later crop change is not
     * reflected here.
     */
    private void setupFunctionGrid() {
        binding.rvFunction.setNestedScrollingEnabled(false);
        binding.rvFunction.setFocusable(false);
        binding.rvFunction.setAdapter(functionAdapter);
        int cropId = cropData.getCropID();
        List<UserFunctionType> functionTypeList = new ArrayList<>();
        RecommendFunction[] functions = RecommendFunction.values();
        for (RecommendFunction function : functions) {
            if (cropId == CropType.GRAPE.cropId) {
                if (function == RecommendFunction.recommend_few_fruit
                        || function == RecommendFunction.recommend_flower
                        || function == RecommendFunction.recommend_tip
                        || function == RecommendFunction.recommend_hlb
                        || function == RecommendFunction.recommend_fly)
                    continue;
            } else if (cropId == CropType.MANGO.cropId || cropId == CropType.VEGETABLE.cropId) {
                if (function == RecommendFunction.recommend_few_fruit
                        || function == RecommendFunction.recommend_flower
                        || function == RecommendFunction.recommend_hlb
                        || function == RecommendFunction.recommend_tip)
                    continue;
            }
            UserFunctionType functionType = new UserFunctionType();
            functionType.setEnumUserFunctionType(function);
            functionTypeList.add(functionType);
        }
        functionAdapter.replaceItems(functionTypeList);
        // The flower, tip and few_fruit entries open InsightActivity with orange model types
        // whatever the crop. recommend_identify goes through startCropDetect, which picks the
        // model by crop. An unmatched type calls onRequestFailed with an empty message.
        functionAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Object object = view.getTag();
                if (object instanceof UserFunctionType) {
                    Context context = view.getContext();
                    RecommendFunction type = ((UserFunctionType) object).getEnumUserFunctionType();
                    switch (type) {
                        case recommend_ppm:
                            startActivity(new Intent(view.getContext(), ToolPPMActivity.class));
                            break;
                        case recommend_identify:
                            startCropDetect();
                            break;
                        case recommend_watered_calculation:
                            startActivity(new Intent(view.getContext(), ToolDrugWaterActivity.class));
                            break;
                        case recommend_compound:
                            startActivity(new Intent(view.getContext(), CompoundActivity.class));
                            break;
                        case recommend_drug_program:
                            startActivity(new Intent(view.getContext(), DrugUseActivity.class));
                            break;
                        case recommend_hlb:
                            startActivity(new Intent(view.getContext(), HlbTopicActivity.class));
                            break;
                        case recommend_flower:
                            openInsight(cropData, CropModelType.OrangePhenophase);
                            break;
                        case recommend_tip:
                            openInsight(cropData, CropModelType.OrangeYa);
                            break;
                        case recommend_few_fruit:
                            openInsight(cropData, CropModelType.OrangeCount);
                            break;
                        case recommend_fly:
                            ARouter.getInstance()
                                    .build("/activity/fly/FlyDemandReleaseActivity")
                                    .navigation();
                            break;
                        default:
                            onRequestFailed("");
                            break;
                    }
                }
            }
        });
    }

    /**
     * Rebuilds the whole list from ServiceFunction.values() in declaration order, so any unread
     * count set earlier is dropped. For that reason loadKefuUnread runs after each rebuild in the
     * load chain.
     */
    private void initServiceList() {
        List<UserServiceType> serviceTypeList = new ArrayList<>();
        ServiceFunction[] functions = ServiceFunction.values();
        for (ServiceFunction function : functions) {
            if (!hasNewcomerActivity && function == ServiceFunction.service_newcomer_exclusive)
                continue;
            if (!isVip && function == ServiceFunction.service_vip) continue;
            UserServiceType serviceType = new UserServiceType();
            serviceType.setEnumUserServiceType(function);
            serviceTypeList.add(serviceType);
        }
        serviceAdapter.replaceItems(serviceTypeList);
    }

    /**
     * Becoming visible again reloads score, activity info (which also chains VIP and unread count)
     * and wallet, and logs the page open. Unlike onStart, it does not reload the user header or
     * sign-in state.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadScore();
            loadActivityInfo();
            loadWalletInfo();
            trackPageOpen(TrackingEvent.Page_User);
        }
    }

    /**
     * 加载用户信息
     */
    private void loadUserInfo() {
        // Binds the User singleton to the layout and fills the avatar and nickname directly.
        // refreshRegInfo later overwrites the same two views.
        User user = User.getInstance(getContext());
        binding.setUser(user);
        // The avatar is bound only while the fragment is attached to an activity.
        if (getActivity() != null) {
            ImageBindings.bindShowCircleUserHead(binding.ivHead, user.getHeadUrl());
        }
        binding.tvNickName.setText(user.getNickName());

        // These two requests are independent and finish in any order. The activity request then
        // chains the VIP and unread-count loads.
        loadActivityInfo();
        loadOrderNum();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MessageEvent event) {
        // Reacts only to the two listed message strings and runs the same four loads as onStart,
        // without the page tracking.
        if (event.getMessage().equals("user_tab_page_refresh") || event.getMessage().equals("Login_Success")) {
            loadScore();
            loadWalletInfo();
            loadUserInfo();
            loadSigninInfo();
        }
    }

    @Override
    protected void onNetworkReconnected() {
        // Reuses onStart to reload every section and log the page open again.
        super.onNetworkReconnected();
        onStart();
    }

    public void onShopActivityClick(View v) {
        // Sends newCustomerActivityId as a string. It is 0 until loadActivityInfo finds a
        // newcomer-type activity.
        ARouter.getInstance()
                .build("/activity/shop/ShopActivityHomeActivity")
                .withString("ActivityID", String.valueOf(newCustomerActivityId))
                .navigation();
    }

    public void onCollectClick(View v) {
        startActivity(new Intent(v.getContext(), NewsCollectListActivity.class));
    }

    public void onUserInfoClick(View v) {
        Context context = v.getContext();
        // Opens the profile only when isLogined returns true for this context.
        if (User.getInstance(context).isLogined(context))
            startActivity(new Intent(context, UserInfoActivity.class));
    }

    public void onLoginClick(View v) {
        startActivity(new Intent(v.getContext(), LoginActivity.class));
    }

    /**
     * Starts the avatar flow only for logged-in users.
     */
    public void onAvatarClick(View v) {
        Context context = v.getContext();
        if (User.getInstance(context).isLogined(context))
            openPhotoPicker(v);
    }

    @SuppressLint("CheckResult")
    public void openPhotoPicker(View view) {
        Context context = view.getContext();
        requestCameraPermission(new BaseActivity.PermissionCallback() {
            @Override
            public void onGranted() {
                Matisse.from(UserFragment.this)
                        .choose(MimeType.ofImage2(), false)//图片格式
                        .capture(true)//是否能使用相机拍照
                        .captureStrategy(new CaptureStrategy(true, context.getPackageName() + ".fileprovider"))
                        //拍照的图片路径
                        .theme(R.style.Matisse_Zhihu)
                        .countable(true)
                        .maxSelectable(1)
                        .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.tc_120dp))
                        //自定义选择框的大小
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//默认竖屏
                        .thumbnailScale(1.0f)
                        .imageEngine(new GlideEngine())
                        .showSingleMediaType(true)
                        .originalEnable(false)
                        .showPreview(false)
                        .autoHideToolbarOnSingleTap(true)
                        .setOnApplyListener(new OnApplyListener() {
                            @Override
                            public void onApply(@NonNull List<Uri> uris, @NonNull List<String> paths) {
                                // With maxSelectable(1), at most one path arrives, and it goes
                                // straight to cropImage. An empty selection shows the failure
                                // toast.
                                if (paths.size() > 0) {
                                    cropImage(paths.get(0));
                                } else {
                                    ToastUtils.showShortToast(getContext(), getString(R.string.str_operation_failure));
                                }
                            }
                        })
                        .forResult(requestCode);
            }

            @Override
            public void onRationaleRequired() {
                ToastUtils.showShortToast(context,
                        getString(R.string.permission_request_denied_camera_storage));
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // A cancelled crop or missing data returns silently.
            if (requestCode == UCrop.REQUEST_CROP) {
                if (data == null) {
                    return;
                }
                // Reads the output Uri that UCrop put into the result intent.
                final Uri resultUri = UCrop.getOutput(data);
                if (resultUri == null) {
                    ToastUtils.showShortToast(getContext(), "\u56fe\u7247\u88c1\u526a\u5931\u8d25");
                    return;
                }
                try {
                    // The crop target was made with Uri.fromFile in cropImage, so it is a file Uri
                    // that java.net.URI can turn back into a File. A malformed Uri shows the
                    // failure toast.
                    File file = new File(new URI(resultUri.toString()));
                    compressAndUpload(file);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                    ToastUtils.showShortToast(getContext(), getString(R.string.str_operation_failure));
                }
            }
        }
    }

    /**
     * Compresses the cropped file with Luban on its own thread. The loading indicator shown here
     * is hidden on both success and error, before uploadPhoto shows its own submit dialog. A null
     * compressed file or an error shows a compression-failure toast, and nothing is uploaded.
     */
    void compressAndUpload(File file) {
        if (file == null) {
            ToastUtils.showShortToast(getContext(), getString(R.string.str_operation_failure));
            return;
        }

        showLoadingWithMessage("\u6b63\u5728\u538b\u7f29\u56fe\u7247");
        Luban.with(getContext())
                .load(file)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        hideLoading();
                        if (file != null) {
                            uploadPhoto(file);
                        } else {
                            ToastUtils.showShortToast(getContext(), "\u56fe\u7247\u538b\u7f29\u5931\u8d25");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ToastUtils.showShortToast(getContext(), "\u56fe\u7247\u538b\u7f29\u5931\u8d25");
                    }
                }).launch();
    }

    /**
     * Uploads the file to the "/UpFiles/NewsAttachments" path. The returned server path becomes
     * the new head URL through updateHeadIcon. hideLoading is called on every outcome, and a null
     * reply body shows the upload-failure toast.
     */
    private void uploadPhoto(File file) {
        showSubmitDialog();

        WebService.get().postPhoto(file, "/UpFiles/NewsAttachments", new GsonResponseHandler<SubmitPhoto>() {
            @Override
            public void onSuccess(int statusCode, SubmitPhoto submitPhoto) {
                handlePhotoResult(statusCode, submitPhoto);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                hideLoading();
                ToastUtils.showShortToast(getContext(), "\u56fe\u7247\u4e0a\u4f20\u5931\u8d25");
            }

            void handlePhotoResult(int statusCode, SubmitPhoto submitPhoto) {
                hideLoading();
                if (submitPhoto != null) {
                    updateHeadIcon(submitPhoto.getPath());
                } else {
                    ToastUtils.showShortToast(getContext(), "\u56fe\u7247\u4e0a\u4f20\u5931\u8d25");
                }
            }
        });
    }

    /**
     * Builds the uCrop options: theme-colored bars, visible frame and grid, hidden bottom controls
     * and zoom up to 5x. The result is square at 1:1 and no larger than 800 by 800. The
     * destination name joins the current millisecond time with what FileUtils.getFileExtension
     * returns for the source, so each crop writes a new file in the cache directory.
     */
    private void cropImage(String path) {
        UCrop.Options options = new UCrop.Options();
        Context context = getContext();
        int themeColor = CommonUtils.getThemeColor(context);
        options.setStatusBarColor(themeColor);
        options.setToolbarColor(themeColor);
        options.setShowCropFrame(true);
        options.setShowCropGrid(true);
        options.setHideBottomControls(true);
        options.setMaxScaleMultiplier(5);
        String destinationFileName = System.currentTimeMillis() + FileUtils.getFileExtension(path);
        UCrop uCrop = UCrop.of(Uri.fromFile(new File(path)), Uri.fromFile(new File(context.getCacheDir(), destinationFileName)));
        uCrop.withAspectRatio(1, 1);
        uCrop.withMaxResultSize(800, 800);
        uCrop.withOptions(options);
        startActivityForResult(uCrop.getIntent(getContext()), UCrop.REQUEST_CROP);
    }

    /**
     * Shown only to logged-in users and pre-filled with the current nickname. Input length is
     * limited to 1 to 8 characters, with the given color marking out-of-range input. The dialog
     * cannot be dismissed outside its buttons. Input that is empty after trimming shows a toast
     * and sends no request.
     */
    public void showNicknameDialog(View v) {
        Context context = v.getContext();
        User user = User.getInstance(context);
        if (User.getInstance(context).isLogined(context)) {
            Resources resources = getResources();
            new MaterialDialog.Builder(context)
                    .titleColor(resources.getColor(R.color.text_primary))
                    .title("\u4fee\u6539\u6635\u79f0")
                    .negativeColor(resources.getColor(R.color.text_secondary))
                    .negativeText("\u53d6\u6d88")
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog,
                                            @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .inputType(InputType.TYPE_CLASS_TEXT)
                    .inputRangeRes(1, 8, R.color.themeColorYellow)
                    .input("\u8bf7\u8f93\u5165\u6635\u79f0", user.getNickName(), new MaterialDialog.InputCallback() {
                        @Override
                        public void onInput(MaterialDialog dialog, CharSequence input) {
                            String tag = input.toString().trim();
                            if (TextUtils.isEmpty(tag)) {
                                ToastUtils.showShortToast(context, "\u6635\u79f0\u4e0d\u80fd\u4e3a\u7a7a");
                            } else {
                                updateNickName(context, tag);
                            }
                        }
                    })
                    .theme(Theme.LIGHT)
                    .cancelable(false)
                    .show();
        }

    }

    /**
     * Posts the user GUID as UserOpenID together with the new name. A null reply shows the failure
     * toast. Otherwise the server's status text is always shown, and refreshRegInfo runs only when
     * isSuccess is true, to reload the name and avatar from the server.
     */
    private void updateNickName(Context context, String nickName) {
        showDefaultLoading();
        User user = User.getInstance(getContext());
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("UserOpenID", user.getUserGuid());
        map.put("NickName", nickName);
        WebService.get().post(context,
                "MobileAccountService.svc/MobileUpdateNickName", map,
                new GsonResponseHandler<Submit>() {
                    @Override
                    public void onSuccess(int statusCode, Submit submit) {
                        handleUpdateResult(statusCode, submit);
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        hideLoading();
                        ToastUtils.showShortToast(context, getString(R.string.str_operation_failure));
                    }

                    void handleUpdateResult(int statusCode, Submit submit) {
                        hideLoading();
                        if (submit == null) {
                            ToastUtils.showShortToast(context, getString(R.string.str_operation_failure));
                            return;
                        }
                        if (submit.isSuccess()) {
                            refreshRegInfo();
                        }
                        ToastUtils.showShortToast(context, submit.getStatusText());
                    }
                });
    }

    /**
     * Mirrors updateNickName for the avatar. It posts the uploaded path as HeadUrl, refreshes
     * through refreshRegInfo on success and shows the server's status text.
     */
    private void updateHeadIcon(String headUrl) {
        showDefaultLoading();
        User user = User.getInstance(getContext());
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("UserOpenID", user.getUserGuid());
        map.put("HeadUrl", headUrl);
        WebService.get().post(getContext(),
                "MobileAccountService.svc/MobileUpdateHeadIcon", map,
                new GsonResponseHandler<Submit>() {
                    @Override
                    public void onSuccess(int statusCode, Submit submit) {
                        handleUpdateResult(statusCode, submit);
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        hideLoading();
                        ToastUtils.showShortToast(getContext(), getString(R.string.str_operation_failure));
                    }

                    void handleUpdateResult(int statusCode, Submit submit) {
                        hideLoading();
                        if (submit == null) {
                            ToastUtils.showShortToast(getContext(), getString(R.string.str_operation_failure));
                            return;
                        }
                        if (submit.isSuccess()) {
                            refreshRegInfo();
                        }
                        ToastUtils.showShortToast(getContext(), submit.getStatusText());
                    }
                });
    }

    /**
     * Fetches registration info by device id and copies the nickname and head URL into the User
     * singleton, the avatar view and the nickname view. A null reply changes nothing. A failure
     * goes to onRequestFailed.
     */
    public void refreshRegInfo() {
        final Context context = getContext();
        User user = User.getInstance(context);
        Map<String, Object> map = new HashMap<>();
        map.put("PhoneDeviceID", user.getDeviceID());
        WebService.get().post("MobileAccountService.svc/MobileGetUserRegInfo", map, new GsonResponseHandler<User>() {
            @Override
            public void onSuccess(int statusCode, User mUser) {
                handleRegInfo(statusCode, mUser);
            }

            void handleRegInfo(int statusCode, User mUser) {
                if (mUser != null) {
                    User.getInstance(context).setNickName(mUser.getNickName());
                    User.getInstance(context).setHeadUrl(mUser.getHeadUrl());
                    ImageBindings.bindShowCircleUserHead(binding.ivHead, mUser.getHeadUrl());
                    binding.tvNickName.setText(mUser.getNickName());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                onRequestFailed(error_msg);
            }
        });
    }

    public void onMoreClick(View v) {
        startActivity(new Intent(v.getContext(), MoreActivity.class));
    }

    public void onVipClick(View v) {
        startActivity(new Intent(v.getContext(), VipDetailActivity.class));
    }

    public void onIntegralClick(View v) {
        Context context = v.getContext();
        if (User.getInstance(context).isLogined(context)) {
            startActivity(new Intent(context, IntegralActivity.class));
        }
    }

    public void onOrderClick(View v) {
        // canClick throttles repeated taps. For a logged-in user, each order section opens
        // OrderListActivity at a fixed page_index from 1 to 4. "All orders" sends no index, and
        // after-sale opens the customer-service window instead.
        if (!CommonUtils.canClick()) return;
        Context context = v.getContext();
        if (User.getInstance(context).isLogined(context)) {
            switch (v.getId()) {
                case R.id.tv_all_order:
                    ARouter.getInstance()
                            .build("/activity/shop/OrderListActivity")
                            .navigation();
                    break;
                case R.id.layout_order_not_payed:
                    ARouter.getInstance()
                            .build("/activity/shop/OrderListActivity")
                            .withInt("page_index", 1)
                            .navigation();
                    break;
                case R.id.layout_order_not_send:
                    ARouter.getInstance()
                            .build("/activity/shop/OrderListActivity")
                            .withInt("page_index", 2)
                            .navigation();
                    break;
                case R.id.layout_order_express:
                    ARouter.getInstance()
                            .build("/activity/shop/OrderListActivity")
                            .withInt("page_index", 3)
                            .navigation();
                    break;
                case R.id.layout_order_completed:
                    ARouter.getInstance()
                            .build("/activity/shop/OrderListActivity")
                            .withInt("page_index", 4)
                            .navigation();
                    break;
                case R.id.layout_order_after_sale:
                    CommonUtils.showKefuWindow(getActivity());
                    break;
                default:
                    onRequestFailed("");
                    break;
            }
        }
    }

    /**
     * Builds a fresh CropData with the name, id and theme of the matching crop, then opens the
     * insight screen. Vegetable passes a null model type. A crop id that matches none of the four
     * branches does nothing.
     */
    private void startCropDetect() {
        CropData cropData = new CropData();
        if (this.cropData.getCropID() == CropType.ORANGES.getCropId()) {
            cropData.setCropName(CropType.ORANGES.getCropName());
            cropData.setCropID(CropType.ORANGES.getCropId());
            cropData.setThemeId(R.style.AppTheme);
            openInsight(cropData, CropModelType.OrangeDetect);
        } else if (this.cropData.getCropID() == CropType.GRAPE.getCropId()) {
            cropData.setCropName(CropType.GRAPE.getCropName());
            cropData.setCropID(CropType.GRAPE.getCropId());
            cropData.setThemeId(R.style.AppThemeGrape);
            openInsight(cropData, CropModelType.GrapeDetect);
        } else if (this.cropData.getCropID() == CropType.MANGO.getCropId()) {
            cropData.setCropName(CropType.MANGO.getCropName());
            cropData.setCropID(CropType.MANGO.getCropId());
            cropData.setThemeId(R.style.AppThemeMango);
            openInsight(cropData, CropModelType.MangoDetect);
        } else if (this.cropData.getCropID() == CropType.VEGETABLE.getCropId()) {
            cropData.setCropName(CropType.VEGETABLE.getCropName());
            cropData.setCropID(CropType.VEGETABLE.getCropId());
            cropData.setThemeId(R.style.AppThemeVegetable);
            openInsight(cropData, null);
        }
    }

    private void openInsight(CropData currentData, CropModelType dlImageType) {
        // ModelID is an empty string when the fragment's crop is vegetable, and otherwise the
        // typeId of dlImageType. startCropDetect passes null only in the vegetable branch, which
        // tests the same field, so typeId is never read from null on that path.
        ARouter.getInstance()
                .build("/activity/InsightActivity")
                .withString("ModelID", cropData.getCropID() == CropType.VEGETABLE.cropId ? "" : String.valueOf(dlImageType.typeId))
                .navigation();
    }

    public void onFlyOrderClick(View v) {
        ARouter.getInstance()
                .build("/activity/fly/FlyDemandOrderListActivity")
                .navigation();
    }

    public void onCouponClick(View v) {
        if (CommonUtils.canClick()) {
            ARouter.getInstance()
                    .build("/activity/shop/CouponActivity")
                    .withBoolean("is_my", true)
                    .navigation();
        }
    }

    public void onWalletClick(View v) {
        if (CommonUtils.canClick()) {
            ARouter.getInstance()
                    .build("/activity/wallet/WalletActivity")
                    .navigation();
        }
    }

    /**
     * Posts the device id and shows ScoreCount. optInt yields 0 when the field is absent. Any
     * exception while setting the text is caught and only logged. A failure goes to
     * onRequestFailed.
     */
    private void loadScore() {
        Map<String, Object> map = new HashMap<>();
        map.put("PhoneDeviceID", User.getInstance().getDeviceID());
        WebService.get().post(getContext(), "MobileAccountService.svc/MGetUserHistoryInfo", map,
                new JsonResponseHandler() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        if (response != null) {
                            try {
                                binding.tvScoreCount.setText(String.valueOf(response.optInt("ScoreCount")));
                            } catch (Exception e) {
                                Log.i("", "");
                            }
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        onRequestFailed(error_msg);
                    }
                });
    }

    /**
     * 获取钱包信息
     */
    private void loadWalletInfo() {
        // Without a user GUID, both counters are set to "0" and no request is sent. Otherwise the
        // GUID is sent under the PhoneDeviceID key. A failure or an exception while formatting
        // resets both counters to "0", and a null wallet leaves the previous values on screen.
        if (User.getInstance().hasUserGuid()) {
            Map<String, Object> map = new HashMap<>();
            map.put("PhoneDeviceID", User.getInstance().getUserGuid());
            WebService.get().post(getContext(), "TradeGroupPurchaseService.svc/MobileGetUserWalletInfo", map,
                    new GsonResponseHandler<WalletInfo>() {
                        @Override
                        public void onSuccess(int statusCode, WalletInfo wallet) {
                            handleWalletInfo(statusCode, wallet);
                        }

                        @Override
                        public void onFailure(int statusCode, String error_msg) {
                            binding.tvCouponCount.setText("0");
                            binding.tvCashTotal.setText("0");
                        }

                        void handleWalletInfo(int statusCode, WalletInfo wallet) {
                            if (wallet != null) {
                                try {
                                    binding.tvCouponCount.setText(String.valueOf(wallet.getTotalCoupon()));
                                    // The cash total is formatted by
                                    // CommonUtils.formatDecimalFloor2 and the coupon count is
                                    // shown as an integer string.
                                    binding.tvCashTotal.setText(CommonUtils.formatDecimalFloor2(wallet.getCashTotal()));
                                } catch (Exception e) {
                                    binding.tvCouponCount.setText("0");
                                    binding.tvCashTotal.setText("0");
                                }
                            }
                        }
                    });
        } else {
            binding.tvCouponCount.setText("0");
            binding.tvCashTotal.setText("0");
        }
    }

    /**
     * 点击签到跳转积分页面签到
     */
    public void onSigninClick(View view) {
        if (User.getInstance(view.getContext()).isLogined(view.getContext())) {
            startActivity(new Intent(view.getContext(), IntegralActivity.class));
        }
    }

    private void loadSigninInfo() {
        // Hides the reward label first, so it stays hidden unless loadSigninQuest later finds that
        // today is not signed.
        binding.tvSigninScore.setVisibility(View.GONE);
        // Without a user GUID, the button is reset to its default text and stays clickable, and no
        // request is sent.
        if (TextUtils.isEmpty(User.getInstance().getUserGuid())) {
            resetSigninButton();
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("PhoneDeviceID", User.getInstance().getUserGuid());
            WebService.get().post("MobileAccountService.svc/MobileGetUserSigninCount", map,
                    new JsonResponseHandler() {
                        @Override
                        public void onSuccess(int statusCode, JSONObject response) {
                            if (response == null) return;
                            try {
                                // CurCircleIndex is zero-based on the server and is stored
                                // one-based. For example, 0 becomes 1. The quest list is loaded
                                // only after this, so the reward lookup uses the fresh index. If
                                // this step throws, the index falls to 0, signedToday becomes
                                // false, and no quests are loaded.
                                signinCircleIndex = response.optInt("CurCircleIndex") + 1;
                                signedToday.set(1 == response.optInt("TodaySigned"));
                                loadSigninQuest();
                            } catch (Exception ex) {
                                signinCircleIndex = 0;
                                signedToday.set(false);
                            }
                        }

                        @Override
                        public void onFailure(int statusCode, String error_msg) {
                            resetSigninButton();
                        }
                    });
        }
    }

    /**
     * Posts an empty map for the quest list. An empty list, a null reply or a failure resets the
     * button. When today is signed, the label is hidden, the layout stops accepting clicks and the
     * signed text is shown.
     */
    private void loadSigninQuest() {
        if (TextUtils.isEmpty(User.getInstance().getUserGuid())) {
            resetSigninButton();
        } else {
            HashMap<String, Object> map = new HashMap<>();
            WebService.get().post("MobileAccountService.svc/MobileGetSigninQuest", map,
                    new GsonResponseHandler<MainListObj<SigninQuestList>>() {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void onSuccess(int statusCode, MainListObj<SigninQuestList> result) {
                            handleSigninQuests(statusCode, result);
                        }

                        @Override
                        public void onFailure(int statusCode, String error_msg) {
                            resetSigninButton();
                        }

                        @SuppressLint("SetTextI18n")
                        void handleSigninQuests(int statusCode, MainListObj<SigninQuestList> result) {
                            List<SigninQuestList> lists = result == null ? null : result.getItems();
                            if (lists == null || lists.isEmpty()) {
                                resetSigninButton();
                            } else {
                                if (signedToday.get()) {
                                    binding.tvSigninScore.setVisibility(View.GONE);
                                    binding.layoutSignin.setClickable(false);
                                    binding.tvSignin.setText("\u4eca\u65e5\u5df2\u7b7e\u5230");
                                } else {
                                    resetSigninButton();
                                    // Looks up the reward at signinCircleIndex minus one. For
                                    // example, CurCircleIndex 0 gives index 1 and reads element 0.
                                    // The result is shown as "+" followed by the score and a unit
                                    // string.
                                    binding.tvSigninScore.setText("+" + lists.get(signinCircleIndex - 1).getScore() + " \u79ef\u5206");
                                    binding.tvSigninScore.setVisibility(View.VISIBLE);
                                }

                            }

                        }
                    });
        }
    }

    /**
     * Restores the clickable state and the default "sign in to get score" text. It does not change
     * the reward label's visibility, so callers set that themselves.
     */
    private void resetSigninButton() {
        binding.layoutSignin.setClickable(true);
        binding.tvSignin.setText(getString(R.string.str_signin_get_score));
    }

    /**
     * Clears isVip before the request, so a failure leaves it false. A reply counts as VIP only
     * when VipID is non-empty. Success rebuilds the service list. Both outcomes end with
     * loadKefuUnread, but a failure skips the rebuild.
     */
    private void loadVipInfo() {
        isVip = false;
        Map<String, Object> map = new HashMap<>();
        map.put("CropID", cropData.getCropID());
        map.put("PhoneDeviceID", User.getInstance(getContext()).getUserGuid());
        WebService.get().post("AccountManagerService.svc/GetVipInfo", map,
                new GsonResponseHandler<VipInfo>() {
                    @Override
                    public void onSuccess(int statusCode, VipInfo result) {
                        handleVipInfo(statusCode, result);
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        onRequestFailed(error_msg);
                        loadKefuUnread();
                    }

                    void handleVipInfo(int statusCode, VipInfo result) {
                        if (result != null && !TextUtils.isEmpty(result.getVipID())) {
                            isVip = true;
                        } else {
                            isVip = false;
                        }
                        initServiceList();

                        loadKefuUnread();
                    }
                });
    }

    /**
     * Resets the newcomer id and flag, then scans every returned activity. When several are of
     * newcomer type, the last one's id is kept. The flag is true only when that id is above 0.
     * Success rebuilds the service list. Both outcomes continue to loadVipInfo, but a failure
     * skips the rebuild.
     */
    private void loadActivityInfo() {
        newCustomerActivityId = 0;
        hasNewcomerActivity = false;
        Map<String, Object> map = new HashMap<>();
        map.put("CropID", cropData.getCropID());
        map.put("PhoneDeviceID", User.getInstance().getDeviceID());
        WebService.get().post("TradeGroupPurchaseService.svc/GetTradeActivityInfoAll", map,
                new GsonResponseHandler<MainListObj<TradeActivityInfo>>() {
                    @Override
                    public void onSuccess(int statusCode, MainListObj<TradeActivityInfo> result) {
                        handleActivityInfo(statusCode, result);
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        onRequestFailed(error_msg);
                        loadVipInfo();
                    }

                    void handleActivityInfo(int statusCode, MainListObj<TradeActivityInfo> result) {
                        if (result != null) {
                            List<TradeActivityInfo> list = result.getItems();
                            if (list != null && list.size() > 0) {
                                for (TradeActivityInfo item : list) {
                                    if (item.getActivityType() == ActivityType.ACTIVITY_NEW_CUSTOMER.code) {
                                        newCustomerActivityId = item.getActivityID();
                                    }
                                }
                                hasNewcomerActivity = newCustomerActivityId > 0;
                            } else
                                hasNewcomerActivity = false;
                        } else
                            hasNewcomerActivity = false;
                        initServiceList();

                        loadVipInfo();
                    }
                });
    }

    private void loadKefuUnread() {
        // The unread-count lookup needs an attached activity for KefuHelper.init, so it stops when
        // the fragment is detached.
        FragmentActivity activity = getActivity();
        if (activity == null)
            return;
        new KefuHelper().init(activity);
        String nick = User.getInstance().getNickName();
        // Uses the nickname as the customer name, or the fixed fallback string when the nickname
        // is empty. The request sends the access id string, that name and the device id.
        String customerName = TextUtils.isEmpty(nick) ? "\u6e38\u5ba2" : nick;
        IMChatManager.getInstance().getMsgUnReadCountFromService("YOUR_KEFU_ACCESS_ID"
                , customerName, User.getInstance().getDeviceID(), new IMChatManager.HttpUnReadListen() {
                    @Override
                    public void getUnRead(int i) {
                        // Finds the position of the customer-service entry and replaces it with a
                        // new item carrying the count, so the adapter sees a changed item. When
                        // the list has no such entry, nothing is changed.
                        List<UserServiceType> serviceTypes = serviceAdapter.getItems();
                        int index=0;
                        for (UserServiceType serviceType : serviceTypes) {
                            if (serviceType.getEnumUserServiceType() != ServiceFunction.service_kefu) {
                                index++;
                                continue;
                            }

                            UserServiceType serviceType2 = new UserServiceType();
                            serviceType2.setEnumUserServiceType(ServiceFunction.service_kefu);
                            serviceType2.setKeFuUnRead(i);
                            serviceAdapter.setItem(serviceType2, index);
                            break;
                        }
                    }
                });
    }

    /**
     * Posts the user GUID as UserOpenID. A non-null reply is bound as orderNum. hideLoading runs
     * only on success, and a failure goes to onRequestFailed.
     */
    private void loadOrderNum() {
        Map<String, Object> map = new HashMap<>();
        map.put("UserOpenID", User.getInstance(getContext()).getUserGuid());
        WebService.get().post(getContext(), "TradeGroupPurchaseService.svc/MobileGetPersonalTradeOrderNum", map,
                new GsonResponseHandler<TradeOrderNum>() {
                    @Override
                    public void onSuccess(int statusCode, TradeOrderNum result) {
                        handleOrderNum(statusCode, result);
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        onRequestFailed(error_msg);
                    }

                    void handleOrderNum(int statusCode, TradeOrderNum result) {
                        hideLoading();
                        if (result != null)
                            binding.setOrderNum(result);
                    }
                });
    }

    /**
     * The event type taken by the empty onMsgEvent(UserEvent) subscriber.
     */
    public static class UserEvent {
    }

    public static class UserStateEvent {
    }

    public class EmptyHolder {
    }
}
