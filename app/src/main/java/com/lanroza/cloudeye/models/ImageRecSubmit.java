/*
 * Image-recognition submit model extending Submit with the recognition entries wrapped in
 * MainListObj, an info text, a record ID, a QuestList, and a topic-match flag with its text. It
 * has plain getters and setters only. The first four fields are package-private, so code in the
 * same package can also read and write them directly.
 */
package com.lanroza.cloudeye.models;

import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.integral.model.QuestList;

import java.io.Serializable;

public class ImageRecSubmit extends Submit implements Serializable {

    MainListObj<ImageRecognition> ImageRecognitionResult;
    String Info;
    int RecordID;
    QuestList QuestList;
    /**
     * Int topic-match flag read beside TopicMatchedText; nothing here ties the two together or
     * checks their values.
     */
    private int TopicMatched;
    private String TopicMatchedText;

    public int getRecordID() {
        return RecordID;
    }

    public void setRecordID(int recordID) {
        RecordID = recordID;
    }

    public MainListObj<ImageRecognition> getImageRecognitionResult() {
        return ImageRecognitionResult;
    }

    public void setImageRecognitionResult
            (MainListObj<ImageRecognition> imageRecognitionResult) {
        ImageRecognitionResult = imageRecognitionResult;
    }

    public String getInfo() {
        return Info;
    }

    public void setInfo(String info) {
        Info = info;
    }

    public com.lanroza.cloudeye.integral.model.QuestList getQuestList() {
        return QuestList;
    }

    public void setQuestList(com.lanroza.cloudeye.integral.model.QuestList questList) {
        QuestList = questList;
    }

    public int getTopicMatched() {
        return TopicMatched;
    }

    public void setTopicMatched(int topicMatched) {
        TopicMatched = topicMatched;
    }

    public String getTopicMatchedText() {
        return TopicMatchedText;
    }

    public void setTopicMatchedText(String topicMatchedText) {
        TopicMatchedText = topicMatchedText;
    }
}
