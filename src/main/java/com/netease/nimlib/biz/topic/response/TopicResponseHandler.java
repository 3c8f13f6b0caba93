package com.netease.nimlib.biz.topic.response;

import android.text.TextUtils;

import com.netease.nimlib.NimSdkOptions;
import com.netease.nimlib.biz.ServerTimeSync;
import com.netease.nimlib.biz.handler.BaseResponseHandler;
import com.netease.nimlib.biz.request.BizRequest;
import com.netease.nimlib.biz.request.feature.topic.RemoveTopicRequest;
import com.netease.nimlib.biz.response.BizResponse;
import com.netease.nimlib.biz.response.feature.topic.AddTopicNotify;
import com.netease.nimlib.biz.response.feature.topic.CreateTopicSendResponse;
import com.netease.nimlib.biz.response.feature.topic.QueryTopicListResponse;
import com.netease.nimlib.biz.response.feature.topic.QueryTopicResponse;
import com.netease.nimlib.biz.response.feature.topic.RemoveTopicNotify;
import com.netease.nimlib.biz.response.feature.topic.RemoveTopicResponse;
import com.netease.nimlib.biz.response.feature.topic.UpdateTopicNotify;
import com.netease.nimlib.biz.response.feature.topic.UpdateTopicResponse;
import com.netease.nimlib.ipc.MessageNotifier;
import com.netease.nimlib.ipc.NetTransaction;
import com.netease.nimlib.log.NimLogger;
import com.netease.nimlib.push.packet.data.PacketData;
import com.netease.nimlib.report.MessageReporter;
import com.netease.nimlib.sdk.SecondTimeoutConfig;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.TeamMessageReceipt;
import com.netease.nimlib.sdk.msg.model.TeamMsgAckInfo;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMLastMessageState;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageSendingState;
import com.netease.nimlib.sdk.v2.topic.V2NIMTopic;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.MessageCacheManager;
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.session.RecentSessionInfo;
import com.netease.nimlib.session.SessionMessageHelper;
import com.netease.nimlib.session.SessionStateHelper;
import com.netease.nimlib.session.delivery.MessageDeliveryManager;
import com.netease.nimlib.team.TeamReceiptManager;
import com.netease.nimlib.util.StringUtils;
import com.netease.nimlib.v2.conversation.cache.ConversationCache;
import com.netease.nimlib.v2.conversation.cache.ConversationUpdateCache;
import com.netease.nimlib.v2.conversation.model.ConversationUpdate;
import com.netease.nimlib.v2.message.V2MessageCacheManager;
import com.netease.nimlib.v2.message.impl.V2MessageImpl;
import com.netease.nimlib.v2.message.impl.result.MessageStatusEvent;
import com.netease.nimlib.v2.message.impl.result.MessageStatusInfo;
import com.netease.nimlib.v2.message.model.BaseMessage;
import com.netease.nimlib.v2.message.model.MessageConverter;
import com.netease.nimlib.v2.notify.ConversationNotifier;
import com.netease.nimlib.v2.notify.TopicSyncHelper;
import com.netease.nimlib.v2.send.MessageSendingStateManager;
import com.netease.nimlib.v2.send.MessageStatusTracker;
import com.netease.nimlib.v2.topic.TopicCacheManager;
import com.netease.nimlib.v2.topic.TopicConverter;
import com.netease.nimlib.v2.topic.model.QueryTopicListResult;
import com.netease.nimlib.v2.topic.model.TopicRemoveInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 话题相关协议回包处理器
 * <p>
 * 处理话题的创建、删除、更新、查询等操作的回包
 */
public class TopicResponseHandler extends BaseResponseHandler {

    private static final String TAG = "TopicResponseHandler";
    private static final String THREAD_POOL_THREAD_NAME = "TopicResponseSingleThread";

    private final ScheduledExecutorService scheduler;

    /**
     * Keyed by the header serial id. Entries exist only while a second timeout for sending
     * messages is configured.
     */
    private final Map<Short, BizRequest> pendingRequests = new ConcurrentHashMap<>();

