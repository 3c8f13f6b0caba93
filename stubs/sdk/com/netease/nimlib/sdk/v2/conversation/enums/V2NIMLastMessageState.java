// Stand-in for the IM SDK's v2 conversation last-message state.
package com.netease.nimlib.sdk.v2.conversation.enums;

public enum V2NIMLastMessageState {
    V2NIM_LAST_MESSAGE_STATE_CLIENT_FILL
}
