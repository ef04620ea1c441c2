/*
 * Builds preset GoodsWords objects, each a new instance with only columnType, customizedLabel or
 * classificationSort assigned. Callers may change a returned object without affecting later calls,
 * and fields not assigned keep whatever defaults GoodsWords gives them.
 */
package app.util2;

import com.gardevan.yyg.bean.common.GoodsWords;

public class GoodsWordsFactory {
    /**
     * Unlike the other custom-label presets, columnType is not assigned here, so it keeps the
     * GoodsWords default.
     */
    public static GoodsWords createCustomLabel6Words() {
        GoodsWords goodsWords = new GoodsWords();
        goodsWords.customizedLabel = 6;
        return goodsWords;
    }

    public static GoodsWords createCustomLabel1Words() {
        GoodsWords goodsWords = new GoodsWords();
        goodsWords.columnType = 0;
        goodsWords.customizedLabel = 1;
        return goodsWords;
    }

    public static GoodsWords createCustomLabel2Words() {
        GoodsWords goodsWords = new GoodsWords();
        goodsWords.columnType = 0;
        goodsWords.customizedLabel = 2;
        return goodsWords;
    }

    public static GoodsWords createCustomLabel3Words() {
        GoodsWords goodsWords = new GoodsWords();
        goodsWords.columnType = 0;
        goodsWords.customizedLabel = 3;
        return goodsWords;
    }

    public static GoodsWords createCustomLabel4Words() {
        GoodsWords goodsWords = new GoodsWords();
        goodsWords.columnType = 0;
        goodsWords.customizedLabel = 4;
        return goodsWords;
    }

    public static GoodsWords createCustomLabel5Words() {
        GoodsWords goodsWords = new GoodsWords();
        goodsWords.columnType = 0;
        goodsWords.customizedLabel = 5;
        return goodsWords;
    }

    /**
     * Column presets leave customizedLabel and classificationSort at their defaults.
     */
    public static GoodsWords createColumn8Words() {
        GoodsWords goodsWords = new GoodsWords();
        goodsWords.columnType = 8;
        return goodsWords;
    }

    public static GoodsWords createColumn4Words() {
        GoodsWords goodsWords = new GoodsWords();
        goodsWords.columnType = 4;
        return goodsWords;
    }

    /**
     * This is the only preset that sets both a non-zero column type and a classification sort.
     */
    public static GoodsWords createColumn1Sort8Words() {
        GoodsWords goodsWords = new GoodsWords();
        goodsWords.columnType = 1;
        goodsWords.classificationSort = 8;
        return goodsWords;
    }

    /**
     * Assigns columnType 0 explicitly alongside sort 1.
     */
    public static GoodsWords createSort1Words() {
        GoodsWords goodsWords = new GoodsWords();
        goodsWords.columnType = 0;
        goodsWords.classificationSort = 1;

        return goodsWords;
    }
}
