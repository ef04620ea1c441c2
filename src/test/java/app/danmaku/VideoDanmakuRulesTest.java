package app.danmaku;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import com.gardevan.yyg.bean.video.VideoDanmu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.stream.Collectors;

import master.flame.danmaku.ui.widget.DanmakuView;

import static org.robolectric.Shadows.shadowOf;

/** Which of a video's bullets show as it plays: those due within a second before and 1.2 s after the player's time, each once until a seek. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h740dp-xhdpi")
public class VideoDanmakuRulesTest {

    static VideoDanmu bullet(String content, long time) {
        VideoDanmu d = new VideoDanmu();
        d.content = content;
        d.time = time;
        return d;
    }

    static String shown(DanmakuManager m) {
        return m.danmus.stream().filter(d -> d.isShow).map(d -> d.content).collect(Collectors.joining(","));
    }

    @Test
    public void bulletsNearThePlayersTimeShowOnceAndASeekShowsThemAgain() {
        DanmakuManager manager = new DanmakuManager();
        manager.bind(new DanmakuView(RuntimeEnvironment.getApplication()));
        manager.syncDanmus(0);
        assertEquals("", shown(manager)); // not prepared yet: nothing shows
        shadowOf(Looper.getMainLooper()).idle();
        manager.loading = true; // the list is the one below, not fetched
        manager.danmus.add(bullet("a", 500));
        manager.danmus.add(bullet("b", 2500));
        manager.danmus.add(bullet("c", 9000));
        manager.syncDanmus(1500);
        assertEquals("a,b", shown(manager));
        manager.syncDanmus(7900);
        assertEquals("a,b,c", shown(manager));
        manager.seekTo(0);
        assertEquals("", shown(manager));
    }
}
