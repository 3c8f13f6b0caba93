// Stand-in for the IM SDK's remove-topics request.
package com.netease.nimlib.biz.request.feature.topic;

import com.netease.nimlib.biz.request.BizRequest;
import com.netease.nimlib.sdk.v2.topic.V2NIMTopic;

import java.util.List;

public class RemoveTopicRequest extends BizRequest {
    private final List<V2NIMTopic> topics;

    public RemoveTopicRequest(Object transaction, List<V2NIMTopic> topics) {
        super(transaction, false);
        this.topics = topics;
    }

    public List<V2NIMTopic> getTopics() {
        return topics;
    }
}
