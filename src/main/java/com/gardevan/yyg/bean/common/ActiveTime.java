/*
 * Holds a timed event's show, preview and process flags, its long timestamps, display strings and
 * tab icons. The constructor stamps the local clock. getRealTime combines that stamp with the now
 * value to estimate the current time on now's clock. The other methods are plain getters and
 * setters plus a toString.
 */
package com.gardevan.yyg.bean.common;

import java.util.List;

public class ActiveTime {

    public boolean isShow;
    public boolean is119;
    public boolean isPreview;
    public boolean isProcess;
    public long previewTime;
    public long startTime;
    /**
     * Reference time that getRealTime offsets from; the constructor does not set it, so until it
     * is assigned it stays 0 and getRealTime returns only the milliseconds elapsed since
     * construction.
     */
    public long now;
    public long endTime;
    public long countDownTime;
    public boolean vip;
    public String h5;
    public String title;
    public String backgroundColor;

    // local clock at creation, used to offset the server time
    public long localTime;

    /**
     * Stamps localTime when the object is built; the offset in getRealTime assumes now was read at
     * about that moment, so any delay between the two skews every later result by that delay.
     */
    public ActiveTime(){
        localTime = System.currentTimeMillis();
    }


    /**
     * Moves now forward by the local time elapsed since construction. With now 1,000,000,
     * localTime 990,000 and a clock of 995,000, the result is 995,000 + 10,000 = 1,005,000. A
     * change to the local clock after construction shifts the result by the same amount.
     */
    public long getRealTime() {
        return  System.currentTimeMillis() + (now  - localTime );
    }


    /**
     * Null until assigned; it is declared among the methods but is an ordinary public field.
     */
    public List<TabItem> icons;


    public boolean isShow() {
        return isShow;
    }

    public boolean isIs119() {
        return is119;
    }

    public boolean isPreview() {
        return isPreview;
    }

    public long getPreviewTime() {
        return previewTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getNow() {
        return now;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getCountDownTime() {
        return countDownTime;
    }

    public boolean isVip() {
        return vip;
    }

    public String getH5() {
        return h5;
    }

    public boolean isProcess() {
        return isProcess;
    }

    public void setProcess(boolean process) {
        isProcess = process;
    }

    public void setIs119(boolean is119) {
        this.is119 = is119;
    }

    public void setPreview(boolean preview) {
        isPreview = preview;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setPreviewTime(long previewTime) {
        this.previewTime = previewTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setNow(long now) {
        this.now = now;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setCountDownTime(long countDownTime) {
        this.countDownTime = countDownTime;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public void setH5(String h5) {
        this.h5 = h5;
    }

    /**
     * Leaves out now, localTime, vip, backgroundColor and icons, so those values never appear in
     * this text.
     */
    @Override
    public String toString() {
        return "ActiveTime{" +
                "isShow=" + isShow +
                ", is119=" + is119 +
                ", isPreview=" + isPreview +
                ", isProcess=" + isProcess +
                ", previewTime=" + previewTime +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", countDownTime=" + countDownTime +
                ", h5='" + h5 + '\'' +
                ", title='" + title + '\'' +
                '}';
    }

    /**
     * Tab display data: a name plus focused and unfocused color and picture strings.
     */
    public static class TabItem{
        public String name;
        public String focusColor;
        public String unFocusColor;
        public String focusPicture;
        public String unFocusPicture;
    }


}
