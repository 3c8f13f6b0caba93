// Stand-in for the IM SDK's v2 local conversation filter: a type only, the stand-in keeps no filters.
package com.netease.nimlib.sdk.v2.conversation.params;

public class V2NIMLocalConversationFilter {
}
