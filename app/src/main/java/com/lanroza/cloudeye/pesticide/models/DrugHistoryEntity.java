/*
 * Holds one history record whose SearchTxt is JSON object text. Each of the four drug getters
 * parses that text again on every call and pulls one key from it. A getter returns "" when the
 * parse yields no object or the key is absent.
 */
package com.lanroza.cloudeye.pesticide.models;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class DrugHistoryEntity {
    private String SearchTxt = "";
    private String CreateTime;

    public String getSearchTxt() {
        return SearchTxt;
    }

    /**
     * The three getters below follow the same pattern. The last one reads lowercase "manufacturer"
     * while the others use capitalised keys, so the stored JSON must use exactly these spellings.
     */
    public String getDrugCode() {
        JSONObject jsonObject = JSON.parseObject(SearchTxt);
        return jsonObject != null && jsonObject.containsKey("DrugCode") ? jsonObject.getString("DrugCode") : "";
    }

    public String getDrugName() {
        JSONObject jsonObject = JSON.parseObject(SearchTxt);
        return jsonObject != null && jsonObject.containsKey("DrugName") ? jsonObject.getString("DrugName") : "";
    }

    public String getDrugType() {
        JSONObject jsonObject = JSON.parseObject(SearchTxt);
        return jsonObject != null && jsonObject.containsKey("DrugType") ? jsonObject.getString("DrugType") : "";
    }

    public String getManufacturer() {
        JSONObject jsonObject = JSON.parseObject(SearchTxt);
        return jsonObject != null && jsonObject.containsKey("manufacturer") ? jsonObject.getString("manufacturer") : "";
    }

    public void setSearchTxt(String searchTxt) {
        SearchTxt = searchTxt;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }
}
