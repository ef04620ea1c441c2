package app.danmaku;

import android.graphics.Color;
import android.text.TextUtils;

import com.gardevan.yyg.app.MyApp;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.video.VideoDanmu;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.common.core.util.DensityUtil;
import app.api.request.ApiRequests;

import j.a.a.b.a.f_2;
import j.a.a.b.a.l_2;
import j.a.a.b.a.r.d_2;
import j.a.a.b.a.r.k_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import master.flame.danmaku.ui.widget.DanmakuView;

public class DanmakuManager {

    public DanmakuView danmakuView;
    public d_2 danmakuContext;
    public boolean prepared = false;
    public boolean shown = true;
    public List<VideoDanmu> danmus = new ArrayList<>();
    public boolean loading = false;
    public int videoId = -1;
    public boolean paused = false;
    public boolean started = false;

    public void bind(DanmakuView view) {
        this.danmakuView = view;
        danmakuContext = d_2.a();
        initConfig();

        view.setCallback(new j.a.a.a.c_2.d_2() {
            @Override
            public void d() {
                prepared = true;
            }

            @Override
            public void b() {
            }

            @Override
            public void e(j.a.a.b.a.d_2 danmaku) {
            }

            @Override
            public void g(f_2 timer) {
            }
        });
        view.w(new j.a.a.b.b.a_2() {
            @Override
            public l_2 e() {
                return new j.a.a.b.a.r.f_2();
            }
        }, danmakuContext);
    }

    public void release() {
        paused = true;
        prepared = false;
        if (danmakuView != null) {
            danmakuView.x();
            danmakuView = null;
            started = false;
        }
        danmus.clear();
    }

    public void syncDanmus(long now) {
        if (!prepared || danmakuView == null) {
            return;
        }

        long curTime = danmakuView.getCurrentTime();
        loadDanmus();
        startIfReady();
        for (VideoDanmu temp : danmus) {
            if (!temp.isShow && temp.time >= now - 1000 && temp.time <= now + 1200) {
                j.a.a.b.a.d_2 danmaku = danmakuContext.A.b(1);
                if (danmaku == null) {
                    continue;
                }
                danmaku.c = temp.content;
                danmaku.n = 5;
                danmaku.o = 0;
                danmaku.z = false;
                long delay = temp.time - now;
                if (delay < 20) {
                    danmaku.B(curTime + 20);
                } else {
                    danmaku.B(curTime + delay);
                }
                danmaku.l =
                        DensityUtil.dpToPx(MyApp.getInstance(), 20.0F);
                danmaku.g = Color.parseColor("");
                danmaku.j_3 = Color.BLACK;
                danmakuView.k(danmaku);
                temp.isShow = true;
            }
        }
    }

    public void pause() {
        paused = true;
        if (danmakuView != null && danmakuView.q()) {
            danmakuView.t();
        }
    }

    public void resume() {
        paused = false;
        if (!started) {
            updatePlayback();
        }
        if (danmakuView != null && danmakuView.q()) {
            danmakuView.z();
        }
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
        loading = false;
        loadDanmus();
        updatePlayback();
    }

    public void sendDanmaku(String text, boolean isLive) {
        if (!prepared || danmakuView == null || TextUtils.isEmpty(text)) {
            return;
        }
        j.a.a.b.a.d_2 danmaku = danmakuContext.A.b(1);
        if (danmaku == null) {
            return;
        }
        danmaku.c = text;
        danmaku.n = 5;
        danmaku.o = 1;
        danmaku.z = true;
        danmaku.B(danmakuView.getCurrentTime());
        danmaku.l =
                DensityUtil.dpToPx(MyApp.getInstance(), 20.0F);
        danmaku.g = Color.parseColor("");
        danmaku.j_3 = Color.BLACK;
        danmakuView.k(danmaku);
    }

    public void seekTo(long msec) {
        danmakuView.t();
        danmakuView.l();
        danmakuView.o();
        danmakuView.A(msec);
        danmakuView.z();
        danmakuView.B();
        for (VideoDanmu temp : danmus) {
            temp.isShow = false;
        }
    }

    public boolean isShown() {
        return shown;
    }

    public void hide() {
        shown = false;
        if (danmakuView != null) {
            danmakuView.o();
        }
    }

    public void show() {
        shown = true;
        if (danmakuView != null) {
            danmakuView.B();
        }
    }

    public void setSpeed(float speed) {
        if (danmakuContext != null) {
            danmakuContext.t(1.2f / speed);
        }
    }

    public final void initConfig() {
        HashMap<Integer, Integer> maxLinesPair = new HashMap<Integer, Integer>();
        maxLinesPair.put(1, 3);
        maxLinesPair.put(5, 3);
        maxLinesPair.put(4, 3);
        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<Integer, Boolean>();
        overlappingEnablePair.put(1, true);
        overlappingEnablePair.put(5, true);
        overlappingEnablePair.put(4, true);
        danmakuContext
                .n(2, 3)
                .q(false)
                .t(1.2f)
                .l(new k_2(), null)
                .s(maxLinesPair)
                .i(overlappingEnablePair)
                .m(10);
    }

    public final void updatePlayback() {
        if (danmakuView != null && danmakuView.q()
                && !paused && isShown()) {
            started = true;
            danmakuView.D();
            danmakuView.z();
        } else {
            started = false;
        }
    }

    public final void startIfReady() {
        if (shown && prepared && !paused && !started) {
            updatePlayback();
        }
    }

    public final void loadDanmus() {
        if (loading || videoId < 1) {
            return;
        }
        loading = true;
        ApiRequests.getBulletChat(videoId).a(new HttpCallback<ResponseData<List<VideoDanmu>>>() {
            @Override
            public void onSuccess(ResponseData<List<VideoDanmu>> response) {
                if (response.getCode().equals("000000")) {
                    danmus.clear();
                    danmus.addAll(response.getContent());
                }
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
                loading = false;
            }
        });
    }
}
