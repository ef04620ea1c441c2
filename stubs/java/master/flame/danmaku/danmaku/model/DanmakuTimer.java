// Stand-in for DanmakuFlameMaster's DanmakuTimer: the view's clock.
package master.flame.danmaku.danmaku.model;

public class DanmakuTimer {
    public long currMillisecond;
}
