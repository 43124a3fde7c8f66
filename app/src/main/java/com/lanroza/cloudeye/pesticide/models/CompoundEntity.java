/*
 * Plain fastjson target for a compound check. The top level carries the record id, the question
 * list and three lists, and nested classes describe the conclusion, each explanation and each
 * member. Every field has a getter and setter pair, and fastjson matches those property names to
 * JSON keys, so renaming an accessor changes the mapping.
 */
package com.lanroza.cloudeye.pesticide.models;

import com.lanroza.cloudeye.integral.model.QuestList;

import java.util.List;

/**
 * The compound engine's answer for a set of pesticides and foliar fertilizers: whether they can be
 * mixed (conclusion), the notes and explanations behind it, and the members in mixing order.
 * Parsed with fastjson from the saved record's ResponseData.
 */
public class CompoundEntity {
    /**
     * RecordID and QuestList use capitalised keys, unlike the lower-case engine fields that
     * follow.
     */
    private int RecordID;
    /**
     * QuestList reuses QuestList.ItemsBean from the integral models rather than a class of its
     * own.
     */
    private List<QuestList.ItemsBean> QuestList;
    private ConclusionBean conclusion;
    /**
     * Each list stays null when its key is absent from the JSON, so check it before iterating.
     */
    private List<String> note;
    private List<ExplainBean> explain;
    private List<MemberBean> member;

    public int getRecordID() {
        return RecordID;
    }

    public void setRecordID(int recordID) {
        RecordID = recordID;
    }

    public List<QuestList.ItemsBean> getQuestList() {
        return QuestList;
    }

    public void setQuestList(List<QuestList.ItemsBean> questList) {
        QuestList = questList;
    }

    public ConclusionBean getConclusion() {
        return conclusion;
    }

    public void setConclusion(ConclusionBean conclusion) {
        this.conclusion = conclusion;
    }

    public List<String> getNote() {
        return note;
    }

    public void setNote(List<String> note) {
        this.note = note;
    }

    public List<ExplainBean> getExplain() {
        return explain;
    }

    public void setExplain(List<ExplainBean> explain) {
        this.explain = explain;
    }

    public List<MemberBean> getMember() {
        return member;
    }

    public void setMember(List<MemberBean> member) {
        this.member = member;
    }

    /**
     * state: the members can be mixed. code 1030 means mixable with care. node_log lists the rule
     * nodes the engine could not resolve.
     */
    public static class ConclusionBean {
        /**
         * state is a primitive, so a missing key reads as false, the not-mixable case.
         */
        private boolean state;
        /**
         * code defaults to 0 when absent; 1030 is the only value given a meaning in this class.
         */
        private int code;
        private String result;
        private String stateSubtitle;
        /**
         * node_log keeps the engine's snake_case key, which is why its accessors are getNode_log
         * and setNode_log.
         */
        private List<NodeLogBean> node_log;

        public boolean isState() {
            return state;
        }

        public void setState(boolean state) {
            this.state = state;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getStateSubtitle() {
            return stateSubtitle;
        }

        public void setStateSubtitle(String stateSubtitle) {
            this.stateSubtitle = stateSubtitle;
        }

        public List<NodeLogBean> getNode_log() {
            return node_log;
        }

        public void setNode_log(List<NodeLogBean> node_log) {
            this.node_log = node_log;
        }

        /**
         * Each entry names one unresolved node by c_node_key.
         */
        public static class NodeLogBean {
            private String c_node_key;

            public String getC_node_key() {
                return c_node_key;
            }

            public void setC_node_key(String c_node_key) {
                this.c_node_key = c_node_key;
            }
        }
    }

    /**
     * An explanation text with an optional link; link stays null when the entry has none.
     */
    public static class ExplainBean {
        private String text;
        private String link;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }

    /**
     * One pesticide (type "dg") or foliar fertilizer (type "di") of the compound. replace marks a
     * member that took the place of an original drug.
     */
    public static class MemberBean {
        /**
         * key, name, type and d_label are plain strings copied from the JSON; none of them is
         * checked here.
         */
        private String key;
        private String name;
        private String type;
        private String d_label;
        /**
         * replace is a primitive, so a member without the key reads as not replaced.
         */
        private boolean replace;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getD_label() {
            return d_label;
        }

        public void setD_label(String d_label) {
            this.d_label = d_label;
        }

        public boolean isReplace() {
            return replace;
        }

        public void setReplace(boolean replace) {
            this.replace = replace;
        }
    }
}
