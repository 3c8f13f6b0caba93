/*
 * Gathers the state of a recent conversation entry through chained setters and copies it onto a
 * new object in build, returned as a RecentContact. Most fields are copied unconditionally, so
 * unset ones arrive as zero, false or null. The attachment string is written only if attachStr or
 * attachment was called, and the extension arrives either as a raw string or as a map, never both,
 * because their setters clear each other.
 */
package com.netease.nimlib.v1.builder;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.session.t;

import java.util.Map;

@Deprecated
public final class RecentContactBuilder {

    private String contactId;
    private String fromAccount;
    private String recentMessageId;
    private int unreadCount;
    private MsgStatusEnum msgStatus;
    private SessionTypeEnum sessionType;
    private String content;
    private long time;
    private long tag;
    private String attachStr;
    private int typeOfMsg;
    private String extensionStr;
    private Map<String, Object> extension;
    /**
     * True once attachStr or attachment has been called, even with null, so build can tell an
     * explicit null from a value never given.
     */
    private boolean hasAttachStr;
    private long updateTime;
    private long createTime;
    private long sortOrder;
    private boolean newCreate;

    private RecentContactBuilder() {
    }

    public static RecentContactBuilder builder() {
        return new RecentContactBuilder();
    }

    public RecentContactBuilder contactId(String contactId) {
        this.contactId = contactId;
        return this;
    }

    public RecentContactBuilder fromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
        return this;
    }

    public RecentContactBuilder recentMessageId(String recentMessageId) {
        this.recentMessageId = recentMessageId;
        return this;
    }

    public RecentContactBuilder unreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
        return this;
    }

    public RecentContactBuilder msgStatus(MsgStatusEnum msgStatus) {
        this.msgStatus = msgStatus;
        return this;
    }

    public RecentContactBuilder sessionType(SessionTypeEnum sessionType) {
        this.sessionType = sessionType;
        return this;
    }

    public RecentContactBuilder content(String content) {
        this.content = content;
        return this;
    }

    public RecentContactBuilder time(long time) {
        this.time = time;
        return this;
    }

    public RecentContactBuilder tag(long tag) {
        this.tag = tag;
        return this;
    }

    public RecentContactBuilder attachStr(String attachStr) {
        this.attachStr = attachStr;
        this.hasAttachStr = true;
        return this;
    }

    public RecentContactBuilder attachment(MsgAttachment attachment) {
        // A null attachment stores null but still sets the flag, so build passes null to the new
        // object instead of skipping the call.
        this.attachStr = attachment == null ? null : attachment.toJson(false);
        this.hasAttachStr = true;
        return this;
    }

    public RecentContactBuilder typeOfMsg(int typeOfMsg) {
        this.typeOfMsg = typeOfMsg;
        return this;
    }

    public RecentContactBuilder msgType(MsgTypeEnum msgType) {
        // A null type leaves any value set earlier by typeOfMsg or msgType unchanged, unlike
        // typeOfMsg, which always overwrites.
        if (msgType != null) {
            this.typeOfMsg = msgType.getValue();
        }
        return this;
    }

    public RecentContactBuilder extensionStr(String extensionStr) {
        this.extensionStr = extensionStr;
        // Clearing the map keeps the two extension forms exclusive: whichever of extensionStr and
        // extension is called last decides what build writes.
        this.extension = null;
        return this;
    }

    public RecentContactBuilder extension(Map<String, Object> extension) {
        this.extension = extension;
        // Example: extensionStr(s) followed by extension(null) leaves both fields null, so build
        // sets no extension at all.
        this.extensionStr = null;
        return this;
    }

    public RecentContactBuilder updateTime(long updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public RecentContactBuilder createTime(long createTime) {
        this.createTime = createTime;
        return this;
    }

    public RecentContactBuilder sortOrder(long sortOrder) {
        this.sortOrder = sortOrder;
        return this;
    }

    public RecentContactBuilder newCreate(boolean newCreate) {
        this.newCreate = newCreate;
        return this;
    }

    public RecentContact build() {
        t recentContact = new t();
        recentContact.a(contactId);
        recentContact.b(fromAccount);
        recentContact.c(recentMessageId);
        recentContact.a(unreadCount);
        recentContact.setMsgStatus(msgStatus);
        recentContact.a(sessionType);
        recentContact.d(content);
        recentContact.a(time);
        recentContact.setTag(tag);
        recentContact.b(typeOfMsg);
        if (hasAttachStr) {
            recentContact.e(attachStr);
        }
        // Because the setters clear each other, at most one of the two is non-null here; the raw
        // string is checked first and goes through f, the map through setExtension.
        if (extensionStr != null) {
            recentContact.f(extensionStr);
        } else {
            if (extension != null) {
                recentContact.setExtension(extension);
            }
        }
        recentContact.b(updateTime);
        recentContact.d(createTime);
        recentContact.e(sortOrder);
        recentContact.a(newCreate);

        return recentContact;
    }
}
