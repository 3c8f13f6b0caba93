/*
 * Checks the builders that assemble SDK model objects (CollectInfo, Team, OnlineClient,
 * RecentContact) from chained setters. Each test starts a fresh builder through its static
 * builder() call, sets fields, calls build() and reads the result back through the model's
 * getters. Beyond plain field copying, the tests pin the rules the builders apply when setters
 * conflict: which of two mute or notify inputs wins, how a member flag overrides myTeam, and which
 * of a map or a JSON string supplies a contact's extension.
 */
package com.netease.nimlib.v1.builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.netease.nimlib.sdk.auth.OnlineClient;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.CollectInfo;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.constant.TeamAllMuteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class BuildersTest {

    @Test
    public void collectInfoBuildsAFreshInstanceEachTime() {
        // build() may be called more than once on one builder; each call must return a new
        // CollectInfo with the same values, and fields never set (ext, updateTime) stay at null
        // and 0.
        CollectInfoBuilder builder = CollectInfoBuilder.builder().id(7).type(2).data("d").createTime(100);
        CollectInfo first = builder.build();
        CollectInfo second = builder.build();
        assertNotSame(first, second);
        assertEquals(7, second.getId());
        assertEquals(2, second.getType());
        assertEquals("d", second.getData());
        assertEquals(100, second.getCreateTime());
        assertNull(second.getExt());
        assertEquals(0, second.getUpdateTime());
    }

    @Test
    public void teamAppliesLimitFlagMuteAndNotifyRules() {
        Team team = TeamBuilder.builder().id("t1").type(TeamTypeEnum.Advanced).level(50).memberLimit(200)
                .memberCount(12).bits(1L << 40).createTime(99).myTeam(true).build();
        assertEquals("t1", team.getId());
        assertEquals(TeamTypeEnum.Advanced, team.getType());
        assertEquals(200, team.getMemberLimit());
        assertEquals(12, team.getMemberCount());
        assertEquals(99, team.getCreateTime());
        assertTrue(team.isMyTeam());
        // No mute, onlyManagerNotify or messageNotifyType was set, so the notify type is expected
        // to stay null rather than fall back to All.
        assertNull(team.getMessageNotifyType());
        // A memberFlag of 0 given after myTeam(true) turns isMyTeam back to false.
        assertFalse(TeamBuilder.builder().myTeam(true).memberFlag(0).build().isMyTeam());

        // An explicit muteMode wins over allMute(false), while allMute(true) on its own maps to
        // MuteNormal, not MuteALL.
        assertEquals(TeamAllMuteModeEnum.MuteALL,
                TeamBuilder.builder().muteMode(TeamAllMuteModeEnum.MuteALL).allMute(false).build().getMuteMode());
        assertEquals(TeamAllMuteModeEnum.MuteNormal, TeamBuilder.builder().allMute(true).build().getMuteMode());

        // The notify type is derived: mute(true) gives Mute even with onlyManagerNotify(true),
        // mute(false) with onlyManagerNotify(true) gives Manager, and onlyManagerNotify(false)
        // alone gives All.
        assertEquals(TeamMessageNotifyTypeEnum.Mute,
                TeamBuilder.builder().mute(true).onlyManagerNotify(true).build().getMessageNotifyType());
        assertEquals(TeamMessageNotifyTypeEnum.Manager,
                TeamBuilder.builder().mute(false).onlyManagerNotify(true).build().getMessageNotifyType());
        assertEquals(TeamMessageNotifyTypeEnum.All,
                TeamBuilder.builder().onlyManagerNotify(false).build().getMessageNotifyType());
        // An explicit messageNotifyType set after mute(true) replaces the derived Mute.
        assertEquals(TeamMessageNotifyTypeEnum.All, TeamBuilder.builder().mute(true)
                .messageNotifyType(TeamMessageNotifyTypeEnum.All).build().getMessageNotifyType());
    }

    @Test
    public void onlineClientKeepsIntAndLongFieldsApart() {
        // loginTime is a long far above the int range while clientType and customClientType are
        // ints; the assertions catch a builder that narrows the long or stores one value in
        // another's slot.
        OnlineClient client = OnlineClientBuilder.builder().clientType(1).os("android").loginTime(1700000000000L)
                .deviceId("dev-1").customClientType(7).build();
        assertEquals(1, client.getClientType());
        assertEquals(1700000000000L, client.getLoginTime());
        assertEquals(7, client.getCustomClientType());
        assertEquals("android", client.getOs());
        // getD is expected to read back the value given to deviceId, and to yield null for a null
        // client instead of throwing.
        assertEquals("dev-1", OnlineClientBuilder.getD(client));
        assertNull(OnlineClientBuilder.getD(null));
    }

    @Test
    public void recentContactAppliesAttachmentTypeAndExtensionRules() {
        // The later msgType(null) leaves the earlier image type in place, and the attachment
        // lambda is called with false, so getAttachStr is "{}" and not "sent".
        RecentContact contact = RecentContactBuilder.builder().contactId("bob").unreadCount(4).time(55)
                .msgType(MsgTypeEnum.image).msgType(null).attachment(send -> send ? "sent" : "{}")
                .extension(Collections.singletonMap("k", (Object) "map")).extensionStr("{\"k\":\"str\"}").build();
        assertEquals("bob", contact.getContactId());
        assertEquals(4, contact.getUnreadCount());
        assertEquals(55, contact.getTime());
        assertEquals(MsgTypeEnum.image.getValue(), contact.getMsgType());
        assertEquals("{}", contact.getAttachStr());
        // With both extension forms set, the one set last wins: here the JSON string, in the
        // second contact the map.
        assertEquals("str", contact.getExtension().get("k"));

        RecentContact other = RecentContactBuilder.builder().extensionStr("{\"k\":\"str\"}")
                .extension(Collections.singletonMap("k", (Object) "map")).build();
        assertEquals("map", other.getExtension().get("k"));
        // A null map set after a JSON string clears the extension to null.
        assertNull(RecentContactBuilder.builder().extensionStr("{}").extension(null).build().getExtension());
    }
}
