/*
 * Keeps a database word list in step with a server version and checks text against it.
 * fetchVersion gets the current id and URL. When the id differs from the stored version,
 * downloadWordsFrom fetches the text, saveWordsAsync parses it on a new thread, and saveWords
 * replaces the table and saves the new id in preferences. The shared updating flag allows one
 * download at a time and makes matchWord and shouldUpdate answer 1 while a replacement is under
 * way. A stored version of "0", the default when nothing is saved, triggers a fetch.
 */
package app.live.widget;

import android.text.TextUtils;

import com.gardevan.yyg.app.MyApp;
import com.gardevan.yyg.bean.base.ResponseData;

import app.api.request.ApiRequests;
import app.db.DbManager;
import app.entity.Word;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.util2.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WordListUpdater {
    /**
     * Created lazily by getInstance with no locking. Construction reads the stored version and
     * starts a version fetch.
     */
    public static WordListUpdater instance;

    public List<String> words = new ArrayList<>();

    public String version;
    public boolean updating;
    public long lastCheckTime;


    public WordListUpdater() {
        loadVersion();
        fetchVersion();
    }

    public static WordListUpdater getInstance() {
        if (instance == null) {
            instance = new WordListUpdater();
        }
        return instance;
    }

    private void saveWords(String content, String newVersionId) {
        try {
            // Normalises separators before splitting: "a，b\n, c" becomes "a,b,c" and yields three
            // words. Empty pieces from doubled commas are skipped below.
            content = content.replaceAll("，", ",");
            content = content.replaceAll("\\n", "");
            content = content.replaceAll("\\r", "");
            content = content.replaceAll(" ", "");
            String[] array = content.split(",");
            words.clear();
            // With the database closed nothing is written and the version does not advance, so the
            // next fetch that returns a different id downloads again.
            if (DbManager.getInstance().isOpen()) {
                DbManager.getInstance().deleteDao(Word.class).deleteAll();
                for (String w : array) {
                    if (w != null && w.length() > 0) {
                        Word word = new Word(w);
                        DbManager.getInstance().insertDao().insert(word);
                    }
                }
                version = "" + newVersionId;
                SpUtils.put(MyApp.getInstance(), "wordversion", "" + newVersionId);
            }
            // updating is cleared on every path, exceptions included, so a failed save does not
            // block later downloads.
            updating = false;
        } catch (Exception ex) {
            updating = false;
        }
    }

    public void fetchVersion() {
        ApiRequests.createSensitiveAddressRequest().enqueue(new HttpCallback<ResponseData<HashMap<String, String>>>() {
            @Override
            public void onSuccess(ResponseData<HashMap<String, String>> result) {
                if ("000000".equals(result.getCode())) {
                    String newVersion = result.getContent().get("id");
                    if (!newVersion.equals(version)) {
                        downloadWordsFrom(newVersion, result.getContent().get("url"));
                    }
                    lastCheckTime = System.currentTimeMillis();
                }
            }

            @Override
            public void onFailure(ErrorCode code) { // 失败
            }
        });
    }

    public int shouldUpdate() {
        if ("0".equals(version)) {
            fetchVersion();
            return 1;
        }
        // A refetch starts only when the last successful check is more than 60000 ms old, and it
        // does not change this call's result.
        if (System.currentTimeMillis() - lastCheckTime > 60000) {
            fetchVersion();
        }
        if (updating) {
            return 1;
        }
        return 0;
    }

    // 1: 本地无法检测, 2: 包含, 3: 不包含
    public int matchWord(String content) {
        if ("0".equals(version)) {
            fetchVersion();
            return 1;
        }
        if (updating) {
            return 1;
        }
        if (!DbManager.getInstance().isOpen()) {
            return 1;
        }
        try {
            // INSTR(content, word) > 0 finds any stored word inside content. Limit 2 is enough
            // because only whether a match exists is used.
            List<Word> words = DbManager.getInstance().queryDao().where("INSTR(?,word)>0", content).limit(2).query(Word.class);
            if (words.size() > 0) {
                return 2;
            }
        } catch (Exception ex) {
            // If the query throws, every stored word is loaded and tested with contains, which
            // gives the same answer more slowly.
            List<Word> words = DbManager.getInstance().queryDao().query(Word.class);
            for (Word w : words) {
                if (content.contains(w.getWord())) {
                    return 2;
                }
            }
        }
        return 3; // 不包含
    }

    public final void loadVersion() {
        version = (String) SpUtils.get(MyApp.getInstance(), "wordversion", "0");
    }

    public final void downloadWordsFrom(final String newVersion, final String wordUrl) {
        // 下载词库
        // 1. 有在下载的不再下载
        // 2. 非网络地址不下载
        if (updating) {
            return;
        }
        // Only URLs starting with "http", which includes "https", are fetched. The check comes
        // before updating is set, so a rejected URL leaves it false.
        if (!wordUrl.startsWith("http")) {
            return;
        }
        updating = true;
        ApiRequests.getRequestByUrl(wordUrl).enqueue(new HttpCallback<String>() {
            @Override
            public void onSuccess(String content) {
                // An empty body ends the update and leaves the stored words and version as they
                // were.
                if (TextUtils.isEmpty(content)) {
                    updating = false;
                } else {
                    saveWordsAsync(newVersion, content);
                }
            }

            @Override
            public void onFailure(ErrorCode code) { // 失败
                updating = false;
            }
        });
    }

    public final void saveWordsAsync(final String newVersion, final String content) {
        new Thread(() -> saveWords(content, newVersion)).start();
    }
}
