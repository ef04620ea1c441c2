/*
 * Groups two data holders: a type with five file strings, and a picture, its watermarked version
 * and a type id.
 */
package com.gardevan.yyg.bean.common;

public class UpBean {
    public static class ApplyInfo {
        public int type;
        public String legalHeadFile, legalBackFile, agentEntrustFile, agentHeadFile, agentBackFile;
    }

    public static class ImgInfo{
        public String picture,watermarkPicture;
        public int typeId;


    }
}
