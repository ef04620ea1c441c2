// Stand-in for DanmakuFlameMaster's SpannedCacheStuffer: the text drawer for spanned danmaku text.
package master.flame.danmaku.danmaku.model.android;

public class SpannedCacheStuffer extends BaseCacheStuffer {
}
