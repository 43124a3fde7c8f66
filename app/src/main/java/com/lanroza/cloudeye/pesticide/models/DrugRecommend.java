/*
 * Fastjson target for a drug-use recommendation, nested in three levels. The top holds the
 * warning, the targets and the programmes; each RecommendsBean holds drugs, attentions and
 * physiological steps; and each DrugsBean holds key labels and the targets it treats. Three
 * classes named TargetsBean sit at different levels with different fields, so the declared type of
 * a list decides which one it holds. The innermost TargetsBean carries a binding adapter that
 * styles goal lines.
 */
package com.lanroza.cloudeye.pesticide.models;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import java.util.List;

/**
 * The drug-use recommendation for the chosen pests and diseases (targets): a harvest warning and
 * the ranked programmes (recommends). Parsed with fastjson from the saved ResponseData.
 */
public class DrugRecommend {
    /**
     * warning is one text for the whole recommendation, not one per programme.
     */
    private String warning;
    /**
     * targets uses the top-level TargetsBean, the only one that carries an id.
     */
    private List<TargetsBean> targets;
    /**
     * recommends keeps the order of the JSON array; nothing here sorts it by weight.
     */
    private List<RecommendsBean> recommends;

    public String getWarning() {
        return warning;
    }

    public void setWarning(String warning) {
        this.warning = warning;
    }

    public List<TargetsBean> getTargets() {
        return targets;
    }

    public void setTargets(List<TargetsBean> targets) {
        this.targets = targets;
    }

    public List<RecommendsBean> getRecommends() {
        return recommends;
    }

    public void setRecommends(List<RecommendsBean> recommends) {
        this.recommends = recommends;
    }

    /**
     * A pest or disease the recommendation covers; id opens its details.
     */
    public static class TargetsBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * One programme: its drugs, how well it matches (weight, 0 to 5), its keys (warning labels),
     * the attentions and the physiological steps. index is set by the screens, counting from 1.
     */
    public static class RecommendsBean {
        /**
         * index stays 0 after parsing unless the JSON carries it or setIndex numbers the entry.
         */
        private int index;
        /**
         * Only setWeight writes weight, and it takes a double, so parsing fills full precision
         * even though getWeight returns a float.
         */
        private double weight;
        private int quantity;
        private String match_info;
        /**
         * on_sale exists both per programme and per drug, and the two fields are independent.
         */
        private boolean on_sale;
        /**
         * keys reuses DrugsBean.KeysBean, so a programme's labels and a drug's labels share one
         * type.
         */
        private List<DrugsBean.KeysBean> keys;
        private List<DrugsBean> drugs;
        private List<AttentionsBean> attentions;
        private List<PhysiologicalBean> physiological;

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        /**
         * Narrows to float for views that take float values, such as a RatingBar: 4.5 becomes
         * 4.5f. getWeight_d returns the stored double unchanged.
         */
        public float getWeight() {
            return (float) weight;
        }

        public double getWeight_d() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public String getMatch_info() {
            return match_info;
        }

        public void setMatch_info(String match_info) {
            this.match_info = match_info;
        }

        public boolean isOn_sale() {
            return on_sale;
        }

        public void setOn_sale(boolean on_sale) {
            this.on_sale = on_sale;
        }

        public List<DrugsBean.KeysBean> getKeys() {
            return keys;
        }

        public void setKeys(List<DrugsBean.KeysBean> keys) {
            this.keys = keys;
        }

        /**
         * The key labels are shown only when there is at least one.
         */
        public boolean isShowList() {
            // A null list counts as none too, so a programme whose JSON lacks keys hides the
            // labels instead of throwing.
            return keys != null && keys.size() > 0;
        }

        public List<DrugsBean> getDrugs() {
            return drugs;
        }

        public void setDrugs(List<DrugsBean> drugs) {
            this.drugs = drugs;
        }

        public List<AttentionsBean> getAttentions() {
            return attentions;
        }

        public void setAttentions(List<AttentionsBean> attentions) {
            this.attentions = attentions;
        }

        public List<PhysiologicalBean> getPhysiological() {
            return physiological;
        }

        public void setPhysiological(List<PhysiologicalBean> physiological) {
            this.physiological = physiological;
        }

        /**
         * An attention entry with a type, an icon reference and its text in context; each stays
         * null when absent.
         */
        public static class AttentionsBean {
            private String type;
            private String icon;
            private String context;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getContext() {
                return context;
            }

            public void setContext(String context) {
                this.context = context;
            }
        }

