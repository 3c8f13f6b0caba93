package com.sd.lib.dialog

interface OnDatePickListener {
    fun onDate(year: Int, month: Int, day: Int)
}