    public TopicResponseHandler() {
        // This single thread only runs the delayed removals from pendingRequests.
        this.scheduler = Executors.newSingleThreadScheduledExecutor(runnable -> {
            Thread thread = new Thread(runnable);
            thread.setName(THREAD_POOL_THREAD_NAME);
            return thread;
        });
    }

    @Override
    public void handleResponse(BizResponse response) {
        NimLogger.d(TAG, "processResponse, type: " + response.getClass().getSimpleName() + ", resCode: " + response.getResCode());

        // 特殊处理创建话题并发送的回包
        if (response instanceof CreateTopicSendResponse) {
            onCreateTopicAndSendMessageResponse((CreateTopicSendResponse) response);
            return;
        }

        // 统一处理失败的回包
        if (!response.isSuccess()) {
            NimLogger.e(TAG, "processResponse failed, type: " + response.getClass().getSimpleName() + ", resCode: " + response.getResCode());
            // Failed responses of every type, including notifications, complete with a null
            // result, so callers only get the result code.
            complete(response, null);
            return;
        }

        // 处理成功的回包
        if (response instanceof UpdateTopicResponse) {
            // 更新话题结果
            onUpdateTopicResponse((UpdateTopicResponse) response);
        } else if (response instanceof RemoveTopicResponse) {
            // 删除话题结果
            onRemoveTopicResponse((RemoveTopicResponse) response);
        } else if (response instanceof QueryTopicListResponse) {
            // 查询话题列表结果
            onQueryTopicListResponse((QueryTopicListResponse) response);
        } else if (response instanceof QueryTopicResponse) {
            // 查询话题结果
            onQueryTopicResponse((QueryTopicResponse) response);
        } else if (response instanceof AddTopicNotify) {
            // 创建话题通知结果
            onAddTopicNotify((AddTopicNotify) response);
        } else if (response instanceof RemoveTopicNotify) {
            // 删除话题通知结果
            onRemoveTopicNotify((RemoveTopicNotify) response);
        } else if (response instanceof UpdateTopicNotify) {
            // 更新话题通知结果
            onUpdateTopicNotify((UpdateTopicNotify) response);
        } else {
            // Unrecognized successful responses are completed with no result and change no cache.
            complete(response, null);
        }
    }

    /**
     * 处理删除话题结果回包
     *
     * @param res 删除话题回包
     */
    private void onRemoveTopicResponse(RemoveTopicResponse res) {
        BizRequest request = getOrCacheRequest(res);
        // A missing request is null, which also fails this check. In that case the cache is left
        // untouched and the caller gets a null result.
        if (!(request instanceof RemoveTopicRequest)) {
            NimLogger.e(TAG, "onRemoveTopicResponse, request is not RemoveTopicRequest: " + request);
            complete(res, null);
            return;
        }

        RemoveTopicRequest removeRequest = (RemoveTopicRequest) request;
        List<Long> topicIds = new ArrayList<>();
        // Listeners receive this copy rather than the request's own list.
        List<V2NIMTopic> topics = new ArrayList<>(removeRequest.getTopics());
        for (V2NIMTopic topic : removeRequest.getTopics()) {
            topicIds.add(topic.getTopicId());
        }

        String conversationId = null;
        // Every id is removed under the first topic's conversation id. An empty topic list leaves
        // the cache unchanged, but listeners are still notified with an empty list.
        if (!removeRequest.getTopics().isEmpty()) {
            conversationId = removeRequest.getTopics().get(0).getConversationId();
        }
        NimLogger.d(TAG, "onRemoveTopicResponse, conversationId: " + conversationId + ", topicIds: " + topicIds);

        if (conversationId != null) {
            TopicCacheManager.getInstance().removeTopics(conversationId, topicIds);
        }

        TopicSyncHelper.notifyTopicsRemoved(topics);

        complete(res, null);
    }

