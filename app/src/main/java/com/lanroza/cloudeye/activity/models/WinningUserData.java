/*
 * Plain mutable holder of two strings, both null until their setters run; no validation is done.
 */
package com.lanroza.cloudeye.activity.models;

/**
 * One line of the lottery winners ticker: who won and what.
 */
public class WinningUserData {
    private String username;
    private String winning;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWinning(String winning) {
        this.winning = winning;
    }
}
