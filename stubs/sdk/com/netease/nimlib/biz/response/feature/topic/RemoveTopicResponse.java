// Stand-in for the IM SDK's remove-topics response.
package com.netease.nimlib.biz.response.feature.topic;

import com.netease.nimlib.biz.response.BizResponse;

public class RemoveTopicResponse extends BizResponse {
    public RemoveTopicResponse(short serialId, int resCode) {
        super(serialId, resCode);
    }
}
