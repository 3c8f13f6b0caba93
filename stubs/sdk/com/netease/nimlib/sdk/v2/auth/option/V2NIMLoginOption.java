// Stand-in for the IM SDK's v2 login option (the app passes none).
package com.netease.nimlib.sdk.v2.auth.option;

public class V2NIMLoginOption {
}
