// Stand-in for the IM SDK's v2 message sending state.
package com.netease.nimlib.sdk.v2.message.enums;

/**
 * Only two states exist here, whereas the SDK's enum also has unknown and sending states.
 */
public enum V2NIMMessageSendingState {
    V2NIM_MESSAGE_SENDING_STATE_SUCCEEDED,
    V2NIM_MESSAGE_SENDING_STATE_FAILED
}
