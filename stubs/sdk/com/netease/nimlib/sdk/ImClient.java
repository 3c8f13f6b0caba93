// Stand-in for the IM SDK's v2 client: every service NIMClient hands out, working on the in-memory ImServer.
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMProgressCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginListener;
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginService;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus;
import com.netease.nimlib.sdk.v2.auth.model.V2NIMKickedOfflineDetail;
import com.netease.nimlib.sdk.v2.auth.option.V2NIMLoginOption;
import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationService;
import com.netease.nimlib.sdk.v2.conversation.V2NIMLocalConversationListener;
import com.netease.nimlib.sdk.v2.conversation.V2NIMLocalConversationService;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLocalConversation;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageListener;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageRevokeNotification;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageService;
import com.netease.nimlib.sdk.v2.message.option.V2NIMMessageListOption;
import com.netease.nimlib.sdk.v2.message.params.V2NIMMessageRevokeParams;
import com.netease.nimlib.sdk.v2.message.params.V2NIMSendMessageParams;
import com.netease.nimlib.sdk.v2.message.params.V2NIMUpdateLocalMessageParams;
import com.netease.nimlib.sdk.v2.message.result.V2NIMSendMessageResult;
import com.netease.nimlib.sdk.v2.notification.V2NIMCustomNotification;
import com.netease.nimlib.sdk.v2.notification.V2NIMNotificationListener;
import com.netease.nimlib.sdk.v2.notification.V2NIMNotificationService;
import com.netease.nimlib.sdk.v2.subscription.V2NIMSubscribeListener;
import com.netease.nimlib.sdk.v2.subscription.V2NIMSubscriptionService;
import com.netease.nimlib.sdk.v2.subscription.model.V2NIMUserStatus;
import com.netease.nimlib.sdk.v2.subscription.option.V2NIMSubscribeUserStatusOption;
import com.netease.nimlib.sdk.v2.subscription.option.V2NIMUnsubscribeUserStatusOption;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;
import com.netease.nimlib.sdk.v2.user.V2NIMUserListener;
import com.netease.nimlib.sdk.v2.user.V2NIMUserService;
import com.netease.nimlib.sdk.v2.user.params.V2NIMUserUpdateParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * One device's IM client. NIMClient holds the app's; a test may make another and log it in as the same account
 * to stand for a second device, which kicks the first. Callbacks and listeners run on the main thread, in the
 * order the events happened; a listener added twice is called once.
 */
