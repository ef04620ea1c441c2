/*
 * Process-wide holder of the signed-in user's profile and unread notice counts, refreshed from the
 * server on throttled timers. refreshNotices first calls refreshAbout, whose response goes through
 * applyAbout to rebuild the user data, then fetches unread counts; computeTotal sums them, posts a
 * PayloadHolder(2) event and updates the launcher badge. markRead decrements a single category
 * locally and recomputes the same way. Timestamps record the last fetch so repeated calls within
 * the window skip the network, and each failure zeroes its timestamp so the next call retries.
 */
package app.core;

import android.text.TextUtils;

import app.api.request.ApiRequests;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.bean.wrapper.PayloadHolder;

import com.gardevan.yyg.app.MyApp;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.base.UserData;
import com.gardevan.yyg.bean.common.AboutBean;
import com.gardevan.yyg.bean.common.NoticeMsg;

import app.helper.LoadingHelper;
import app.badge.BadgeHelper;

import org.greenrobot.eventbus.EventBus;

public class UserStateManager {

    private static final UserStateManager INSTANCE = new UserStateManager();

    private UserData data;
    private long checkTime = 0;
    private long refreshTime = 0;
    private long aboutTime;
    private int total = 0;
    private int pending = 0;
    private boolean dirty = false;
    private NoticeMsg notice;
    private int codeShow1;
    private int codeShow2;
    private LoadingHelper lock = new LoadingHelper();

    public static UserStateManager getInstance() {
        return INSTANCE;
    }

    public int getCelebrationValue() {
        return codeShow1;
    }

    public int getCelebrationValueSignIn() {
        return codeShow2;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalUnread() {
        return getTotal();
    }

    public NoticeMsg getNotice() {
        return notice;
    }

    public UserData getUserData() {
        // Returns a fresh empty UserData when none is held; it is not stored, so changes to it are
        // lost.
        return data != null ? data : new UserData();
    }

    public boolean isVip() {
        return data != null && data.join;
    }

    public boolean isJoined() {
        return isVip();
    }

    /**
     * Index 0 is system, 1 proposal, 2 feedback; other values, and counts already at zero, change
     * nothing and post no event.
     */
    public void markRead(int index) {
        if (notice == null) return;
        if (index == 0) {
            if (notice.getSystem().getNumber() > 0) {
                notice.getSystem().setNumber(notice.getSystem().getNumber() - 1);
                computeTotal();
            }
        } else if (index == 1) {
            if (notice.getProposal().getNumber() > 0) {
                notice.getProposal().setNumber(notice.getProposal().getNumber() - 1);
                computeTotal();
            }
        } else if (index == 2) {
            if (notice.getFeedback().getNumber() > 0) {
                notice.getFeedback().setNumber(notice.getFeedback().getNumber() - 1);
                computeTotal();
            }
        }
    }

    public void clearTimers() {
        checkTime = 0;
        refreshTime = 0;
        aboutTime = 0;
        dirty = false;
    }

    /**
     * Unlike clearTimers it zeroes the counts and removes the badge, but leaves dirty, notice and
     * user data untouched and posts no event.
     */
    public void reset() {
        total = 0;
        pending = 0;
        checkTime = 0;
        refreshTime = 0;
        aboutTime = 0;

        BadgeHelper.removeCount(MyApp.getInstance());
    }

    public void applyAbout(AboutBean about) {
        if (about == null) return;

        aboutTime = System.currentTimeMillis();
        // A new UserData replaces the old one, so fields whose section is missing from about fall
        // back to defaults, while the two celebration flags keep their previous values when
        // myAssets is null.
        data = new UserData();
        if (about.getMyAssets() != null) {
            data.setUserId(about.getMyAssets().id);
            MyApp.getInstance().setAppUserId("" + data.getUserId());
            codeShow1 = about.getMyAssets().isShowCelebrationValue;
            codeShow2 = about.getMyAssets().isShowCelebrationValueSignIn;

        }
        if (about.getPersonalBasicInfo() != null) {
            data.setUserName(about.getPersonalBasicInfo().getUsername());
            data.userType = about.getPersonalBasicInfo().getType();
            data.superVip = about.getPersonalBasicInfo().getSuperVip() == 1;
            data.join = about.getPersonalBasicInfo().getFranchise() == 1;
        }
    }

    public UserData setUserData(UserData myInfoData) {
        this.data = myInfoData;
        return myInfoData;
    }

    public void refreshNotices(boolean force) {
        refreshAbout(force);
        // When logged out the total is zeroed and the event posted without touching notice or the
        // badge.
        if (!MyApp.getInstance().isLoggedIn()) {
            total = 0;
            EventBus.getDefault().post(new PayloadHolder(2));
            return;
        }

        // Three-minute window: a call 120000 ms after the last fetch returns early unless force is
        // true.
        if (System.currentTimeMillis() - refreshTime < 3 * 60 * 1000 && !force) return;

        // Stamped before the request so calls made while it is in flight are also skipped.
        refreshTime = System.currentTimeMillis();
        ApiRequests.getUnreadMessageNumber().execute(new HttpCallback<ResponseData<NoticeMsg>>() {

            @Override
            public void onSuccess(ResponseData<NoticeMsg> items) {
                if ("000000".equals(items.getCode()) && items.getContent() != null) {
                    notice = items.getContent();
                    computeTotal();
                } else {
                    refreshTime = 0;
                }
            }

            @Override
            public void onFailure(ErrorCode errCode) {
                refreshTime = 0;
            }
        });
    }

    private void computeTotal() {
        total = notice.getFeedback().getNumber() +
                notice.getProposal().getNumber() +
                notice.getSystem().getNumber();
        EventBus.getDefault().post(new PayloadHolder(2));
        BadgeHelper.applyCount(MyApp.getInstance(), total);
    }

    public void refreshAbout(boolean force) {
        if (TextUtils.isEmpty(MyApp.getInstance().getAppToken())) return;
        // aboutTime is set only when applyAbout receives content, so calls made before a response
        // arrives, or after a null content, each start a new request.
        if (System.currentTimeMillis() - aboutTime > 10 * 60 * 1000 || force) {
            ApiRequests.getMyHomePage().execute(new HttpCallback<ResponseData<AboutBean>>() {

                @Override
                public void onSuccess(ResponseData<AboutBean> resData) {
                    if (resData.getCode().equals("000000")) {
                        applyAbout(resData.getContent());
                    } else {
                        aboutTime = 0;
                    }
                }

                @Override
                public void onFailure(ErrorCode errCode) {
                    aboutTime = 0;
                }
            });
        }
    }
}
