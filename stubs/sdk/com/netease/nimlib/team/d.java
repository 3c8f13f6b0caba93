// Stand-in for the IM SDK's Team implementation (obfuscated name and setters kept).
package com.netease.nimlib.team;

import com.netease.nimlib.sdk.team.constant.TeamAllMuteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

public class d implements Team {
    private String id;
    private String name;
    private String icon;
    private String creator;
    private String introduce;
    private String announcement;
    private String config;
    private String extServer;
    private String extension;
    private int type;
    private int level;
    private int validFlag;
    private int memberCount;
    private int verifyType;
    private int memberFlag;
    private int inviteMode;
    private int beInviteMode;
    private int updateMode;
    private int extensionUpdateMode;
    private int muteMode = TeamAllMuteModeEnum.Cancel.getValue();
    private long updateTime;
    private long membersTimeTag;
    private long createTime;
    private long bits;
    private boolean mute;
    private TeamMessageNotifyTypeEnum messageNotifyType;

    public void a(String id) { this.id = id; }
    public void b(String name) { this.name = name; }
    public void c(String creator) { this.creator = creator; }
    public void d(String introduce) { this.introduce = introduce; }
    public void e(String announcement) { this.announcement = announcement; }
    public void f(String config) { this.config = config; }
    public void g(String extServer) { this.extServer = extServer; }
    public void h(String icon) { this.icon = icon; }

    public void a(int type) { this.type = type; }
    public void b(int level) { this.level = level; }
    public void c(int validFlag) { this.validFlag = validFlag; }
    public void d(int memberCount) { this.memberCount = memberCount; }
    public void e(int verifyType) { this.verifyType = verifyType; }
    public void f(int memberFlag) { this.memberFlag = memberFlag; }
    public void g(int inviteMode) { this.inviteMode = inviteMode; }
    public void h(int beInviteMode) { this.beInviteMode = beInviteMode; }
    public void i(int updateMode) { this.updateMode = updateMode; }
    public void j(int extensionUpdateMode) { this.extensionUpdateMode = extensionUpdateMode; }
    public void k(int muteMode) { this.muteMode = muteMode; }

    public void a(long updateTime) { this.updateTime = updateTime; }
    public void b(long membersTimeTag) { this.membersTimeTag = membersTimeTag; }
    public void c(long createTime) { this.createTime = createTime; }
    public void d(long bits) { this.bits = bits; }

    public void a(boolean mute) { this.mute = mute; }
    public void a(TeamMessageNotifyTypeEnum messageNotifyType) { this.messageNotifyType = messageNotifyType; }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public TeamTypeEnum getType() {
        for (TeamTypeEnum t : TeamTypeEnum.values()) {
            if (t.getValue() == type) {
                return t;
            }
        }
        return null;
    }

    public int getMemberLimit() {
        return level;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public boolean isMyTeam() {
        return validFlag == 1 && memberFlag == 1;
    }

    public TeamAllMuteModeEnum getMuteMode() {
        for (TeamAllMuteModeEnum m : TeamAllMuteModeEnum.values()) {
            if (m.getValue() == muteMode) {
                return m;
            }
        }
        return TeamAllMuteModeEnum.Cancel;
    }

    public TeamMessageNotifyTypeEnum getMessageNotifyType() {
        return messageNotifyType;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }
}
