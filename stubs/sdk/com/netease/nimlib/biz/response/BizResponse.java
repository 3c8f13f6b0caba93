// Stand-in for the IM SDK's unpacked server response (header serial id and result code).
package com.netease.nimlib.biz.response;

public class BizResponse {
    private final Header header;
    private final int resCode;

    public BizResponse(short serialId, int resCode) {
        this.header = new Header(serialId);
        this.resCode = resCode;
    }

    public Header getHeader() {
        return header;
    }

    public int getResCode() {
        return resCode;
    }

    public boolean isSuccess() {
        return resCode == 200;
    }

    public static final class Header {
        private final short serialId;

        Header(short serialId) {
            this.serialId = serialId;
        }

        public short getSerialId() {
            return serialId;
        }
    }
}
