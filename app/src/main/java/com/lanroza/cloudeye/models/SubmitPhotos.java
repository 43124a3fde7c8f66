/*
 * Compresses local photos with Luban and uploads them through WebService, turning each server
 * reply into a SubmitPhoto parsed by Gson. The public entry points choose which files to upload,
 * run Luban on the calling thread, then pass each resulting file to one of two private upload
 * helpers. Those helpers read the okhttp body and parse it, returning null on failure. Results
 * come back as a return value, through OnSubmitCallback, or, for the deprecated static method, as
 * a MessageEvent on the default EventBus once every per-photo thread has reached a shared
 * CyclicBarrier. The class keeps no fields, so instances share no state.
 */
package com.lanroza.cloudeye.models;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.cloudeye.adapter.ItemListAdapter;
import com.lanroza.cloudeye.utils.MessageEvent;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.CyclicBarrier;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;

public class SubmitPhotos {

    /**
     * Tag carried by the MessageEvent that Submit posts; EventBus subscribers compare against it
     * to pick out the photo results.
     */
    public static final String EVENT_SUBMIT_PHOTOS = "SubmitPhotos";

    /**
     * Builds a fresh instance on every call instead of caching one, which works because the class
     * holds no state.
     */
    public static SubmitPhotos getInstance() {
        return new SubmitPhotos();
    }

