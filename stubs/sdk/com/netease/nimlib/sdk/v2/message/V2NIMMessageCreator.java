// Stand-in for the IM SDK's v2 message creator: a file, location or custom message carries its details as raw JSON.
package com.netease.nimlib.sdk.v2.message;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.v2.message.impl.V2MessageImpl;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public final class V2NIMMessageCreator {
    private V2NIMMessageCreator() {
    }

    private static V2NIMMessage create(V2NIMMessageType type, String text, String raw) {
        return new V2MessageImpl(UUID.randomUUID().toString(), null, null, null, type, text,
                raw == null ? null : new V2NIMMessageAttachment(raw));
    }

    private static String json(Object... keysAndValues) {
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) {
                json.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return json.toString();
    }

    public static V2NIMMessage createTextMessage(String text) {
        return create(V2NIMMessageType.V2NIM_MESSAGE_TYPE_TEXT, text, null);
    }

    public static V2NIMMessage createImageMessage(String path, String name, String sceneName, int width, int height) {
        return create(V2NIMMessageType.V2NIM_MESSAGE_TYPE_IMAGE, null,
                json("path", path, "name", name, "sceneName", sceneName, "w", width, "h", height));
    }

    public static V2NIMMessage createAudioMessage(String path, String name, String sceneName, int duration) {
        return create(V2NIMMessageType.V2NIM_MESSAGE_TYPE_AUDIO, null,
                json("path", path, "name", name, "sceneName", sceneName, "dur", duration));
    }

    public static V2NIMMessage createFileMessage(String path, String name, String sceneName) {
        return create(V2NIMMessageType.V2NIM_MESSAGE_TYPE_FILE, null,
                json("path", path, "name", name, "sceneName", sceneName));
    }

    public static V2NIMMessage createLocationMessage(double latitude, double longitude, String address) {
        return create(V2NIMMessageType.V2NIM_MESSAGE_TYPE_LOCATION, null,
                json("lat", latitude, "lng", longitude, "title", address));
    }

    public static V2NIMMessage createCustomMessage(String text, String rawAttachment) {
        return create(V2NIMMessageType.V2NIM_MESSAGE_TYPE_CUSTOM, text, rawAttachment);
    }
}
