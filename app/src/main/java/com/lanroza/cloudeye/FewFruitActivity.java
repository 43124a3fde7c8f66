/*
 * Shows the result of a fruit-count recognition. initViews takes the count and image paths from a
 * saved record or from a fresh submission passed as intent extras, then posts the count to the
 * server. The server's reply decides the hint text and the label on the share button. The fields
 * fruitCount, recordId, thumbnailPath and imagePath are filled once in initViews and then read by
 * the server callback, the image click and the share click.
 */
package com.lanroza.cloudeye;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.in.okservice.WebService;
import com.in.okservice.response.JsonResponseHandler;
import com.lanroza.cloudeye.databinding.FewFruitBinding;
import com.lanroza.cloudeye.integral.model.QuestList;
import com.lanroza.cloudeye.models.ImageRecSubmit;
import com.lanroza.cloudeye.models.ImageRecognition;
import com.lanroza.cloudeye.models.RecRecord;
import com.lanroza.cloudeye.tinker.TinkerApplicationLike;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.utils.WeChatShare;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class FewFruitActivity extends BaseActivity<FewFruitBinding> {

    /**
     * Count that is shown, sent to the server and put into the share text; it stays 0 when neither
     * extra is present or when parsing fails before it is assigned.
     */
    private int fruitCount;
    private int recordId;
    /**
     * Starts empty and is what the screen shows and what the share link carries; it is reset to
     * empty when the submission's info cannot be parsed.
     */
    private String thumbnailPath = "";
    private String imagePath = "";
    private RecRecord recRecord;
    private ImageRecSubmit imageRecSubmit;
    private static final String TAG = FewFruitActivity.class.getSimpleName();

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_few_fruit;
    }

    @Override
    protected void initViews() {
        binding.setActivity(this);
        setupToolbar(binding.mToolbar);
        // When both extras are present, the record wins and the submission is ignored entirely.
        recRecord = (RecRecord) intent.getSerializableExtra("RecRecord");
        imageRecSubmit = (ImageRecSubmit) intent.getSerializableExtra("RecResult");
        if (recRecord != null) {
            binding.mCountView.setNumberString("" + recRecord.getDataValue());
            imagePath = recRecord.getDetectResultImgPath();
            // An empty thumbnail falls back to the full image, so the preview and the viewer then
            // show the same file.
            thumbnailPath = TextUtils.isEmpty(recRecord.getDetectResultImgPath_Thumbnail()) ? recRecord.getDetectResultImgPath() : recRecord.getDetectResultImgPath_Thumbnail();
            recordId = recRecord.getRecordID();
            fruitCount = recRecord.getDataValue();
        } else if (imageRecSubmit != null) {
            recordId = imageRecSubmit.getRecordID();
            List<ImageRecognition> resultList = imageRecSubmit.getImageRecognitionResult().getItems();
            String info = imageRecSubmit.getImageRecognitionResult().getInfo();
            try {
                // Every backslash becomes a forward slash before the string is parsed, so the
                // paths read from it use forward slashes.
                info = info.replace("\\", "/");
                JSONObject obj = JSON.parseObject(info);
                imagePath = obj.getString("DetectImg");
                // A missing DetectImg_Thumbnail key falls back to DetectImg; if either still ends
                // up empty, it falls back to SourceImg below.
                thumbnailPath = obj.containsKey("DetectImg_Thumbnail") ? obj.getString("DetectImg_Thumbnail") : imagePath;
                if (TextUtils.isEmpty(imagePath)) {
                    imagePath = obj.getString("SourceImg");
                }
                if (TextUtils.isEmpty(thumbnailPath)) {
                    thumbnailPath = obj.getString("SourceImg");
                }
                // A null or empty list throws here and lands in the catch: imagePath may already
                // be set, but the count view is not updated, fruitCount stays 0 and the thumbnail
                // is cleared.
                ImageRecognition imgResult = resultList.get(0);
                binding.mCountView.setNumberString("" + imgResult.getDataValue());
                // Both statistics calls are reached only after the count has been read, so a parse
                // failure skips them.
                CommonUtils.submitDetectClass(this, CropModelType.OrangeCount.getTypeId(), "" + imgResult.getClassID());
                fruitCount = imgResult.getDataValue();
                CommonUtils.submitStaticRecognition(this, CropModelType.OrangeCount.getTypeId(), 1);
            } catch (Exception e) {
                // Any failure in the block above leaves the preview bound to an empty path.
                thumbnailPath = "";
            }
            // Quest rewards are shown whether or not the info string parsed, but only when at
            // least one item exists.
            QuestList questList = imageRecSubmit.getQuestList();
            if (questList != null) {
                List<QuestList.ItemsBean> items = questList.getItems();
                if (items != null && items.size() > 0) {
                    CommonUtils.showQuestRewards(this, items);
                }
            }
        } else {
            // With no extras, recordId and fruitCount stay 0, and updateFruitNum still posts those
            // zeros below.
            binding.mCountView.setNumberString("0");
        }
        ImageBindings.bindShowImage(binding.mImageView, thumbnailPath);

        binding.mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads imagePath at click time, so the viewer opens whatever initViews left
                // there.
                ImageBindings.showImageViewer((ImageView) v, imagePath);
            }
        });
        // Runs on every path through initViews, including the zero-count fallbacks.
        updateFruitNum(fruitCount, recordId);
    }

    /**
     * Posts the count and reacts to the reply. MaxFruit true shows the top-fruit hint. Otherwise
     * the hint is chosen by range: 1–50, 51–99, 100–145, 146–149, 150 and up. For example, 147
     * falls in 146–149 and shows a "150 - 147 = 3 short" message.
     */
    private void updateFruitNum(final int fruitNum, int recordID) {
        Map<String, Object> params = new HashMap<>();
        params.put("DetectRecordID", recordID);
        params.put("FruitNum", fruitNum);
        params.put("PhoneDeviceID", User.getInstance().getDeviceID());
        params.put("ModelID", CropModelType.OrangeCount.getTypeId());//UpdateUserMaxDetectFruitNum
        WebService.get().post(FewFruitActivity.this, "DeepLearningService.svc/UpdateUserMaxDetectFruitNum", params, new JsonResponseHandler() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(int statusCode, org.json.JSONObject response) {
                Log.i("", "");
                if (response != null) {
                    try {
                        // getBoolean throws when MaxFruit is missing; the catch then leaves both
                        // views unchanged.
                        boolean isMaxFruit = response.getBoolean("MaxFruit");
                        if (isMaxFruit) {
                            binding.mHintView.setText("发现园中新果霸！");
                            binding.mFeedbackButton.setText("晒一晒新果霸");
                        } else {
                            // A count of 0 or below matches no range, so the hint keeps its
                            // previous text while the button label still changes.
                            if (fruitNum >= 1 && fruitNum <= 50) {
                                binding.mHintView.setText("果不在多，颜值高就行！");
                            } else if (fruitNum >= 51 && fruitNum <= 99) {
                                binding.mHintView.setText("挂果量刚刚好");
                            } else if (fruitNum >= 100 && fruitNum <= 145) {
                                binding.mHintView.setText("园中百果压枝低");
                            } else if (fruitNum >= 146 && fruitNum <= 149) {
                                binding.mHintView.setText("差" + (150 - fruitNum) + "个就是果霸级别了");
                            } else if (fruitNum >= 150) {
                                binding.mHintView.setText("果园霸王");
                            }
                            binding.mFeedbackButton.setText("晒一晒我的果");
                        }
                    } catch (JSONException e) {
                        Log.e(TAG, "");
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                // On failure only a log line is written; the hint and button keep their layout
                // text.
                Log.i(TAG, "");
            }
        });
    }

    @SuppressLint("StringFormatMatches")
    public void setOnClickByFeedback(View v) {
        // The share link carries recordId, the formatted thumbnail path, the crop id and the
        // device id, so it reflects whatever initViews stored.
        String url_imageRec = WebService.get().getUrlImage() + "/minsight/count/share?" + "recordID=" + recordId
                + "&detectImg=" + TinkerApplicationLike.FormatPhotoUrl(thumbnailPath) + "&CropID=" + cropData.getCropID() + "&openID=" + User.getInstance(FewFruitActivity.this).getDeviceID();
        // Fills the share description resource with fruitCount, which may be 0 if recognition
        // parsing failed.
        String desc = String.format(getResources().getString(R.string.str_share_desc), fruitCount);
        WeChatShare.shareToChat(FewFruitActivity.this, url_imageRec, desc, "", TinkerApplicationLike.FormatPhotoUrl(thumbnailPath));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
