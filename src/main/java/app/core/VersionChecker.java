/*
 * Fetches the latest app version from the server and caches the verdict as a VersionInfo in the
 * singleton. checkVersion chooses between the cache and a new request, handleVersion compares the
 * server's minimum and newest codes with the installed one and stores the result with its fetch
 * time, and shouldPrompt rate-limits optional update prompts using a separate reminder time.
 * Failed requests only call onFail and leave any earlier cache in place.
 */
package app.core;

import app.api.request.ApiRequests;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.util2.DeviceInfo;

import com.gardevan.yyg.app.MyApp;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.LastVersion;

/**
 *
 * 版本检查
 *
 *
 */
public class VersionChecker {

    private static VersionChecker INSTANCE = new VersionChecker();

    private VersionInfo cache;
    private long lastCheckTime = 0;
    private long lastRemindTime;

    public static VersionChecker getInstance() {
        return INSTANCE;
    }

    public interface VersionCallback {
        void onVersionReady(VersionInfo data);

        void onFail(String msg);
    }

    public void checkVersion(int type, VersionCallback callback) {
        if (type == 1) {
            // With no cache the check counts as forced, so the first type 1 call always requests;
            // later ones reuse the cache for 60 seconds unless it demanded a forced update. Any
            // other type always requests.
            boolean forceUpdate = cache != null ? cache.forceUpdate : true;
            if (System.currentTimeMillis() - lastCheckTime > 60 * 1000 || forceUpdate) {
                request(callback);
            } else {
                callback.onVersionReady(cache);
            }
        } else {
            request(callback);
        }
    }

    public VersionInfo getCachedVersion() {
        return cache;
    }

    public long getLastFetchTime() {
        return lastCheckTime;
    }

    private void request(VersionCallback callback) {
        ApiRequests.getMobileApp().execute(new HttpCallback<ResponseData<LastVersion>>() {
            @Override
            public void onSuccess(ResponseData<LastVersion> resData) {
                if (resData.getCode().equals("000000")) {
                    handleVersion(resData.getContent(), callback);
                } else {
                    callback.onFail(resData.getMessage());
                }
            }

            @Override
            public void onFailure(ErrorCode errCode) {
                callback.onFail("版本检查失败，请检查网络是否通畅");
            }
        });
    }

    private void handleVersion(LastVersion data, VersionCallback callback) {
        VersionInfo versionInfo = new VersionInfo();
        // Example: installed 10, minimum 12, newest 15 gives forceUpdate and hasUpdate with code
        // 15; minimum 8 and newest 10 gives no update, leaving code, URL and description at their
        // defaults.
        if (data.getMinVersion() > DeviceInfo.getVersionCode(MyApp.getInstance())) {
            versionInfo.forceUpdate = true;
        } else {
            versionInfo.forceUpdate = false;
        }

        if (versionInfo.forceUpdate) {
            versionInfo.newVersionCode = data.getNewVersion();
            versionInfo.hasUpdate = true;
            versionInfo.downloadUrl = data.getUrl();
            versionInfo.description = data.getDescription();
        } else {
            if (data.getNewVersion() > DeviceInfo.getVersionCode(MyApp.getInstance())) {
                versionInfo.newVersionCode = data.getNewVersion();
                versionInfo.hasUpdate = true;
                versionInfo.downloadUrl = data.getUrl();
                versionInfo.description = data.getDescription();
            } else {
                versionInfo.hasUpdate = false;
            }
        }
        cache = versionInfo;
        lastCheckTime = System.currentTimeMillis();

        callback.onVersionReady(cache);
    }

    public boolean shouldPrompt() {
        if (cache == null) return false;
        // Forced updates prompt every time without touching lastRemindTime.
        if (cache.forceUpdate) return true;

        // An optional update prompts at most once per ten minutes, and this call records the
        // prompt itself; lastRemindTime starts at 0, so the first call prompts.
        if (System.currentTimeMillis() - lastRemindTime > 10 * 60 * 1000
                && cache.hasUpdate) {
            lastRemindTime = System.currentTimeMillis();
            return true;
        }
        return false;
    }

    public void resetTimers() {
        lastCheckTime = 0;
        lastRemindTime = 0;
    }

    public void resetFetchTime() {
        lastCheckTime = 0;
    }

    public void setLastPromptTime(long val) {
        this.lastRemindTime = val;
    }

    public class VersionInfo {

        public boolean hasUpdate;
        public boolean forceUpdate;
        public long newVersionCode;
        public String downloadUrl;
        public String description;

    }
}
