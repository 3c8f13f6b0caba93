// Stand-in for the IM SDK's packet property map (tag -> value, text-encoded); a missing tag reads as 0 or null.
package com.netease.nimlib.push.packet.data;

import java.util.HashMap;
import java.util.Map;

public class PacketData {
    private final Map<Integer, String> values = new HashMap<>();

    public PacketData put(int tag, Object value) {
        values.put(tag, value == null ? null : String.valueOf(value));
        return this;
    }

    public boolean has(int tag) {
        return values.containsKey(tag);
    }

    public String getString(int tag) {
        return values.get(tag);
    }

    public int getInteger(int tag) {
        return (int) getLong(tag);
    }

    public long getLong(int tag) {
        try {
            String value = values.get(tag);
            return value == null ? 0 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
