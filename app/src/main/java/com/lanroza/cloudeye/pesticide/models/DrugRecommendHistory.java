/*
 * Wraps a stored recommendation record whose ResponseData holds JSON text. getDrugRecommend parses
 * that text into a DrugRecommend on each call. getDrugNameList and isShowEmpty both start from
 * that parse and treat a missing or unparsable payload as absent. getCreateTime reformats the
 * stored time to a date pattern.
 */
package com.lanroza.cloudeye.pesticide.models;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lanroza.cloudeye.utils.MsDateFormat;

import java.util.List;

public class DrugRecommendHistory {

    private int RecordID;
    private String CreateTime;
    private String ResponseData;

    public int getRecordID() {
        return RecordID;
    }

    public void setRecordID(int recordID) {
        RecordID = recordID;
    }

    public String getCreateTime() {
        // A null or empty CreateTime returns "" before the formatter is called.
        if(TextUtils.isEmpty(CreateTime)){
            return "";
        }
        return MsDateFormat.parseAndFormat(CreateTime,"yyyy-MM-dd");
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getResponseData() {
        return ResponseData;
    }

    public void setResponseData(String responseData) {
        ResponseData = responseData;
    }



    public String getDrugNameList(){
        DrugRecommend drugRecommend = getDrugRecommend();
        if(drugRecommend == null){
            return "";
        }
        List<DrugRecommend.TargetsBean> res=drugRecommend.getTargets();
        if(res!=null){
            StringBuilder builder=new StringBuilder();
            for(DrugRecommend.TargetsBean targetsBean:res){
                // Each name is followed by two spaces, including the last, so targets A and B give
                // "A  B  ". A null name appends the text "null", as StringBuilder does.
                builder.append(targetsBean.getName());
                builder.append("  ");
            }
            return builder.toString();
        }
        return "";
    }

    public boolean isShowEmpty(){
        DrugRecommend drugRecommend = getDrugRecommend();
        // A null here covers an empty payload and one whose parse threw.
        if(drugRecommend == null){
            return true;
        }
        List<DrugRecommend.RecommendsBean> recommends=drugRecommend.getRecommends();
        if(recommends==null){
            return true;
        }
        // A list with one or more entries is the only case that returns false.
        return recommends.size() == 0;
    }

    public DrugRecommend getDrugRecommend(){
        if(TextUtils.isEmpty(ResponseData)){
            return null;
        }
        try{
            DrugRecommend drugRecommend = JSON.parseObject(ResponseData, DrugRecommend.class);
            return drugRecommend;
        }catch (Exception e){
            // unparsable data is treated as no recommendation
        }
        return null;
    }
}
