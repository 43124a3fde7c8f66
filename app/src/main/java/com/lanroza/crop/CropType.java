/*
 * Lists the crops, each with a numeric id and a display name; the id is copied into three public
 * fields and the name is read through two getters.
 */
package com.lanroza.crop;

/**
 * The crops the app is themed for. A crop's id is the server's CropID (CropData.getCropID() is
 * compared with it); id, cropId and code are the same number under the names the screens read.
 */
public enum CropType {
    ORANGES(1, "柑橘"),
    GRAPE(2, "葡萄"),
    MANGO(3, "芒果"),
    STRAWBERRY(4, "草莓"),
    VEGETABLE(5, "蔬菜");

    public final int id;
    public final int cropId;
    public final int code;
    private final String name;

    /**
     * id, cropId and code always hold the same value; for example, MANGO has 3 in all three.
     */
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
