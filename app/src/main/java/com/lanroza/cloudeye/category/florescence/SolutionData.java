/*
 * Holds one key/content point of a recommended solution and supplies a data-binding adapter that
 * picks an icon from the key. Both fields start as "", so appending content strings begins
 * cleanly.
 */
package com.lanroza.cloudeye.category.florescence;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.lanroza.cloudeye.R;

/**
 * 解决方案-主要要点
 */
public class SolutionData {

    private String key = "";
    private String content = "";

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Checks the substrings in order and the first match wins, so a key containing both of the
     * first two words gets the first icon; any other key gets the default icon.
     */
    @BindingAdapter("setKeyIco")
    public static void setKeyIco(ImageView extension, String key) {
        if (key.contains("植保")) {
            Glide.with(extension).load(R.drawable.ic_farm).into(extension);
        } else if (key.contains("营养")) {
            Glide.with(extension).load(R.drawable.ic_drug).into(extension);
        } else if (key.contains("农事")) {
            Glide.with(extension).load(R.drawable.ic_farming).into(extension);
        } else {
            Glide.with(extension).load(R.drawable.ic_florence).into(extension);
        }
    }
}
