// Stand-in for the IM SDK's RecentContact implementation (obfuscated name and setters kept).
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class t implements RecentContact {
    private String contactId;
    private String fromAccount;
    private String recentMessageId;
    private int unreadCount;
    private MsgStatusEnum msgStatus;
    private SessionTypeEnum sessionType;
    private String content;
    private long time;
    private long tag;
    private int msgType;
    private String attachStr;
    private String extensionStr;
    private Map<String, Object> extension;
    private long updateTime;
    private long createTime;
    private long sortOrder;
    private boolean newCreate;

    public void a(String contactId) {
        this.contactId = contactId;
    }

    public void b(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public void c(String recentMessageId) {
        this.recentMessageId = recentMessageId;
    }

    public void d(String content) {
        this.content = content;
    }

    public void e(String attachStr) {
        this.attachStr = attachStr;
    }

    /** Stores the extension as JSON text; getExtension parses it. */
    public void f(String extensionStr) {
        this.extensionStr = extensionStr;
        this.extension = null;
    }

    public void a(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public void b(int msgType) {
        this.msgType = msgType;
    }

    public void a(SessionTypeEnum sessionType) {
        this.sessionType = sessionType;
    }

    public void a(long time) {
        this.time = time;
    }

    public void b(long updateTime) {
        this.updateTime = updateTime;
    }

    public void d(long createTime) {
        this.createTime = createTime;
    }

    public void e(long sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void a(boolean newCreate) {
        this.newCreate = newCreate;
    }

    public String getContactId() {
        return contactId;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public long getTime() {
        return time;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getAttachStr() {
        return attachStr;
    }

    public MsgStatusEnum getMsgStatus() {
        return msgStatus;
    }

    public void setMsgStatus(MsgStatusEnum msgStatus) {
        this.msgStatus = msgStatus;
    }

    public long getTag() {
        return tag;
    }

    public void setTag(long tag) {
        this.tag = tag;
    }

    public Map<String, Object> getExtension() {
        if (extension == null && extensionStr != null) {
            try {
                JSONObject json = new JSONObject(extensionStr);
                Map<String, Object> map = new HashMap<>();
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    map.put(key, json.get(key));
                }
                extension = map;
            } catch (JSONException e) {
                return null;
            }
        }
        return extension;
    }

    public void setExtension(Map<String, Object> extension) {
        this.extension = extension;
        this.extensionStr = null;
    }
}
