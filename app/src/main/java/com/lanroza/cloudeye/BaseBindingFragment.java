/*
 * Abstract base for data-bound fragments: it inflates the layout a subclass names in getLayoutId,
 * calls initViews once the view exists, and runs loadData at most once per instance through
 * lazyLoad, from onResume or onHiddenChanged. Hide and show transactions time how long the page
 * stays visible and post open and close records to a tracking web service, with the device, crop
 * and location. The class also keeps one shared loading dialog, permission requests that fall back
 * to a system-settings prompt, and dialog and date-picker builders. A photo flow asks for camera
 * access, launches the camera, processes the file on an io thread and inserts the result into an
 * ItemListAdapter.
 */
package com.lanroza.cloudeye;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.lanroza.base.cache.StringUtils;
import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.adapter.ItemListAdapter;
import com.lanroza.cloudeye.camera.PhotoSavedListener;
import com.lanroza.cloudeye.camera.WeakContext;
import com.lanroza.cloudeye.constants.ActionType;
import com.lanroza.cloudeye.constants.TrackingEvent;
import com.lanroza.cloudeye.models.CropData;
import com.lanroza.cloudeye.models.SubmitPhoto;
import com.lanroza.cloudeye.models.SubmitPhotos;
import com.lanroza.cloudeye.tinker.TinkerApplicationLike;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.DateUtils;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.utils.ToastUtils;
import com.lanroza.cloudeye.view.LoadingDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tc.baidu.Location;
import tc.baidu.LocationUtil;

/**
 * Fragment基类，提供通用功能和生命周期管理
 * 所有Fragment都应该继承此类以获得基本功能
 *
 * @param <VDB> ViewDataBinding类型
 */
public abstract class BaseBindingFragment<VDB extends ViewDataBinding> extends Fragment {

    /**
     * DataBinding视图
     */
    protected VDB binding;

    /**
     * RxPermissions工具
     */
    protected RxPermissions permissions;

    /**
     * 作物数据信息
     */
    protected CropData cropData;

    /**
     * Holds the callback of the latest requestPermission or requestCameraPermission call; the
     * subscribers read this field when a result arrives, so a newer request redirects the results
     * of one still pending.
     */
    private BaseActivity.PermissionCallback permissionCallback;
    /**
     * Set by lazyLoad after the first loadData call and cleared only in onDestroy, so a view
     * recreated on the same instance does not load again.
     */
    private boolean dataLoaded = false;
    /**
     * Set when onHiddenChanged shows the page and cleared when it hides it; it marks the start of
     * the visible interval measured on the next hide.
     */
    private Date pageStartTime;
    /**
     * Updated only by onHiddenChanged; it stays false until the first hide/show transaction.
     */
    protected boolean visible = false;
    /**
     * The single dialog slot shared by every show method; each one dismisses the current dialog
     * before it replaces the reference.
     */
    protected LoadingDialog loadingDialog;

    // ==================== 分页相关字段 ====================
    /**
     * 当前页码
     */
    protected int pageNum = 1;

    /**
     * 页大小
     */
    protected int pageSize = 10;

    /**
     * 是否启用加载更多
     */
    protected boolean loadMoreEnabled = true;

    /**
     * 页面偏移量
     */
    protected int pageOffset = 0;

