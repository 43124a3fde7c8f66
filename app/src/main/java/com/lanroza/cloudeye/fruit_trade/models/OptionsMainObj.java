/*
 * Wraps a server option group: getOptions returns the MainListObj page of choices, with T as the
 * type of each choice.
 */
package com.lanroza.cloudeye.fruit_trade.models;

import com.lanroza.cloudeye.models.MainListObj;

/**
 * An option group as the server sends it: its choices in a paged list.
 */
public class OptionsMainObj<T> {
    private MainListObj<T> Options;

    public MainListObj<T> getOptions() {
        return Options;
    }
}
