/*
 * Data holder for a detection class record, with two integer IDs, a device ID, a name and two
 * image fields. It is Parcelable so it can be passed in Intents or Bundles. writeToParcel and the
 * Parcel constructor must handle the fields in the same order, two ints then four strings, because
 * a Parcel is read back sequentially.
 */
package com.lanroza.cloudeye.models;

import android.os.Parcel;
import android.os.Parcelable;

public class UserDetectClass implements Parcelable {

    private int ClassID;
    private int ModelID;
    private String PhoneDeviceID;
    private String ClassName;
    private String ClassImageURL;
    private String ClassCssImg;

    public int getClassID() {
        return ClassID;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public int getModelID() {
        return ModelID;
    }

    public void setModelID(int modelID) {
        ModelID = modelID;
    }

    public String getPhoneDeviceID() {
        return PhoneDeviceID;
    }

    public void setPhoneDeviceID(String phoneDeviceID) {
        PhoneDeviceID = phoneDeviceID;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public String getClassImageURL() {
        return ClassImageURL;
    }

    public void setClassImageURL(String classImageURL) {
        ClassImageURL = classImageURL;
    }

    public String getClassCssImg() {
        return ClassCssImg;
    }

    public void setClassCssImg(String classCssImg) {
        ClassCssImg = classCssImg;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.ClassID);
        parcel.writeInt(this.ModelID);
        parcel.writeString(this.PhoneDeviceID);
        parcel.writeString(this.ClassName);
        parcel.writeString(this.ClassImageURL);
        parcel.writeString(this.ClassCssImg);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A new field must be added at
     * the same position in both, or every later field is read from the wrong slot.
     */
    protected UserDetectClass(Parcel in) {
        this.ClassID = in.readInt();
        this.ModelID = in.readInt();
        this.PhoneDeviceID = in.readString();
        this.ClassName = in.readString();
        this.ClassImageURL = in.readString();
        this.ClassCssImg = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel;
     * newArray lets it create typed arrays.
     */
    public static final Parcelable.Creator<UserDetectClass> CREATOR = new Parcelable.Creator<UserDetectClass>() {
        @Override
        public UserDetectClass createFromParcel(Parcel source) {
            return new UserDetectClass(source);
        }

        @Override
        public UserDetectClass[] newArray(int size) {
            return new UserDetectClass[size];
        }
    };
}