    // ==================== 构造函数和生命周期 ====================
    public BaseBindingFragment() {
        // 注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            // Registration happens in the constructor, before any lifecycle callback, and is
            // undone in onDestroy; the isRegistered check avoids the exception EventBus throws on
            // a second registration.
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once per creation; trackWebClick later takes its CropID from here, so tracking
        // calls need onCreate to have run.
        cropData = User.getInstance(getContext()).getCropData(getContext(), null);
        // Built with this fragment in onCreate so every permission helper below can use it.
        permissions = new RxPermissions(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    /**
     * 获取布局资源ID
     *
     * @return 布局资源ID
     */
    protected abstract int getLayoutId();

    // ==================== 视图初始化 ====================

    /**
     * 初始化视图组件
     */
    protected abstract void initViews();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // binding is already set by onCreateView, so subclasses can wire views in initViews; it
        // runs before the superclass call.
        initViews();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume tries lazyLoad, which loads only the first time the fragment resumes while
        // not hidden.
        lazyLoad();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the constructor's registration; no events reach this instance after it.
        EventBus.getDefault().unregister(this); // 反注册EventBus
        // Clears the one-shot load flag together with the event registration.
        dataLoaded = false; // 重置加载状态
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Kept in step with the hide/show state so subclasses can read it.
        visible = !hidden;
        Date time;
        if (visible) {
            // Starts the timing window; the open record is posted at once.
            pageStartTime = DateUtils.getNow();
            trackPageShow();
            onVisible();
        } else {
            time = DateUtils.getNow();
            // Elapsed visible time since the last show, in milliseconds.
            long millis = DateUtils.getMillisBetween(pageStartTime, time);
            // The threshold is inclusive: a page shown for 9500 ms posts nothing, while one shown
            // for 15500 ms posts a close record with 15500.
            if (millis >= 10000) {
                trackPageDuration(millis);
            }
            pageStartTime = null;
            // Sends a text line with the class name and visible time to the onRequestFailed hook,
            // whether or not the duration was posted.
            onRequestFailed("当前页面：" + this.getClass().getSimpleName() + "，停留时长：" + millis + "毫秒");
        }
        // Showing a hidden fragment that never loaded triggers its first load here; on hide,
        // isHidden is true, so nothing loads.
        lazyLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    // ==================== 数据加载 ====================
    /**
     * 懒加载数据
     * 只有在Fragment可见且未加载过数据时才加载
     */
    private void lazyLoad() {
        // Both conditions must hold. Example: a fragment added hidden and resumed is skipped; when
        // it is first shown, loadData runs and the flag blocks every later call.
        if (!dataLoaded && !isHidden()) {
            loadData();
            // The flag is set as soon as loadData returns, so the page counts as loaded even if
            // work that loadData started later fails.
            dataLoaded = true;
        }
    }

    /**
     * 加载数据
     * 子类可以重写此方法来实现数据加载逻辑
     */
    protected void loadData() {
        // 默认实现为空，子类可以重写
    }

    /**
     * Delivered on the main thread. The parameter type is Object, so every event posted to the
     * default bus arrives here and is filtered by type and message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {
        if (event instanceof MessageEvent) {
            MessageEvent messageEvent = (MessageEvent) event;
            // Only the connectivity message whose tag is true triggers a refresh; a false tag is
            // ignored.
            if (messageEvent.getMessage().equals("network_connectivity_event")) {
                boolean connected = (boolean) messageEvent.getTag();
                if (connected) {
                    onNetworkReconnected();
                }
            }
        }
    }

    /**
     * Empty hook that receives request error text plus the diagnostic lines from page timing and
     * tracking; subclasses decide whether to show or log them.
     */
    protected void onRequestFailed(String message) {

    }

    /**
     * Called each time a hide/show transaction shows the page again; the first load goes through
     * loadData.
     */
    protected void onVisible() {
    }

    /**
     * Called on the main thread from onMessageEvent.
     */
    protected void onNetworkReconnected() {
        // 网络恢复连接时调用，子类可以重写此方法刷新数据
    }

    /**
     * Matches on the simple class name, so only these five page classes post an open record; any
     * other subclass, or a renamed one, posts nothing.
     */
    protected void trackPageShow() {
        String pageName = this.getClass().getSimpleName();
        if (pageName.equals("HomeFragment")) {
            trackPageOpen(TrackingEvent.Page_Home);
        } else if (pageName.equals("TechnologyClassFragment")) {
            trackPageOpen(TrackingEvent.Page_News);
        } else if (pageName.equals("GoodsListFragment")) {
            trackPageOpen(TrackingEvent.Page_Shop);
        } else if (pageName.equals("FeedbackFragment")) {
            trackPageOpen(TrackingEvent.Page_Feedback);
        } else if (pageName.equals("UserFragment")) {
            trackPageOpen(TrackingEvent.Page_User);
        }
    }

    /**
     * Uses the same name-to-event mapping as trackPageShow, so open and close records for a page
     * share one event.
     */
    protected void trackPageDuration(long millis) {
        String pageName = this.getClass().getSimpleName();
        if (pageName.equals("HomeFragment")) {
            trackPageClose(TrackingEvent.Page_Home, millis);
        } else if (pageName.equals("TechnologyClassFragment")) {
            trackPageClose(TrackingEvent.Page_News, millis);
        } else if (pageName.equals("GoodsListFragment")) {
            trackPageClose(TrackingEvent.Page_Shop, millis);
        } else if (pageName.equals("FeedbackFragment")) {
            trackPageClose(TrackingEvent.Page_Feedback, millis);
        } else if (pageName.equals("UserFragment")) {
            trackPageClose(TrackingEvent.Page_User, millis);
        }
    }
    // ==================== UI辅助方法 ====================

    /**
     * 显示提交对话框
     */
    protected void showSubmitDialog() {
        // Dismissing first keeps at most one dialog on screen, because the field is overwritten
        // and the old instance would otherwise stay showing.
        dismissLoadingDialog();
        // Passes false in the same constructor slot that showProgressDialog fills with its
        // cancelable flag.
        loadingDialog = new LoadingDialog(getContext(), getString(R.string.str_submit), false);
        loadingDialog.show();
    }

    /**
     * 显示默认加载对话框
     */
    protected void showDefaultLoading() {
        dismissLoadingDialog();
        // Uses the two-argument constructor, leaving cancelability to LoadingDialog's default.
        loadingDialog = new LoadingDialog(getContext(), "正在加载中");
        loadingDialog.show();
    }

    /**
     * 显示带消息的加载对话框
     *
     * @param loadingMessage 加载消息
     */
    protected void showLoadingWithMessage(@NonNull String loadingMessage) {
        dismissLoadingDialog();
        loadingDialog = new LoadingDialog(getContext(), loadingMessage);
        loadingDialog.show();
    }

    /**
     * 显示自定义加载对话框
     *
     * @param loadingMessage 加载消息
     * @param cancelable     是否可取消
     */
    protected void showProgressDialog(@NonNull String loadingMessage, boolean cancelable) {
        dismissLoadingDialog();
        loadingDialog = new LoadingDialog(getContext(), loadingMessage, cancelable);
        loadingDialog.show();
    }

    /**
     * 隐藏加载对话框
     */
    protected void hideLoading() {
        // Returns quietly when no dialog was ever created; the reference is kept after dismissal,
        // so a later show call dismisses it again.
        if (loadingDialog == null) return;
        loadingDialog.dismiss();
    }

    /**
     * 关闭加载对话框
     */
    private void dismissLoadingDialog() {
        // Used by the show methods before they replace the dialog.
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 检查网络连接状态
     *
     * @return true表示网络已连接，false表示网络未连接
     */
    protected boolean isNetworkConnected() {
        // Uses the NetworkInfo API: the result is true only when an active network exists and
        // reports connected. getContext must be non-null, so call this while attached.
        ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null)
            return false;
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return (activeNetworkInfo != null && activeNetworkInfo.isConnected());
    }

    // ==================== 权限处理 ====================

    /**
     * 请求权限的通用方法
     * 当权限被拒绝且点击"不再提醒"时，会弹出对话框引导用户跳转到系统权限设置页面
     *
     * @param permission              要请求的权限
     * @param permissionDeniedMessage 权限被拒绝且点击"不再提醒"时显示的提示信息
     * @param callback                权限请求结果回调
     */
    @SuppressLint("CheckResult")
    protected void requestPermission(@NonNull String permission, @NonNull String permissionDeniedMessage, @NonNull BaseActivity.PermissionCallback callback) {
        // The callback is stored before the empty check, so an empty permission still replaces the
        // stored callback, but no request is made and no callback fires.
        permissionCallback = callback;
        if (TextUtils.isEmpty(permission)) return;

        // With a single name, requestEach emits one Permission result, which goes through exactly
        // one of the three branches below.
        permissions.requestEach(permission).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                // Order matters: granted first, then a plain denial that may be asked again, and
                // otherwise a permanent denial that leads to the settings prompt.
                if (permission.granted) {
                    permissionCallback.onGranted();
                    return;
                }
                // A true rationale flag means the user denied without choosing not to be asked
                // again; the callback decides what to show.
                if (permission.shouldShowRequestPermissionRationale) {
                    permissionCallback.onRationaleRequired();
                    return;
                }
                // Reached only when the system will no longer show its own prompt, so the user is
                // sent to this app's details screen in system settings.
                new AlertDialog.Builder(getContext())
                        .setTitle("提示")
                        .setMessage(permissionDeniedMessage)
                        .setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", getContext().getApplicationContext().getPackageName(), null));
                                // Request code 1000 is returned to onActivityResult; this class
                                // does not handle it.
                                startActivityForResult(intent, 1000);
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
            }
        });
    }

    /**
     * 请求相机和文件存储权限
     *
     * @param callback 权限请求结果回调
     */
    @SuppressLint("CheckResult")
    protected void requestCameraPermission(BaseActivity.PermissionCallback callback) {
        permissionCallback = callback;
        // requestEachCombined merges the three results into one Permission: granted only if all
        // three are granted, with the rationale flag set if any denied one may still be asked
        // again.
        permissions.requestEachCombined(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            permissionCallback.onGranted();
                            return;
                        }
                        if (permission.shouldShowRequestPermissionRationale) {
                            permissionCallback.onRationaleRequired();
                            return;
                        }
                        // Reached when at least one permission is denied and none of the denied
                        // ones can be asked again.
                        new AlertDialog.Builder(getContext())
                                .setTitle("提示")
                                .setMessage("需要相机和文件存储权限")
                                .setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        intent.setData(Uri.fromParts("package", getContext().getApplicationContext().getPackageName(), null));
                                        startActivityForResult(intent, 1000);
                                        dialog.dismiss();
                                    }
                                })
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).show();
                    }
                });
    }

    // ==================== 用户行为跟踪 ====================
    /**
     * 跟踪页面打开事件
     *
     * @param trackingEvent 要跟踪的事件
     */
    public void trackPageOpen(TrackingEvent trackingEvent) {
        // Open records carry news id 0, an empty goods GUID and zero duration.
        trackWebClick(trackingEvent, ActionType.Action_Open, 0, "", 0);
    }

    /**
     * 跟踪页面关闭事件
     *
     * @param trackingEvent 要跟踪的事件
     * @param duration      页面停留时长（毫秒）
     */
    public void trackPageClose(TrackingEvent trackingEvent, long duration) {
        // Same record shape as an open, with the Close action and the measured stay in
        // milliseconds.
        trackWebClick(trackingEvent, ActionType.Action_Close, 0, "", duration);
    }

    /**
     * 记录用户在Web页面上的操作行为
     *
     * @param trackingEvent 跟踪事件
     * @param action        操作类型
     * @param newsId        新闻ID（如果适用）
     * @param guid          商品GUID（如果适用）
     * @param duration      操作持续时间（毫秒）
     */
    public void trackWebClick(TrackingEvent trackingEvent, ActionType action, int newsId,
                              String guid, long duration) {
        // These keys and values form the request parameters: the device id, the event and action
        // codes, and the crop loaded in onCreate, with the caller's news id, GUID and duration.
        Map<String, Object> map = new HashMap<>();
        map.put("PhoneDeviceID", User.getInstance().getDeviceID());
        map.put("WebID", trackingEvent.code);
        map.put("Action", action.code);
        map.put("CropID", cropData.getCropID());
        map.put("NewsID", newsId);
        map.put("GoodsGuid", guid);
        map.put("Duration", duration);

        // 获取位置信息
        Location location = LocationUtil.getInstance().getLoc();
        // The location fields come from the fix LocationUtil holds at the moment of the call.
        map.put("Location", location.getAddress());
        map.put("Latitude", location.getLat());
        map.put("Longitude", location.getLng());

        // Both outcomes end in onRequestFailed: the server message on failure, or on success a
        // summary of the record that was sent.
        WebService.get().post("DeepLearningService.svc/SaveWebClick", map,
                new GsonResponseHandler<Submit>() {
                    @Override
                    public void onSuccess(int i, Submit response) {
                        onSubmitResult(i, response);
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        onRequestFailed(error_msg);
                    }

                    public void onSubmitResult(int i, Submit response) {

                        // Example: closing the home page after 12000 ms gives the action label,
                        // page label and code, "停留时长：12000毫秒" and the isOK flag; open records
                        // leave out the stay time.
                        onRequestFailed("用户行为：" + action.label + "，" + trackingEvent.label + "：" + trackingEvent.code +
                                (action == ActionType.Action_Open ? "" : "，停留时长：" + duration + "毫秒") +
                                "，isOK：" + response.isSuccess());
                    }
                });
    }

    
    /**
     * 创建居中对话框
     *
     * @param context   上下文
     * @param view      对话框内容视图
     * @param cancelable 是否可取消
     * @return 配置好的Dialog实例
     */
    protected Dialog createCenteredDialog(Context context, View view, boolean cancelable) {
        // With the height-then-width order of the parameters, this gives WRAP_CONTENT height and
        // MATCH_PARENT width.
        return createDialogWithParams(context, view, cancelable,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.Gravity.CENTER);
    }

    /**
     * 创建全屏对话框
     *
     * @param context   上下文
     * @param view      对话框内容视图
     * @param cancelable 是否可取消
     * @return 配置好的Dialog实例
     */
    protected Dialog createFullScreenDialog(Context context, View view, boolean cancelable) {
        // Both dimensions MATCH_PARENT, so the dialog fills the window.
        return createDialogWithParams(context, view, cancelable,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.Gravity.CENTER);
    }

    /**
     * 创建对话框（内部方法）
     *
     * @param context  上下文
     * @param view     对话框内容视图
     * @param cancelable 是否可取消
     * @param height   对话框高度
     * @param width    对话框宽度
     * @param gravity  对话框位置
     * @return 配置好的Dialog实例
     */
    protected Dialog createDialogWithParams(Context context, View view, boolean cancelable,
                                            int height, int width, int gravity) {
        // Returns null instead of throwing when the context or view is missing, so callers must
        // check the result.
        if (context == null || view == null) {
            return null;
        }

        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setCancelable(cancelable);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        if (window != null) {
            // Size and gravity are written to the window's layout attributes; the dialog is
            // returned without being shown.
            WindowManager.LayoutParams params = window.getAttributes();
            if (params != null) {
                params.height = height;
                params.width = width;
                params.gravity = gravity;
            }
        }
        return dialog;
    }

    // ==================== 特定功能辅助方法 ====================

    /**
     * 显示日期选择器
     *
     * @param view 触发日期选择的视图
     */
    public void showDatePicker(View view) {
        final Context context = view.getContext();
        final Resources resources = context.getResources();
        boolean showTime;
        // The view's tag picks the mode: the string "2" adds hour and minute columns and the
        // yyyy-MM-dd HH:mm format, while any other tag or no tag gives yyyy-MM-dd only.
        String timeType = (String) view.getTag();
        if (!StringUtils.isEmpty(timeType)) {
            showTime = timeType.equals("2");
        } else {
            showTime = false;
        }

        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is January and 11 is December; the range runs from
        // the first day of the start year to the last day of the end year.
        startDate.set(2012, 0, 1);
        endDate.set(2100, 11, 31);

        TimePickerView pvTime = new TimePickerBuilder(view.getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = showTime ? DateUtils.formatDate(date, "yyyy-MM-dd HH:mm") : DateUtils.formatDate(date, "yyyy-MM-dd");
                ((TextView) v).setText(time);
            }
        }).setType(new boolean[]{true, true, true, showTime, showTime, false})
                .setTitleColor(resources.getColor(R.color.text_primary))
                .setTitleSize(18)
                .setTitleText("")
                .setSubmitColor(resources.getColor(R.color.blue400))
                .setSubmitText(context.getString(R.string.str_confirm))
                .setCancelColor(resources.getColor(R.color.text_secondary))
                .setCancelText(context.getString(R.string.str_cancel))
                .setDate(selectedDate)

                .setGravity(Gravity.TOP)
                .setRangDate(startDate, endDate)
                .isDialog(false)
                .build();

        // The trigger view is passed to show and handed back to onTimeSelect, which casts it to
        // TextView and writes the formatted date into it, so the trigger must be a TextView.
        pvTime.show(view);
    }

    /**
     * Makes the clicked view focusable on demand, focuses it and asks the input method to show the
     * soft keyboard for it.
     */
    protected View.OnClickListener focusAndShowKeyboard = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            v.setFocusable(true);
            v.setFocusableInTouchMode(true);
            v.requestFocus();
            InputMethodManager imm = (InputMethodManager) v.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);

            if (imm != null) {
                // Flag 0 requests the keyboard without the implicit or forced hints.
                imm.showSoftInput(v, 0);
            }
        }
    };

    /**
     * Collects the text of every type-0 item in adapter order as the photo list, then opens the
     * viewer at the tapped item; items of other types are skipped.
     */
    public void previewPhoto(ImageView imageView, ItemListAdapter.ListItem obj, ItemListAdapter adapter) {
        if (null != imageView) {
            String photoPath = obj.getText();
            List<String> photoPaths = new ArrayList<>();
            for (ItemListAdapter.ListItem item : adapter.getItems()) {
                if (item.getType() == 0) {
                    photoPaths.add(item.getText());
                }
            }
            showImageViewer(imageView, photoPath, photoPaths);
        }
    }


    /**
     * URLs are formatted for display, but the start position comes from matching raw paths: for
     * paths [a, b, c] and photoPath b it is 1, duplicates resolve to the first equal entry, and
     * with no match the viewer opens at 0.
     */
    public void showImageViewer(ImageView imageView, String photoPath, List<String> photoPaths) {
        if (null != imageView) {
            int position = 0;
            List<Object> listPic = new ArrayList<>();
            for (String item : photoPaths) {
                listPic.add(TinkerApplicationLike.FormatPhotoUrl(item));
                if (item.equals(photoPath)) {
                    position = photoPaths.indexOf(item);
                }
            }
            new XPopup.Builder(imageView.getContext())
                    .asImageViewer(imageView, position, listPic, new OnSrcViewUpdateListener() {
                        @Override
                        public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                        }
                    }, new ImageBindings.ImageViewerLoader())
                    .show();
        }
    }

    /**
     * Removes every type-0 item with the same text, not just the given one. Stepping i back keeps
     * the item that shifts into slot i from being skipped: for [p, p, x] and text p, index 0 is
     * removed twice, leaving [x].
     */
    public void removePhoto(ItemListAdapter adapter, ItemListAdapter.ListItem obj) {
        List<ItemListAdapter.ListItem> listItems = adapter.getItems();
        for (int i = 0; i < listItems.size(); i++) {
            ItemListAdapter.ListItem item = listItems.get(i);
            if (item.type == 0 && item.text.equals(obj.text)) {
                adapter.removeItem(i);
                i--;
            }
        }
    }

    /**
     * Flow: camera permission, count check, camera launch, then processAndSubmitPhotos on the one
     * saved file.
     */
    protected void takePhoto(ItemListAdapter adapter, int maxPhotoCount, String uploadPath) {
        requestCameraPermission(new BaseActivity.PermissionCallback() {
            @Override
            public void onGranted() {
                List<ItemListAdapter.ListItem> listItems = adapter.getItems();
                // Uses greater-than, so with maxPhotoCount 3 a list of 3 items still allows
                // another shot and only 4 or more block it; every item counts, whatever its type.
                if (listItems != null && listItems.size() > maxPhotoCount) {
                    ToastUtils.showShortToast(getContext(), "最多上传" + maxPhotoCount + "张图");
                    return;
                }
                // The launcher is built from a WeakContext of this fragment; the listener receives
                // the saved file once capture completes.
                WeakContext.of(BaseBindingFragment.this).createLauncher().setListener(new PhotoSavedListener() {
                    @Override
                    public void onPhotoSaved(File path) {
                        List<ItemListAdapter.ListItem> photoPaths = new ArrayList<>();
                        photoPaths.add(new ItemListAdapter.ListItem(path.getPath()));
                        processAndSubmitPhotos(adapter, photoPaths, uploadPath);
                    }
                }).launch(0);
            }

            @Override
            public void onRationaleRequired() {
                ToastUtils.showShortToast(getContext(), getString(R.string.permission_request_denied_camera_storage));
            }
        });
    }

    @SuppressLint("CheckResult")
    private void processAndSubmitPhotos(ItemListAdapter adapter, List<ItemListAdapter.ListItem> items, String uploadPath) {
        // The dialog stays up until one of the two subscriber branches hides it.
        showLoadingWithMessage("正在处理图片");
        Observable.create(new ObservableOnSubscribe<List<SubmitPhoto>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<SubmitPhoto>> e) throws Exception {
                        // Runs on an io thread, so the processing for uploadPath stays off the
                        // main thread.
                        List<SubmitPhoto> submitPhotos = SubmitPhotos.getInstance().submitPhotos(getContext(), items, uploadPath);
                        // Emits one list and never completes; the subscriber needs only this
                        // single onNext.
                        e.onNext(submitPhotos);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<SubmitPhoto>>() {
                    @Override
                    public void accept(List<SubmitPhoto> submitPhotos) throws Exception {
                        hideLoading();
                        // A null or empty result counts as a failure and shows the failure toast.
                        if (null != submitPhotos && submitPhotos.size() > 0) {
                            for (SubmitPhoto photo : submitPhotos) {
                                String path = photo.getPath();
                                if (!StringUtils.isEmpty(path)) {
                                    ItemListAdapter.ListItem listItem = new ItemListAdapter.ListItem(path, true);
                                    // Each photo is inserted at position 0, so with several
                                    // results the last one ends up first; entries with an empty
                                    // path are dropped.
                                    adapter.insertItem(listItem, 0);
                                }
                            }
                        } else {
                            ToastUtils.showShortToast(getContext(), getString(R.string.str_operation_failure));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Exceptions thrown in subscribe, including those from the processing
                        // call, arrive here on the main thread.
                        hideLoading();
                        ToastUtils.showShortToast(getContext(), getString(R.string.str_operation_failure));
                    }
                });
    }

}