    /**
     * 处理更新话题结果回包
     *
     * @param response 更新话题回包
     */
    private void onUpdateTopicResponse(UpdateTopicResponse response) {
        V2NIMTopic updatedTopic = TopicConverter.fromPacket(response.getTopicData());
        NimLogger.d(TAG, "onUpdateTopicResponse, topic: " + updatedTopic);
        // The cache is updated before listeners are notified and the caller is completed, so both
        // see the new topic.
        TopicCacheManager.getInstance().putTopic(updatedTopic);

        TopicSyncHelper.notifyTopicUpdated(updatedTopic);

        complete(response, updatedTopic);
    }

    /**
     * 处理查询话题列表结果回包
     *
     * @param response 查询话题列表回包
     */
    private void onQueryTopicListResponse(QueryTopicListResponse response) {
        List<V2NIMTopic> topics = new ArrayList<>();
        // A null topic list yields an empty result. The next token and hasMore flag are passed
        // through unchanged.
        if (response.getTopicDataList() != null) {
            for (PacketData topicData : response.getTopicDataList()) {
                V2NIMTopic topic = TopicConverter.fromPacket(topicData);
                topics.add(topic);
            }
        }
        NimLogger.d(TAG, "onQueryTopicListResponse, totalCount: " + response.getTotalCount() + ", topics.size: " + topics.size() + ", hasMore: " + response.hasMore() + ", hasNextToken: " + (response.getNextToken() != null));
        // Every returned topic is cached, not only the ones on the first page.
        TopicCacheManager.getInstance().putTopics(topics);

        QueryTopicListResult queryResult = new QueryTopicListResult(topics, response.getNextToken(), response.hasMore());
        complete(response, queryResult);
    }

    /**
     * 处理查询话题结果回包
     *
     * @param res 查询话题回包
     */
    private void onQueryTopicResponse(QueryTopicResponse res) {
        V2NIMTopic topic = TopicConverter.fromPacket(res.getTopicData());
        NimLogger.d(TAG, "onQueryTopicResponse, topic: " + topic);
        TopicCacheManager.getInstance().putTopic(topic);

        complete(res, topic);
    }

    /**
     * 处理创建话题并发送消息的回包
     *
     * @param res 创建话题并发送消息回包
     */
    private void onCreateTopicAndSendMessageResponse(CreateTopicSendResponse res) {
        BizRequest request = getOrCacheRequest(res);
        NetTransaction transaction = null;
        boolean needAiCallback = false;
        BaseMessage rawMessage = null;

        if (request != null) {
            // The original message and the AI callback flag are only taken from a NetTransaction.
            // With any other transaction, the message state is left unchanged and no reply is
            // sent.
            if (request.getTransaction() instanceof NetTransaction) {
                transaction = (NetTransaction) request.getTransaction();
                Object[] extra = transaction.getArgs();
                if (extra != null && extra.length > 0 && extra[0] instanceof BaseMessage) {
                    rawMessage = (BaseMessage) extra[0];
                }
                needAiCallback = request.needAiCallback();
            }
        }

        long serverId = 0;
        long time = 0;
        String yidunAntiSpamRes = null;
        int aiErrorCode = 0;

        PacketData packetData = res.getMessageData();
        // These fields are read only for a successful response that carries message data.
        // Otherwise time and serverId stay 0 and the server clock is left unsynced.
        if (res.isSuccess() && packetData != null) {
            time = packetData.getLong(7);
            serverId = packetData.getLong(12);
            yidunAntiSpamRes = packetData.getString(45);
            aiErrorCode = packetData.getInteger(61);
            ServerTimeSync.updateServerTime(time);
        }

        V2NIMTopic createdTopic = null;
        // The topic is parsed before the message is handled, so the tag fallback in
        // getMessageTopicTag can use it.
        if (res.isSuccess() && res.getTopicData() != null) {
            createdTopic = TopicConverter.fromPacket(res.getTopicData());
            TopicCacheManager.getInstance().putTopic(createdTopic);
        }

        NimLogger.d(TAG, "onCreateTopicAndSendMessageResponse, resCode: " + res.getResCode() +
                ", rawMessage: " + (rawMessage == null ? null : rawMessage.getMessageClientId()) +
                ", topic: " + createdTopic +
                ", request: " + (request == null ? "null" : "found") +
                ", transaction: " + (transaction == null ? "null" : "found"));

        if (request == null) {
            NimLogger.e(TAG, "onCreateTopicAndSendMessageResponse, request is null, serialId: " + res.getHeader().getSerialId());
        }

        // 处理消息发送结果
        if (null != rawMessage) {
            handleCreateTopicSendMessage(rawMessage, res, packetData, createdTopic, time, serverId, yidunAntiSpamRes, aiErrorCode, needAiCallback);
        }

        if (res.isSuccess() && createdTopic != null) {
            TopicSyncHelper.notifyTopicCreated(createdTopic);
        }
        // The reply carries the response code whether or not the request succeeded. The event's
        // message and status info are null when no original message was found.
        if (null != transaction) {
            V2MessageImpl v2ConvertedMessage = rawMessage == null ? null : toV2Message(rawMessage);
            MessageStatusInfo messageStatusInfo = v2ConvertedMessage == null ? null : V2MessageCacheManager.getInstance().getStatusInfo(v2ConvertedMessage.getMessageClientId());
            MessageStatusEvent statusEvent = new MessageStatusEvent(v2ConvertedMessage, yidunAntiSpamRes, messageStatusInfo);
            transaction.setResult(statusEvent);
            transaction.setResultCode(res.getResCode()).reply();
        }
    }

