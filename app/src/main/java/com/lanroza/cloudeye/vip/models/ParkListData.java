/*
 * Models one park record and its three nested lists, facilities, courses and tasks, each wrapped
 * in a MainListObj, and adds display getters that views read instead of raw fields. Text getters
 * turn null or empty values into "", date getters reformat stored strings to yyyy/MM/dd through
 * MsDateFormat, and the has and isShow methods look inside the wrapped lists. TaskListBean holds
 * one task plus its TaskDetailListBean entries, whose shown value and unit depend on whether the
 * task type code matches the drug or the fertilizer type. CourseListBean holds a single course
 * entry with its title and picture.
 */
package com.lanroza.cloudeye.vip.models;

import android.text.TextUtils;

import com.lanroza.cloudeye.management.models.ParkFacilities;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.MsDateFormat;
import com.lanroza.cloudeye.vip.MeasureUnit;

import java.util.Arrays;
import java.util.List;

public class ParkListData {

    private int RecordIndex;
    private String ParkID;
    private String VipID;
    private String PhoneDeviceID;
    private int VarietyID;
    private int CropID;
    private String VarietyName;
    private String Location;
    private double Longitude;
    private double Latitude;
    private String PlantTime;
    private double Area;
    private int PlantsNum;
    private String DiseaseSituation;
    private String InsectSituation;
    private String TreeSituation;
    private String OtherSituation;
    private double PlantHeight;
    private double PlantOutput;
    /**
     * Each wrapper may be null, and its item list may also be null; isHasFacilities and
     * hasCourseList test both levels before reading items.
     */
    private MainListObj<ParkFacilities> FacilitiesList;
    private MainListObj<CourseListBean> CourseList;
    private MainListObj<TaskListBean> TaskList;

    /**
     * True only when the wrapper exists and its item list is non-null with at least one entry; a
     * wrapper holding a null or empty list gives false.
     */
    public boolean isHasFacilities() {
        if (FacilitiesList != null) {
            List<ParkFacilities> items = FacilitiesList.getItems();
            if (items != null && items.size() > 0) {
                return true;
            }
        }
        return false;
    }

    public int getRecordIndex() {
        return RecordIndex;
    }

    public void setRecordIndex(int recordIndex) {
        RecordIndex = recordIndex;
    }

    public String getParkID() {
        return ParkID;
    }

    public void setParkID(String parkID) {
        ParkID = parkID;
    }

    public String getVipID() {
        return VipID;
    }

    public void setVipID(String vipID) {
        VipID = vipID;
    }

    public String getPhoneDeviceID() {
        return PhoneDeviceID;
    }

    public void setPhoneDeviceID(String phoneDeviceID) {
        PhoneDeviceID = phoneDeviceID;
    }

    public int getVarietyID() {
        return VarietyID;
    }

    public void setVarietyID(int varietyID) {
        VarietyID = varietyID;
    }

    public int getCropID() {
        return CropID;
    }

    public void setCropID(int cropID) {
        CropID = cropID;
    }

    public String getVarietyName() {
        return VarietyName;
    }

