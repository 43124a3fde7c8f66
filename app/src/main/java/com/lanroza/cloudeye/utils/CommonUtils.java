/*
 * Static helpers shared across the app's screens: number formatting, dp/sp and screen metrics,
 * theme-colour lookups, masking of personal data, list and string splitting, HTML stripping,
 * soft-keyboard control, reward dialogs, and fire-and-forget POSTs of detection results. Methods
 * marked @BindingAdapter are called by data binding when a layout attribute of that name changes;
 * their boolean argument picks between a theme-attribute colour and a fixed resource colour. Both
 * the theme getters and those adapters read colours through obtainStyledAttributes on the passed
 * context. The only mutable state is lastClickTime, which canClick reads and overwrites.
 */
package com.lanroza.cloudeye.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.ImageListAdapter;
import com.lanroza.cloudeye.databinding.CompoundAnimationDialogBinding;
import com.lanroza.cloudeye.databinding.ScoreTaskResultDialogBinding;
import com.lanroza.cloudeye.home.ActivityPageType;
import com.lanroza.cloudeye.home.AppOpenType;
import com.lanroza.cloudeye.integral.IntegralCallback;
import com.lanroza.cloudeye.integral.model.QuestList;
import com.lanroza.cloudeye.kefu.KefuHelper;
import com.lanroza.cloudeye.models.CropData;
import com.lanroza.cloudeye.models.PublishActivity;
import com.lanroza.cloudeye.tinker.TinkerApplicationLike;
import com.lanroza.cloudeye.tinker.util.AppContextHolder;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.webview.WebViewActivity;

import java.io.ByteArrayOutputStream;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import tc.baidu.LocationUtil;

public class CommonUtils {

    private static final String TAG = "d";

    /**
     * Time in milliseconds of the last canClick call, shared by every caller in the process.
     */
    private static long lastClickTime;

    /**
     * Returns true only when at least 500 ms have passed since the previous call. The timestamp is
     * updated even when the result is false, so taps 300 ms apart keep returning false after the
     * first one.
     */
    public static boolean canClick() {
        long time = System.currentTimeMillis();
        boolean result = (time - lastClickTime >= 500);
        lastClickTime = time;
        return result;
    }

    /**
     * 格式化金额 保留两位小数点
     */
    public static String formatPrice(double price) {
        // Truncates rather than rounds, so 9.999 gives "9.99".
        return formatDecimalFloor2(price);
    }

    /**
     * 格式化数据，四舍五入保留一位小数点
     */
    public static String formatDecimalHalfUp1(double num) {
        // "#0.0" always prints one decimal and at least one integer digit; HALF_UP turns 2.25 into
        // "2.3".
        NumberFormat nf = new DecimalFormat("#0.0");
        nf.setRoundingMode(RoundingMode.HALF_UP);
        return nf.format(num);
    }

    /**
     * 格式化数据 四舍五入保留2位小数点
     */
    public static String formatDecimalHalfUp2(double num) {
        // With HALF_UP, 0.125 becomes "0.13" and 2 becomes "2.00", since the pattern keeps both
        // decimals.
        NumberFormat nf = new DecimalFormat("#0.00");
        nf.setRoundingMode(RoundingMode.HALF_UP);
        return nf.format(num);
    }

    /**
     * 格式化数据 将double数据格式化，保留一位小数点
     */
    public static String formatDecimalFloor1(double number) {
        // No pattern is given, so trailing zeros are dropped: 2.0 prints "2" and 2.56 prints
        // "2.5".
        DecimalFormat nf = new DecimalFormat();
        nf.setMaximumFractionDigits(1);
        // A grouping size of 0 keeps thousands separators out of the output.
        nf.setGroupingSize(0);
        // FLOOR rounds toward negative infinity, so -1.21 becomes "-1.3", not "-1.2".
        nf.setRoundingMode(RoundingMode.FLOOR);
        return nf.format(number);
    }

    /**
     * 格式化数据 将double数据格式化，保留两位小数点
     */
    public static String formatDecimalFloor2(double number) {
        // Same as formatDecimalFloor1 with two decimals: 2.349 gives "2.34" and 2.5 gives "2.5".
        DecimalFormat nf = new DecimalFormat();
        nf.setMaximumFractionDigits(2);
        nf.setGroupingSize(0);
        nf.setRoundingMode(RoundingMode.FLOOR);
        return nf.format(number);
    }