    /**
     * 处理话题创建通知结果回包
     *
     * @param res 话题创建通知回包
     */
    private void onAddTopicNotify(AddTopicNotify res) {
        V2NIMTopic topic = TopicConverter.fromPacket(res.getTopicData());
        NimLogger.d(TAG, "onAddTopicNotify, topic: " + topic);
        TopicCacheManager.getInstance().putTopic(topic);

        TopicSyncHelper.notifyTopicCreated(topic);
    }

    /**
     * 处理话题删除通知结果回包
     *
     * @param res 话题删除通知回包
     */
    private void onRemoveTopicNotify(RemoveTopicNotify res) {
        // A LinkedHashMap keeps conversations in the order they arrive, so cache removals happen
        // in packet order.
        Map<String, List<Long>> topicIdsByConversation = new LinkedHashMap<>();
        List<TopicRemoveInfo> topics = new ArrayList<>();
        if (res.getTopicDataList() != null) {
            for (PacketData removedTopic : res.getTopicDataList()) {
                if (removedTopic == null) {
                    continue;
                }
                int conversationTypeCode = removedTopic.getInteger(1);
                String conversationId = V2NIMConversationIdUtil.conversationId(removedTopic.getString(2), V2NIMConversationType.typeOfValue(conversationTypeCode));
                long topicId = removedTopic.getLong(3);
                // Entries with an empty conversation id or a topic id of 0 or less are skipped.
                // They are left out of both the cache removal and the notification.
                if (!TextUtils.isEmpty(conversationId) && topicId > 0) {
                    List<Long> topicIds = topicIdsByConversation.get(conversationId);
                    if (topicIds == null) {
                        topicIds = new ArrayList<>();
                        topicIdsByConversation.put(conversationId, topicIds);
                    }
                    topicIds.add(topicId);
                    long updateTime = removedTopic.getLong(4);
                    // When the first time field is 0 or negative, the second one is used instead.
                    if (updateTime <= 0) {
                        updateTime = removedTopic.getLong(9);
                    }
                    topics.add(new TopicRemoveInfo(conversationId, topicId, updateTime));
                }
            }
        }

        NimLogger.d(TAG, "onRemoveTopicNotify, topicIdsByConversation: " + topicIdsByConversation + ", topics: " + topics);
        for (Map.Entry<String, List<Long>> entry : topicIdsByConversation.entrySet()) {
            TopicCacheManager.getInstance().removeTopics(entry.getKey(), entry.getValue());
        }

        TopicSyncHelper.notifyTopicsRemoved(topics);
    }

