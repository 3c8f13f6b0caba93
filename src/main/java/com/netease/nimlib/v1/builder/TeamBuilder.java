/*
 * Gathers a team's properties through chained setters and copies them onto a new d in build,
 * returned as a Team. Enum settings are passed as their getValue() numbers and only when set, and
 * several boxed fields use null to mean never set. Some outputs derive from more than one input:
 * the validity and member flags fall back to myTeam, the mute mode falls back to allMute, and the
 * notify type falls back to mute and onlyManagerNotify. Call order matters only where two setters
 * write the same field.
 */
package com.netease.nimlib.v1.builder;

import com.netease.nimlib.sdk.team.constant.TeamAllMuteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamBeInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamExtensionUpdateModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamUpdateModeEnum;
import com.netease.nimlib.sdk.team.constant.VerifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.team.d;

@Deprecated
public final class TeamBuilder {

    private String id;
    private String name;
    private String icon;
    private TeamTypeEnum type;
    private String creator;
    private int level;
    private String introduce;
    private String announcement;
    private String config;
    private VerifyTypeEnum verifyType;
    private int memberCount;
    private long membersTimeTag;
    /**
     * Boxed so that null marks a value never given, letting build fall back to myTeam; mute,
     * allMute and onlyManagerNotify below use null the same way to choose fallbacks.
     */
    private Integer validFlag;
    private Integer memberFlag;
    private Boolean myTeam;
    private long updateTime;
    private long createTime;
    private String extension;
    private String extServer;
    private long bits;
    private Boolean mute;
    private TeamInviteModeEnum inviteMode;
    private TeamBeInviteModeEnum beInviteMode;
    private TeamUpdateModeEnum updateMode;
    private TeamExtensionUpdateModeEnum extensionUpdateMode;
    private TeamMessageNotifyTypeEnum messageNotifyType;
    private TeamAllMuteModeEnum muteMode;
    private Boolean onlyManagerNotify;
    private Boolean allMute;

    private TeamBuilder() {
    }

    public static TeamBuilder builder() {
        return new TeamBuilder();
    }

    public TeamBuilder id(String id) {
        this.id = id;
        return this;
    }

    public TeamBuilder name(String name) {
        this.name = name;
        return this;
    }

    public TeamBuilder icon(String icon) {
        this.icon = icon;
        return this;
    }

    public TeamBuilder type(TeamTypeEnum type) {
        this.type = type;
        return this;
    }

    public TeamBuilder creator(String creator) {
        this.creator = creator;
        return this;
    }

    public TeamBuilder level(int level) {
        this.level = level;
        return this;
    }

    /**
     * Writes the same field as level, so the later of the two calls wins:
     * level(100).memberLimit(200) builds with 200.
     */
    public TeamBuilder memberLimit(int memberLimit) {
        this.level = memberLimit;
        return this;
    }

    public TeamBuilder introduce(String introduce) {
        this.introduce = introduce;
        return this;
    }

    public TeamBuilder announcement(String announcement) {
        this.announcement = announcement;
        return this;
    }

    public TeamBuilder config(String config) {
        this.config = config;
        return this;
    }

    public TeamBuilder verifyType(VerifyTypeEnum verifyType) {
        this.verifyType = verifyType;
        return this;
    }

    public TeamBuilder memberCount(int memberCount) {
        this.memberCount = memberCount;
        return this;
    }

    public TeamBuilder membersTimeTag(long membersTimeTag) {
        this.membersTimeTag = membersTimeTag;
        return this;
    }

    public TeamBuilder validFlag(int validFlag) {
        this.validFlag = validFlag;
        return this;
    }

    public TeamBuilder memberFlag(int memberFlag) {
        this.memberFlag = memberFlag;
        return this;
    }

    public TeamBuilder myTeam(boolean myTeam) {
        this.myTeam = myTeam;
        return this;
    }

