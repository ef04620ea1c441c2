// Stand-in for DanmakuFlameMaster's BaseCacheStuffer: what draws a danmaku's text; the stand-in view draws plain text itself.
package master.flame.danmaku.danmaku.model.android;

public abstract class BaseCacheStuffer {
    public abstract static class Proxy {
    }
}
