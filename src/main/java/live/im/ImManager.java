/*
 * Bridges the Tencent IM SDK to the app: init registers SDK, message and group listeners, login
 * signs a user in, joinGroup2 records the live group, and the send methods post JSON custom
 * messages to that group. Incoming group custom messages are read as JSON with a "cmd" code and a
 * "data" payload and routed to the ImEventDispatcher listener. The codes written by
 * sendChatMessage ("8"), sendBuyGoods ("4") and sendRedPacket ("10") are the ones
 * dispatchGroupCommand reads back. The singleton's currentUser and groupId are shared state, and
 * the send methods fail fast until login and a successful join have set both.
 */
package live.im;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.gardevan.live.im.model.BuyGoods;
import com.gardevan.live.im.model.CustomData;
import com.gardevan.live.im.model.DmText;
import com.gardevan.live.im.model.IMUser;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupChangeInfo;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberChangeInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;

import live.im.util.ImUserSig;
import live.im.callback.BarrageCallback;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImManager {
    // SDKAppID of the IM application
    private static final int SDK_APP_ID = 0;

    /**
     * Lazily created by getInstance; the listeners registered in init call back into this one
     * instance.
     */
    public static ImManager instance;
    /**
     * Set by login before the SDK confirms the login. dispatchGroupCommand reads it to decide
     * whether mute commands target this user.
     */
    public IMUser currentUser;
    /**
     * Display name used by sendBuyGoods and sendRedPacket; setNickName also passes it on to
     * currentUser.
     */
    public String nickName;
    /**
     * Group the send methods post to. It is set only when joinGroup2 succeeds or reports already
     * joined, and cleared by quitGroup2 when quitting that same group.
     */
    public String groupId;
    /**
     * Guards init so the SDK and its listeners are set up at most once for this instance.
     */
    public boolean initialized;

    public static ImManager getInstance() {
        if (instance == null) {
            instance = new ImManager();
        }
        return instance;
    }

    public String getNickName() {
        return nickName;
    }

    public IMUser getCurrentUser() {
        return currentUser;
    }

    /**
     * Routes one decoded group custom message to the dispatcher's listener by its "cmd" string.
     * The codes are compared case-insensitively in an if-else chain, so at most one branch runs
     * and unknown codes are ignored. If the JSON has no cmd, the first equalsIgnoreCase throws.
     * Parse and number errors raised here reach the catch in onRecvGroupCustomMessage, dropping
     * that message, except where codes "6", "60" and "10" catch their own number parsing.
     */
    public void dispatchGroupCommand(String groupID, V2TIMGroupMemberInfo info, String customCommand) {
        String s = "groupID=" + groupID + customCommand + info.getUserID();
        JSONObject jsonObject = JSON.parseObject(customCommand);
        String cmd = jsonObject.getString("cmd");
        // 禁言
        if (cmd.equalsIgnoreCase("3")) {
            // Mute notice: data holds a user ID and is forwarded only when it matches the
            // logged-in user, so mutes aimed at other viewers are ignored.
            String userId = jsonObject.getString("data");
            if (currentUser != null) {
                if ((currentUser.userId.equals(userId)) && ImEventDispatcher.getInstance().listener != null) {
                    ImEventDispatcher.getInstance().listener.onMuted(groupID, userId);
                }
            }
        } else
        // 開播
        if (cmd.equalsIgnoreCase("1")) {
            // Codes 1 and 2 share onLiveStatusChanged, with true for a live start and false for an
            // end. Neither reads data.
            if (ImEventDispatcher.getInstance().listener != null) {
                ImEventDispatcher.getInstance().listener.onLiveStatusChanged(groupID, true);
            }
        } else
        // 下播
        if (cmd.equalsIgnoreCase("2")) {
            if (ImEventDispatcher.getInstance().listener != null) {
                ImEventDispatcher.getInstance().listener.onLiveStatusChanged(groupID, false);
            }
        } else
        // 买了东西
        if (cmd.equalsIgnoreCase("4")) {
            if (ImEventDispatcher.getInstance().listener != null) {
                // getString returns the data object's JSON text, which is parsed again into
                // BuyGoods; this is the layout sendBuyGoods writes.
                BuyGoods buyGoods = JSON.parseObject(jsonObject.getString("data"), BuyGoods.class);
                ImEventDispatcher.getInstance().listener.onBuyGoods(groupID, buyGoods);
            }
        } else
        // 踢线
        if (cmd.equalsIgnoreCase("5")) {
            String userId = jsonObject.getString("data");
            if (ImEventDispatcher.getInstance().listener != null) {
                // data is the kicked user's ID as text. A non-numeric value throws
                // NumberFormatException and the event is lost.
                ImEventDispatcher.getInstance().listener.onKickedOut(groupID, Integer.parseInt(userId));
            }
        } else
        // 点赞
        if (cmd.equalsIgnoreCase("6")) {
            if (ImEventDispatcher.getInstance().listener != null) {
                String likeCountString = jsonObject.getString("data");
                int likeCount = 0;
                // A non-numeric like count falls back to 0 instead of aborting, so onLiked still
                // fires. For example, data "abc" gives onLiked(groupID, 0).
                try {
                    likeCount = Integer.parseInt(likeCountString);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ImEventDispatcher.getInstance().listener.onLiked(groupID, likeCount);
            }
        } else
        // 直播间被禁
        if (cmd.equalsIgnoreCase("60")) {
            if (ImEventDispatcher.getInstance().listener != null) {
                String likeCountString = jsonObject.getString("data");
                int likeCount = 0;
                // Same fallback as code 6: a data value that cannot be parsed is passed to
                // onLiveBanned as 0.
                try {
                    likeCount = Integer.parseInt(likeCountString);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ImEventDispatcher.getInstance().listener.onLiveBanned(groupID, likeCount);
            }
        } else
        // 累计点赞+在线人数+粉丝数
        if (cmd.equalsIgnoreCase("7")) {
            if (ImEventDispatcher.getInstance().listener != null) {

                // data is a nested object, and all three counters must be present and numeric. For
                // example, {"pvNum":"120","onlineNum":"8","anchorFans":"30"} yields
                // onLiveStats(groupID, 120, 8, 30), while a missing key makes Integer.parseInt
                // throw on null.
                JSONObject dataJson = JSON.parseObject(jsonObject.getString("data"));
                int pvNum = Integer.parseInt(dataJson.getString("pvNum"));
                int onlineNum = Integer.parseInt(dataJson.getString("onlineNum"));
                int fansNum = Integer.parseInt(dataJson.getString("anchorFans"));
                ImEventDispatcher.getInstance().listener.onLiveStats(groupID, pvNum, onlineNum, fansNum);
            }
        } else
        // 发消息
        if (cmd.equalsIgnoreCase("8")) {
            if (ImEventDispatcher.getInstance().listener != null) {
                DmText dmText = JSON.parseObject(jsonObject.getString("data"), DmText.class);
                // Chat written by sendChatMessage: a sender isAdmin of 1 becomes message type 2,
                // and any other value becomes type 0.
                ImEventDispatcher.getInstance().notifyMessage(groupID, dmText.isAdmin == 1 ? 2 : 0, dmText.getUserId(), dmText.nickName, dmText.headPic, dmText.text);
            }
        } else
        // 点赞
        if (cmd.equalsIgnoreCase("9")) {
            if (ImEventDispatcher.getInstance().listener != null) {
                // Unlike code 6 there is no fallback here: a non-numeric count throws and the
                // update is dropped.
                int likeCount = Integer.parseInt(jsonObject.getString("data"));
                ImEventDispatcher.getInstance().notifyLikeCount(groupID, likeCount);
            }
        } else
        // 打赏
        if (cmd.equalsIgnoreCase("10")) {
            if (ImEventDispatcher.getInstance().listener != null) {
                // The reward payload is read as a flat string map, matching what sendRedPacket
                // writes. For example, {"userId":"u1","nickName":"A","type":"2","amount":"5"}
                // becomes notifyReward(groupID, "u1", "A", 2, "5"), with the group ID filling the
                // liveId argument.
                HashMap<String,String> proMap = JSON.parseObject(jsonObject.getString("data"), new TypeReference<HashMap<String,String>>(){});
                String typeStr = proMap.get("type");
                int type = 0;
                // A missing, empty or non-numeric type leaves type at 0; amount is passed through
                // as text without checking.
                if (!TextUtils.isEmpty(typeStr)){
                    try {
                        type = Integer.parseInt(typeStr);
                    } catch (Exception e){
                        // not a number: keep type 0
                    }
                }
                ImEventDispatcher.getInstance().notifyReward(groupID, proMap.get("userId"), proMap.get("nickName"), type, proMap.get("amount"));
            }
        } else
        // 禁言
        if (cmd.equalsIgnoreCase("11")) {
            if (ImEventDispatcher.getInstance().listener != null) {
                HashMap<String,String> proMap = JSON.parseObject(jsonObject.getString("data"), new TypeReference<HashMap<String,String>>(){});
                if( ImEventDispatcher.getInstance().listener != null && currentUser!=null ){
                    // Only the muted user is told. endTime must parse as a long, or the command is
                    // dropped through the outer catch.
                    if(currentUser.userId.equals(proMap.get("userId"))){
                        ImEventDispatcher.getInstance().listener.onMutedUntil(groupID, Long.parseLong(proMap.get("endTime")));
                    }
                }
            }
        } else
        // 关播
        if (cmd.equalsIgnoreCase("70")) {
            if (ImEventDispatcher.getInstance().listener != null) {
                // Code 70 carries no data; only the group ID is forwarded.
                ImEventDispatcher.getInstance().notifyLiveClosed(groupID);
            }
        }  else
        // 红包
        if (cmd.equalsIgnoreCase("80")) {
            if (ImEventDispatcher.getInstance().listener != null) {
                // Only the luckyBagGiveId entry is forwarded; a missing key passes null.
                HashMap<String,String> proMap = JSON.parseObject(jsonObject.getString("data"), new TypeReference<HashMap<String,String>>(){});
                String luckyBagGiveId = proMap.get("luckyBagGiveId");
                ImEventDispatcher.getInstance().notifyLuckyBag(groupID, luckyBagGiveId);
            }
        }

    }

    /**
     * Initialises the IM SDK and attaches the SDK, message and group listeners whose events feed
     * ImEventDispatcher. The flag is set before initSDK is called, so every later call returns at
     * once.
     */
    public void init(Context context) {
        if (initialized) {
            return;
        }
        initialized = true;
        V2TIMSDKConfig config = new V2TIMSDKConfig();
        config.setLogLevel(4);
        V2TIMManager.getInstance().initSDK(context, SDK_APP_ID, config, new V2TIMSDKListener() {
            @Override
            public void onConnecting() {
            }

            @Override
            public void onConnectSuccess() {
            }

            @Override
            public void onConnectFailed(int code, String error) {
            }

            @Override
            public void onKickedOffline() {
                // Being signed in elsewhere is the only connection event forwarded; the
                // connecting, success and failure callbacks do nothing.
                super.onKickedOffline();
                if (ImEventDispatcher.getInstance().listener != null) {
                    ImEventDispatcher.getInstance().listener.onKickedOffline();
                }
            }

            @Override
            public void onUserSigExpired() {
                super.onUserSigExpired();
                // user sign expired
            }
        });

        V2TIMManager.getInstance().addSimpleMsgListener(new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
                super.onRecvC2CTextMessage(msgID, sender, text);
            }

            @Override
            public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
                super.onRecvC2CCustomMessage(msgID, sender, customData);
            }

            @Override
            public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
                super.onRecvGroupTextMessage(msgID, groupID, sender, text);
                // Plain text messages get type 1 when the sender ID equals the logged-in user's,
                // otherwise 0. With no logged-in user, every message is type 0.
                boolean isAdmin = getCurrentUser() != null && sender.getUserID().equals(getCurrentUser().userId);
                ImEventDispatcher.getInstance().notifyMessage(groupID, isAdmin ? 1 : 0, sender.getUserID(), sender.getNickName(), sender.getFaceUrl(), text);
            }

            @Override
            public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
                super.onRecvGroupCustomMessage(msgID, groupID, sender, customData);
                String t = null;
                try {
                    // Custom payloads are decoded as UTF-8 JSON, the same encoding the send
                    // methods use. Any exception from decoding or dispatching is printed and that
                    // message is skipped.
                    t = new String(customData, "utf-8");
                    dispatchGroupCommand(groupID, sender, t);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        V2TIMManager.getInstance().setGroupListener(new V2TIMGroupListener() {
            @Override
            public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
                super.onMemberEnter(groupID, memberList);
                // Enter, leave, invite, kick and join-request events all collapse into one
                // member-changed signal that carries only the group ID; the member lists are not
                // passed on.
                ImEventDispatcher.getInstance().notifyMemberChanged(groupID);
            }

            @Override
            public void onMemberLeave(String groupID, V2TIMGroupMemberInfo member) {
                super.onMemberLeave(groupID, member);
                ImEventDispatcher.getInstance().notifyMemberChanged(groupID);
            }

            @Override
            public void onMemberInvited(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
                super.onMemberInvited(groupID, opUser, memberList);
                ImEventDispatcher.getInstance().notifyMemberChanged(groupID);
            }

            @Override
            public void onMemberKicked(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
                super.onMemberKicked(groupID, opUser, memberList);
                ImEventDispatcher.getInstance().notifyMemberChanged(groupID);
            }

            @Override
            public void onMemberInfoChanged(String groupID, List<V2TIMGroupMemberChangeInfo> v2TIMGroupMemberChangeInfoList) {
                super.onMemberInfoChanged(groupID, v2TIMGroupMemberChangeInfoList);
            }

            @Override
            public void onGroupCreated(String groupID) {
                super.onGroupCreated(groupID);

            }

            @Override
            public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
                super.onGroupDismissed(groupID, opUser);
                // Dismissal and recycling both report the group as removed; other group events
                // above and below are not forwarded.
                ImEventDispatcher.getInstance().notifyGroupRemoved(groupID);
            }

            @Override
            public void onGroupRecycled(String groupID, V2TIMGroupMemberInfo opUser) {
                super.onGroupRecycled(groupID, opUser);
                ImEventDispatcher.getInstance().notifyGroupRemoved(groupID);
            }

            @Override
            public void onGroupInfoChanged(String groupID, List<V2TIMGroupChangeInfo> changeInfos) {
                super.onGroupInfoChanged(groupID, changeInfos);

            }

            @Override
            public void onReceiveJoinApplication(String groupID, V2TIMGroupMemberInfo member, String opReason) {
                super.onReceiveJoinApplication(groupID, member, opReason);
                ImEventDispatcher.getInstance().notifyMemberChanged(groupID);
            }

            @Override
            public void onApplicationProcessed(String groupID, V2TIMGroupMemberInfo opUser, boolean isAgreeJoin, String opReason) {
                super.onApplicationProcessed(groupID, opUser, isAgreeJoin, opReason);

            }

            @Override
            public void onGrantAdministrator(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
                super.onGrantAdministrator(groupID, opUser, memberList);

            }

            @Override
            public void onRevokeAdministrator(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
                super.onRevokeAdministrator(groupID, opUser, memberList);

            }

            @Override
            public void onQuitFromGroup(String groupID) {
                super.onQuitFromGroup(groupID);

            }

            @Override
            public void onReceiveRESTCustomData(String groupID, byte[] customData) {
                super.onReceiveRESTCustomData(groupID, customData);


            }

            @Override
            public void onGroupAttributeChanged(String groupID, Map<String, String> groupAttributeMap) {
                super.onGroupAttributeChanged(groupID, groupAttributeMap);

            }
        });

    }

    /**
     * Stores the user, then logs in to the SDK with a signature that ImUserSig generates from the
     * user ID. A null user fails at once with code 1. currentUser is assigned before the SDK
     * answers, so it stays set even when login fails. On error the SDK's code is kept, but its
     * description is replaced by "login fail".
     */
    public void login(IMUser user, BarrageCallback callback) {
        if (user == null) {
            callback.onFail(1, "user is null");
            return;
        }
        this.currentUser = user;
        V2TIMManager.getInstance().login(currentUser.userId, ImUserSig.generateUserSig(currentUser.userId), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess("");
            }

            @Override
            public void onError(int code, String desc) {
                callback.onFail(code, "login fail");
            }
        });
    }

    /**
     * Posts a chat line as command "8" carrying a DmText built from currentUser, so receivers
     * handle it in dispatchGroupCommand with the sender's details attached. It needs both a
     * logged-in user and a joined group, or it fails with -1.
     */
    public void sendChatMessage(String content, BarrageCallback callback) {
        if (currentUser == null || groupId == null) {
            callback.onFail(-1, "用户未登录");
            return;
        }

        CustomData<DmText> customData = new CustomData<>();
        customData.cmd = "8";


        customData.data = new DmText();
        customData.data.headPic = currentUser.headPic;
        customData.data.userId = currentUser.userId;
        customData.data.nickName = currentUser.nickName;
        customData.data.liveId = groupId;
        customData.data.isAdmin = currentUser.isAdmin;
        customData.data.text = content;

        V2TIMMessage message = null;
        try {
            // The payload is CustomData serialised by fastjson, giving {"cmd":"8","data":{...}},
            // then encoded as UTF-8 bytes.
            message = V2TIMManager.getMessageManager().createCustomMessage(JSON.toJSONString(customData).getBytes("utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            callback.onFail(1, "模型转换失败");
        }
        // Group send: the receiver is null and groupId names the group, with priority 0, not
        // limited to online users, and no offline push info.
        V2TIMManager.getMessageManager().sendMessage(message, null, groupId, 0, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                callback.onSuccess("成功");
                // On success the sender's own line is echoed to the listener as type 1, the type
                // onRecvGroupTextMessage gives to the current user's messages. currentUser and
                // groupId are read when this callback runs, not when the send started.
                ImEventDispatcher.getInstance().notifyMessage(groupId, 1, currentUser.userId, currentUser.nickName, currentUser.headPic, content);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onFail(code, desc);
            }
        });
    }

    /**
     * Joins groupID and records it as the group the send methods target. groupId changes only on
     * success or on code 10013, so a failed join keeps the previous group.
     */
    public void joinGroup2(String groupID, BarrageCallback callback) {
        V2TIMManager.getInstance().joinGroup(groupID, "who care?", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                groupId = groupID;
                callback.onSuccess("成功");
            }

            @Override
            public void onError(int code, String desc) {
                // 10013: already a member of the group, treated as joined
                if (code == 10013) {
                    groupId = groupID;
                    callback.onSuccess("成功");
                } else {
                    callback.onFail(code, desc + "");
                }
            }
        });
    }

    public void quitGroup2(String groupID, BarrageCallback callback) {
        // The target is cleared before the SDK call and whatever its result, so sends stop at
        // once. Quitting a group other than groupId leaves groupId unchanged, and a null groupID
        // throws here.
        if (groupID.equals(groupId)) {
            groupId = null;
        }
        V2TIMManager.getInstance().quitGroup(groupID, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess("成功");
            }

            @Override
            public void onError(int code, String desc) {
                callback.onFail(code, desc);
            }
        });
    }

    /**
     * Posts a purchase as command "4", the code dispatchGroupCommand decodes back into BuyGoods.
     * Before sending, it writes the current user's ID and the nickName field into the caller's
     * object. Unlike sendChatMessage, it raises no local event on success.
     */
    public void sendBuyGoods(BuyGoods data, BarrageCallback callback) {
        if (currentUser == null || groupId == null) {
            callback.onFail(-1, "用户未登录");
            return;
        }
        data.setUserId(currentUser.getUserId());
        CustomData<BuyGoods> customData = new CustomData<>();
        customData.cmd = "4";
        customData.data = data;
        data.setUserName(nickName);

        V2TIMMessage message = null;
        try {
            message = V2TIMManager.getMessageManager().createCustomMessage(JSON.toJSONString(customData).getBytes("utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            callback.onFail(1, "模型转换失败");

        }
        V2TIMManager.getMessageManager().sendMessage(message, null, groupId, 0, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int i) {

            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                callback.onSuccess("成功");
            }

            @Override
            public void onError(int i, String s) {
                callback.onFail(i, s);
            }
        });
    }

    /**
     * Posts a reward as command "10" with a string map of userId, nickName, type and amount, the
     * layout the "10" branch of dispatchGroupCommand reads. Fails with -1 without a logged-in user
     * and joined group.
     */
    public void sendRedPacket(int type, String amount, BarrageCallback callback) {
        if (currentUser == null || groupId == null) {
            callback.onFail(-1, "用户未登录");
            return;
        }
        CustomData<Map<String, String>> customData = new CustomData<>();
        customData.cmd = "10";
        customData.data = new HashMap<>();
        if (currentUser != null) {
            customData.data.put("userId", currentUser.userId);
        } else {
            customData.data.put("userId", "-1");
        }
        // The "" prefix turns each value into text, so a null nickName or amount is sent as the
        // string "null".
        customData.data.put("nickName", "" + this.nickName);

        customData.data.put("type", "" + type);
        customData.data.put("amount", "" + amount);

        V2TIMMessage message = null;
        try {
            message = V2TIMManager.getMessageManager().createCustomMessage(JSON.toJSONString(customData).getBytes("utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            callback.onFail(1, "模型转换失败");
        }
        V2TIMManager.getMessageManager().sendMessage(message, null, groupId, 0, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int i) {

                    }

                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        callback.onSuccess("成功");
                    }

                    @Override
                    public void onError(int i, String s) {
                        callback.onFail(i, s);
                    }
                }
        );
        // The local reward event fires right after the send is started, without waiting for its
        // callback, so it is raised even if the send later fails. It shows the sender under a
        // fixed display name instead of nickName.
        if (ImEventDispatcher.getInstance().listener != null) {
            ImEventDispatcher.getInstance().notifyReward(groupId, currentUser.userId, "您", type, amount);
        }
    }

    /**
     * Updates the name that sendBuyGoods and sendRedPacket send, and passes it to
     * currentUser.setNickName when a user is logged in.
     */
    public void setNickName(String nickName) {
        this.nickName = nickName;
        if (currentUser != null)
            currentUser.setNickName(nickName);
    }
}
