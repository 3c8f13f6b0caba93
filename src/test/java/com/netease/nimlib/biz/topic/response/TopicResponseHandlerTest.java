package com.netease.nimlib.biz.topic.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.netease.nimlib.biz.handler.BaseResponseHandler;
import com.netease.nimlib.biz.request.BizRequest;
import com.netease.nimlib.biz.response.feature.topic.CreateTopicSendResponse;
import com.netease.nimlib.biz.response.feature.topic.QueryTopicListResponse;
import com.netease.nimlib.biz.response.feature.topic.RemoveTopicNotify;
import com.netease.nimlib.ipc.NetTransaction;
import com.netease.nimlib.push.packet.data.PacketData;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageSendingState;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.sdk.v2.topic.V2NIMTopic;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.MessageCacheManager;
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.team.TeamReceiptManager;
import com.netease.nimlib.v2.message.impl.V2MessageImpl;
import com.netease.nimlib.v2.message.impl.result.MessageStatusEvent;
import com.netease.nimlib.v2.notify.TopicSyncHelper;
import com.netease.nimlib.v2.send.MessageSendingStateManager;
import com.netease.nimlib.v2.topic.TopicCacheManager;
import com.netease.nimlib.v2.topic.model.QueryTopicListResult;
import com.netease.nimlib.v2.topic.model.TopicRemoveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TopicResponseHandlerTest {
    private final TopicResponseHandler handler = new TopicResponseHandler();

    private static PacketData topic(int conversationType, String target, long topicId) {
        return new PacketData().put(1, conversationType).put(2, target).put(3, topicId);
    }

    private static List<Long> cachedIds(String conversationId) {
        List<Long> ids = new ArrayList<>();
        for (V2NIMTopic topic : TopicCacheManager.getInstance().getTopics(conversationId)) {
            ids.add(topic.getTopicId());
        }
        return ids;
    }

    private static NetTransaction sent(short serialId, Object... args) {
        NetTransaction transaction = new NetTransaction(args);
        BaseResponseHandler.onRequestSent(serialId, new BizRequest(transaction, false));
        return transaction;
    }

    @Test
    public void queryListCachesTopicsAndCompletesWithThePage() {
        NetTransaction ok = sent((short) 1);
        handler.handleResponse(new QueryTopicListResponse((short) 1, 200,
                Arrays.asList(topic(2, "g1", 11), topic(2, "g1", 12)), 5, true, "next"));
        NetTransaction failed = sent((short) 2);
        handler.handleResponse(new QueryTopicListResponse((short) 2, 408, Arrays.asList(topic(2, "g1", 13)), 1, false, null));

        assertEquals(Arrays.asList(11L, 12L), cachedIds("2|g1"));
        QueryTopicListResult page = (QueryTopicListResult) ok.getResult();
        assertEquals(200, ok.getResultCode());
        assertEquals(2, page.getTopics().size());
        assertTrue(page.hasMore());
        assertEquals("next", page.getNextToken());
        assertTrue(failed.isReplied());
        assertEquals(408, failed.getResultCode());
        assertNull(failed.getResult());
    }

    @Test
    public void removeNotifyRemovesPerConversation() {
        TopicCacheManager.getInstance().putTopics(Arrays.asList(
                new V2NIMTopic("1|alice", 21), new V2NIMTopic("1|alice", 22), new V2NIMTopic("2|g2", 31)));
        List<Object> removed = new ArrayList<>();
        TopicSyncHelper.Listener listener = new TopicSyncHelper.Listener() {
            public void onTopicCreated(V2NIMTopic topic) {
            }

            public void onTopicUpdated(V2NIMTopic topic) {
            }

            public void onTopicsRemoved(List<?> list) {
                removed.addAll(list);
            }
        };
        TopicSyncHelper.addListener(listener);
        handler.handleResponse(new RemoveTopicNotify((short) 0, 200, Arrays.asList(
                topic(1, "alice", 21).put(4, 0).put(9, 500),
                topic(2, "g2", 31).put(4, 300),
                topic(1, "alice", 0))));
        TopicSyncHelper.removeListener(listener);

        assertEquals(Arrays.asList(22L), cachedIds("1|alice"));
        assertTrue(cachedIds("2|g2").isEmpty());
        assertEquals(2, removed.size());
        assertEquals(500, ((TopicRemoveInfo) removed.get(0)).getUpdateTime());
        assertEquals(300, ((TopicRemoveInfo) removed.get(1)).getUpdateTime());
    }

    private V2MessageImpl sendInTopic(String clientId, short serialId, int resCode, PacketData messageData) {
        V2MessageImpl message = new V2MessageImpl(clientId, "g3", SessionTypeEnum.Team, "me",
                V2NIMMessageType.V2NIM_MESSAGE_TYPE_TEXT, "hi", null);
        MsgDBHelper.saveMessage(message);
        MessageCacheManager.getInstance().put(message);
        NetTransaction transaction = sent(serialId, message);
        handler.handleResponse(new CreateTopicSendResponse(serialId, resCode, messageData, topic(2, "g3", 41)));
        MessageStatusEvent event = (MessageStatusEvent) transaction.getResult();
        assertEquals(resCode, transaction.getResultCode());
        assertEquals(message, event.getMessage());
        assertNull(MessageCacheManager.getInstance().get(clientId));
        return message;
    }

    @Test
    public void createAndSendMarksTheMessageAndReplies() {
        PacketData sent = new PacketData().put(7, 1700000000000L).put(12, 9001).put(45, "").put(61, 0).put(112, 3);
        V2MessageImpl ok = sendInTopic("c1", (short) 3, 200, sent);
        assertEquals(MsgStatusEnum.success, ok.getStatus());
        assertEquals(1700000000000L, ok.getCreateTime());
        assertEquals("2|g3#41", ok.getTopicTag());
        assertEquals(V2NIMMessageSendingState.V2NIM_MESSAGE_SENDING_STATE_SUCCEEDED, MessageSendingStateManager.getSendingState("c1"));
        IMMessageImpl row = MsgDBHelper.queryMessageByUuid("c1");
        assertEquals(MsgStatusEnum.success, row.getStatus());
        assertEquals(200, row.getErrorCodeOfMessageStatus());
        assertEquals(3, TeamReceiptManager.getInstance().getReceipt("c1").getAckInfo().getUnAckCount());
        assertEquals(Arrays.asList(41L), cachedIds("2|g3"));

        V2MessageImpl spam = sendInTopic("c2", (short) 4, 200, new PacketData().put(7, 1).put(45, "spam").put(68, "t9"));
        assertEquals(V2NIMErrorCode.V2NIM_ERROR_CODE_SERVER_ANTISPAM.getCode(), spam.getErrorCodeOfMessageStatus());
        assertEquals(V2NIMMessageSendingState.V2NIM_MESSAGE_SENDING_STATE_FAILED, MessageSendingStateManager.getSendingState("c2"));
        assertEquals(MsgStatusEnum.success, MsgDBHelper.queryMessageByUuid("c2").getStatus());
        assertEquals("t9", spam.getTopicTag());

        V2MessageImpl ai = sendInTopic("c3", (short) 5, 200, new PacketData().put(7, 1).put(45, "spam").put(61, 4001));
        assertEquals(4001, ai.getErrorCodeOfMessageStatus());

        V2MessageImpl failed = sendInTopic("c4", (short) 6, 500, sent);
        assertEquals(MsgStatusEnum.fail, failed.getStatus());
        assertEquals(500, failed.getErrorCodeOfMessageStatus());
        assertEquals(V2NIMMessageSendingState.V2NIM_MESSAGE_SENDING_STATE_FAILED, MessageSendingStateManager.getSendingState("c4"));
    }
}