public class ImClient implements V2NIMLoginService, V2NIMUserService, V2NIMMessageService, V2NIMConversationService,
        V2NIMLocalConversationService, V2NIMNotificationService, V2NIMSubscriptionService {
    private final Set<V2NIMLoginListener> loginListeners = new CopyOnWriteArraySet<>();
    private final Set<V2NIMMessageListener> messageListeners = new CopyOnWriteArraySet<>();
    private final Set<V2NIMLocalConversationListener> conversationListeners = new CopyOnWriteArraySet<>();
    private final Set<V2NIMNotificationListener> notificationListeners = new CopyOnWriteArraySet<>();
    private final Set<V2NIMUserListener> userListeners = new CopyOnWriteArraySet<>();
    private final Set<V2NIMSubscribeListener> subscribeListeners = new CopyOnWriteArraySet<>();
    volatile String account;
    private volatile V2NIMLoginStatus status = V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGOUT;
    private int lastTotalUnread;

    private static <L> void post(Set<L> listeners, Consumer<L> call) {
        new Handler(Looper.getMainLooper()).post(() -> listeners.forEach(call));
    }

    private static <T> void call(Supplier<T> operation, V2NIMSuccessCallback<T> success, V2NIMFailureCallback failure) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            T result = operation.get();
            if (success != null) main.post(() -> success.onSuccess(result));
        } catch (ImServer.ImException e) {
            V2NIMError error = new V2NIMError(e.code, e.getMessage());
            if (failure != null) main.post(() -> failure.onFailure(error));
        }
    }

    private static Supplier<Void> done(Runnable operation) {
        return () -> {
            operation.run();
            return null;
        };
    }

    private static <T> List<T> listOf(T item) {
        List<T> list = new ArrayList<>();
        list.add(item);
        return list;
    }

    // ---- events from ImServer ----

    void loggedIn(String accountId) {
        account = accountId;
        // The status goes from LOGOUT straight to LOGINED: this stub never reports the logging-in
        // status, unlike the SDK, which reports V2NIM_LOGIN_STATUS_LOGINING while it connects.
        setStatus(V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGINED);
    }

    void loggedOut(boolean kicked) {
        V2NIMKickedOfflineDetail detail = new V2NIMKickedOfflineDetail(account);
        account = null;
        if (kicked) post(loginListeners, l -> l.onKickedOffline(detail));
        setStatus(V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGOUT);
    }

    private void setStatus(V2NIMLoginStatus newStatus) {
        if (status == newStatus) return;
        status = newStatus;
        post(loginListeners, l -> l.onLoginStatus(newStatus));
    }

    void messages(List<V2NIMMessage> messages) {
        post(messageListeners, l -> l.onReceiveMessages(new ArrayList<>(messages)));
    }

    void sent(V2NIMMessage message) {
        post(messageListeners, l -> l.onSendMessage(message));
    }

    void revoked(V2NIMMessageRevokeNotification notification) {
        post(messageListeners, l -> l.onMessageRevokeNotifications(listOf(notification)));
    }

    void customNotifications(List<V2NIMCustomNotification> notifications) {
        post(notificationListeners, l -> l.onReceiveCustomNotifications(new ArrayList<>(notifications)));
    }

    void userStatus(List<V2NIMUserStatus> statuses) {
        post(subscribeListeners, l -> l.onUserStatusChanged(new ArrayList<>(statuses)));
    }

    void conversationChanged(V2NIMLocalConversation conversation, boolean created, int totalUnread) {
        post(conversationListeners, l -> {
            if (created) {
                l.onConversationCreated(conversation);
            } else {
                l.onConversationChanged(listOf(conversation));
            }
        });
        if (totalUnread != lastTotalUnread) {
            lastTotalUnread = totalUnread;
            post(conversationListeners, l -> l.onTotalUnreadCountChanged(totalUnread));
        }
    }

    // ---- login ----

    @Override
    public void login(String accountId, String token, V2NIMLoginOption option, V2NIMSuccessCallback<Void> success,
                      V2NIMFailureCallback failure) {
        call(done(() -> ImServer.login(this, accountId, token)), success, error -> {
            loginListeners.forEach(l -> l.onLoginFailed(error));
            if (failure != null) failure.onFailure(error);
        });
    }

    @Override
    public void logout(V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        call(done(() -> ImServer.logout(this)), success, failure);
    }

    @Override
    public void addLoginListener(V2NIMLoginListener listener) {
        loginListeners.add(listener);
    }

    @Override
    public void removeLoginListener(V2NIMLoginListener listener) {
        loginListeners.remove(listener);
    }

    @Override
    public V2NIMLoginStatus getLoginStatus() {
        return status;
    }

    @Override
    public String getLoginUser() {
        return account;
    }

    // ---- user ----

    @Override
    public void addUserListener(V2NIMUserListener listener) {
        userListeners.add(listener);
    }

    @Override
    public void updateSelfUserProfile(V2NIMUserUpdateParams params, V2NIMSuccessCallback<Void> success,
                                      V2NIMFailureCallback failure) {
        call(done(() -> {
            V2NIMUser user = ImServer.updateProfile(this, params);
            post(userListeners, l -> l.onUserProfileChanged(listOf(user)));
        }), success, failure);
    }

    @Override
    public void getUserList(List<String> accountIds, V2NIMSuccessCallback<List<V2NIMUser>> success,
                            V2NIMFailureCallback failure) {
        call(() -> ImServer.users(this, accountIds), success, failure);
    }

    // ---- message ----

    @Override
    public void sendMessage(V2NIMMessage message, String conversationId, V2NIMSendMessageParams params,
                            V2NIMSuccessCallback<V2NIMSendMessageResult> success, V2NIMFailureCallback failure,
                            V2NIMProgressCallback progress) {
        // A message with a file attachment uploads it first: its progress reaches 100 before the send.
        if (progress != null && message.getAttachment() != null && message.getAttachment().getRaw().contains("\"path\"")) {
            // Progress is posted once, at 100, with no values in between, unlike the SDK, which
            // reports the upload's progress as it goes.
            new Handler(Looper.getMainLooper()).post(() -> progress.onProgress(100));
        }
        call(() -> new V2NIMSendMessageResult(ImServer.sendMessage(this, message, conversationId)), success, failure);
    }

    @Override
    public void revokeMessage(V2NIMMessage message, V2NIMMessageRevokeParams params, V2NIMSuccessCallback<Void> success,
                              V2NIMFailureCallback failure) {
        call(done(() -> ImServer.revoke(this, message)), success, failure);
    }

    @Override
    public void deleteMessages(List<V2NIMMessage> messages, String serverExtension, boolean onlyDeleteLocal,
                               V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        // serverExtension and onlyDeleteLocal are ignored, and the message always leaves the
        // account's one store. The SDK, by contrast, removes only the device copy when
        // onlyDeleteLocal is true.
        call(done(() -> ImServer.delete(this, messages)), success, failure);
    }

    @Override
    public void insertMessageToLocal(V2NIMMessage message, String conversationId, String senderId, long createTime,
                                     V2NIMSuccessCallback<V2NIMMessage> success, V2NIMFailureCallback failure) {
        call(() -> ImServer.insert(this, message, conversationId, senderId, createTime), success, failure);
    }

    @Override
    public void updateLocalMessage(V2NIMMessage message, V2NIMUpdateLocalMessageParams params,
                                   V2NIMSuccessCallback<V2NIMMessage> success, V2NIMFailureCallback failure) {
        call(() -> ImServer.updateLocalExtension(this, message, params.getLocalExtension()), success, failure);
    }

    @Override
    public void getMessageList(V2NIMMessageListOption option, V2NIMSuccessCallback<List<V2NIMMessage>> success,
                               V2NIMFailureCallback failure) {
        call(() -> ImServer.list(this, option), success, failure);
    }

    @Override
    public void addMessageListener(V2NIMMessageListener listener) {
        messageListeners.add(listener);
    }

    @Override
    public void removeMessageListener(V2NIMMessageListener listener) {
        messageListeners.remove(listener);
    }

    // ---- conversation ----

    @Override
    public void clearTotalUnreadCount(V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        call(done(() -> ImServer.clearUnread(this, null)), success, failure);
    }

    @Override
    public void clearUnreadCountByIds(List<String> conversationIds, V2NIMSuccessCallback<Void> success,
                                      V2NIMFailureCallback failure) {
        call(done(() -> ImServer.clearUnread(this, conversationIds)), success, failure);
    }

    @Override
    public void clearUnreadCountByGroupId(String groupId, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        call(done(() -> ImServer.clearUnreadByGroup(this, groupId)), success, failure);
    }

    @Override
    public void updateConversationLocalExtension(String conversationId, String localExtension,
                                                 V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        call(done(() -> ImServer.setLocalExtension(this, conversationId, localExtension)), success, failure);
    }

    @Override
    public void getConversation(String conversationId, V2NIMSuccessCallback<V2NIMConversation> success,
                                V2NIMFailureCallback failure) {
        call(() -> ImServer.getConversation(this, conversationId), success, failure);
    }

    @Override
    public void addConversationListener(V2NIMLocalConversationListener listener) {
        conversationListeners.add(listener);
    }

    // ---- notification ----

    @Override
    public void addNotificationListener(V2NIMNotificationListener listener) {
        notificationListeners.add(listener);
    }

    @Override
    public void removeNotificationListener(V2NIMNotificationListener listener) {
        notificationListeners.remove(listener);
    }

    // ---- subscription ----

    @Override
    public void addSubscribeListener(V2NIMSubscribeListener listener) {
        subscribeListeners.add(listener);
    }

    /** Lasts duration seconds (60 when null); immediateSync null counts as false. */
    @Override
    public void subscribeUserStatus(V2NIMSubscribeUserStatusOption option, V2NIMSuccessCallback<List<String>> success,
                                    V2NIMFailureCallback failure) {
        long seconds = option.getDuration() == null ? 60 : option.getDuration();
        boolean sync = Boolean.TRUE.equals(option.isImmediateSync());
        call(() -> ImServer.subscribe(this, option.getAccountIds(), seconds, sync), success, failure);
    }

    @Override
    public void unsubscribeUserStatus(V2NIMUnsubscribeUserStatusOption option, V2NIMSuccessCallback<List<String>> success,
                                      V2NIMFailureCallback failure) {
        call(() -> ImServer.unsubscribe(this, option.getAccountIds()), success, failure);
    }
}