        /**
         * A physiological step: the proposal for one target.
         */
        public static class PhysiologicalBean {
            /**
             * index defaults to 0 unless the JSON or a caller sets it.
             */
            private int index;
            private String proposal;
            private TargetsBean target;

            public int getIndex() {
                return index;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public String getProposal() {
                return proposal;
            }

            public void setProposal(String proposal) {
                this.proposal = proposal;
            }

            public TargetsBean getTarget() {
                return target;
            }

            public void setTarget(TargetsBean target) {
                this.target = target;
            }

            /**
             * This TargetsBean carries only a name, unlike the top-level one that also has an id,
             * so a physiological target has no id to open.
             */
            public static class TargetsBean {
                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }

        /**
         * A drug of the programme: id (its licence key), name, maker, label, active ingredients
         * (components), its key labels and the targets it treats or prevents.
         */
        public static class DrugsBean {
            /**
             * index has a setter but no getter here, so it can be numbered but not read back
             * through this class.
             */
            private int index;
            private String id;
            private String name;
            private String manufacturer;
            private String d_label;
            private boolean on_sale;
            /**
             * components holds ingredient names as plain strings.
             */
            private List<String> components;
            private List<KeysBean> keys;
            private List<TargetsBean> targets;

            public void setIndex(int index) {
                this.index = index;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getManufacturer() {
                return manufacturer;
            }

            public void setManufacturer(String manufacturer) {
                this.manufacturer = manufacturer;
            }

            public String getD_label() {
                return d_label;
            }

            public void setD_label(String d_label) {
                this.d_label = d_label;
            }

            public boolean isOn_sale() {
                return on_sale;
            }

            public void setOn_sale(boolean on_sale) {
                this.on_sale = on_sale;
            }

            public List<String> getComponents() {
                return components;
            }

            public void setComponents(List<String> components) {
                this.components = components;
            }

            public List<KeysBean> getKeys() {
                return keys;
            }

            public void setKeys(List<KeysBean> keys) {
                this.keys = keys;
            }

            /**
             * Same rule as the programme's isShowList: null or empty keys give false.
             */
            public boolean isShowList() {
                return keys != null && keys.size() > 0;
            }

            public List<TargetsBean> getTargets() {
                return targets;
            }

            public void setTargets(List<TargetsBean> targets) {
                this.targets = targets;
            }

            /**
             * A label on a drug: action "forbid" marks a prohibition.
             */
            public static class KeysBean {
                /**
                 * key and action are kept as given; this class attaches no meaning to any action
                 * other than the one already noted.
                 */
                private String key;
                private String action;

                public String getKey() {
                    return key;
                }

                public void setKey(String key) {
                    this.key = key;
                }

                public String getAction() {
                    return action;
                }

                public void setAction(String action) {
                    this.action = action;
                }
            }

            /**
             * A target of the drug and its purpose (PesticideType code: remedy, prevent or both).
             */
            public static class TargetsBean {
                private String name;
                /**
                 * A target without purpose leaves this null, so check it before reading the code
                 * through getPurpose().getCode().
                 */
                private PurposeBean purpose;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public PurposeBean getPurpose() {
                    return purpose;
                }

                public void setPurpose(PurposeBean purpose) {
                    this.purpose = purpose;
                }

                /**
                 * Shows a goal line such as "防治对象: 　√ 红蜘蛛" with its heading, up to the
                 * colon, in bold.
                 */
                @BindingAdapter("setDrugGoalTextColor")
                public static void setDrugGoalTextColor(TextView textView, String text) {
                    // A null text clears the view instead of leaving any earlier text in place.
                    if (text == null) {
                        textView.setText(null);
                        return;
                    }
                    SpannableString span = new SpannableString(text);
                    // end is one past the first ASCII colon: "A: B" gives 2 and bolds "A:". With
                    // no colon, indexOf returns -1, end becomes 0 and the text is set unstyled. A
                    // full-width colon is not matched.
                    int end = text.indexOf(':') + 1;
                    if (end > 0) {
                        // Exclusive ends keep the bold from spreading to text inserted at either
                        // edge of the span.
                        span.setSpan(new StyleSpan(Typeface.BOLD), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    textView.setText(span);
                }

                public static class PurposeBean {
                    /**
                     * code is the PesticideType value and reads 0 when the JSON omits it.
                     */
                    private int code;

                    public int getCode() {
                        return code;
                    }

                    public void setCode(int code) {
                        this.code = code;
                    }
                }
            }
        }
    }
}
