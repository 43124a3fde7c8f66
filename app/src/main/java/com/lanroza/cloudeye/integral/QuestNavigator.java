/*
 * Opens the page where a quest, identified by its code, can be completed, starting every activity
 * from the given context. It first copies the relevant crop fields into a fresh CropData. For
 * several quests it switches the user's current crop, by setting name, id and theme and saving the
 * copy with User.setCropData, before opening the page. For those quests the crop in effect then
 * picks the InsightActivity model id. An unmatched code, the download quest and some crop
 * combinations open nothing.
 */
package com.lanroza.cloudeye.integral;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.lanroza.cloudeye.CropModelType;
import com.lanroza.cloudeye.InsightActivity;
import com.lanroza.cloudeye.LoginActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.container.ContainerActivity;
import com.lanroza.cloudeye.models.CropData;
import com.lanroza.cloudeye.news.NewsHomeFragment;
import com.lanroza.cloudeye.pesticide.CompoundActivity;
import com.lanroza.cloudeye.pesticide.DrugUseActivity;
import com.lanroza.cloudeye.shop.GoodsListFragment;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.user.UserInfoActivity;
import com.lanroza.crop.CropType;

public class QuestNavigator {
    /**
     * temp must be non-null. Only name, id, type id, remark, sort id and theme id are copied, so
     * the caller's object is never modified here.
     */
    public static void navigateByQuestCode(Context context, CropData temp,String questCode){
        CropData cropData = new CropData();
        cropData.setCropName(temp.getCropName());
        cropData.setCropID(temp.getCropID());
        cropData.setCropTypeID(temp.getCropTypeID());
        cropData.setRemark(temp.getRemark());
        cropData.setSortID(temp.getSortID());
        cropData.setThemeId(temp.getThemeId());
        // The enum code is on the left of every equals, so a null questCode falls through all
        // branches and nothing opens.
        if(IntegralQuestType.IT_UserRecognition.getCode().equals(questCode)) {
            CropModelType modelType = null;
            // Oranges, grape, strawberry and mango each map to a model; vegetables open
            // InsightActivity with no ModelID; any other crop returns without starting anything.
            int cropID = cropData.getCropID();
            if (cropID == CropType.ORANGES.getCropId()) {
                modelType = CropModelType.OrangeDetect;
            } else if (cropID == CropType.GRAPE.getCropId()) {
                modelType = CropModelType.GrapeDetect;
            }else if (cropID == CropType.STRAWBERRY.getCropId()) {
                modelType = CropModelType.StrawberryCount;
            }else if (cropID == CropType.MANGO.getCropId()) {
                modelType = CropModelType.MangoDetect;
            }else if (cropID == CropType.VEGETABLE.getCropId()) {
                // vegetables open the insight page without a model id
            }else {
                return;
            }
            Intent intent = new Intent(context, InsightActivity.class);
            // ModelID is sent as the decimal string of the model's typeId, and only when a model
            // was chosen.
            if (modelType != null) {
                intent.putExtra("ModelID", String.valueOf(modelType.typeId));
            }
            context.startActivity(intent);
        }else if(IntegralQuestType.IT_UserDrugCompound.getCode().equals(questCode)){

            // A strawberry user is switched to oranges and saved before the compound page opens;
            // any other crop opens it unchanged, without touching User.
            if(cropData.getCropID() == CropType.STRAWBERRY.getCropId()){
                cropData.setCropName(CropType.ORANGES.getCropName());
                cropData.setCropID(CropType.ORANGES.getCropId());
                cropData.setThemeId(R.style.AppTheme);
                User.getInstance().setCropData(cropData);
            }
            Intent intent = new Intent(context, CompoundActivity.class);
            context.startActivity(intent);
        }else if(IntegralQuestType.IT_BrowseNews.getCode().equals(questCode)){
            startContainer(context, NewsHomeFragment.class, true, context.getString(R.string.str_tab_news));
        }else if(IntegralQuestType.IT_BrowsePesticideRecommended.getCode().equals(questCode)){
            Intent intent = new Intent(context, DrugUseActivity.class);
            context.startActivity(intent);
        }else if(IntegralQuestType.IT_Shopping.getCode().equals(questCode)){
            // From the task list this code is intercepted by an EventBus tab event, so this branch
            // runs only on a direct call with 40000.
            startContainer(context, GoodsListFragment.class, true, context.getString(R.string.str_tab_shop));
        }else if(IntegralQuestType.IT_Register.getCode().equals(questCode)){
            Intent intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent);
        }else if(IntegralQuestType.IT_DownloadAPP.getCode().equals(questCode)){
            // no page to open for this quest
        }else if(IntegralQuestType.IT_ImproveUserInfo.getCode().equals(questCode)){
            Intent intent = new Intent(context, UserInfoActivity.class);
            context.startActivity(intent);
        }else if(IntegralQuestType.IT_FirstOrangeFlower.getCode().equals(questCode)){

            // Reads the crop id, and re-reads it after any switch, so the crop in effect decides
            // which phenophase model opens below.
            int cropID = cropData.getCropID();
            if(cropID == CropType.STRAWBERRY.getCropId()){
                cropData.setCropName(CropType.ORANGES.getCropName());
                cropData.setCropID(CropType.ORANGES.getCropId());
                cropData.setThemeId(R.style.AppTheme);
                User.getInstance().setCropData(cropData);
                cropID = cropData.getCropID();
            }

            // Only oranges and grape open a phenophase model. Example: strawberry is switched to
            // oranges, then opens OrangePhenophase. Mango or vegetables open nothing.
            if(cropID == CropType.ORANGES.getCropId()) {
                context.startActivity(new Intent(context, InsightActivity.class).putExtra("ModelID", String.valueOf(CropModelType.OrangePhenophase.typeId)));
            }else if(cropID == CropType.GRAPE.getCropId()){
                context.startActivity(new Intent(context, InsightActivity.class).putExtra("ModelID", String.valueOf(CropModelType.GrapePhenophase.typeId)));
            }

        }else if(IntegralQuestType.IT_FirstOrangeBud.getCode().equals(questCode)){
            // Bud, count and orange-disease quests force oranges whatever the current crop, so the
            // user's saved crop always changes to oranges.
            cropData.setCropName(CropType.ORANGES.getCropName());
            cropData.setCropID(CropType.ORANGES.getCropId());
            cropData.setThemeId(R.style.AppTheme);
            User.getInstance().setCropData(cropData);
            context.startActivity(new Intent(context, InsightActivity.class).putExtra("ModelID", String.valueOf(CropModelType.OrangeYa.typeId)));
        }else if(IntegralQuestType.IT_FirstOrangeCount.getCode().equals(questCode)){
            cropData.setCropName(CropType.ORANGES.getCropName());
            cropData.setCropID(CropType.ORANGES.getCropId());
            cropData.setThemeId(R.style.AppTheme);
            User.getInstance().setCropData(cropData);
            context.startActivity(new Intent(context, InsightActivity.class).putExtra("ModelID", String.valueOf(CropModelType.OrangeCount.typeId)));
        }else if(IntegralQuestType.IT_FirstOrangeDrugCompound.getCode().equals(questCode)){

            // Same switch as the compound quest above.
            if(cropData.getCropID() == CropType.STRAWBERRY.getCropId()){
                cropData.setCropName(CropType.ORANGES.getCropName());
                cropData.setCropID(CropType.ORANGES.getCropId());
                cropData.setThemeId(R.style.AppTheme);
                User.getInstance().setCropData(cropData);
            }

            Intent intent = new Intent(context, CompoundActivity.class);
            context.startActivity(intent);
        }else if(IntegralQuestType.IT_FirstOrangeDrugReplace.getCode().equals(questCode)){
            if(cropData.getCropID() == CropType.STRAWBERRY.getCropId()){
                cropData.setCropName(CropType.ORANGES.getCropName());
                cropData.setCropID(CropType.ORANGES.getCropId());
                cropData.setThemeId(R.style.AppTheme);
                User.getInstance().setCropData(cropData);
            }
            // The replace quest opens the same CompoundActivity as the compound quests.
            Intent intent = new Intent(context, CompoundActivity.class);
            context.startActivity(intent);
        }else if(IntegralQuestType.IT_FirstOrangeDisease.getCode().equals(questCode)){
            cropData.setCropName(CropType.ORANGES.getCropName());
            cropData.setCropID(CropType.ORANGES.getCropId());
            cropData.setThemeId(R.style.AppTheme);
            User.getInstance().setCropData(cropData);
            context.startActivity(new Intent(context, InsightActivity.class).putExtra("ModelID", String.valueOf(CropModelType.OrangeDetect.typeId)));
        }else if(IntegralQuestType.IT_FirstGrapeDisease.getCode().equals(questCode)){
            // The grape-disease quest forces grape with its own theme.
            cropData.setCropName(CropType.GRAPE.getCropName());
            cropData.setCropID(CropType.GRAPE.getCropId());
            cropData.setThemeId(R.style.AppThemeGrape);
            User.getInstance().setCropData(cropData);
            context.startActivity(new Intent(context, InsightActivity.class).putExtra("ModelID", String.valueOf(CropModelType.GrapeDetect.typeId)));
        }else if(IntegralQuestType.IT_FirstStrawberryCount.getCode().equals(questCode)){
            // The strawberry-count quest forces strawberry with its own theme.
            cropData.setCropName(CropType.STRAWBERRY.getCropName());
            cropData.setCropID(CropType.STRAWBERRY.getCropId());
            cropData.setThemeId(R.style.AppThemeStrawberry);
            User.getInstance().setCropData(cropData);
            context.startActivity(new Intent(context, InsightActivity.class).putExtra("ModelID", String.valueOf(CropModelType.StrawberryCount.typeId)));
        }else if(IntegralQuestType.IT_FirstPesticideRecommended.getCode().equals(questCode)){
            // Opens the same page as the 20004 recommendation quest.
            Intent intent = new Intent(context, DrugUseActivity.class);
            context.startActivity(intent);
        }else if(IntegralQuestType.IT_FirstPhenologicalPeriod.getCode().equals(questCode)){
            // As with the flower quest, the id read after any switch decides which model opens.
            int cropID = cropData.getCropID();
            if(cropID == CropType.STRAWBERRY.getCropId()){
                cropData.setCropName(CropType.ORANGES.getCropName());
                cropData.setCropID(CropType.ORANGES.getCropId());
                cropData.setThemeId(R.style.AppTheme);
                User.getInstance().setCropData(cropData);
                cropID = cropData.getCropID();
            }
            if(cropID == CropType.ORANGES.getCropId()) {
                context.startActivity(new Intent(context, InsightActivity.class).putExtra("ModelID", String.valueOf(CropModelType.OrangePhenophase.typeId)));
            }else if(cropID == CropType.GRAPE.getCropId()){
                context.startActivity(new Intent(context, InsightActivity.class).putExtra("ModelID", String.valueOf(CropModelType.GrapePhenophase.typeId)));
            }
        }else if(IntegralQuestType.IT_FirstFewFruit.getCode().equals(questCode)){
            // Unlike the other switching branches, this one converts grape rather than strawberry
            // to oranges, so strawberry can still count fruit.
            int cropID = cropData.getCropID();
            if(cropID == CropType.GRAPE.getCropId()){
                cropData.setCropName(CropType.ORANGES.getCropName());
                cropData.setCropID(CropType.ORANGES.getCropId());
                cropData.setThemeId(R.style.AppTheme);
                User.getInstance().setCropData(cropData);
            }
            // Re-read after the possible switch. Example: grape becomes oranges and opens
            // OrangeCount; strawberry stays and opens StrawberryCount; mango opens nothing.
            cropID = cropData.getCropID();
            if(cropID == CropType.ORANGES.getCropId()) {
                context.startActivity(new Intent(context, InsightActivity.class).putExtra("ModelID", String.valueOf(CropModelType.OrangeCount.typeId)));
            }else if(cropID == CropType.STRAWBERRY.getCropId()){
                context.startActivity(new Intent(context, InsightActivity.class).putExtra("ModelID", String.valueOf(CropModelType.StrawberryCount.typeId)));
            }
        }else if(IntegralQuestType.IT_FirstPestsDiseases.getCode().equals(questCode)){
            // After the strawberry-to-oranges switch, only oranges and grape open a detection
            // model; other crops open nothing.
            int cropID = cropData.getCropID();
            if(cropID == CropType.STRAWBERRY.getCropId()){
                cropData.setCropName(CropType.ORANGES.getCropName());
                cropData.setCropID(CropType.ORANGES.getCropId());
                cropData.setThemeId(R.style.AppTheme);
                User.getInstance().setCropData(cropData);
                cropID = cropData.getCropID();
            }
            if(cropID == CropType.ORANGES.getCropId()) {
                context.startActivity(new Intent(context, InsightActivity.class).putExtra("ModelID", String.valueOf(CropModelType.OrangeDetect.typeId)));
            }else if(cropID == CropType.GRAPE.getCropId()){
                context.startActivity(new Intent(context, InsightActivity.class).putExtra("ModelID", String.valueOf(CropModelType.GrapeDetect.typeId)));
            }
        }else if(IntegralQuestType.IT_FirstShopping.getCode().equals(questCode)){
            // This code is not intercepted by the task list, so tapping the first-shopping quest
            // reaches this branch and opens the shop list.
            startContainer(context, GoodsListFragment.class, true, context.getString(R.string.str_tab_shop));
        }
    }

    /**
     * Starts ContainerActivity with the toolbar flag, the title and the fragment class wrapped in
     * a ComponentName, which can travel as a Parcelable extra.
     */
    private static <F extends Fragment> void startContainer(Context context,@NonNull Class<F> clazz, boolean isShowToolbar, String title){
        ComponentName componentName = new ComponentName(context, clazz);
        context.startActivity(new Intent(context, ContainerActivity.class)
                .putExtra("isShowToolbar",isShowToolbar)
                .putExtra("title", title)
                .putExtra("fragment", componentName));
    }
}
