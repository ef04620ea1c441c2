/*
 * Serializable tag set split into attribute tags and activity tags. Each Type1 entry carries a
 * label name, image url, numeric code, color and short name.
 */
package com.gardevan.yyg.bean.base;

import java.io.Serializable;
import java.util.List;

public class Label implements Serializable {
    public List<Type1> attributeTag;
    public List<Type1> activityTag;

    public static class Type1 implements Serializable {
        public String labelName;
        public String imgUrl;
        public int labelCode;

        public String color;
        public String shortName;
        public String decodeString;
    }
}
