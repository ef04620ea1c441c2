// Stand-in for DanmakuFlameMaster's DanmakuFactory: makes new danmakus.
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class DanmakuFactory {
    /** Null for a type other than BaseDanmaku.TYPE_SCROLL_RL, the one that the stand-in view draws. */
    public BaseDanmaku createDanmaku(int type) {
        return type == BaseDanmaku.TYPE_SCROLL_RL ? new BaseDanmaku(type) : null;
    }
}