    public TeamBuilder updateTime(long updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public TeamBuilder createTime(long createTime) {
        this.createTime = createTime;
        return this;
    }

    public TeamBuilder extension(String extension) {
        this.extension = extension;
        return this;
    }

    public TeamBuilder extServer(String extServer) {
        this.extServer = extServer;
        return this;
    }

    public TeamBuilder bits(long bits) {
        this.bits = bits;
        return this;
    }

    public TeamBuilder mute(boolean mute) {
        this.mute = mute;
        return this;
    }

    public TeamBuilder inviteMode(TeamInviteModeEnum inviteMode) {
        this.inviteMode = inviteMode;
        return this;
    }

    public TeamBuilder beInviteMode(TeamBeInviteModeEnum beInviteMode) {
        this.beInviteMode = beInviteMode;
        return this;
    }

    public TeamBuilder updateMode(TeamUpdateModeEnum updateMode) {
        this.updateMode = updateMode;
        return this;
    }

    public TeamBuilder extensionUpdateMode(TeamExtensionUpdateModeEnum extensionUpdateMode) {
        this.extensionUpdateMode = extensionUpdateMode;
        return this;
    }

    public TeamBuilder muteMode(TeamAllMuteModeEnum muteMode) {
        this.muteMode = muteMode;
        return this;
    }

    public TeamBuilder allMute(boolean allMute) {
        this.allMute = allMute;
        return this;
    }

    public TeamBuilder onlyManagerNotify(boolean onlyManagerNotify) {
        this.onlyManagerNotify = onlyManagerNotify;
        return this;
    }

    public TeamBuilder messageNotifyType(TeamMessageNotifyTypeEnum messageNotifyType) {
        this.messageNotifyType = messageNotifyType;
        return this;
    }

    public Team build() {
        d team = new d();
        team.a(id);
        team.b(name);
        team.h(icon);
        // Unset enum settings skip their setter entirely, leaving whatever the new object starts
        // with rather than writing zero.
        if (type != null) {
            team.a(type.getValue());
        }
        team.c(creator);
        team.b(level);
        team.d(introduce);
        team.e(announcement);
        team.f(config);
        if (verifyType != null) {
            team.e(verifyType.getValue());
        }
        team.d(memberCount);
        team.b(membersTimeTag);
        // An explicit validFlag wins; otherwise myTeam(true) gives 1, and myTeam(false) or no
        // myTeam call gives 0. Example: validFlag(0).myTeam(true) still gives 0.
        team.c(validFlag != null ? validFlag : Boolean.TRUE.equals(myTeam) ? 1 : 0);
        // Same fallback as the line above, applied to memberFlag.
        team.f(memberFlag != null ? memberFlag : Boolean.TRUE.equals(myTeam) ? 1 : 0);
        team.a(updateTime);
        team.c(createTime);
        // Passed even when null, unlike the enum settings.
        team.setExtension(extension);
        team.g(extServer);
        team.d(bits);
        // mute is read again below when choosing the notify type, so it affects two outputs.
        if (mute != null) {
            team.a(mute.booleanValue());
        }
        if (inviteMode != null) {
            team.g(inviteMode.getValue());
        }
        if (beInviteMode != null) {
            team.h(beInviteMode.getValue());
        }
        if (updateMode != null) {
            team.i(updateMode.getValue());
        }
        if (extensionUpdateMode != null) {
            team.j(extensionUpdateMode.getValue());
        }
        // An explicit muteMode takes precedence; otherwise allMute(true) maps to the MuteNormal
        // value and allMute(false) to Cancel, and with neither set the mode is not written.
        if (muteMode != null) {
            team.k(muteMode.getValue());
        } else if (allMute != null) {
            team.k(allMute ? TeamAllMuteModeEnum.MuteNormal.getValue() : TeamAllMuteModeEnum.Cancel.getValue());
        }

        // Precedence is explicit messageNotifyType, then mute(true) giving Mute, then
        // onlyManagerNotify(true) giving Manager. If either flag was set only as false, All is
        // used; for example mute(false) alone gives All. With none of the three set, no notify
        // type is written.
        if (messageNotifyType != null) {
            team.a(messageNotifyType);
        } else {
            if (Boolean.TRUE.equals(mute)) {
                team.a(TeamMessageNotifyTypeEnum.Mute);
            } else if (Boolean.TRUE.equals(onlyManagerNotify)) {
                team.a(TeamMessageNotifyTypeEnum.Manager);
            } else if (mute != null || onlyManagerNotify != null) {
                team.a(TeamMessageNotifyTypeEnum.All);
            }
        }
        return team;
    }
}
