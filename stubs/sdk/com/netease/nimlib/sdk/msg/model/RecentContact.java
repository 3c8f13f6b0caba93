// Stand-in for the IM SDK's v1 recent-contact (session list entry) model.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.Map;

public interface RecentContact {
    String getContactId();

    int getUnreadCount();

    SessionTypeEnum getSessionType();

    long getTime();

    int getMsgType();

    String getAttachStr();

    MsgStatusEnum getMsgStatus();

    void setMsgStatus(MsgStatusEnum msgStatus);

    long getTag();

    void setTag(long tag);

    Map<String, Object> getExtension();

    void setExtension(Map<String, Object> extension);
}
