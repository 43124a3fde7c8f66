/*
 * Details of one tutorial guide: its text content, a MainListObj of courses, a MainListObj of news
 * items, display flags and an edit time. getImage picks the first file path of the guide's
 * FileList. Each CourseListBean derives its display pieces from CourseType, all keyed on the same
 * values 1 and 2: whether a mark is shown, the mark text and an indented name. Course dates are
 * reformatted on every read of getCreateTime.
 */
package com.lanroza.cloudeye.pesticide.models;

import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.news.models.NewsList;
import com.lanroza.cloudeye.utils.MsDateFormat;

import java.util.List;

public class GuideDetail {

    private int GuideID;
    private String AgrName;
    /**
     * Declared as Object, so it holds whatever value is set and callers must check its runtime
     * type.
     */
    private Object TypeCode;
    private int CropID;
    private String Content;
    private MainListObj<CourseListBean> CourseList;
    private String CourseStr;
    /**
     * The field shares its name with the NewsList type. Java still resolves the type name in
     * declarations, so both uses compile side by side.
     */
    private MainListObj<NewsList> NewsList;
    private String NewsStr;
    /**
     * IsTop and IsShow are ints, not booleans. They read 0 when unset, and no value range is
     * enforced here.
     */
    private int IsTop;
    private int IsShow;
    private String EditTime;
    /**
     * Reuses DrugTutorialFeedback's nested FileListBean, while CourseListBean below has its own
     * matching type.
     */
    private MainListObj<DrugTutorialFeedback.DataListBean.FileListBean> FileList;

    /**
     * Applies the same rule as DrugTutorialFeedback.DataListBean.getImage. It returns the first
     * file's FilePath, or "" when the list or its items are null or empty.
     */
    public String getImage(){
        String image = "";
        if(FileList !=null){
            List<DrugTutorialFeedback.DataListBean.FileListBean> fileList = FileList.getItems();
            if (fileList!=null&&fileList.size()>0){
                DrugTutorialFeedback.DataListBean.FileListBean fileListBean = fileList.get(0);
                image = fileListBean.getFilePath();
            }
        }
        return image;
    }

    public MainListObj<DrugTutorialFeedback.DataListBean.FileListBean> getFileList() {
        return FileList;
    }

    public void setFileList(MainListObj<DrugTutorialFeedback.DataListBean.FileListBean> fileList) {
        FileList = fileList;
    }

    public int getGuideID() {
        return GuideID;
    }

    public void setGuideID(int GuideID) {
        this.GuideID = GuideID;
    }

    public String getAgrName() {
        return AgrName;
    }

    public void setAgrName(String AgrName) {
        this.AgrName = AgrName;
    }

    public Object getTypeCode() {
        return TypeCode;
    }

    public void setTypeCode(Object TypeCode) {
        this.TypeCode = TypeCode;
    }

    public int getCropID() {
        return CropID;
    }

    public void setCropID(int CropID) {
        this.CropID = CropID;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public MainListObj<CourseListBean> getCourseList() {
        return CourseList;
    }

    public void setCourseList(MainListObj<CourseListBean> CourseList) {
        this.CourseList = CourseList;
    }

    public String getCourseStr() {
        return CourseStr;
    }

    public void setCourseStr(String CourseStr) {
        this.CourseStr = CourseStr;
    }

    public MainListObj<NewsList> getNewsList() {
        return NewsList;
    }

    public void setNewsList(MainListObj<NewsList> NewsList) {
        this.NewsList = NewsList;
    }

    public String getNewsStr() {
        return NewsStr;
    }

    public void setNewsStr(String NewsStr) {
        this.NewsStr = NewsStr;
    }

    public int getIsTop() {
        return IsTop;
    }

    public void setIsTop(int IsTop) {
        this.IsTop = IsTop;
    }

    public int getIsShow() {
        return IsShow;
    }

    public void setIsShow(int IsShow) {
        this.IsShow = IsShow;
    }

    public String getEditTime() {
        return EditTime;
    }

    public void setEditTime(String EditTime) {
        this.EditTime = EditTime;
    }

    public static class CourseListBean {
        private int CourseID;
        private String CourseName;
        private int CourseType;//1:图文 2:视频 其他的不显示
        private MainListObj<FileListBean> FileList;
        private String CreateTime;

        public int getCourseType() {
            return CourseType;
        }

        public void setCourseType(int courseType) {
            CourseType = courseType;
        }

        public int getCourseID() {
            return CourseID;
        }

        public void setCourseID(int CourseID) {
            this.CourseID = CourseID;
        }

        public String getCourseName() {
            return CourseName;
        }

        /**
         * Shows the mark only for CourseType 1 or 2, so 3 or 0 gives false.
         */
        public boolean isShowMark(){
            if(CourseType == 1 ||CourseType == 2 ){
                return  true;
            }else {
                return false;
            }
        }

        /**
         * Returns "" for any type other than 1 or 2, matching isShowMark being false.
         */
        public String getMarkText(){
            String  markText = "";
            if(CourseType == 1){
                markText ="图文";
            }else if(CourseType == 2){
                markText ="视频";
            }
            return markText;
        }

        /**
         * Uses the same test as isShowMark. When the test holds, three full-width spaces are
         * prepended, so type 2 and name N give those spaces followed by N. Otherwise the name is
         * returned unchanged, null included. With a null name and type 1 or 2, the result ends in
         * the text "null".
         */
        public String getCourseNameCustom(){

            return CourseType == 1 || CourseType == 2 ?
                    "　　　" + CourseName : CourseName;
        }

        public void setCourseName(String CourseName) {
            this.CourseName = CourseName;
        }

        public MainListObj<FileListBean> getFileList() {
            return FileList;
        }

        public void setFileList(MainListObj<FileListBean> FileList) {
            this.FileList = FileList;
        }

        public String getCreateTime() {
            // Formats on every call rather than caching, so the stored value stays in its raw
            // form.
            String createTime = MsDateFormat.parseAndFormat(CreateTime, "yyyy/MM/dd");
            return createTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        /**
         * Same first-file rule as the guide-level getImage, applied to this course's own
         * FileListBean type.
         */
        public String getImage() {
            String image = "";
            if (FileList != null) {
                List<FileListBean> fileList = FileList.getItems();
                if (fileList != null && fileList.size() > 0) {
                    FileListBean fileListBean = fileList.get(0);
                    image = fileListBean.getFilePath();
                }
            }
            return image;
        }

        /**
         * Matches DrugTutorialFeedback's FileListBean field for field, yet it is a distinct type,
         * so values cannot be passed between the two without copying.
         */
        public static class FileListBean {
            private String FileName;
            private String FilePath;

            public String getFileName() {
                return FileName;
            }

            public void setFileName(String FileName) {
                this.FileName = FileName;
            }

            public String getFilePath() {
                return FilePath;
            }

            public void setFilePath(String FilePath) {
                this.FilePath = FilePath;
            }
        }
    }

}
