// Stand-in for the IM SDK's v1 collection (favourite) item model.
package com.netease.nimlib.sdk.msg.model;

public interface CollectInfo {
    long getId();

    int getType();

    String getData();

    String getExt();

    String getUniqueId();

    long getCreateTime();

    long getUpdateTime();
}
