package com.lanroza.crop;

/**
 * The crops the app is themed for. A crop's id is the server's CropID (CropData.getCropID() is
 * compared with it); id, cropId and code are the same number under the names the screens read.
 */
public enum CropType {
    ORANGES(1001, "柑橘"),
    STRAWBERRY(1002, "草莓"),
    GRAPE(1003, "葡萄"),
    MANGO(1004, "芒果"),
    VEGETABLE(2001, "蔬菜");

    public final int id;
    public final int cropId;
    public final int code;
    private final String name;

    CropType(int id, String name) {
        this.id = id;
        this.cropId = id;
        this.code = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public int getCropId() {
        return cropId;
    }

    public String getName() {
        return name;
    }

    public String getCropName() {
        return name;
    }
}
