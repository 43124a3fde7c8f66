/*
 * Holds the signed-in user's profile as one process-wide instance, along with a device ID that
 * survives restarts. getInstance(Context) creates the instance lazily and gives it a device ID
 * from getAndroidID. That method reads the ID from shared preferences or, on first run, takes the
 * system Android ID or a random UUID and stores it. updateCurrentUser swaps in a whole new User,
 * so getInstance() returns whatever was set last, or null before either call. getDeviceID prefers
 * UserGuid, so once a guid is set, requests keyed on the device ID carry the guid instead.
 */
package com.lanroza.cloudeye.user;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanroza.base.cache.SpCache;
import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.models.CropData;
import com.lanroza.cloudeye.tinker.TinkerApplicationLike;

import java.io.Serializable;
import java.util.List;
import java.util.UUID;

public class User extends Submit {
    /**
     * Shared-preference keys; of these, only LastDeviceID is read or written in this class.
     */
    public static final String LastPhone = "LastPhone";
    public static final String LastSignInAccount = "LastSignInAccount";
    public static final String LastSignInPassword = "LastSignInPassword";
    public static final String LastDeviceID= "LastDeviceID";

    private static User instance;
    private String Token = "";
    private String deviceID = "";
    private String NickName = "";
    private String HeadUrl = "";
    private String PhoneDeviceID = "";
    private double Longitude;//经度
    private double Latitude;//纬度
    private int CropID;//作物ID
    private int CropVarietyID;//品种ID
    private double PlantAcreage;//种植亩数
    private String Location = "";//地址
    private String UserName = "";
    private String UserGuid = "";
    private String RuleGuid = "";
    private QuestGroup QuestList;
    private int IsVip;
    private int UserType;
    private int UserType2;
    private String vipID;
    private String butlerID;
    private boolean isAuth;
    /**
     * Public and possibly null; getCropData falls back to the SpCache copy while it is null.
     */
    public CropData cropData;

    /**
     * Set only by the Context constructor; the no-argument constructor leaves it null.
     */
    private Context context;

    /**
     * Leaves deviceID empty, so getDeviceID on such an instance returns UserGuid or an empty
     * string.
     */
    public User(){

    }

    @SuppressLint("HardwareIds")
    public User(Context context) {
        this.context=context;
        setDeviceID(getAndroidID(context));
    }

    /**
     * Double-checked creation: the first call builds the User from its context, and later calls
     * return that same instance and ignore their context argument.
     */
    public static User getInstance(Context context) {
        if (instance == null) {
            synchronized (User.class) {
                if (instance == null) {
                    instance = new User(context);
                }
            }
        }
        return instance;
    }

    public String getAndroidID(Context context) {
        // A stored ID wins over a fresh lookup, so once saved the ID stays fixed for later
        // launches.
        String id = TinkerApplicationLike.sharedPreferences().getString(LastDeviceID, "");
        if (TextUtils.isEmpty(id)){
            @SuppressLint("HardwareIds") String androidId = Settings.System.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
            // When the system gives no ID, a random UUID is used; storing it below keeps it stable
            // across launches.
            if (TextUtils.isEmpty(androidId))androidId= UUID.randomUUID().toString();
            // apply() writes asynchronously; the value is returned at once either way.
            TinkerApplicationLike.sharedPreferences().edit().putString(LastDeviceID,androidId).apply();
            id=androidId;
        }
        return id;
    }

    /**
     * Returns null until getInstance(Context) or updateCurrentUser has set the instance.
     */
    public static User getInstance() {
        return instance;
    }

    /**
     * 设置新的当前登录用户
     */
    public static void updateCurrentUser(User user) {
        // Replaces the instance outright; fields of the old one, including its device ID, are not
        // carried over.
        instance = user;
    }

    public boolean isAuth() {
        return isAuth;
    }

    public void setAuth(boolean auth) {
        isAuth = auth;
    }

    public CropData getCropData(Context context, CropData var) {
        // The SpCache value is returned but not stored in cropData, so each call reads the cache
        // again until setCropData is called; a null var is replaced by a new CropData and passed
        // as the default.
        if (cropData == null) {
            if (var == null)
                var = new CropData();
            return SpCache.get(context, "cropData", CropData.class, var);
        }
        return cropData;
    }


    public void setCropData(CropData cropData) {
        this.cropData = cropData;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public String getDeviceID() {
        // Example: with UserGuid empty the stored device ID is returned; with UserGuid "g1" the
        // result is "g1".
        if (TextUtils.isEmpty(getUserGuid())) {
            return deviceID;
        }
        return getUserGuid();
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }


    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getHeadUrl() {
        return HeadUrl;
    }

    public void setHeadUrl(String headUrl) {
        HeadUrl = headUrl;
    }

    public String getPhoneDeviceID() {
        return PhoneDeviceID;
    }

    public void setPhoneDeviceID(String phoneDeviceID) {
        PhoneDeviceID = phoneDeviceID;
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

    public int getCropID() {
        return CropID;
    }

    public void setCropID(int cropID) {
        CropID = cropID;
    }

    public int getCropVarietyID() {
        return CropVarietyID;
    }

    public void setCropVarietyID(int cropVarietyID) {
        CropVarietyID = cropVarietyID;
    }

    public double getPlantAcreage() {
        return PlantAcreage;
    }

    public void setPlantAcreage(double plantAcreage) {
        PlantAcreage = plantAcreage;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String location) {
        Location = location;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getUserGuid() {
        return UserGuid;
    }

    public void setUserGuid(String userGuid) {
        UserGuid = userGuid;
    }

    public String getRuleGuid() {
        return RuleGuid;
    }

    public void setRuleGuid(String ruleGuid) {
        RuleGuid = ruleGuid;
    }

    public QuestGroup getQuestList() {
        return QuestList;
    }

    public void setQuestList(QuestGroup questList) {
        QuestList = questList;
    }

    public int getIsVip() {
        return IsVip;
    }

    public void setIsVip(int isVip) {
        IsVip = isVip;
    }

    public int getUserType() {
        return UserType;
    }

    public void setUserType(int userType) {
        UserType = userType;
    }

    public int getUserType2() {
        return UserType2;
    }

    public void setUserType2(int userType2) {
        UserType2 = userType2;
    }

    public boolean isVip() {
        // Only the value 1 counts as VIP; 0, 2 or any other value gives false.
        return getIsVip() == 1;
    }

    public String getVipID() {
        return vipID;
    }

    public void setVipID(String vipID) {
        this.vipID = vipID;
    }

    public String getButlerID() {
        return butlerID;
    }

    public void setButlerID(String butlerID) {
        this.butlerID = butlerID;
    }

    public boolean hasUserGuid() {
        return !TextUtils.isEmpty(UserGuid);
    }

    //检测用户是否登录过
    public boolean isLogined(Context context) {
        // Besides returning false, an empty UserGuid opens the login screen through the ARouter
        // path as a side effect.
        if (TextUtils.isEmpty(UserGuid)) {
            ARouter.getInstance().build("/activity/LoginActivity").navigation();
            return false;
        }
        return true;
    }

    /**
     * Serializable list of name and count pairs; getItems returns null if items was never filled.
     */
    public static class QuestGroup implements Serializable {
        private List<QuestItem> items;

        public List<QuestItem> getItems() {
            return items;
        }

        public static class QuestItem implements Serializable {

            private String name;
            private int count;

            public String getName() {
                return name;
            }

            public int getCount() {
                return count;
            }
        }
    }
}
