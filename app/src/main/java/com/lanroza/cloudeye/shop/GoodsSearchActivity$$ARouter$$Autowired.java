/*
 * Copies launch-intent extras into the route fields of a GoodsSearchActivity through the ARouter
 * ISyringe inject hook. Each String field is read from the extras Bundle under a fixed key, and
 * each int field is read with getIntExtra. The field's current value is used as the default, so a
 * missing key leaves the field as it was.
 */
package com.lanroza.cloudeye.shop;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GoodsSearchActivity$$ARouter$$Autowired implements ISyringe {
  /**
   * Looked up from ARouter on every inject call; the field assignments below never read it.
   */
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The cast below throws ClassCastException if target is not a GoodsSearchActivity.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoodsSearchActivity substitute = (GoodsSearchActivity)target;
    // A null extras Bundle keeps the field's initializer. When the Bundle exists but has no
    // "MenuID" key, getString returns the default, so routeMenuId stays "".
    substitute.routeMenuId = substitute.getIntent().getExtras() == null ? substitute.routeMenuId : substitute.getIntent().getExtras().getString("MenuID", substitute.routeMenuId);
    substitute.routeDataCode = substitute.getIntent().getExtras() == null ? substitute.routeDataCode : substitute.getIntent().getExtras().getString("DataCode", substitute.routeDataCode);
    substitute.routeGoodsType = substitute.getIntent().getExtras() == null ? substitute.routeGoodsType : substitute.getIntent().getExtras().getString("GoodsType", substitute.routeGoodsType);
    substitute.routeActivityId = substitute.getIntent().getExtras() == null ? substitute.routeActivityId : substitute.getIntent().getExtras().getString("ActivityID", substitute.routeActivityId);
    substitute.routeCouponGuid = substitute.getIntent().getExtras() == null ? substitute.routeCouponGuid : substitute.getIntent().getExtras().getString("CouponGuid", substitute.routeCouponGuid);
    substitute.routeCouponGroupGuid = substitute.getIntent().getExtras() == null ? substitute.routeCouponGroupGuid : substitute.getIntent().getExtras().getString("CouponGroupGuid", substitute.routeCouponGroupGuid);
    // The int fields skip the null-Bundle check because getIntExtra falls back to the current
    // value (0 for an unset int) when the extra is absent.
    substitute.routeIsHot = substitute.getIntent().getIntExtra("IsHot", substitute.routeIsHot);
    substitute.routeTopicGuid = substitute.getIntent().getExtras() == null ? substitute.routeTopicGuid : substitute.getIntent().getExtras().getString("TopicGuid", substitute.routeTopicGuid);
    substitute.routeSearchId = substitute.getIntent().getIntExtra("SearchID", substitute.routeSearchId);
  }
}
