/*
 * Serializable pair of a position index and a list of videos.
 */
package com.gardevan.yyg.bean.video;

import java.io.Serializable;
import java.util.List;

public class VideoSkip implements Serializable {

    public int position;
    public List<VideoBean> videoBeans;

}
