/*
 * A date wheel dialog limited to the given range that starts on today. The confirm button reports
 * the selected year, month and day to the listener, then dismisses. Dates at least maxDay days in
 * the past disable confirmation.
 */
package com.sd.lib.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.core.view.isInvisible
import com.blankj.utilcode.util.ScreenUtils
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.sd.lib.R
import com.sd.lib.databinding.DialogDatePickerBinding

class DatePickerDialog(context: Context, private val startDateEntity: DateEntity, private val endDateEntity: DateEntity, private val maxDay: Int = 30) :
    Dialog(context, R.style.Translucent_HALF) {
    lateinit var binding: DialogDatePickerBinding

    var datePickListener: OnDatePickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogDatePickerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.apply {
            attributes = attributes?.apply {
                // The width is 329/375 of the screen, truncated: a 1080-pixel screen gives 947.
                width = ScreenUtils.getScreenWidth() * 329 / 375
            }
        }
        initView()
    }

    private fun initView() {
        binding.datePicker.setRange(startDateEntity, endDateEntity)
        binding.datePicker.setResetWhenLinkage(false)
        binding.datePicker.setDefaultValue(DateEntity.today())
        // This only runs on selection changes, so the initial enabled state comes from the layout.
        binding.datePicker.setOnDateSelectedListener { year, month, day ->
            val entity = DateEntity.target(year, month, day)
            // 所选日期距今天的天数
            val days = (DateEntity.today().toTimeInMillis() - entity.toTimeInMillis()) / 24 / 3600 / 1000
            // Days are whole days before today, from integer division of milliseconds; future
            // dates give negative values and stay allowed. With maxDay 30, 29 days ago is allowed
            // and 30 is not.
            val isLess = days < maxDay
            binding.ivOutTime.isInvisible = isLess
            binding.confirmButton.isEnabled = isLess
            binding.confirmButton.alpha = if (isLess) 1.0f else 0.5f
        }

        // This reads the picker's current values rather than the last callback. It still dismisses
        // when no listener is set.
        binding.confirmButton.setOnClickListener {
            val datePicker = binding.datePicker
            datePickListener?.onDate(
                datePicker.selectedYear,
                datePicker.selectedMonth,
                datePicker.selectedDay,
            )
            dismiss()
        }
    }
}
