// Stand-in for the IM cloud behind the IM SDK's v2 client API: accounts, messages, notifications, profiles and statuses, in memory.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLocalConversation;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageRefer;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageRevokeNotification;
import com.netease.nimlib.sdk.v2.message.option.V2NIMMessageListOption;
import com.netease.nimlib.sdk.v2.notification.V2NIMCustomNotification;
import com.netease.nimlib.sdk.v2.subscription.model.V2NIMUserStatus;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;
import com.netease.nimlib.sdk.v2.user.params.V2NIMUserUpdateParams;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.nimlib.v2.message.impl.V2MessageImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The IM cloud, in memory, shared by every {@link ImClient} in the process (NIMClient's, and any a test makes
 * to stand for another device). Each account has one message store, standing for both its cloud copy and the
 * database of the device logged in as it. Only P2P conversations are kept. A message or custom notification for
 * an account that no client is logged in as waits, and is handed over at its next login.
 * <p>
 * Server side, for the backend stand-in and tests:
 * <ul>
 * <li>{@link #registerAccount}: creates an account, or gives it a new token;</li>
 * <li>{@link #sendCustomMessage}: a custom message (raw attachment) from any sender id, stored in both P2P
 * conversations (the sender's only if it is an account) and delivered to the receiver;</li>
 * <li>{@link #sendCustomNotification}: a custom notification, delivered and not stored;</li>
 * <li>{@link #messages}: what an account's store holds for one conversation, oldest first.</li>
 * </ul>
 * A call naming an unknown account throws {@link ImException}. Error codes, here and on the client:
 * 302 unknown account or wrong token, 403 not logged in or not allowed, 404 no such account, message,
 * conversation or group, 414 a bad argument.
 */
public final class ImServer {
    static final int BAD_LOGIN = 302, NOT_ALLOWED = 403, NOT_FOUND = 404, BAD_ARGUMENT = 414;
    static final int ONLINE = 1, OFFLINE = 2;
    private static final long REVOKE_WINDOW = 2 * 60_000L;
    private static final Map<String, Account> ACCOUNTS = new HashMap<>();
    private static long lastServerId;

    public static final class ImException extends RuntimeException {
        final int code;

        ImException(int code, String desc) {
            super(desc);
            this.code = code;
        }
    }

    private static final class Conversation {
        final String id;
        final List<V2MessageImpl> messages = new ArrayList<>();
        int unread;
        String localExtension = "";

        Conversation(String id) {
            this.id = id;
        }

        int indexOf(V2NIMMessage message) {
            for (int i = 0; i < messages.size(); i++) {
                if (messages.get(i).getMessageClientId().equals(message.getMessageClientId())) return i;
            }
            return -1;
        }
    }

    private static final class Account {
        final String id;
        String token, name, avatar;
        ImClient online;
        final Map<String, Conversation> conversations = new LinkedHashMap<>();
        final List<V2NIMMessage> pendingMessages = new ArrayList<>();
        final List<V2NIMCustomNotification> pendingNotifications = new ArrayList<>();
        /** Subscribed account ids, each with the time the subscription ends. */
        final Map<String, Long> subscriptions = new HashMap<>();

        Account(String id) {
            this.id = id;
        }
    }

    private ImServer() {
    }

    // ---- server side ----

    public static synchronized void registerAccount(String accountId, String token) {
        ACCOUNTS.computeIfAbsent(accountId, Account::new).token = token;
    }

    public static synchronized V2NIMMessage sendCustomMessage(String fromId, String toAccountId, String rawAttachment) {
        V2MessageImpl message = (V2MessageImpl) V2NIMMessageCreator.createCustomMessage(null, rawAttachment);
        send(fromId, account(toAccountId), message);
        return message;
    }

    public static synchronized void sendCustomNotification(String fromId, String toAccountId, String content) {
        Account to = account(toAccountId);
        V2NIMCustomNotification notification = new V2NIMCustomNotification(fromId, toAccountId, content,
                System.currentTimeMillis());
        if (to.online != null) {
            to.online.customNotifications(List.of(notification));
        } else {
            to.pendingNotifications.add(notification);
        }
    }

    public static synchronized List<V2NIMMessage> messages(String accountId, String conversationId) {
        Conversation c = account(accountId).conversations.get(conversationId);
        return c == null ? new ArrayList<>() : new ArrayList<>(c.messages);
    }

    // ---- store ----

    private static Account account(String accountId) {
        Account a = ACCOUNTS.get(accountId);
        if (a == null) throw new ImException(NOT_FOUND, "no IM account " + accountId);
        return a;
    }

    private static Account me(ImClient client) {
        Account a = client.account == null ? null : ACCOUNTS.get(client.account);
        if (a == null || a.online != client) throw new ImException(NOT_ALLOWED, "not logged in");
        return a;
    }

    private static V2MessageImpl impl(V2NIMMessage message) {
        if (message instanceof V2MessageImpl) return (V2MessageImpl) message;
        throw new ImException(BAD_ARGUMENT, "not a message made by V2NIMMessageCreator");
    }

    private static String p2p(String accountId) {
        return V2NIMConversationIdUtil.conversationId(accountId, V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P);
    }

    private static String p2pTarget(String conversationId) {
        String prefix = V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P.getValue() + "|";
        if (conversationId == null || !conversationId.startsWith(prefix) || conversationId.length() == prefix.length()) {
            throw new ImException(BAD_ARGUMENT, "not a P2P conversation: " + conversationId);
        }
        return conversationId.substring(prefix.length());
    }

    /** Stamps the message as sent, keeps it in the sender's store if the sender is an account, delivers a copy. */
    private static void send(String fromId, Account to, V2MessageImpl message) {
        message.setSenderId(fromId);
        message.setSession(to.id, SessionTypeEnum.P2P);
        message.setTime(System.currentTimeMillis());
        message.setServerId(++lastServerId);
        message.setStatus(MsgStatusEnum.success);
        Account from = ACCOUNTS.get(fromId);
        if (from != null) store(from, message, false);
        if (from == to) return;
        V2MessageImpl copy = message.copyFor(fromId);
        store(to, copy, true);
        if (to.online != null) {
            to.online.messages(List.of(copy));
        } else {
            to.pendingMessages.add(copy);
        }
    }

    private static void store(Account a, V2MessageImpl message, boolean unread) {
        String id = message.getConversationId();
        Conversation c = a.conversations.get(id);
        boolean created = c == null;
        if (created) a.conversations.put(id, c = new Conversation(id));
        int i = c.messages.size();
        while (i > 0 && c.messages.get(i - 1).getTime() > message.getTime()) i--;
        c.messages.add(i, message);
        if (unread) c.unread++;
        changed(a, c, created);
    }

    private static void changed(Account a, Conversation c, boolean created) {
        if (a.online == null) return;
        int total = 0;
        for (Conversation each : a.conversations.values()) total += each.unread;
        a.online.conversationChanged(new V2NIMLocalConversation(c.id, c.unread, c.localExtension), created, total);
    }

    private static Conversation conversation(Account a, String conversationId) {
        Conversation c = a.conversations.get(conversationId);
        if (c == null) throw new ImException(NOT_FOUND, "no conversation " + conversationId);
        return c;
    }

    private static V2MessageImpl find(Account a, V2NIMMessage message) {
        Conversation c = a.conversations.get(message.getConversationId());
        int i = c == null ? -1 : c.indexOf(message);
        if (i < 0) throw new ImException(NOT_FOUND, "no such message");
        return c.messages.get(i);
    }

    private static void statusChanged(Account target, int statusType) {
        long now = System.currentTimeMillis();
        for (Account a : ACCOUNTS.values()) {
            Long until = a.subscriptions.get(target.id);
            if (until != null && until > now && a.online != null) {
                a.online.userStatus(List.of(new V2NIMUserStatus(target.id, statusType)));
            }
        }
    }

    // ---- the client's calls ----

    /** A login on a client logged in as another account logs that one out; a login elsewhere kicks this one. */
    static synchronized void login(ImClient client, String accountId, String token) {
        Account a = ACCOUNTS.get(accountId);
        if (a == null || token == null || !token.equals(a.token)) throw new ImException(BAD_LOGIN, "wrong account or token");
        if (a.online == client) return;
        if (client.account != null) logout(client);
        ImClient old = a.online;
        a.online = client;
        if (old != null) old.loggedOut(true);
        client.loggedIn(accountId);
        if (!a.pendingMessages.isEmpty()) client.messages(new ArrayList<>(a.pendingMessages));
        if (!a.pendingNotifications.isEmpty()) client.customNotifications(new ArrayList<>(a.pendingNotifications));
        a.pendingMessages.clear();
        a.pendingNotifications.clear();
        if (old == null) statusChanged(a, ONLINE);
    }

    static synchronized void logout(ImClient client) {
        Account a = client.account == null ? null : ACCOUNTS.get(client.account);
        if (a != null && a.online == client) {
            a.online = null;
            statusChanged(a, OFFLINE);
        }
        client.loggedOut(false);
    }

    static synchronized V2NIMMessage sendMessage(ImClient client, V2NIMMessage message, String conversationId) {
        Account me = me(client);
        V2MessageImpl m = impl(message);
        send(me.id, account(p2pTarget(conversationId)), m);
        client.sent(m);
        return m;
    }

    static synchronized void revoke(ImClient client, V2NIMMessage message) {
        Account me = me(client);
        V2MessageImpl m = find(me, message);
        if (!me.id.equals(m.getSenderId())) throw new ImException(NOT_ALLOWED, "only the sender may revoke");
        if (System.currentTimeMillis() - m.getTime() > REVOKE_WINDOW) throw new ImException(NOT_ALLOWED, "sent over 2 minutes ago");
        me.conversations.get(m.getConversationId()).messages.remove(m);
        Account to = ACCOUNTS.get(m.getSessionId());
        if (to == null || to == me) return;
        to.pendingMessages.removeIf(p -> p.getMessageClientId().equals(m.getMessageClientId()));
        Conversation c = to.conversations.get(p2p(me.id));
        int i = c == null ? -1 : c.indexOf(m);
        if (i >= 0) {
            if (i >= c.messages.size() - c.unread) c.unread--;
            c.messages.remove(i);
            changed(to, c, false);
        }
        if (to.online != null) {
            to.online.revoked(new V2NIMMessageRevokeNotification(new V2NIMMessageRefer(m.getMessageClientId(), me.id, p2p(me.id))));
        }
    }

    static synchronized void delete(ImClient client, List<V2NIMMessage> messages) {
        Account me = me(client);
        for (V2NIMMessage message : messages) {
            Conversation c = me.conversations.get(message.getConversationId());
            int i = c == null ? -1 : c.indexOf(message);
            if (i >= 0) c.messages.remove(i);
        }
    }

    static synchronized V2NIMMessage insert(ImClient client, V2NIMMessage message, String conversationId, String senderId,
                                           long createTime) {
        Account me = me(client);
        V2MessageImpl m = impl(message);
        m.setSession(p2pTarget(conversationId), SessionTypeEnum.P2P);
        m.setSenderId(senderId);
        m.setTime(createTime);
        m.setStatus(MsgStatusEnum.success);
        store(me, m, false);
        return m;
    }

    static synchronized V2NIMMessage updateLocalExtension(ImClient client, V2NIMMessage message, String localExtension) {
        V2MessageImpl m = find(me(client), message);
        if (localExtension != null) m.setLocalExtension(localExtension);
        return m;
    }

    /**
     * Only the option's conversation id, anchor and limit are used, so the result is always the
     * newest messages before the anchor, newest first. The option's time range and direction are
     * ignored, where the SDK honours them.
     */
    static synchronized List<V2NIMMessage> list(ImClient client, V2NIMMessageListOption option) {
        Conversation c = me(client).conversations.get(option.getConversationId());
        List<V2NIMMessage> out = new ArrayList<>();
        if (c == null) return out;
        int end = option.getAnchorMessage() == null ? c.messages.size() : c.indexOf(option.getAnchorMessage());
        if (end < 0) throw new ImException(NOT_FOUND, "no such anchor message");
        for (int i = end - 1; i >= 0 && out.size() < option.getLimit(); i--) out.add(c.messages.get(i));
        return out;
    }

    /** Clears the unread count of the given conversations, or of all when ids is null. */
    static synchronized void clearUnread(ImClient client, Collection<String> conversationIds) {
        Account me = me(client);
        for (Conversation c : me.conversations.values()) {
            if (c.unread > 0 && (conversationIds == null || conversationIds.contains(c.id))) {
                c.unread = 0;
                changed(me, c, false);
            }
        }
    }

    /** No call makes a conversation group, so there are none to clear. */
    static synchronized void clearUnreadByGroup(ImClient client, String groupId) {
        me(client);
        throw new ImException(NOT_FOUND, "no conversation group " + groupId);
    }

    static synchronized V2NIMConversation getConversation(ImClient client, String conversationId) {
        Conversation c = conversation(me(client), conversationId);
        return new V2NIMConversation(c.id, c.unread, c.localExtension);
    }

    static synchronized void setLocalExtension(ImClient client, String conversationId, String localExtension) {
        Account me = me(client);
        Conversation c = conversation(me, conversationId);
        c.localExtension = localExtension == null ? "" : localExtension;
        changed(me, c, false);
    }

    /**
     * Only name and avatar are kept and the params' other profile fields are dropped, unlike the
     * SDK, which updates every field that is set.
     */
    static synchronized V2NIMUser updateProfile(ImClient client, V2NIMUserUpdateParams params) {
        Account me = me(client);
        if (params.getName() != null) me.name = params.getName();
        if (params.getAvatar() != null) me.avatar = params.getAvatar();
        return new V2NIMUser(me.id, me.name, me.avatar);
    }

    static synchronized List<V2NIMUser> users(ImClient client, List<String> accountIds) {
        me(client);
        List<V2NIMUser> out = new ArrayList<>();
        for (String id : accountIds) {
            Account a = ACCOUNTS.get(id);
            if (a != null) out.add(new V2NIMUser(a.id, a.name, a.avatar));
        }
        return out;
    }

    /** Returns the unknown accounts; with immediateSync the client hears the others' status at once. */
    static synchronized List<String> subscribe(ImClient client, List<String> accountIds, long seconds, boolean immediateSync) {
        Account me = me(client);
        List<String> failed = new ArrayList<>();
        List<V2NIMUserStatus> statuses = new ArrayList<>();
        for (String id : accountIds) {
            Account a = ACCOUNTS.get(id);
            if (a == null) {
                failed.add(id);
                continue;
            }
            me.subscriptions.put(id, System.currentTimeMillis() + seconds * 1000);
            statuses.add(new V2NIMUserStatus(id, a.online != null ? ONLINE : OFFLINE));
        }
        if (immediateSync && !statuses.isEmpty()) client.userStatus(statuses);
        return failed;
    }

    /** Returns the accounts that were not subscribed. */
    static synchronized List<String> unsubscribe(ImClient client, List<String> accountIds) {
        Account me = me(client);
        List<String> failed = new ArrayList<>();
        for (String id : accountIds) {
            if (me.subscriptions.remove(id) == null) failed.add(id);
        }
        return failed;
    }
}
