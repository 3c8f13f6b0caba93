// Stand-in for the IM SDK's v2 message type.
package com.netease.nimlib.sdk.v2.message.enums;

/**
 * Only these eight types exist here, whereas the SDK's enum also has a notification type and
 * others, and gives each type a numeric value that this stub lacks.
 */
public enum V2NIMMessageType {
    V2NIM_MESSAGE_TYPE_TEXT,
    V2NIM_MESSAGE_TYPE_IMAGE,
    V2NIM_MESSAGE_TYPE_AUDIO,
    V2NIM_MESSAGE_TYPE_VIDEO,
    V2NIM_MESSAGE_TYPE_LOCATION,
    V2NIM_MESSAGE_TYPE_FILE,
    V2NIM_MESSAGE_TYPE_TIPS,
    V2NIM_MESSAGE_TYPE_CUSTOM
}
