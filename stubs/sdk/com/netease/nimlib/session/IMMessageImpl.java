// Stand-in for the IM SDK's v1 message implementation.
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.v2.message.model.BaseMessage;

public class IMMessageImpl extends BaseMessage {
    private final Config config = new Config();
    private int aiErrorCode;

    public IMMessageImpl(String uuid, String sessionId, SessionTypeEnum sessionType) {
        super(uuid, sessionId, sessionType);
    }

    public String getUuid() {
        return getMessageClientId();
    }

    public Config getConfig() {
        return config;
    }

    public int getAIErrorCode() {
        return aiErrorCode;
    }

    public void setAIErrorCode(int aiErrorCode) {
        this.aiErrorCode = aiErrorCode;
    }

    /** Per-message switches. */
    public static class Config {
        public boolean enableHistory = true;
    }
}
