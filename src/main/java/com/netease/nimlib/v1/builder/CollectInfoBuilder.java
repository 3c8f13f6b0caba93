/*
 * Gathers seven values for a collected item through chained setters, each storing one field and
 * returning the same builder; build hands them all to one constructor and returns the result as a
 * CollectInfo. Only the static factory can create a builder, since the constructor is private, and
 * unset fields go through as zero or null.
 */
package com.netease.nimlib.v1.builder;

import com.netease.nimlib.sdk.msg.model.CollectInfo;
import com.netease.nimlib.session.b_2;

@Deprecated
public final class CollectInfoBuilder {

    private long id;
    private int type;
    private String data;
    private String ext;
    private String uniqueId;
    private long createTime;
    private long updateTime;

    private CollectInfoBuilder() {
    }

    public static CollectInfoBuilder builder() {
        return new CollectInfoBuilder();
    }

    public CollectInfoBuilder id(long id) {
        this.id = id;
        return this;
    }

    public CollectInfoBuilder type(int type) {
        this.type = type;
        return this;
    }

    public CollectInfoBuilder data(String data) {
        this.data = data;
        return this;
    }

    public CollectInfoBuilder ext(String ext) {
        this.ext = ext;
        return this;
    }

    public CollectInfoBuilder uniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
        return this;
    }

    public CollectInfoBuilder createTime(long createTime) {
        this.createTime = createTime;
        return this;
    }

    public CollectInfoBuilder updateTime(long updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public CollectInfo build() {
        // Arguments are positional, so this order must match the constructor's parameter order;
        // each call creates a new object, so one builder can produce several.
        return new b_2(id, type, data, ext, uniqueId, createTime, updateTime);
    }
}
