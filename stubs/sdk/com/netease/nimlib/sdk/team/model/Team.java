// Stand-in for the IM SDK's v1 team model.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamAllMuteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;

public interface Team {
    String getId();

    String getName();

    TeamTypeEnum getType();

    int getMemberLimit();

    int getMemberCount();

    long getCreateTime();

    /** True only when the team is valid and the current account is a member. */
    boolean isMyTeam();

    TeamAllMuteModeEnum getMuteMode();

    TeamMessageNotifyTypeEnum getMessageNotifyType();

    String getExtension();

    void setExtension(String extension);
}
