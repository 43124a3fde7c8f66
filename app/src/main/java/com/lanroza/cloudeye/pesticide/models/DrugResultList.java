/*
 * Serializable holder that wraps a list of DrugResultEntity.ListBean in a public field and keeps
 * the given reference.
 */
package com.lanroza.cloudeye.pesticide.models;

import java.io.Serializable;
import java.util.List;

public class DrugResultList implements Serializable {
    public DrugResultList(List<DrugResultEntity.ListBean> list) {

        this.list = list;
    }

    public List<DrugResultEntity.ListBean> list;
}
