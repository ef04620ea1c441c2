/*
 * Keeps the push service's tags and alias in step with the logged-in user. bindAlias fetches the
 * user's tag list and id from the server. On a matching response code it syncs the tags and sets
 * the id as a userId alias; when logged out, it clears the tags and sets the alias to -1. Tag
 * syncing fetches the remote tags first. On success it deletes all of them and then adds the local
 * list; on failure it only adds the local list.
 */
package app.push;

import com.gardevan.yyg.app.MyApp;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.UmInfo;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.tag.TagManager;

import app.http.error.ErrorCode;
import app.http.callback.HttpCallback;
import app.api.request.ApiRequests;

import java.util.List;

public class PushTagSync {


    /**
     * 登录时同步
     */
    public static void syncTags(List umengTags) {
        fetchTagsAndSync(umengTags);
    }

    /**
     * 清除已有标签后添加新标签
     *
     * @param remoteTags 推送服务返回的已有标签
     * @param localTags  要设置的标签
     */
    public static void replaceTags(List remoteTags, List localTags) {
        clearTagsThenAdd(remoteTags, localTags);
    }

    /**
     * 执行添加
     */
    public static void addTagsList(List localTags) {
        addTags2(localTags);
    }


    public static void addTags2(List<String> localTags) {

        // A null list adds nothing. The logged-out path ends here, so after its delete step no
        // tags are added back.
        if (localTags == null) {
            return; //空本地值，不处理
        }

        PushAgent pushAgent = PushAgent.getInstance(MyApp.getInstance());
        // The list is copied into a String array for addTags. An empty list still calls addTags,
        // with no tags.
        String[] arr = new String[localTags.size()];
        arr = localTags.toArray(arr);
        pushAgent.getTagManager().addTags(new TagManager.TCallBack() {
            @Override
            public void onMessage(final boolean isSuccess, final ITagManager.Result result) {
            }
        }, arr);
    }


    /**
     * 获取已有tag后同步
     */
    public static void fetchTagsAndSync(List<String> localTags) {
        PushAgent pushAgent = PushAgent.getInstance(MyApp.getInstance());
        pushAgent.getTagManager().getTags(new TagManager.TagListCallBack() {
            @Override
            public void onMessage(boolean isSuccess, List<String> result) {
                // When fetching fails, the old remote tags stay in place and the local ones are
                // added on top of them.
                if (isSuccess) {
                    replaceTags(result, localTags);
                } else {
                    addTagsList(localTags);
                }
            }
        });
    }

    /**
     * 清除旧标签，然后添加新标签
     * 清除标签的操作有可能失败
     *
     * @param remoteTags 服务器取回的列表
     * @param localTags  本地注册的列表
     */
    public static void clearTagsThenAdd(List<String> remoteTags, final List<String> localTags) {

        PushAgent pushAgent = PushAgent.getInstance(MyApp.getInstance());
        String[] remoteArrs = new String[remoteTags.size()];
        remoteArrs = remoteTags.toArray(remoteArrs);
        // The add step runs in the delete callback whatever the delete's result. A failed delete
        // still leads to the add, and the add starts only after the delete has answered.
        pushAgent.getTagManager().deleteTags(new TagManager.TCallBack() {
            @Override
            public void onMessage(final boolean isSuccess, final ITagManager.Result result) {
                addTagsList(localTags);
            }
        }, remoteArrs);
    }


    /**
     * 登录以后，设置alias。
     * 注销时，alias为默认的值-1.这里设置了。
     */
    public static void bindAlias() {
        if (MyApp.getInstance().isLoggedIn()) {
            ApiRequests.contactTagList().execute(new HttpCallback<ResponseData<UmInfo>>() {
                @Override
                public void onSuccess(ResponseData<UmInfo> response) {

                    if (response.getCode().equals("000000")) {
                        // Tags are synced only when the response code matches. Any other code
                        // leaves both tags and alias unchanged.
                        syncTags(response.getContent().getTagList());


                        PushAgent pushAgent = PushAgent.getInstance(MyApp.getInstance());

                        // Appending "" turns the id into a string, so a user id of 42 is bound as
                        // alias "42".
                        pushAgent.setAlias(response.getContent().getUserId() + "", "userId", new UTrack.ICallBack() {
                            @Override
                            public void onMessage(boolean b, String s) {

                            }
                        });
                    }
                }

                @Override
                public void onFailure(ErrorCode error) {
                }
            });
        } else {
            PushAgent pushAgent = PushAgent.getInstance(MyApp.getInstance());

            // Passing null makes the sync delete every remote tag and add none back.
            fetchTagsAndSync(null);

            pushAgent.setAlias("-1", "userId", new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean b, String s) {

                }
            });
        }
    }


}
