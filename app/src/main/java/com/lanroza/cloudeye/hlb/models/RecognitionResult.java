/*
 * Wraps the result of an image recognition: one RecordDataBean with the record's metadata, and a
 * list of ImageRecognition items. The class has no logic. Its getters return the stored objects
 * directly, so a caller that changes the returned list changes this result too. RecordDataBean has
 * the same nine fields as ExpertInspectResultDetail, but not the annotated-image paths.
 */
package com.lanroza.cloudeye.hlb.models;

import com.lanroza.cloudeye.models.ImageRecognition;

import java.util.List;

public class RecognitionResult {
    private RecordDataBean RecordData;
    private List<ImageRecognition> Items;

    /**
     * Returns the stored list itself, not a copy, so it is null until setItems has been called.
     */
    public List<ImageRecognition> getItems() {
        return Items;
    }

    public void setItems(List<ImageRecognition> items) {
        Items = items;
    }


    public RecordDataBean getRecordData() {
        return RecordData;
    }

    public void setRecordData(RecordDataBean recordData) {
        RecordData = recordData;
    }


    /**
     * It is declared static, so an instance can be created without an enclosing RecognitionResult.
     */
    public static class RecordDataBean {
        private int RecordID;
        private String ImageURL;
        private String ImageTime;
        private String ImageLocation;
        private int TopicID;
        private int ManualRec;
        private String ClassName;
        private int TopicMatched;
        private double TopicReliability;

        public int getRecordID() {
            return RecordID;
        }

        public void setRecordID(int recordID) {
            RecordID = recordID;
        }

        public String getImageURL() {
            return ImageURL;
        }

        public void setImageURL(String imageURL) {
            ImageURL = imageURL;
        }

        public String getImageTime() {
            return ImageTime;
        }

        public void setImageTime(String imageTime) {
            ImageTime = imageTime;
        }

        public String getImageLocation() {
            return ImageLocation;
        }

        public void setImageLocation(String imageLocation) {
            ImageLocation = imageLocation;
        }

        public int getTopicID() {
            return TopicID;
        }

        public void setTopicID(int topicID) {
            TopicID = topicID;
        }

        public int getManualRec() {
            return ManualRec;
        }

        public void setManualRec(int manualRec) {
            ManualRec = manualRec;
        }

        public int getTopicMatched() {
            return TopicMatched;
        }

        public void setTopicMatched(int topicMatched) {
            TopicMatched = topicMatched;
        }

        public String getClassName() {
            return ClassName;
        }

        public void setClassName(String className) {
            ClassName = className;
        }

        /**
         * The reliability is returned exactly as set, with no scaling or range check in this
         * class.
         */
        public double getTopicReliability() {
            return TopicReliability;
        }

        public void setTopicReliability(double topicReliability) {
            TopicReliability = topicReliability;
        }
    }
}
