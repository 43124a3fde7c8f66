/*
 * Pairs a cash amount with a score count as one points-exchange rule, using plain getters and
 * setters.
 */
package com.lanroza.cloudeye.shop.models;

/**
 * 积分兑换规则
 */
public class ScoreRule {

    double Cash;
    int Score;

    public double getCash() {
        return Cash;
    }

    public void setCash(double cash) {
        Cash = cash;
    }

    public int getScore() {
        return Score;
    }

    public void setScore(int score) {
        Score = score;
    }
}