    /**
     * 格式化数据 将double数据格式化，保留整数
     */
    public static String formatInteger(double num) {
        // Uses DecimalFormat's default HALF_EVEN rounding, so 2.5 gives "2" and 3.5 gives "4".
        DecimalFormat df = new DecimalFormat("#0");
        return df.format(num);
    }

    /**
     * dip转换为像素值
     *
     * @param dpValue 尺寸（dp）
     */
    public static int dipToPx(Context context, float dpValue) {
        // A null context falls back to a scale of 1, so the dp value is returned as pixels.
        float scale = (context == null) ? 1 : context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 3 dp at density 1.5 gives
        // 4.5 + 0.5 = 5.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * dip转换为像素值：使用全局appContext
     *
     * @param dpValue 尺寸（dp）
     */
    public static int dipToPxGlobal(float dpValue) {
        // Needs AppContextHolder.appContext to be set before the first call, because it is
        // dereferenced without a check.
        Context appContext = AppContextHolder.appContext;
        float scale = appContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * sp转换为像素值
     */
    public static int spToPx(Context context, float spValue) {
        // Uses scaledDensity, so the user's font-size setting affects the result, unlike dipToPx.
        final float fontScale = getScaledDensity(context);
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        // A null context yields 0 instead of throwing.
        if (context == null) {
            return 0;
        }
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static float getScaledDensity(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.scaledDensity;
    }

    /**
     * 获取屏幕的宽高
     */
    public static Point getScreenSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        // The size comes from the default display of the window manager, in pixels.
        display.getSize(point);
        return point;
    }

    /**
     * 获取系统状态栏的高度
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        Resources.Theme theme = context.getTheme();
        boolean isFullScreen = false;
        // Reads the theme's windowFullscreen flag: a full-screen window has no status bar, so the
        // height stays 0.
        TypedArray typedArray = theme.obtainStyledAttributes(new int[]{android.R.attr.windowFullscreen});
        isFullScreen = typedArray.getBoolean(0, false);
        typedArray.recycle();
        if (!isFullScreen) {
            // Looks up the platform dimension by name; if it is not found, the id is 0 and the
            // result stays 0.
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = context.getResources().getDimensionPixelSize(resourceId);
            }
        }
        return result;
    }

    /**
     * Resolves the app attribute themeColor from the context's theme; null context or unset
     * attribute both give black.
     */
    public static int getThemeColor(Context context) {
        if (context == null)
            return Color.BLACK;
        TypedArray ta = context.obtainStyledAttributes(new int[]{R.attr.themeColor});
        return ta.getColor(0, Color.BLACK);
    }

    public static int getThemeTextColor(Context context) {
        if (context == null)
            return Color.BLACK;
        TypedArray ta = context.obtainStyledAttributes(new int[]{R.attr.themeTextColor});
        return ta.getColor(0, Color.BLACK);
    }

    public static int getThemeSecondaryTextColor(Context context) {
        if (context == null)
            return Color.BLACK;
        TypedArray ta = context.obtainStyledAttributes(new int[]{R.attr.themeTextColor2});
        return ta.getColor(0, Color.BLACK);
    }

    /**
     * 主题意向色
     */
    @BindingAdapter("setThemeColorSecondaryToTextView")
    public static void setTextViewSecondaryThemeColor(TextView tv, boolean state) {
        Context ctx = tv.getContext();
        // When state is false the fixed text_secondary colour is used; when true, the theme's
        // themeTextColor2.
        int color = ctx.getResources().getColor(R.color.text_secondary);
        if (state) {
            color = getThemeSecondaryTextColor(ctx);
        }
        tv.setTextColor(color);
    }

    /**
     * 默认主要文字颜色
     */
    @BindingAdapter("setThemeColorPrimaryToTextView")
    public static void setTextViewPrimaryThemeColor(TextView tv, boolean state) {
        Context ctx = tv.getContext();
        // Starts from text_primary; a true state replaces it with the value of
        // getThemeSecondaryTextColor.
        int color = ctx.getResources().getColor(R.color.text_primary);
        if (state) {
            color = getThemeSecondaryTextColor(ctx);
        }
        tv.setTextColor(color);
    }

    /**
     * 根据选中状态设置文本颜色
     */
    @BindingAdapter("setTextViewColorByCompound")
    public static void setTextViewCompoundColor(TextView tv, boolean state) {
        Context ctx = tv.getContext();
        // White when unselected, themeTextColor when selected.
        int color = ctx.getResources().getColor(R.color.text_white);
        if (state) {
            color = getThemeTextColor(ctx);
        }
        tv.setTextColor(color);
    }

    /**
     * 加粗用
     */
    @BindingAdapter("setTextViewStyle")
    public static void setTextViewBold(TextView tv, boolean state) {
        int style = Typeface.NORMAL;
        if (state) {
            style = Typeface.BOLD;
        }
        // Replaces the whole typeface with the default family in that style, so any custom font on
        // the view is lost.
        tv.setTypeface(Typeface.defaultFromStyle(style));
    }

    @BindingAdapter("setThemeColorToCheckView")
    public static void setCheckViewThemeColor(View view, boolean state) {
        // Both the drawable and the tint change with state; the tint must be set after the
        // background so it applies to the new drawable.
        view.setBackgroundResource(state ? R.drawable.ic_circle_select : R.drawable.ic_circle_frame);
        Context ctx = view.getContext();
        if (state) {
            view.setBackgroundTintList(ColorStateList.valueOf(getThemeColor(ctx)));
        } else
            view.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#bfbfbf")));
    }

    @BindingAdapter("setYellowColorToCheckView")
    public static void setCheckViewYellowColor(View view, boolean state) {
        // Swaps only the drawable and sets no tint, so any tint already on the view stays in
        // effect.
        view.setBackgroundResource(state ? R.drawable.ic_circle_select : R.drawable.ic_circle_frame);
    }

    @BindingAdapter("setThemeColorToBackgroundTint")
    public static void setBackgroundTintThemeColor(View view, boolean state) {
        Context ctx = view.getContext();
        Resources resources = view.getResources();
        // Selected views take the theme colour, others the grey_dark resource.
        view.setBackgroundTintList(ColorStateList.valueOf(state ? getThemeColor(ctx) : resources.getColor(R.color.grey_dark)));
    }

    @BindingAdapter("setTextViewFromHtml")
    public static void setTextViewFromHtml(TextView tv, String htmlStr) {
        // Null or empty input clears the text instead of passing it to Html.fromHtml.
        tv.setText(TextUtils.isEmpty(htmlStr) ? "" : Html.fromHtml(htmlStr));
    }

    public static boolean isPhoneNumber(String phone) {
        // Accepts any 11-character string whose first character is '1'; the other characters are
        // not checked.
        if (!TextUtils.isEmpty(phone) && phone.length() == 11 && phone.startsWith("1")) {
            return true;
        }
        return false;
    }

    /**
     * 手机号敏感数据处理
     *
     * @param phone 手机号
     * @return 处理后的手机号
     */
    public static String maskPhoneNumber(String phone) {
        try {
            // Every run of 11 digits keeps its first 3 and last 4: "12345678901" becomes
            // "123****8901". Null input throws inside the try and yields "".
            return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 姓名敏感信息处理
     */
    public static String maskName(String name) {
        // Returned for null or empty names and when any step throws.
        String result = "***";
        try {
            if (TextUtils.isEmpty(name)) {
                return result;
            } else {
                int length = name.length();
                String targetStr = name;
                // One-character names are returned unchanged; two characters keep the first and
                // add one star.
                if (length == 1) {
                    targetStr = targetStr;
                } else if (length == 2) {
                    targetStr = targetStr.substring(0, 1) + "*";
                } else {
                    String star = repeatStar(length - 2);
                    String s2 = targetStr.substring(1, targetStr.length() - 1);
                    // For three or more characters the middle part is swapped for stars of equal
                    // length: "abcd" gives "a**d".
                    targetStr = targetStr.replace(s2, star);
                }
                result = targetStr;
            }
        } catch (Exception e) {
            result = "***";
        } finally {
            // Returning from finally makes this the result on every path, including after an
            // exception.
            return result;
        }
    }

    /**
     * 星号重复
     *
     * @param repeat 星号数量
     */
    public static String repeatStar(int repeat) {
        StringBuilder target = new StringBuilder();
        // A repeat of 0 or less gives an empty string.
        for (int i = 0; i < repeat; i++) {
            target.append("*");
        }
        return target.toString();
    }

    /**
     * 将集合平均拆分成多个集合
     */
    public static <T> List<List<T>> partitionList(List<T> resList, int count) {
        // Null or empty input or a non-positive count returns null, not an empty list, so callers
        // must check.
        if (resList == null || resList.size() == 0 || count <= 0)
            return null;
        List<List<T>> ret = new ArrayList<List<T>>();
        int size = resList.size();
        // 共 size / count 向上取整组，每组最多count个元素
        int groups = (size + count - 1) / count;
        for (int i = 0; i < groups; i++) {
            List<T> itemList = new ArrayList<T>();
            // Index j walks the window [i*count, (i+1)*count); the check against size trims the
            // last group. Seven items with count 3 give groups of 3, 3 and 1.
            for (int j = i * count; j < (i + 1) * count; j++) {
                if (j < size) {
                    itemList.add(resList.get(j));
                }
            }
            ret.add(itemList);
        }
        return ret;
    }

    @SuppressLint("CheckResult")
    public static void submitDetectCity(Context context) {
        //自动提交检测城市ID
        User mUser = User.getInstance();
        // The crop data and the location result are dereferenced without checks, so both must be
        // available before this is called.
        CropData cropData = mUser.getCropData(context, null);
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance().getDeviceID());
        params.put("ImageLocation", LocationUtil.getInstance().getLoc().getAddress());
        params.put("CropID", cropData.getCropID());
        // Sends a POST and does not wait; success and failure are only logged and nothing is
        // returned to the caller.
        WebService.get().post(context, "DeepLearningService.svc/SaveUserDetectCity", params, new GsonResponseHandler<Submit>() {
            @Override
            public void onSuccess(int statusCode, Submit response) {
                logResult(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                Log.i(TAG, "");
            }

            public void logResult(int statusCode, Submit response) {
                Log.i(TAG, "");
            }
        });
    }

    @SuppressLint("CheckResult")
    public static void submitStaticRecognition(Context context, int modelId, int state) {
        //自动提交识别结果是否正确
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance().getDeviceID());
        params.put("ModelID", modelId);
        // The state is sent as given in DetectTrue; this method does not check it.
        params.put("DetectTrue", state);

        WebService.get().post(context, "DeepLearningService.svc/StaticUserRecognition", params, new GsonResponseHandler<Submit>() {
            @Override
            public void onSuccess(int statusCode, Submit response) {
                logResult(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                Log.i(TAG, "");
            }

            public void logResult(int statusCode, Submit response) {
                Log.i(TAG, "");
            }
        });
    }

    @SuppressLint("CheckResult")
    public static void submitDetectClass(Context context, int modelId, String classId) {
        //自动提交模型检测结果ID
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance().getDeviceID());
        params.put("ModelID", modelId);
        params.put("ClassID", classId);
        // Same fire-and-forget pattern as submitDetectCity, with the model and class ids as
        // parameters.
        WebService.get().post(context, "DeepLearningService.svc/SaveUserDetectClass", params, new GsonResponseHandler<Submit>() {
            @Override
            public void onSuccess(int statusCode, Submit response) {
                logResult(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                Log.i(TAG, "");
            }

            public void logResult(int statusCode, Submit response) {
                Log.i(TAG, "");
            }
        });
    }

    /**
     * 微信是否安装
     */
    public static boolean isWeChatInstalled(Context ctx) {
        PackageManager pm = ctx.getPackageManager();
        // A launch intent exists only if the package with this fixed name is installed and has a
        // launcher activity.
        Intent intentWX = pm.getLaunchIntentForPackage("com.tencent.mm");
        if (intentWX != null)
            return true;
        return false;
    }

    /**
     * 支付宝是否安装
     */
    public static boolean isAlipayInstalled(Context ctx) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // The app counts as installed when any activity resolves a VIEW intent for this
        // custom-scheme URI.
        ComponentName componentName = intent.resolveActivity(ctx.getPackageManager());
        return componentName != null;
    }

    /**
     * 拨打电话
     *
     * @param phoneNum 电话号码
     */
    public static void dialPhone(Context context, String phoneNum) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        context.startActivity(intent);
    }

    /**
     * 显示客服浮动按钮功能
     *
     * @param activity 发起对话页面
     */
    public static void showKefuWindow(Activity activity) {
        if (activity == null) {
            return;
        }
        KefuHelper kefuHelper = new KefuHelper();
        // A new KefuHelper is created on each call; init must run before initWithUser because the
        // second call is chained on the first's result.
        kefuHelper.init(activity).initWithUser();
    }

    /**
     * 图片压缩处理
     *
     * @param maxSize 最大大小（KB）
     */
    public static byte[] compressBitmap(Bitmap bitmapAfterCompression, int maxSize) {
        int quality = 100;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The first pass uses quality 100 so an image already under the limit is returned at full
        // quality.
        bitmapAfterCompression.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        int bytes = baos.toByteArray().length / 1024;
        // Each pass lowers JPEG quality by 10 until the output is at most maxSize KB or quality
        // reaches 0. A 500 KB first result with maxSize 200 might pass through 90, 80 and so on.
        // The output at quality 0 is returned even if still too large.
        while (bytes > maxSize && quality > 0) {
            // The stream is reset so each pass holds only the latest encoding.
            baos.reset();
            quality -= 10;
            bitmapAfterCompression.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            int temp = baos.toByteArray().length / 1024;
            bytes = temp;
        }
        return baos.toByteArray();
    }

    /**
     * 显示加载框
     */
    public static Dialog showLoadingDialog(Context ctx, LoadingType loadingType) {
        // The caller owns the returned dialog and must dismiss it; it can also be cancelled with
        // back.
        Dialog dialog = new Dialog(ctx, R.style.loading_dialog);
        dialog.setCancelable(true);
        CompoundAnimationDialogBinding binding = CompoundAnimationDialogBinding.inflate(LayoutInflater.from(ctx), null, false);
        dialog.setContentView(binding.getRoot());
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            if (lp != null) {
                // The window is stretched to fill the screen so the dialog content can centre
                // itself.
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.gravity = Gravity.CENTER;
            }
        }
        binding.titleText.setText(loadingType.message);
        // Builds a server-relative path from the loading type's file name, turned into a full
        // address by FormatPhotoUrl and cached on disk by Glide.
        String imagePath = "/UpFiles/commomImg/" + loadingType.fileName;
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(ctx).load(TextUtils.isEmpty(imagePath) ? R.drawable.ic_image : TinkerApplicationLike.FormatPhotoUrl(imagePath)).apply(options).into(binding.imageView);
        dialog.show();
        return dialog;
    }

    /**
     * 显示新任务奖励对话框
     */
    public static void showQuestRewards(Context context, final List<QuestList.ItemsBean> items) {
        // Needs at least one item, because items.get(0) throws on an empty list.
        int count = items.size();
        QuestList.ItemsBean bean = items.get(0);
        // The second item, if any, is shown only after the first dialog closes; items past the
        // second are ignored.
        showIntegralDialog(context, bean.getScore(), bean.getTitle(), new IntegralCallback() {
            @Override
            public void execute() {
                if (count >= 2) {
                    QuestList.ItemsBean bean2 = items.get(1);
                    showIntegralToast(context, bean2.getScore(), bean2.getTitle());
                }
            }
        });
    }

    /**
     * 显示积分奖励对话框
     */
    public static void showIntegralToast(Context context, int score, String desc) {
        // Shows the same dialog with no follow-up action.
        showIntegralDialog(context, score, desc, null);
    }

    /**
     * 显示积分对话框
     */
    public static void showIntegralDialog(Context context, int score, String desc, final IntegralCallback callback) {
        // Closes after 2 seconds or on the close button, whichever comes first.
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setCancelable(true);
        ScoreTaskResultDialogBinding binding = ScoreTaskResultDialogBinding.inflate(LayoutInflater.from(context), null, false);
        dialog.setContentView(binding.getRoot());
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            if (lp != null) {
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.gravity = Gravity.CENTER;
            }
        }
        binding.tvScore.setText(score + "积分");
        // A one-element array, because the anonymous classes can only capture effectively final
        // locals; the close click and the timer share it so the callback runs at most once.
        final boolean[] called = {false};
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (callback != null && !called[0]) {
                    called[0] = true;
                    callback.execute();
                }
            }
        });
        binding.tvLabel.setText(TextUtils.isEmpty(desc) ? "" : desc);
        dialog.show();
        //延时2秒，关闭对话框
        new Handler().postDelayed(new Runnable() {
            public void run() {
                dialog.dismiss();
                if (callback != null && !called[0]) {
                    called[0] = true;
                    callback.execute();
                }
            }
        }, 2000);
    }

    /**
     * 复制到剪贴板
     */
    public static void copyToClipboard(Context context, String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // Empty content is ignored; the toast appears only when the clipboard service is
        // available.
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", content);
        if (cm != null) {
            cm.setPrimaryClip(mClipData);
            ToastUtils.showShortToast(context, "已经复制到剪贴板");
        }
    }

    /**
     * 显示软键盘
     */
    public static void showSoftInput(Activity activity, View editText) {
        if (activity == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // SHOW_IMPLICIT asks for the keyboard without forcing it, so the system may decline.
            inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 隐藏软键盘
     */
    public static void hideSoftInput(Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // Uses the decor view's window token, so it works whichever view has focus.
            inputMethodManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * 判断软键盘是否显示
     */
    public static boolean isKeyboardShown(Activity activity) {
        if (activity == null) {
            return false;
        }
        int contentHeight = activity.getWindow().getDecorView().getHeight();
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // Treats the keyboard as shown when the visible frame's bottom is above two-thirds of the
        // decor height: with a height of 1800 the limit is 1200, so a bottom of 1000 returns true.
        return 2 * contentHeight / 3 > rect.bottom;
    }

    @BindingAdapter("setTextStrikethrough")
    public static void setTextWithStrikethrough(TextView tv, String content) {
        tv.setText(content);
        tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @BindingAdapter("setTextUnderline")
    public static void setTextWithUnderline(TextView tv, String content) {
        tv.setText(content);
        tv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * 链接行为
     */
    public static void openActivityLink(Context context, PublishActivity activity) {
        // Chooses by link type: H5 opens the publish web view, H5_NOT routes to the web view with
        // the H5 URL, and App opens the app URL. Any other type does nothing.
        if (activity.getAppPathUrlType() == AppOpenType.H5.value) {//H5
            WebViewActivity.launchFromPublish(context, activity);
        } else if (activity.getAppPathUrlType() == AppOpenType.H5_NOT.value) {//H5
            ARouter.getInstance().build("/activity/webview/WebViewActivity").withString("H5Url", activity.getAppPathUrlH5()).navigation();
        } else if (activity.getAppPathUrlType() == AppOpenType.App.value && activity.getLocalUrlType() != ActivityPageType.Mask.pageCode) {//App, 非遮罩层
            String url = activity.getAppUrlText();
            if (!TextUtils.isEmpty(url)) {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                context.startActivity(intent);
            }
        }
    }

    public static double toRadians(double d) {
        // 180 degrees gives Math.PI.
        return d * Math.PI / 180;
    }

    public static void shakeView(int count, View view) {
        if (view != null) {
            // Moves the view from 0 to 10 px on the x axis; CycleInterpolator turns this into a
            // sine wave repeated count times.
            TranslateAnimation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
            translateAnimation.setInterpolator(new CycleInterpolator(count));
            // All cycles share the one second, so count 4 gives four shakes of 250 ms each.
            translateAnimation.setDuration(1000);
            view.startAnimation(translateAnimation);
        }
    }

    private static final Pattern htmlTagPattern = Pattern.compile("(<.+?>)|(</.+?>)");

    @BindingAdapter("setWebViewData")
    public static void loadHtmlData(WebView webView, String data) {
        // A colour of 0 is fully transparent, so the container's background shows through.
        webView.setBackgroundColor(0);
        // The image server address is used as the base URL so relative resource paths in the HTML
        // resolve against it.
        webView.loadDataWithBaseURL(WebService.get().getUrlImage(), WebViewActivity.buildHtmlPage("", data), "text/html", "UTF-8", null);
    }

    /**
     * 将html转化为文本text
     */
    public static String stripHtmlTags(String inputString) {
        // Matches any single tag; it is applied last so script and style blocks are removed whole
        // first, contents included.
        String matchCriteria = "<[^>]+>";
        // 定义script的正则表达式{或<script[^>]*?>[\s\S]*?<\/script>
        String regEx_script = "<[\\s]*?script[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?script[\\s]*?>";
        // 定义style的正则表达式{或<style[^>]*?>[\s\S]*?<\/style>
        String regEx_style = "<[\\s]*?style[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?style[\\s]*?>";
        String lineResult = "";
        String regEx_lineBlank = "[ ]+";
        String regEx_BlankLine = "(?m)^\\s*$(\\n|\\r\\n)";
        try {
            Pattern p_script = Pattern.compile(regEx_script, Pattern.CASE_INSENSITIVE);
            Matcher m_script = p_script.matcher(inputString);
            inputString = m_script.replaceAll(""); // 过滤script标签
            Pattern p_style = Pattern.compile(regEx_style, Pattern.CASE_INSENSITIVE);
            Matcher m_style = p_style.matcher(inputString);
            inputString = m_style.replaceAll(""); // 过滤style标签
            Pattern htmlTextPattern = Pattern.compile(matchCriteria, Pattern.CASE_INSENSITIVE);
            Matcher matcher = htmlTextPattern.matcher(inputString);
            // If any step throws, for example on null input, lineResult stays "" and an empty
            // string is returned.
            lineResult = matcher.replaceAll(""); // 过滤html标签
        } catch (Exception e) {
            System.err.println("Html2Text: " + e.getMessage());
        }
        //去掉多余的空格
        lineResult = lineResult.replaceAll(regEx_lineBlank, " ");
        //去掉空行
        lineResult = lineResult.replaceAll(regEx_BlankLine, "");
        return lineResult;
    }

    @BindingAdapter("dealHtmlContent")
    public static void setHtmlContentText(TextView textView, String htmlData) {
        textView.setText(stripHtmlTags(htmlData));
    }

    /**
     * 5列显示的图片
     */
    @SuppressLint("ClickableViewAccessibility")
    @BindingAdapter("setImageList5")
    public static void setFiveColumnImages(RecyclerView recyclerView, List<String> newData) {
        setImageGrid(recyclerView, newData, 5);
    }


    //显示布局格式的图片列表
    public static void setImageGrid(RecyclerView recyclerView, List<String> newData, int span) {
        // Both lists get the same formatted addresses: one is passed to the adapter as thumbnails
        // and one as large images. A null list gives an empty grid.
        List<String> list = new ArrayList<>();
        List<String> list_big = new ArrayList<>();
        List<String> urls = newData;
        if (urls != null) {
            for (String url : urls) {
                list.add(TinkerApplicationLike.FormatPhotoUrl(url));
                list_big.add(TinkerApplicationLike.FormatPhotoUrl(url));
            }
        }
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        Context context = recyclerView.getContext();
        try {
            // Only the first existing decoration is removed, so binding again does not add another
            // spacing decoration each time.
            if (recyclerView.getItemDecorationCount() > 0) {
                recyclerView.removeItemDecorationAt(0);
            }
        } catch (Exception e) {
        }
        // Adds a transparent 4 dp gap between cells across span columns.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(span, dipToPx(context, 4f), context.getResources().getColor(R.color.transparent)));
        // A new adapter is built on each binding instead of updating the old one.
        ImageListAdapter adapter = new ImageListAdapter(recyclerView.getContext(), recyclerView, list, list_big, R.layout.item_image_feedback);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 使用逗号分割
     */
    public static List<String> splitComma(String value) {
        return splitString(value, ",");
    }

    public static List<String> splitString(String value, String sign) {
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(value)) {
            if (value.contains(sign)) {
                // String.split treats sign as a regular expression and drops trailing empty parts:
                // "a,,b," gives [a, "", b], and "," alone gives an empty array, which the length
                // check skips.
                String[] array = value.split(sign);
                if (array.length > 0) {
                    list.addAll(Arrays.asList(array));
                }
            } else {
                // A value without the separator becomes a one-element list; null or empty gives an
                // empty list.
                list.add(value);
            }
        }
        return list;
    }

    /**
     * 滚动至某个位置
     */
    public static void scrollViewTo(NestedScrollView scrollView, int top) {
        int[] location = new int[2];
        scrollView.getLocationInWindow(location);
        //移动距离
        int direction = top - location[1];
        // fling and smoothScrollBy both start with the same distance; the second call takes over
        // the scroll the fling began.
        scrollView.fling(direction);
        scrollView.smoothScrollBy(0, direction);
    }
}
