/*
 * RecyclerView that scrolls itself 2 pixels right and 2 down about every 16 ms while polling,
 * through a PollTask that reposts itself. started records that polling was requested, and polling
 * records whether it is running now. A touch down pauses polling; lifting the finger or a cancel
 * resumes it only if started is set, since stopPolling clears polling but never started.
 */
package com.lanroza.cloudeye.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

/**
 * 简单的无限轮询RecyclerView
 */
public class AutoPollRecyclerView extends RecyclerView {
    private boolean polling; //是否轮询开关
    private boolean started; //是否启动开关

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * One task instance is shared by start, stop and the self-repost, so removeCallbacks can
     * cancel the pending run.
     */
    PollTask pollTask = new PollTask(this);

    /**
     * 开始轮询
     */
    public void startPolling() {
        if (polling) { //如果处于轮询状态中
            // Clears any pending run first so two chains of the task never run at the same time.
            stopPolling(); //停止轮询
        }
        started = true;
        polling = true;
        postDelayed(pollTask, 16);
    }

    /**
     * 停止轮询
     */
    public void stopPolling() {
        polling = false;
        removeCallbacks(pollTask);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (polling) //如果处于轮询状态中， 点击后停止轮询
                    stopPolling();

                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                if (started) // 如果启动了轮询， 手指松开后开始轮询
                    startPolling();
                break;
        }
        return super.onTouchEvent(ev);
    }

    //用WeakReference保持View 避免造成内存泄漏
    static class PollTask implements Runnable {

        private final WeakReference<AutoPollRecyclerView> viewRef;

        public PollTask(AutoPollRecyclerView view) {
            viewRef = new WeakReference<AutoPollRecyclerView>(view);
        }

        @Override
        public void run() {
            AutoPollRecyclerView view = viewRef.get();
            // Returns without reposting if the view is gone or either flag is off, which ends the
            // chain.
            if (view != null && view.polling && view.started) {
                view.scrollBy(2, 2);
                view.postDelayed(view.pollTask, 16); //此处可根据项目需求设置轮询间隔时间
            }
        }
    }
}
