/*
 * Shows a centred update prompt with the version and release notes passed in the Intent. From it
 * the user can open a download page, cancel, or start the download through UpdateService. In
 * mandatory mode the activity registers on EventBus, so that onMsgEvent can drive the progress bar
 * and the button from UpdateEvent messages; it also ignores the back key and, on cancel, posts
 * ActivityFinishAllEvent. Otherwise it finishes right after starting the download. The update
 * button's tag doubles as its state: onMsgEvent sets it and setOnClickByUpdate reads it.
 */
package me.weltarix.updateapp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import java.io.File;

import me.weltarix.updateapp.databinding.ActivityUpdateDialogBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UpdateDialogActivity extends Activity {

    /**
     * Intent extra keys a caller must use to pass the title, notes, download path and mandatory
     * flag that onCreate reads.
     */
    public static final String TITLE = "title";
    public static final String CONTENT = "content";
    public static final String APK_PATH = "APKPath";
    public static final String IS_MUST_UPDATE = "IsMustUpdate";

    private ActivityUpdateDialogBinding binding;

    //应用市场地址
    private final String pageUrl = "https://download.example/download.html";

    private String title = "";
    private String content = "";
    private String APKPath = "";

    private boolean isMustUpate;

    @Override
    @SuppressLint("SetTextI18n")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_dialog);

        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);//设置dialog视图在中心

        // Runs after setAttributes, so the window ends up MATCH_PARENT in both directions rather
        // than the WRAP_CONTENT height set above.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        Intent intent = getIntent();

        title = intent.getStringExtra(TITLE);
        content = intent.getStringExtra(CONTENT);
        APKPath = intent.getStringExtra(APK_PATH);
        // A missing flag means an optional update.
        isMustUpate = intent.getBooleanExtra(IS_MUST_UPDATE, false);

        binding.tvTitle.setText("新版本：V" + title);
        binding.tvContent.setText(content);

        if (isMustUpate) {
            // Only mandatory mode listens for progress; an optional dialog closes as soon as the
            // download starts.
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isMustUpate) {
                // Returning false without calling super keeps the back key from closing a
                // mandatory dialog.
                return false;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public void setOnClickByBrowser(View view) {
        //浏览器方式打开应用市场链接
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(pageUrl));
        startActivity(intent);
    }

    public void setOnClickByCancel(View view) {
        // finish() only schedules the close, so the post below still runs.
        this.finish();
        if (isMustUpate) {
            //关闭所有页面
            EventBus.getDefault().post(new ActivityFinishAllEvent());
        }
    }

    public void setOnClickByUpdate(View view) {
        //执行更新
        String tag = (String) view.getTag();
        // Taps act only on the idle and retry tags; while onMsgEvent has tagged the button as in
        // progress, taps do nothing and no second download starts from here.
        if (tag.equals("更新") || tag.equals("重新更新")) {
            binding.tvContent.setText(content);

            update();
            //通知栏通知更新
            if (!isMustUpate) {
                Toast.makeText(this, "正在通知栏下载", Toast.LENGTH_LONG).show();
            }
        }
    }

    private void update() {
        UpdateService.Builder.create(APKPath).build(this);
        if (!isMustUpate) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onMsgEvent(UpdateEvent updateEvent) {
        //接收消息
        if (updateEvent.status == 0) {
            binding.llProgress.setVisibility(View.VISIBLE);
            binding.progressHorizontal.setProgress(updateEvent.progress);
            binding.tvProgress.setText(updateEvent.progress + "%");
            binding.tvContent.setText(content);
            binding.tvUpdate.setText("正在更新");
            binding.tvUpdate.setTag("正在更新");
        } else if (updateEvent.status == -1) {
            binding.llProgress.setVisibility(View.GONE);
            binding.progressHorizontal.setProgress(-1);
            binding.tvProgress.setText("0%");
            // The path comes from getDownloadDir() and UpdateService.getSaveFileName(APKPath), so
            // it finds the service's file only if both use the same location and name.
            File apkFile = new File(getDownloadDir(), UpdateService.getSaveFileName(APKPath));
            if (apkFile.exists()) {
                //删除下载失败的文件
                apkFile.delete();
            }
            binding.tvContent.setText("更新失败。");
            binding.tvUpdate.setText("重新更新");
            binding.tvUpdate.setTag("重新更新");
        } else if (updateEvent.status == 1) {
            binding.llProgress.setVisibility(View.GONE);
            binding.progressHorizontal.setProgress(-1);
            binding.tvProgress.setText("0%");
            binding.tvContent.setText(content);
            binding.tvUpdate.setText("更新");
            binding.tvUpdate.setTag("更新");
        } else {
            binding.llProgress.setVisibility(View.GONE);
            binding.progressHorizontal.setProgress(-1);
            binding.tvProgress.setText("0%");
            binding.tvContent.setText(content);
            binding.tvUpdate.setText("更新");
            binding.tvUpdate.setTag("更新");
        }
    }

    @Override
    protected void onDestroy() {
        // onCreate registers only in mandatory mode, hence the check before unregistering.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    //文件存储根目录
    private File getDownloadDir() {
        File file;
        //判断有无SD卡。优先缓存到SD卡
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            file = new File(getExternalCacheDir(), "update");
        } else {
            file = new File(getCacheDir(), "update");
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

}
