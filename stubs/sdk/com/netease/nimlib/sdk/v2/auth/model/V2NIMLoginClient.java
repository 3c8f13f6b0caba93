// Stand-in for the IM SDK's v2 description of another logged-in client (a type only: no other clients are reported).
package com.netease.nimlib.sdk.v2.auth.model;

public class V2NIMLoginClient {
}
