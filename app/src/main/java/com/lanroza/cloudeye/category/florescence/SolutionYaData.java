/*
 * Mutable bean whose key and content are both null until set; getContent returns the stored list
 * itself, so changes to that list show in this object.
 */
package com.lanroza.cloudeye.category.florescence;

import java.util.List;

/**
 * The OrangeYa model's solution entry: a key with its content as a list of text fragments.
 */
public class SolutionYaData {
    private String key;
    private List<String> content;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<String> getContent() {
        return content;
    }

    public void setContent(List<String> content) {
        this.content = content;
    }
}
