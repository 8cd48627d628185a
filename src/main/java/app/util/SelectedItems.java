package app.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class SelectedItems {

    public static List<String> selectedItems = new ArrayList<>();

    // 业务逻辑：处理选中状态的变化或保存选中状态到数据结构  // 收藏
    public static void updateSelection(Context context,boolean isCollected, String itemId) { // 'itemId' 用于唯一标识选中的项目
        if (!selectedItems.contains(itemId) && isCollected) {  // 选择 | 收藏
            // 选中项添加到 ArrayList
            selectedItems.add(itemId);
            // 埋点上报
            UmengEvents.onEvent(context, itemId);
        } else if (!isCollected) { // 取消收藏
            // 如果选项被取消，从 ArrayList 中删除相应的项目
            selectedItems.remove(itemId);
        }
    }
}
