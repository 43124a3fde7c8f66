/*
 * Plain data bean for one registered drug. It holds a flat set of text attributes, a list of
 * components, and a list of usage rows carrying crops_sites, target, dosage and p_usage values.
 * Every scalar is a String, including first_approval_date and expiry_date, so no parsing or range
 * checks happen here. There is no logic beyond getters and setters, and nothing is initialised, so
 * any field left unset reads back as null.
 */
package com.lanroza.cloudeye.pesticide.models;

import java.util.List;

public class DrugInfo {
    private String registration_id;
    private String total_content;
    private String cpxn;
    private String syjsyq;
    private String zysx;
    private String zdjjcs;
    private String cchysff;
    private String zlbzq;
    private String bz;
    private String hzrq;
    private String cxhzrq;
    /**
     * reg_cert_no, first_approval_date and expiry_date are kept verbatim as text, so comparing or
     * sorting them needs conversion by the caller.
     */
    private String reg_cert_no;
    private String first_approval_date;
    private String expiry_date;
    private String p_name;
    private String toxicity;
    private String dosage_form;
    private String category;
    private String dosage_type;
    private String manufacturer;
    private String node_type;
    /**
     * Both lists start as null and stay null until set, so callers must check before iterating.
     */
    private List<ComponentsBean> components;
    private List<UsagesBean> usages;

    public String getRegistration_id() {
        return registration_id;
    }

    public void setRegistration_id(String registration_id) {
        this.registration_id = registration_id;
    }

    public String getSyjsyq() {
        return syjsyq;
    }

    public void setSyjsyq(String syjsyq) {
        this.syjsyq = syjsyq;
    }

    public String getCpxn() {
        return cpxn;
    }

    public void setCpxn(String cpxn) {
        this.cpxn = cpxn;
    }

    public String getZysx() {
        return zysx;
    }

    public void setZysx(String zysx) {
        this.zysx = zysx;
    }

    public String getZdjjcs() {
        return zdjjcs;
    }

    public void setZdjjcs(String zdjjcs) {
        this.zdjjcs = zdjjcs;
    }

    public String getCchysff() {
        return cchysff;
    }

    public void setCchysff(String cchysff) {
        this.cchysff = cchysff;
    }

    public String getZlbzq() {
        return zlbzq;
    }

    public void setZlbzq(String zlbzq) {
        this.zlbzq = zlbzq;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getHzrq() {
        return hzrq;
    }

    public void setHzrq(String hzrq) {
        this.hzrq = hzrq;
    }

    public String getCxhzrq() {
        return cxhzrq;
    }

    public void setCxhzrq(String cxhzrq) {
        this.cxhzrq = cxhzrq;
    }

    public String getReg_cert_no() {
        return reg_cert_no;
    }

    public void setReg_cert_no(String reg_cert_no) {
        this.reg_cert_no = reg_cert_no;
    }

    public String getFirst_approval_date() {
        return first_approval_date;
    }

    public void setFirst_approval_date(String first_approval_date) {
        this.first_approval_date = first_approval_date;
    }

    public String getExpiry_date() {
        return expiry_date;
    }

    public void setExpiry_date(String expiry_date) {
        this.expiry_date = expiry_date;
    }

    public String getP_name() {
        return p_name;
    }

    public void setP_name(String p_name) {
        this.p_name = p_name;
    }

    /**
     * toxicity and the other descriptive attributes are free text, and this class enforces no
     * fixed set of values.
     */
    public String getToxicity() {
        return toxicity;
    }

    public void setToxicity(String toxicity) {
        this.toxicity = toxicity;
    }

    public String getDosage_form() {
        return dosage_form;
    }

    public void setDosage_form(String dosage_form) {
        this.dosage_form = dosage_form;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * total_content is text as well, and any figure in it is not converted to a number here.
     */
    public String getTotal_content() {
        return total_content;
    }

    public void setTotal_content(String total_content) {
        this.total_content = total_content;
    }

    public String getDosage_type() {
        return dosage_type;
    }

    public void setDosage_type(String dosage_type) {
        this.dosage_type = dosage_type;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    /**
     * node_type is another unchecked string, and nothing in this class branches on it.
     */
    public String getNode_type() {
        return node_type;
    }

    public void setNode_type(String node_type) {
        this.node_type = node_type;
    }

    /**
     * Returns the stored list reference itself, so adding or removing entries through it changes
     * this object.
     */
    public List<ComponentsBean> getComponents() {
        return components;
    }

    /**
     * Keeps the caller's list by reference rather than copying it, so later edits the caller makes
     * to that list show through here.
     */
    public void setComponents(List<ComponentsBean> components) {
        this.components = components;
    }

    /**
     * Like getComponents, this hands back the live list reference.
     */
    public List<UsagesBean> getUsages() {
        return usages;
    }

    public void setUsages(List<UsagesBean> usages) {
        this.usages = usages;
    }

    /**
     * One entry of the components list, holding c_name_cn and c_content as unparsed text.
     */
    public static class ComponentsBean {
        private String c_name_cn;
        private String c_content;

        public String getC_name_cn() {
            return c_name_cn;
        }

        public void setC_name_cn(String c_name_cn) {
            this.c_name_cn = c_name_cn;
        }

        public String getC_content() {
            return c_content;
        }

        public void setC_content(String c_content) {
            this.c_content = c_content;
        }
    }

    /**
     * One entry of the usages list. Its four text values are independent, so a row may carry a
     * target with no dosage or the reverse, and nothing here checks that.
     */
    public static class UsagesBean {
        private String crops_sites;
        private String target;
        private String dosage;
        private String p_usage;

        public String getCrops_sites() {
            return crops_sites;
        }

        public void setCrops_sites(String crops_sites) {
            this.crops_sites = crops_sites;
        }

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public String getDosage() {
            return dosage;
        }

        public void setDosage(String dosage) {
            this.dosage = dosage;
        }

        public String getP_usage() {
            return p_usage;
        }

        public void setP_usage(String p_usage) {
            this.p_usage = p_usage;
        }
    }
}
