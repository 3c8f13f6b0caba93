/*
 * Tracks which loaded rows are selected in a list adapter, in single-choice mode when
 * maxSelectCount is 1 and multi-choice mode otherwise. Row clicks wired in init reach onItemClick,
 * which updates selectList, refreshes rows and may call onSelected. selectItem, addDefaultItems
 * and resetSelect change the same list from code. convert reads selectList to mark each row's text
 * view, so every change to selectList needs a notify call before it shows.
 */
package com.sd.lib.ui

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sd.lib.R
import com.sd.lib.entity.SDNormalItemEntity
import com.sd.lib.util.SDToast

open class BaseChoiceAdapter<T>(
    private val maxSelectCount: Int = 1,
    private val cancelable: Boolean = false,
    layoutId: Int = R.layout.item_base_option,
    var onSelected: ((adapter: BaseChoiceAdapter<T>, model: T) -> Unit)? = null,
    private val filterSameClickItem: Boolean = false,
) : BaseLoadMoreAdapter<T>(layoutId) {
    constructor(maxSelectCount: Int = 1, mLayoutId: Int) : this(maxSelectCount, layoutId = mLayoutId)
    constructor(maxSelectCount: Int = 1, layoutResId: Int, onSelected: ((BaseChoiceAdapter<T>, T) -> Unit)?) :
        this(maxSelectCount, layoutId = layoutResId, onSelected = onSelected)

    @JvmName("setOnSelectedBlock")
    fun setOnSelected(block: (adapter: BaseChoiceAdapter<T>, model: T) -> Unit) {
        onSelected = block
    }

    /**
     * Selection is matched by item equality, not by position; getSelectedList hands out this same
     * list rather than a copy.
     */
    protected val selectList = arrayListOf<T>()

    init {
        setOnItemClickListener { _, _, position ->
            onItemClick(position)
        }
    }

    open fun onItemClick(position: Int) {
        val model = getItem(position)
        // Any other value, including 0, takes the multi-choice branch; with 0 the size check below
        // is true at once, so every click shows the toast and nothing is ever added.
        if (maxSelectCount == 1) {
            //单选
            if (!selectList.contains(model)) {
                selectList.clear()
                selectList.add(model)
                notifyDataSetChanged()
            } else {
                // Clicking the selected row again clears it only when cancelable; unless
                // filterSameClickItem is set, onSelected still fires for that model even after it
                // was deselected.
                if (cancelable) {
                    selectList.clear()
                    notifyDataSetChanged()
                }
                if (filterSameClickItem) return
            }
            onSelected?.invoke(this, model)
        } else {
            //多选
            if (selectList.contains(model)) {
                selectList.remove(model)
            } else {
                // Example with maxSelectCount 3 and three rows selected: a fourth row shows the
                // toast and nothing changes, while clicking a selected row still removes it. This
                // branch never calls onSelected.
                if (selectList.size == maxSelectCount) {
                    SDToast.showInfo("最多选${maxSelectCount}项")
                    return
                }
                selectList.add(model)
            }
            notifyItemChanged(position)
        }
    }

    /**
     * No check against maxSelectCount, so more defaults than the limit end up selected.
     */
    fun addDefaultItems(defaultList: List<T>) {
        selectList.clear()
        selectList.addAll(defaultList)
        notifyDataSetChanged()
    }

    /**
     * 选中第position个item
     */
    fun selectItem(position: Int, notify: Boolean = false) {
        val model = getItem(position)
        if (model != null) {
            if (maxSelectCount == 1) {
                //单选
                if (model == getSelectedOption())
                    return
                selectList.clear()
                selectList.add(model)
                notifyDataSetChanged()
            } else {
                //多选
                if (!selectList.contains(model)) {
                    selectList.add(model)
                    notifyItemChanged(position)
                }
            }

            if (notify)
                onSelected?.invoke(this, model)
        }
    }

    fun resetSelect() {
        selectList.clear()
        notifyDataSetChanged()
    }

    fun getSelectedOption(): T? {
        // Null when nothing is selected; in multi-choice mode this is the earliest selected item
        // still held.
        return getSelectedList().getOrNull(0)
    }

    fun getSelectedList(): List<T> {
        return selectList
    }

    fun isSelectItem(item: T): Boolean {
        return selectList.contains(item)
    }

    override fun convert(holder: BaseViewHolder, item: T) {
        // Only SDNormalItemEntity rows are bound; other item types leave the row untouched.
        if (item is SDNormalItemEntity) {
            holder.setText(
                R.id.option_textView,
                item.name
            )
            holder.getView<View>(R.id.option_textView).isSelected = selectList.contains(item)
        }
    }
}