    /**
     * 处理话题更新通知结果回包
     *
     * @param res 话题更新通知回包
     */
    private void onUpdateTopicNotify(UpdateTopicNotify res) {
        V2NIMTopic updatedTopic = TopicConverter.fromPacket(res.getTopicData());
        NimLogger.d(TAG, "onUpdateTopicNotify, topic: " + updatedTopic);
        TopicCacheManager.getInstance().putTopic(updatedTopic);

        TopicSyncHelper.notifyTopicUpdated(updatedTopic);
    }

    /**
     * 处理创建话题并发送消息的回包
     *
     * @param serverId             消息serverId
     * @param time                 消息时间
     * @param yidunAntiSpamRes     易盾反垃圾结果
     * @param aiErrorCode          AI拦截的错误码
     * @param needAiSendStateEvent 是否需要触发AI状态回调
     */
    private void handleCreateTopicSendMessage(BaseMessage rawMessage,
                                              CreateTopicSendResponse bizResponse,
                                              PacketData packetData,
                                              V2NIMTopic topic,
                                              long time,
                                              long serverId,
                                              String yidunAntiSpamRes,
                                              int aiErrorCode,
                                              boolean needAiSendStateEvent) {
        MsgStatusEnum newStatus = MsgStatusEnum.fail;

        if (bizResponse.isSuccess()) {
            newStatus = MsgStatusEnum.success;
        }

        int messageStatusValue = newStatus.getValue();

        // This default never survives, because both branches below assign sendingState.
        V2NIMMessageSendingState sendingState = V2NIMMessageSendingState.V2NIM_MESSAGE_SENDING_STATE_SUCCEEDED;

        if (rawMessage instanceof V2MessageImpl) {
            // 设置话题位置
            String messageTopicTag = getMessageTopicTag(packetData, topic);
            NimLogger.d(TAG, "handleCreateTopicSendMessage, messageTopicTag: " + messageTopicTag);
            if (!TextUtils.isEmpty(messageTopicTag)) {
                ((V2MessageImpl) rawMessage).setTopicTag(messageTopicTag);
            }
        }

        if (newStatus != MsgStatusEnum.fail) {
            // 更新消息状态
            MsgDBHelper.setMessageStatus(rawMessage.getMessageId(), messageStatusValue, time, serverId);
            // A successful response with a non-empty anti-spam result still stores a success
            // status in the database, but the sending state is set to failed.
            if (TextUtils.isEmpty(yidunAntiSpamRes)) {
                MessageSendingStateManager.onSendSucceeded(rawMessage.getMessageClientId());
                sendingState = V2NIMMessageSendingState.V2NIM_MESSAGE_SENDING_STATE_SUCCEEDED;
            } else {
                MessageSendingStateManager.updateSendingState(rawMessage.getMessageClientId(), V2NIMMessageSendingState.V2NIM_MESSAGE_SENDING_STATE_FAILED);
                sendingState = V2NIMMessageSendingState.V2NIM_MESSAGE_SENDING_STATE_FAILED;
            }
            SessionMessageHelper.onMessageSent(rawMessage, packetData);
        } else {
            // 更新发送状态
            MessageSendingStateManager.updateSendingState(rawMessage.getMessageClientId(), V2NIMMessageSendingState.V2NIM_MESSAGE_SENDING_STATE_FAILED);
            sendingState = V2NIMMessageSendingState.V2NIM_MESSAGE_SENDING_STATE_FAILED;

            SessionMessageHelper.onMessageSendFailed(rawMessage);
        }

        // 更新状态并通知
        rawMessage.setStatus(newStatus);
        // A time of 0 (a failed response) keeps the message's local time. serverId, however, is
        // overwritten even when it is 0.
        if (time > 0) {
            rawMessage.setTime(time);
        }
        rawMessage.setServerId(serverId);
        rawMessage.setYidunAntiSpamRes(yidunAntiSpamRes);
        int messageStatusCode = bizResponse.getResCode();

        // The stored status code takes the response code by default. On a successful response, a
        // nonzero aiErrorCode takes priority over a non-empty anti-spam result. For example,
        // resCode 200, aiErrorCode 0 and a non-empty yidunAntiSpamRes give the server anti-spam
        // code; the same case with a nonzero aiErrorCode gives aiErrorCode.
        if (bizResponse.isSuccess()) {
            if (aiErrorCode != 0) {
                messageStatusCode = aiErrorCode;
            } else if (StringUtils.isNotEmpty(yidunAntiSpamRes)) {
                messageStatusCode = V2NIMErrorCode.V2NIM_ERROR_CODE_SERVER_ANTISPAM.getCode();
            }
        }
        MsgDBHelper.setMessageStatusCode(rawMessage.getMessageClientId(), messageStatusCode);
        rawMessage.setErrorCodeOfMessageStatus(messageStatusCode);

        if (rawMessage instanceof V2MessageImpl) {
            MessageStatusTracker.onStatusChanged((V2MessageImpl) rawMessage, true);
        }

        MessageReporter.getInstance().onSendFinished(rawMessage);

        // The message is removed from the send cache only after its status has been written to the
        // database and to the tracker.
        MessageCacheManager.getInstance().remove(rawMessage.getMessageClientId());

        // 发送成功时处理群消息回执
        if (bizResponse.isSuccess()) {
            MessageDeliveryManager.getInstance().onMessageSent(rawMessage);

            // A receipt is produced only when the packet carries the unread-count field and its
            // value is 0 or more. The ack count is always set to 0.
            if (packetData != null && packetData.has(112)) {
                int localTeamReceiptUnreadCount = packetData.getInteger(112);
                if (localTeamReceiptUnreadCount >= 0) {
                    TeamMsgAckInfo teamMsgBaseReceiptInfo = new TeamMsgAckInfo(
                            rawMessage.getSessionId(), rawMessage.getMessageClientId(), rawMessage.getServerIdString(), 0, localTeamReceiptUnreadCount);
                    TeamMessageReceipt receipt = new TeamMessageReceipt(teamMsgBaseReceiptInfo);
                    List<TeamMessageReceipt> receipts = new ArrayList<>(1);
                    receipts.add(receipt);
                    TeamReceiptManager.getInstance().updateReceipts(receipts);
                    MessageNotifier.notifyTeamMessageReceipts(receipts);
                }
            }
        }

        MessageReporter.getInstance().reportSendResult(rawMessage, bizResponse.getResCode());

        // 发送后更新会话列表
        String sessionId = rawMessage.getSessionId();
        String clientId = rawMessage.getMessageClientId();
        IMMessageImpl lastExistsMessage = MsgDBHelper.queryLatestSessionUpdateMessage(sessionId, rawMessage.getConversationTypeV1().getValue());
        // The recent session is updated only when this message is the latest session-update
        // message stored for its session. A later message keeps the session as it is.
        if (lastExistsMessage != null && !TextUtils.isEmpty(clientId) && clientId.equals(lastExistsMessage.getUuid())) {
            RecentSessionInfo session = SessionStateHelper.updateRecentSession(rawMessage, MsgStatusEnum.statusOfValue(messageStatusValue), time);
            MessageNotifier.notifyRecentSessionChanged(session);
            if (session != null && NimSdkOptions.isV2Enabled()) {
                ConversationUpdate conversationUpdate = ConversationUpdateCache.getInstance().update(session, lastExistsMessage);
                if (conversationUpdate != null) {
                    ConversationNotifier.notifyConversationChanged(Collections.singletonList(conversationUpdate));
                }
            }
        }

        IMMessageImpl v1ConvertedMessage = toV1Message(rawMessage);
        if (v1ConvertedMessage != null) {
            // Any status code other than 200 marks the conversation's last message as failed, even
            // when the response itself succeeded. Otherwise the last message is written here only
            // when history is disabled for the message.
            if (messageStatusCode != 200) {
                ConversationCache.getInstance().updateLastMessage(v1ConvertedMessage, MsgStatusEnum.fail, V2NIMLastMessageState.V2NIM_LAST_MESSAGE_STATE_CLIENT_FILL, true);
            } else if (v1ConvertedMessage.getConfig() != null && !v1ConvertedMessage.getConfig().enableHistory) {
                ConversationCache.getInstance().updateLastMessage(v1ConvertedMessage, MsgStatusEnum.success, V2NIMLastMessageState.V2NIM_LAST_MESSAGE_STATE_CLIENT_FILL, true);
            }

            v1ConvertedMessage.setAIErrorCode(aiErrorCode);
            MessageNotifier.notifyMessageStatusChanged(v1ConvertedMessage);
        }

        // The AI sending-state event is sent only when the matched request asked for it, so it
        // never fires when the request was not found.
        if (needAiSendStateEvent) {
            V2MessageImpl v2ConvertedMessage = toV2Message(rawMessage);
            if (v2ConvertedMessage != null) {
                v2ConvertedMessage.setAIErrorCode(aiErrorCode);
                MessageNotifier.notifyMessageSendingState(v2ConvertedMessage, sendingState, null);
            }
        }

        SessionStateHelper.onSendResult(rawMessage, bizResponse.getResCode());
    }

