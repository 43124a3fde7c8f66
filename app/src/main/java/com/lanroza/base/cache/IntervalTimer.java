/*
 * Runs a repeating RxJava timer and delivers each tick to a listener on the Android main thread.
 * start subscribes to Observable.interval and keeps the subscription's Disposable in a field. stop
 * disposes it to end the ticks. Ticks end only through stop, so each start needs a matching stop,
 * for example when the owning screen closes.
 */
package com.lanroza.base.cache;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class IntervalTimer {

    private Disposable timerDisposable;

    public void start(long interval, TickListener listener) {
        // The first tick fires one interval after subscribing, not at once, and tick values count
        // up from 0. With 500 ms the listener gets 0 at 500 ms, 1 at 1000 ms, and so on.
        Observable.interval(interval, TimeUnit.MILLISECONDS)
                //设定观察者的地址在哪里，我们要设置在主线程里
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Saved so stop can cancel this subscription later.
                        timerDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        dispatchTick(aLong);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    public void dispatchTick(@NonNull Long aLong) {
                        // A null listener is allowed, and its ticks are dropped.
                        if (listener != null) {
                            listener.onTick(aLong);
                        }
                    }
                });
    }

    public void stop() {
        // 释放rx
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    public interface TickListener {
        void onTick(long ticks);
    }
}
