/*
 * Copies the "ModelID" and "TopicID" string extras of an InsightActivity's launch intent into its
 * modelIdExtra and topicIdExtra fields. If the intent has no extras bundle, or a key is missing,
 * each field keeps its current value, which serves as the default.
 */
package com.lanroza.cloudeye;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InsightActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InsightActivity substitute = (InsightActivity)target;
    substitute.modelIdExtra = substitute.getIntent().getExtras() == null ? substitute.modelIdExtra : substitute.getIntent().getExtras().getString("ModelID", substitute.modelIdExtra);
    substitute.topicIdExtra = substitute.getIntent().getExtras() == null ? substitute.topicIdExtra : substitute.getIntent().getExtras().getString("TopicID", substitute.topicIdExtra);
  }
}
