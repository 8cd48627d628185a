package com.velrero.lib_shop.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.velrero.lib_shop.databinding.LayoutHistorySearchChipItemBinding
import com.velrero.lib_shop.databinding.LayoutShopHistorySearchBinding

/**
 * The shop search history: one chip per keyword and a delete button. Tapping a chip hands its
 * keyword to the check listener; the delete button asks the clear listener, which decides.
 */
class SearchHistoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = LayoutShopHistorySearchBinding.inflate(LayoutInflater.from(context), this, true)
    private var onCheckChange: ((String) -> Unit)? = null
    private var onHistoryClear: (() -> Unit)? = null

    init {
        binding.ivDelete.setOnClickListener { onHistoryClear?.invoke() }
    }

    fun setHistoryData(list: List<String>?) {
        binding.chipGroup.removeAllViews()
        list?.forEach { keyword ->
            val chip = LayoutHistorySearchChipItemBinding.inflate(LayoutInflater.from(context), binding.chipGroup, false).chip
            chip.text = keyword
            chip.setOnClickListener { onCheckChange?.invoke(keyword) }
            binding.chipGroup.addView(chip)
        }
    }

    fun clearHistory() {
        binding.chipGroup.removeAllViews()
        visibility = GONE
    }

    fun setOnCheckChangeListener(listener: (String) -> Unit) {
        onCheckChange = listener
    }

    fun setOnHistoryClearListener(listener: () -> Unit) {
        onHistoryClear = listener
    }
}