    @Deprecated
    public static void Submit(List<File> photos, String picUrl) {

        // A Vector because upload callbacks may add to it from different threads. Entries land in
        // completion order, not input order. Null responses are skipped, so the list can be
        // shorter than count.
        final Vector<SubmitPhoto> photosResult = new Vector();
        final int count = photos.size();

        Thread[] threads = new Thread[photos.size()];


        // The barrier trips once count parties have called await, and CyclicBarrier runs this
        // action on the last thread to arrive, so the event is posted after every upload has
        // reported. An empty photos list gives a party count of zero, which makes this constructor
        // throw IllegalArgumentException.
        CyclicBarrier c = new CyclicBarrier(count, new Runnable() {
            public void run() {
                //所有线程完成时，发送结果
                Log.e("sync", "finish");
                EventBus.getDefault().post(new MessageEvent(EVENT_SUBMIT_PHOTOS, photosResult));
            }
        });


        for (int i = 0; i < count; i++) {

            final File file = photos.get(i);
            threads[i] = new Thread(new Runnable() {
                @Override
                public void run() {

                    // Each worker prepares its own Looper so the no-argument Handler below can
                    // bind to this thread; without Looper.prepare that Handler constructor throws.
                    Looper.prepare();
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            WebService.get().postPhoto(file, picUrl, new GsonResponseHandler<SubmitPhoto>() {
                                @Override
                                public void onSuccess(int statusCode, SubmitPhoto response) {
                                    if (response != null) {
                                        photosResult.add(response);
                                    }
                                    try {
                                        // Counts this upload toward the barrier; it is reached
                                        // from onSuccess, including when the response is null,
                                        // and from onFailure, which passes no response.
                                        c.await();
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    } catch (BrokenBarrierException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onFailure(int statusCode, String error_msg) {
                                    onSuccess(statusCode, null);
                                }
                            });
                        }
                    });
                    // Runs this thread's message queue, which executes the posted upload; the call
                    // blocks here while it processes messages.
                    Looper.loop();
                }
            });
            threads[i].start();
        }
    }

    /**
     * 提交照片
     */
    public List<SubmitPhoto> submitPhotos(@NonNull Context context, @NonNull List<ItemListAdapter.ListItem> data, String filesPath) {
        // Splits data into two sets. Checked type 0 items are paths kept as they are, with no
        // upload. Unchecked type 0 items are files to compress and upload. Other types are
        // ignored. Compression and uploads both run on the calling thread. Example: three type 0
        // items, one of them checked, give two uploads and one pass-through entry, with upload
        // replies listed first and pass-through paths after.
        List<File> photos = new ArrayList<>();
        List<String> existPhotos = new ArrayList<>();
        for (ItemListAdapter.ListItem listItem : data) {
            if (listItem.type == 0) {
                if (listItem.checked) {
                    existPhotos.add(listItem.text);
                    continue;
                }
                photos.add(new File(listItem.text));
            }
        }

        //最终压缩过的文件
        List<File> finalPhotos;

        //先尝试压缩文件
        if (photos.size() > 0) {
            finalPhotos = new ArrayList<>();

            try {

                // Luban compresses only files that the predicate accepts and that are larger than
                // the ignoreBy threshold of 2048 KB. GIFs and empty paths come back as the
                // original file, so finalPhotos holds one file per input. setFocusAlpha keeps the
                // transparency channel.
                finalPhotos = Luban.with(context)
                        .load(photos)
                        .ignoreBy(2048)
                        .setFocusAlpha(true)
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                //判断是否是gif图片
                                return !TextUtils.isEmpty(path) && !(path.toLowerCase().endsWith(".gif"));
                            }
                        })
                        .get();

                //最终所有照片文件
                List<SubmitPhoto> submitPhotos = new ArrayList<>();

                //遍历所有文件提交给服务器
                for (File photo : finalPhotos) {
                    // A failed upload returns null and is dropped, so the result can hold fewer
                    // replies than there were files.
                    SubmitPhoto submitPhoto = submitPhoto(photo, filesPath);
                    if (submitPhoto != null) {
                        submitPhotos.add(submitPhoto);
                    }
                }

                //添加本地文件到结果中
                for (String eachPhoto : existPhotos) {
                    // Pass-through entries carry only the path, since they never reach the server.
                    SubmitPhoto submitPhoto = new SubmitPhoto();
                    submitPhoto.setPath(eachPhoto);
                    submitPhotos.add(submitPhoto);
                }


                return submitPhotos;

            } catch (IOException e) {
                e.printStackTrace();
            }
            // Reached only when compression throws; the pass-through paths are dropped as well,
            // and the caller gets an empty list.
            return new ArrayList<>();
        } else if (existPhotos.size() > 0) {

            //最终所有照片文件
            List<SubmitPhoto> submitPhotos = new ArrayList<>();

            //添加本地文件到结果中
            for (String eachPhoto : existPhotos) {
                SubmitPhoto submitPhoto = new SubmitPhoto();
                submitPhoto.setPath(eachPhoto);
                submitPhotos.add(submitPhoto);
            }

            return submitPhotos;
        } else {
            // Reached when data has no type 0 items at all.
            return new ArrayList<>();
        }

    }

    /**
     * Compresses one photo and uploads it through the FeiFang upload helper, blocking the calling
     * thread for both steps. If Luban returns nothing or throws IOException, the original
     * uncompressed file is uploaded instead, so a compression failure never prevents the upload.
     * The result is null when the upload or the reading of its reply fails.
     */
    public SubmitPhoto submitPhotoFeiFang(@NonNull Context context, @NonNull String photo) {
        File file = new File(photo);

        //先转为File集合
        List<File> photos = new ArrayList<>();
        photos.add(file);
        //最终集合
        List<File> finalPhotos = new ArrayList<>();
        try {
            //先执行压缩
            finalPhotos = Luban.with(context)
                    .load(photos)
                    .ignoreBy(2048)
                    .setFocusAlpha(true)
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            //判断是否是gif图片
                            return !TextUtils.isEmpty(path) && !(path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .get();
            //提交最终的图片
            if (finalPhotos != null && finalPhotos.size() > 0) {
                return submitPhotoFeiFang(finalPhotos.get(0));
            } else {
                return submitPhotoFeiFang(file);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return submitPhotoFeiFang(file);
        }
    }

    /**
     * 提交照片（飞防）
     *
     * @param photo
     * @return
     */
    private SubmitPhoto submitPhotoFeiFang(File photo) {
        // The returned okhttp Response is already complete, so this call blocks until the server
        // answers; a null response counts as a failed upload.
        Response response = WebService.get().postPhotoExecuteFeiFang(photo);
        if (response != null) {
            try {
                // string() reads the whole body into memory and closes it, so the body can be read
                // only once.
                String photoJson = response.body().string();

                Gson gson = new Gson();
                // Gson returns null for an empty body, which gives a null result. Malformed JSON
                // throws JsonSyntaxException, which reaches the caller because only IOException is
                // caught.
                SubmitPhoto submitPhoto = gson.fromJson(photoJson, SubmitPhoto.class);

                if (submitPhoto != null) {
                    return submitPhoto;
                } else {
                    return null;
                }
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * 提交照片（非飞防）
     *
     * @param context
     * @param photo
     * @return
     */
    public SubmitPhoto submitPhoto(@NonNull Context context, @NonNull String photo, @NonNull String filesPath) {
        // Same compress-then-upload flow as submitPhotoFeiFang, but the upload goes to
        // postPhotoExecute together with filesPath. An empty compression result or an IOException
        // falls back to uploading the original file.
        File file = new File(photo);

        //先转为File集合
        List<File> photos = new ArrayList<>();
        photos.add(file);
        //最终集合
        List<File> finalPhotos = new ArrayList<>();
        try {
            //先执行压缩
            finalPhotos = Luban.with(context)
                    .load(photos)
                    .ignoreBy(2048)
                    .setFocusAlpha(true)
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            //判断是否是gif图片
                            return !TextUtils.isEmpty(path) && !(path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .get();
            //提交最终的图片
            if (finalPhotos != null && finalPhotos.size() > 0) {
                return submitPhoto(finalPhotos.get(0), filesPath);
            } else {
                return submitPhoto(file, filesPath);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return submitPhoto(file, filesPath);
        }
    }

    /**
     * 提交照片（非飞防）
     *
     * @param photo
     * @return
     */
    private SubmitPhoto submitPhoto(File photo, String filesPath) {
        // filesPath is passed on to WebService unchanged. Parsing mirrors the FeiFang helper: a
        // missing response or a read failure gives null.
        Response response = WebService.get().postPhotoExecute(photo, filesPath);
        if (response != null) {
            try {
                String photoJson = response.body().string();
                Gson gson = new Gson();
                SubmitPhoto submitPhoto = gson.fromJson(photoJson, SubmitPhoto.class);

                if (submitPhoto != null) {
                    return submitPhoto;
                } else {
                    return null;
                }
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * 提交照片
     */
    public void submitPhotos(@NonNull Context context, @NonNull String photoUriFeiFei, @NonNull String filesPath, @NonNull OnSubmitCallback onSubmitCallback) {
        // Uploads a single photo asynchronously. Compression runs on the calling thread, a new
        // thread performs the upload, and onSuccess is posted to the main looper. If compression
        // throws IOException, onFailure runs at once on the calling thread. A failed upload is not
        // reported as a failure; onSuccess then receives an empty list.
        File feiFeiPhoto = new File(photoUriFeiFei);
        List<File> photos = new ArrayList<>();

        photos.add(feiFeiPhoto);

        //最终压缩过的文件
        List<File> finalPhotos;

        //先尝试压缩文件
        if (photos.size() > 0) {
            finalPhotos = new ArrayList<>();

            try {

                finalPhotos = Luban.with(context)
                        .load(photos)
                        .ignoreBy(2048)
                        .setFocusAlpha(true)
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                //判断是否是gif图片
                                return !TextUtils.isEmpty(path) && !(path.toLowerCase().endsWith(".gif"));
                            }
                        })
                        .get();

                // Copied into a final local so the anonymous Runnable can capture it.
                final List<File> finalList = finalPhotos;

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        //最终所有照片文件
                        List<SubmitPhoto> submitPhotos = new ArrayList<>();

                        //遍历所有文件提交给服务器
                        for (File photo : finalList) {
                            SubmitPhoto submitPhoto = submitPhoto(photo, filesPath);
                            if (submitPhoto != null) {
                                submitPhotos.add(submitPhoto);
                            }
                        }


                        // Posting to the main looper lets the callback update views. The list is
                        // fully built on the worker thread before this post and is not changed
                        // afterwards.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                onSubmitCallback.onSuccess(submitPhotos);
                            }
                        });
                    }
                }).start();


            } catch (IOException e) {
                e.printStackTrace();
                onSubmitCallback.onFailure();
            }
        } else {
            onSubmitCallback.onFailure();
        }
    }

    /**
     * 提交照片
     */
    public void submitPhotos(@NonNull Context context, @NonNull List<ItemListAdapter.ListItem> data, @NonNull String filesPath, @NonNull OnSubmitCallback onSubmitCallback) {
        // Asynchronous form of the list-based submitPhotos, with the same split of checked and
        // unchecked type 0 items. Compression blocks the caller; uploads run on a new thread, and
        // onSuccess arrives on the main looper with upload replies first and pass-through paths
        // after. In two cases the callback runs directly on the calling thread: when only checked
        // items exist, and when nothing qualifies or compression throws.
        List<File> photos = new ArrayList<>();
        List<String> existPhotos = new ArrayList<>();
        for (ItemListAdapter.ListItem listItem : data) {
            if (listItem.type == 0) {
                if (listItem.checked) {
                    existPhotos.add(listItem.text);
                    continue;
                }
                photos.add(new File(listItem.text));
            }
        }

        //最终压缩过的文件
        List<File> finalPhotos;

        //先尝试压缩文件
        if (photos.size() > 0) {
            finalPhotos = new ArrayList<>();

            try {

                finalPhotos = Luban.with(context)
                        .load(photos)
                        .ignoreBy(2048)
                        .setFocusAlpha(true)
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                //判断是否是gif图片
                                return !TextUtils.isEmpty(path) && !(path.toLowerCase().endsWith(".gif"));
                            }
                        })
                        .get();

                final List<File> finalList = finalPhotos;
                final List<String> finalExistPhotos = existPhotos;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        //最终所有照片文件
                        List<SubmitPhoto> submitPhotos = new ArrayList<>();

                        //遍历所有文件提交给服务器
                        for (File photo : finalList) {
                            SubmitPhoto submitPhoto = submitPhoto(photo, filesPath);
                            if (submitPhoto != null) {
                                submitPhotos.add(submitPhoto);
                            }
                        }

                        //添加本地文件到结果中
                        for (String eachPhoto : finalExistPhotos) {
                            SubmitPhoto submitPhoto = new SubmitPhoto();
                            submitPhoto.setPath(eachPhoto);
                            submitPhotos.add(submitPhoto);
                        }

                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                onSubmitCallback.onSuccess(submitPhotos);
                            }
                        });
                    }
                }).start();


            } catch (IOException e) {
                e.printStackTrace();
                onSubmitCallback.onFailure();
            }
        } else if (existPhotos.size() > 0) {
            // With no unchecked photos, the checked paths are delivered, as the synchronous
            // variant returns them.
            List<SubmitPhoto> submitPhotos = new ArrayList<>();
            for (String eachPhoto : existPhotos) {
                SubmitPhoto submitPhoto = new SubmitPhoto();
                submitPhoto.setPath(eachPhoto);
                submitPhotos.add(submitPhoto);
            }
            onSubmitCallback.onSuccess(submitPhotos);
        } else {
            // Reached when data has no type 0 items at all.
            onSubmitCallback.onFailure();
        }

    }

    /**
     * Receives the outcome of the callback-based submitPhotos. onSuccess may get an empty list
     * when every upload failed, and onFailure carries no reason.
     */
    public interface OnSubmitCallback {
        void onSuccess(List<SubmitPhoto> submitPhotos);

        void onFailure();
    }
}
