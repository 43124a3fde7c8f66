/*
 * Holds a page of tutorial guide entries plus an IsTrade flag. Each entry is observable, so bound
 * views follow its checked state. An entry's image comes from the first file in its FileList. Its
 * type defaults to 0 and changes without notifying observers.
 */
package com.lanroza.cloudeye.pesticide.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.models.MainListObj;

import java.io.Serializable;
import java.util.List;

public class DrugTutorialFeedback extends BaseObservable implements Serializable {

    /**
     * Entries sit inside a MainListObj and are reached through its getItems.
     */
    private MainListObj<DataListBean> DataList;
    private boolean IsTrade;

    public MainListObj<DataListBean> getDataList() {
        return DataList;
    }

    public void setDataList(MainListObj<DataListBean> DataList) {
        this.DataList = DataList;
    }

    public boolean isIsTrade() {
        return IsTrade;
    }

    public void setIsTrade(boolean IsTrade) {
        this.IsTrade = IsTrade;
    }

    public static class DataListBean extends BaseObservable implements Serializable {
        /**
         * row_number and GuideID read 0 when never set.
         */
        private int row_number;
        private int GuideID;
        private String AgrName;
        private MainListObj<FileListBean> FileList;
        private boolean checked;
        /**
         * Starts at 0, and neither its getter nor its setter is bindable, so a change does not
         * refresh bound views.
         */
        private int type =0;

        @Bindable
        public boolean isChecked() {
            return checked;
        }

        /**
         * Always notifies, even when the value is unchanged, so bound views refresh.
         */
        public void setChecked(boolean checked) {
            this.checked = checked;
            notifyPropertyChanged(BR.checked);
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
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

        public int getRow_number() {
            return row_number;
        }

        public void setRow_number(int row_number) {
            this.row_number = row_number;
        }

        public MainListObj<FileListBean> getFileList() {
            return FileList;
        }

        public void setFileList(MainListObj<FileListBean> FileList) {
            this.FileList = FileList;
        }

        /**
         * Returns the FilePath of the first file, for example only the first path when there are
         * two files. It returns "" when FileList is null or its items are null or empty. A first
         * entry whose FilePath is null gives null, not "".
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
         * A separate type from GuideDetail.CourseListBean.FileListBean although the fields match.
         * GuideDetail's top-level FileList reuses this type.
         */
        public static class FileListBean implements Serializable {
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