    /**
     * Returns the topic tag carried in the packet when non-empty. Otherwise it builds one from the
     * created topic, and returns null when neither is available. For example, with a null packet
     * and a non-null topic, the tag comes from TopicConverter.toTopicTag.
     */
    static String getMessageTopicTag(PacketData packetData, V2NIMTopic rawTopic) {
        String messageTopicTag = packetData == null ? null : packetData.getString(68);
        if (!TextUtils.isEmpty(messageTopicTag)) {
            return messageTopicTag;
        }
        if (rawTopic == null) {
            return null;
        }

        // 兜底，实在取不到话题位置就捏一个丢出去
        return TopicConverter.toTopicTag(rawTopic);
    }

    /**
     * 取回包对应的请求；配置了二次超时时缓存请求，以便超时后到达的回包仍能找到请求
     */
    private BizRequest getOrCacheRequest(BizResponse response) {
        BizRequest request = toRequest(response);
        long timeout = getSendMessageTimeout();
        short key = response.getHeader().getSerialId();

        // A request that was found is stored under the header serial id for timeout milliseconds.
        // A response that arrives after the request has gone from toRequest can still be matched
        // during that window. When timeout is 0, nothing is stored and no lookup is done.
        if (request != null && timeout > 0) {
            pendingRequests.put(key, request);
            scheduler.schedule(new Runnable() {
                @Override
                public void run() {
                    pendingRequests.remove(key);
                }
            }, timeout, TimeUnit.MILLISECONDS);

            return request;
        }

        // Only reached when toRequest found nothing. The value may still be null if the entry has
        // already expired or was never stored.
        if (request == null && timeout > 0) {
            return pendingRequests.get(key);
        }

        return request;
    }

