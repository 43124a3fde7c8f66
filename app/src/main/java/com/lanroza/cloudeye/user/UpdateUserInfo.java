/*
 * Carries a QuestList as a Submit payload, with a getter and setter that read and replace that one
 * field.
 */
package com.lanroza.cloudeye.user;

import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.integral.model.QuestList;

public class UpdateUserInfo extends Submit {
    private QuestList QuestList;

    public com.lanroza.cloudeye.integral.model.QuestList getQuestList() {
        return QuestList;
    }

    public void setQuestList(com.lanroza.cloudeye.integral.model.QuestList questList) {
        QuestList = questList;
    }
}
