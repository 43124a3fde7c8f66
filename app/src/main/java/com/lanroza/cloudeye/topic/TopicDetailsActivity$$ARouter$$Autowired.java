/*
 * Injects route arguments into TopicDetailsActivity: inject casts the target and copies the
 * intent's "TopicGuid" string extra into topicGuidArg.
 */
package com.lanroza.cloudeye.topic;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TopicDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TopicDetailsActivity substitute = (TopicDetailsActivity)target;
    // Keeps the field's current value when the intent has no extras or lacks the key.
    substitute.topicGuidArg = substitute.getIntent().getExtras() == null ? substitute.topicGuidArg : substitute.getIntent().getExtras().getString("TopicGuid", substitute.topicGuidArg);
  }
}
