/*
 * Mutable display strings plus a must-input flag, each with a default.
 */
package com.sd.lib.dialog

class InputConfig {
    var title: String = ""
    var hint: String = "请输入内容"
    var describe: String = ""
    var content: String = ""

    var positive: String = "确定"

    var isMustInput: Boolean = true
}