    public void setVarietyName(String varietyName) {
        VarietyName = varietyName;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String location) {
        Location = location;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    /**
     * Passes PlantTime straight to MsDateFormat.formatMsDate with no empty check, unlike the task
     * date getters, so the result for a null or empty PlantTime depends on formatMsDate.
     */
    public String getPlantTimeFormat() {
        return MsDateFormat.formatMsDate(PlantTime, "yyyy/MM/dd");
    }

    public String getPlantTime() {
        return PlantTime;
    }

    public void setPlantTime(String plantTime) {
        PlantTime = plantTime;
    }

    public double getArea() {
        return Area;
    }

    public void setArea(double area) {
        Area = area;
    }

    /**
     * Turns the count into text for display; 120 gives "120", and 0 gives "0" rather than an empty
     * string.
     */
    public String getPlantsNumString() {
        return String.valueOf(PlantsNum);
    }

    public int getPlantsNum() {
        return PlantsNum;
    }

    public void setPlantsNum(int plantsNum) {
        PlantsNum = plantsNum;
    }

    /**
     * This and the other situation getters return "" for a null or empty field, so callers never
     * receive null from them.
     */
    public String getDiseaseSituation() {
        return TextUtils.isEmpty(DiseaseSituation) ? "" : DiseaseSituation;
    }

    public void setDiseaseSituation(String diseaseSituation) {
        DiseaseSituation = diseaseSituation;
    }

    public String getInsectSituation() {
        return TextUtils.isEmpty(InsectSituation) ? "" : InsectSituation;
    }

    public void setInsectSituation(String insectSituation) {
        InsectSituation = insectSituation;
    }

    public String getTreeSituation() {
        return TextUtils.isEmpty(TreeSituation) ? "" : TreeSituation;
    }

    public void setTreeSituation(String treeSituation) {
        TreeSituation = treeSituation;
    }

    public String getOtherSituation() {
        return TextUtils.isEmpty(OtherSituation) ? "" : OtherSituation;
    }

    public void setOtherSituation(String otherSituation) {
        OtherSituation = otherSituation;
    }

    public MainListObj<TaskListBean> getTaskList() {
        return TaskList;
    }

    public void setTaskList(MainListObj<TaskListBean> taskList) {
        TaskList = taskList;
    }

    public double getPlantHeight() {
        return PlantHeight;
    }

    public void setPlantHeight(double plantHeight) {
        PlantHeight = plantHeight;
    }

    public double getPlantOutput() {
        return PlantOutput;
    }

    public void setPlantOutput(double plantOutput) {
        PlantOutput = plantOutput;
    }

    public MainListObj<ParkFacilities> getFacilitiesList() {
        return FacilitiesList;
    }

    public void setFacilitiesList(MainListObj<ParkFacilities> facilitiesList) {
        FacilitiesList = facilitiesList;
    }


    /**
     * One task of the park. The int field TaskType hides the class of the same name, which is why
     * type checks in this class and its nested class name com.lanroza.cloudeye.vip.TaskType in
     * full.
     */
    public static class TaskListBean {

        private String EndTime;
        private String ImageUrl;
        private String ParkID;
        private String PhoneDeviceID;
        private String Remarks;
        private String StartTime;
        private String TaskID;
        private int TaskType;
        private String UserName;
        private String VipID;
        private double WaterUsage;
        private String WorkContent;
        private double WorkUsage;
        private String NickName;
        /**
         * Detail entries of this task, read through TaskDetailListBean for per-item values, units
         * and images.
         */
        private MainListObj<TaskDetailListBean> TaskDetailList;

        /**
         * Splits the comma-separated ImageUrl into a list; "a.jpg,b.jpg" gives [a.jpg, b.jpg]. A
         * null or empty field gives null, not an empty list, and so does a string of only commas,
         * because split drops trailing empty pieces and leaves a zero-length array. The list from
         * Arrays.asList is fixed-size, so callers cannot add or remove entries.
         */
        public List<String> getImageUrl2() {
            if (TextUtils.isEmpty(ImageUrl)) {
                return null;
            }
            String[] arrUrl = ImageUrl.split(",");
            if (arrUrl != null && arrUrl.length > 0) {
                return Arrays.asList(arrUrl);
            }
            return null;
        }

        /**
         * True for the drug and fertilizer types, the two types for which
         * TaskDetailListBean.getValue and getUnit return non-empty text.
         */
        public boolean isMulti() {
            return TaskType == com.lanroza.cloudeye.vip.TaskType.DRUG_TYPE.type || TaskType == com.lanroza.cloudeye.vip.TaskType.FERTILIZER_TYPE.type;
        }

        /**
         * The empty check runs first so parseAndFormat only ever receives a non-empty string; null
         * or empty StartTime gives "".
         */
        public String getStartTimeFormat() {
            if (TextUtils.isEmpty(StartTime)) {
                return "";
            } else {
                return MsDateFormat.parseAndFormat(StartTime, "yyyy/MM/dd");
            }
        }

        /**
         * Plain formatted end date, while getEndTimeFormat below returns the same date preceded by
         * the 结束时间： label; both give "" when EndTime is null or empty.
         */
        public String getEndTimeFormat2() {
            if (TextUtils.isEmpty(EndTime)) {
                return "";
            } else {
                return MsDateFormat.parseAndFormat(EndTime, "yyyy/MM/dd");
            }
        }

        public String getEndTimeFormat() {
            if (TextUtils.isEmpty(EndTime)) {
                return "";
            } else {
                return "结束时间：" + MsDateFormat.parseAndFormat(EndTime, "yyyy/MM/dd");
            }
        }

        /**
         * Narrower than isMulti: only the drug type shows the water layout, so a fertilizer task
         * is multi but hides it.
         */
        public boolean isShowWaterLayout() {
            return TaskType == com.lanroza.cloudeye.vip.TaskType.DRUG_TYPE.type;
        }

        /**
         * Returns "" in place of a null or empty id.
         */
        public String getTaskID() {
            return TextUtils.isEmpty(TaskID) ? "" : TaskID;
        }

        public void setTaskID(String taskID) {
            TaskID = taskID;
        }

        public String getPhoneDeviceID() {
            return PhoneDeviceID;
        }

        public void setPhoneDeviceID(String phoneDeviceID) {
            PhoneDeviceID = phoneDeviceID;
        }

        public String getParkID() {
            return ParkID;
        }

        public void setParkID(String parkID) {
            ParkID = parkID;
        }

        public int getTaskType() {
            return TaskType;
        }

        public void setTaskType(int taskType) {
            TaskType = taskType;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String startTime) {
            StartTime = startTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String endTime) {
            EndTime = endTime;
        }

        public double getWaterUsage() {
            return WaterUsage;
        }

        public void setWaterUsage(double waterUsage) {
            WaterUsage = waterUsage;
        }

        public double getWorkUsage() {
            return WorkUsage;
        }

        public void setWorkUsage(double workUsage) {
            WorkUsage = workUsage;
        }

        public String getWorkContent() {
            return TextUtils.isEmpty(WorkContent) ? "" : WorkContent;
        }

        public void setWorkContent(String workContent) {
            WorkContent = workContent;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public void setImageUrl(String imageUrl) {
            ImageUrl = imageUrl;
        }

        public String getRemarks() {
            return Remarks;
        }

        public void setRemarks(String remarks) {
            Remarks = remarks;
        }

        public String getVipID() {
            return VipID;
        }

        public void setVipID(String vipID) {
            VipID = vipID;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String nickName) {
            NickName = nickName;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }

        public MainListObj<TaskDetailListBean> getTaskDetailList() {
            return TaskDetailList;
        }

        public void setTaskDetailList(MainListObj<TaskDetailListBean> taskDetailList) {
            TaskDetailList = taskDetailList;
        }

        public String getUnitName() {
            return "";
        }

        /**
         * One ingredient line of a task. Which of SingleUsageValue or MultipleValue is shown is
         * chosen by this entry's own TaskType, not the parent task's.
         */
        public static class TaskDetailListBean {

            private int TaskDetailID;
            private String TaskID;
            private String DetailName;
            private double UsageValue;
            private String UsageUnit;
            private String ImageUrl;
            private double SingleUsageValue;
            private double MultipleValue;//倍数值
            private int TaskType;
            private String indexName;
            private String MultipleUnit;

            /**
             * True when splitting ImageUrl on commas leaves at least one piece; "a.jpg" gives
             * true, while null, "" or ",," give false, since split drops trailing empty pieces.
             */
            public boolean isShowImage() {
                if (TextUtils.isEmpty(ImageUrl)) {
                    return false;
                }
                String[] arrUrl = ImageUrl.split(",");
                if (arrUrl != null && arrUrl.length > 0) {
                    return true;
                }
                return false;
            }

            /**
             * First comma-separated entry, so "a.jpg,b.jpg" gives "a.jpg"; a leading comma as in
             * ",b.jpg" makes the first piece empty and the result "".
             */
            public String getImageUrl1() {
                if (TextUtils.isEmpty(ImageUrl)) {
                    return "";
                }
                String[] arrUrl = ImageUrl.split(",");
                if (arrUrl != null && arrUrl.length > 0) {
                    return arrUrl[0];
                }
                return "";
            }

            /**
             * Same splitting as TaskListBean.getImageUrl2: null for a null, empty or all-comma
             * field, otherwise a fixed-size list of the pieces.
             */
            public List<String> getImageUrl2() {
                if (TextUtils.isEmpty(ImageUrl)) {
                    return null;
                }
                String[] arrUrl = ImageUrl.split(",");
                if (arrUrl != null && arrUrl.length > 0) {
                    return Arrays.asList(arrUrl);
                }
                return null;
            }

            /**
             * Compares the stored code against each MeasureUnit code in turn, gram, milliliter,
             * kg, ton, litre, mg, and returns the first matching label. The isEmpty check comes
             * first so equals is never called on null; an empty or unknown code gives "".
             */
            public String getUsageUnitName() {
                if (TextUtils.isEmpty(UsageUnit)) {
                    return "";
                }
                if (UsageUnit.equals(MeasureUnit.gram.code)) {
                    return MeasureUnit.gram.label;
                } else if (UsageUnit.equals(MeasureUnit.milliliter.code)) {
                    return MeasureUnit.milliliter.label;
                } else if (UsageUnit.equals(MeasureUnit.kg.code)) {
                    return MeasureUnit.kg.label;
                } else if (UsageUnit.equals(MeasureUnit.ton.code)) {
                    return MeasureUnit.ton.label;
                } else if (UsageUnit.equals(MeasureUnit.litre.code)) {
                    return MeasureUnit.litre.label;
                } else if (UsageUnit.equals(MeasureUnit.mg.code)) {
                    return MeasureUnit.mg.label;
                }
                return "";
            }


            /**
             * Drug entries show MultipleValue and fertilizer entries show SingleUsageValue, each
             * formatted by CommonUtils.formatDecimalFloor2; any other type gives "", so UsageValue
             * is never shown through this getter.
             */
            public String getValue() {
                if (TaskType == com.lanroza.cloudeye.vip.TaskType.DRUG_TYPE.type) {
                    return CommonUtils.formatDecimalFloor2(MultipleValue);
                } else if (TaskType == com.lanroza.cloudeye.vip.TaskType.FERTILIZER_TYPE.type) {
                    return CommonUtils.formatDecimalFloor2(SingleUsageValue);
                }
                return "";
            }

            /**
             * Pairs with getValue: drug values get the fixed suffix 倍, while fertilizer values get
             * the raw UsageUnit code, not the MeasureUnit label from getUsageUnitName, and that
             * code can be null.
             */
            public String getUnit() {
                if (TaskType == com.lanroza.cloudeye.vip.TaskType.DRUG_TYPE.type) {
                    return "倍";
                } else if (TaskType == com.lanroza.cloudeye.vip.TaskType.FERTILIZER_TYPE.type) {
                    return UsageUnit;
                }
                return "";
            }

            public int getTaskType() {
                return TaskType;
            }

            public void setTaskType(int taskType) {
                TaskType = taskType;
            }

            public String getIndexName() {
                return indexName;
            }

            public void setIndexName(String indexName) {
                this.indexName = indexName;
            }

            public int getTaskDetailID() {
                return TaskDetailID;
            }

            public void setTaskDetailID(int taskDetailID) {
                TaskDetailID = taskDetailID;
            }

            public String getTaskID() {
                return TaskID;
            }

            public void setTaskID(String taskID) {
                TaskID = taskID;
            }

            /**
             * Returns "" in place of a null or empty name.
             */
            public String getDetailName() {
                return TextUtils.isEmpty(DetailName) ? "" : DetailName;
            }

            public void setDetailName(String detailName) {
                DetailName = detailName;
            }

            public double getUsageValue() {
                return UsageValue;
            }

            public void setUsageValue(double usageValue) {
                UsageValue = usageValue;
            }

            public double getSingleUsageValue() {
                return SingleUsageValue;
            }

            public void setSingleUsageValue(double singleUsageValue) {
                SingleUsageValue = singleUsageValue;
            }

            public String getUsageUnit() {
                return UsageUnit;
            }

            public void setUsageUnit(String usageUnit) {
                UsageUnit = usageUnit;
            }

            public double getMultipleValue() {
                return MultipleValue;
            }

            public void setMultipleValue(double multipleValue) {
                MultipleValue = multipleValue;
            }

            public String getMultipleUnit() {
                return MultipleUnit;
            }

            public void setMultipleUnit(String multipleUnit) {
                MultipleUnit = multipleUnit;
            }

            public String getImageUrl() {
                return ImageUrl;
            }

            public void setImageUrl(String imageUrl) {
                ImageUrl = imageUrl;
            }
        }
    }

    public MainListObj<CourseListBean> getCourseList() {
        return CourseList;
    }

    public void setCourseList(MainListObj<CourseListBean> courseList) {
        CourseList = courseList;
    }

    /**
     * Same two-level check as isHasFacilities: the wrapper must exist and hold a non-null,
     * non-empty item list.
     */
    public boolean hasCourseList() {
        if (CourseList != null) {
            List<CourseListBean> items = CourseList.getItems();
            if (items != null && items.size() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Decided by the total reported by CourseList, not by the number of items loaded; a total of
     * "3" gives true and "2" gives false. A null CourseList gives false, but a null or non-numeric
     * total makes Integer.parseInt throw NumberFormatException out of this method.
     */
    public boolean isShowCourseMoreBtn() {
        if (CourseList != null) {
            int total = Integer.parseInt(CourseList.getTotal());
            if (total >= 3) {
                return true;
            }
        }
        return false;
    }

    /**
     * One course entry shown in the park's course list.
     */
    public static class CourseListBean {

        private String Content;
        private int RecordID;
        private String Title;
        private String TitlePic;
        private String PhoneDeviceID;

        public String getContent() {
            return Content;
        }

        public void setContent(String content) {
            Content = content;
        }

        public int getRecordID() {
            return RecordID;
        }

        public void setRecordID(int recordID) {
            RecordID = recordID;
        }

        /**
         * Returns "" in place of a null or empty title.
         */
        public String getTitle() {
            return TextUtils.isEmpty(Title) ? "" : Title;
        }

        /**
         * Prepends three U+3000 ideographic spaces to indent the title by three full-width
         * characters. There is no null check here, so a null Title is concatenated as the text
         * null after the spaces.
         */
        public String getTitle2() {
            return "\u3000\u3000\u3000" + Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        /**
         * Returns "" in place of a null or empty picture path.
         */
        public String getTitlePic() {
            return TextUtils.isEmpty(TitlePic) ? "" : TitlePic;
        }

        public void setTitlePic(String titlePic) {
            TitlePic = titlePic;
        }

        public String getPhoneDeviceID() {
            return PhoneDeviceID;
        }

        public void setPhoneDeviceID(String phoneDeviceID) {
            PhoneDeviceID = phoneDeviceID;
        }
    }

}