    private long getSendMessageTimeout() {
        SecondTimeoutConfig timeoutConfig = NimSdkOptions.getOptions().secondTimeoutForSendMessage;
        // No config means a timeout of 0, which turns off request caching in getOrCacheRequest.
        if (timeoutConfig == null) {
            return 0L;
        }
        // getOrCacheRequest schedules removal with this value in milliseconds.
        return timeoutConfig.sendMessageSecondTimeout;
    }


    private V2MessageImpl toV2Message(BaseMessage rawMessage) {
        // Returns null for any other message type, and callers skip their v2 steps in that case.
        if (rawMessage instanceof V2MessageImpl) {
            return (V2MessageImpl) rawMessage;
        } else if (rawMessage instanceof IMMessageImpl) {
            return MessageConverter.convertToV2((IMMessageImpl) rawMessage);
        } else {
            NimLogger.e(TAG, "getV2Message instanceof mismatch: " + rawMessage);
            return null;
        }
    }

    private IMMessageImpl toV1Message(BaseMessage rawMessage) {
        // Returns null for any other message type, and callers skip their v1 steps in that case.
        if (rawMessage instanceof IMMessageImpl) {
            return (IMMessageImpl) rawMessage;
        } else if (rawMessage instanceof V2MessageImpl) {
            return MessageConverter.convertToV1((V2MessageImpl) rawMessage);
        } else {
            NimLogger.e(TAG, "getV1Message instanceof mismatch: " + rawMessage);
            return null;
        }
    }
}
