/*
 * Extends the Submit base model with one extra QuestList field carried alongside Submit's own
 * data.
 */
package com.lanroza.cloudeye.shop.models;

import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.integral.model.QuestList;

public class ConfirmReceipt extends Submit {
    private QuestList QuestList;

    public QuestList getQuestList() {
        return QuestList;
    }

    public void setQuestList(QuestList questList) {
        QuestList = questList;
    }
}
