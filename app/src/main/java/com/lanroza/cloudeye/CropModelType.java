/*
 * Lists the recognition models by crop, each with a display label, a numeric type id and a
 * server-relative folder for uploaded images.
 */
package com.lanroza.cloudeye;

public enum CropModelType {
    OrangeDetect("柑橘病虫害识别", 4, "/UpFiles/DLImgs/Orange/Detect"),
    OrangePhenophase("柑橘花期判断", 6, "/UpFiles/DLImgs/Orange/Phenophase"),
    OrangeYa("柑橘梢期判断", 7, "/UpFiles/DLImgs/Orange/Ya"),
    OrangeCount("柑橘快速数果", 5, "/UpFiles/DLImgs/Orange/Count"),
    StrawberryCount("草莓快速数果", 100, "/UpFiles/DLImgs/Strawberry/Count"),
    GrapeDetect("葡萄病虫害识别", 200, "/UpFiles/DLImgs/Grape/Detect"),
    GrapePhenophase("葡萄物候期", 210, "/UpFiles/DLImgs/Grape/Phenophase"),
    MangoDetect("芒果病虫害识别", 400, "/UpFiles/DLImgs/Mango/Detect");

    private String label;
    /**
     * The ids have gaps (4 to 7, then 100, 200, 210 and 400), so code must use typeId and not
     * ordinal().
     */
    public int typeId;
    public String uploadPath;

    CropModelType(String label, int typeId, String uploadPath) {
        this.label = label;
        this.typeId = typeId;
        this.uploadPath = uploadPath;
    }

    public int getTypeId() {
        return typeId;
    }
}
