/*
 * Holds two ints, goldCoin and jf. With no no-argument constructor, every instance must be given
 * both values, though the setters can change them later.
 */
package com.gardevan.yyg.bean.common;

public class GoldCoinBg {
    private int goldCoin;
    private int jf;

    public GoldCoinBg(int goldCoin, int jf) {
        this.goldCoin = goldCoin;
        this.jf = jf;
    }

    public int getGoldCoin() {
        return goldCoin;
    }

    public int getJf() {
        return jf;
    }

    public void setGoldCoin(int goldCoin) {
        this.goldCoin = goldCoin;
    }

    public void setJf(int jf) {
        this.jf = jf;
    }
}
