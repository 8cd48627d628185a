/*
 * Base ListView adapter that splits row building from row filling. getView asks newView for a row
 * only when no recycled row is given, then passes that row and the item at the position to
 * bindView. Subclasses override both methods. The constructors default the resource id to 0 and
 * the list to a new empty ArrayList, and keep a LayoutInflater for subclasses to build rows with.
 */
package app.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 可复用的ListView adapter基类
 */
public abstract class BaseArrayAdapter<T> extends ArrayAdapter<T> {
    public LayoutInflater inflater;

    public BaseArrayAdapter(Context context) {
        this(context, 0, new ArrayList<T>());
    }

    public BaseArrayAdapter(Context context, List<T> objects) {
        this(context, 0, objects);
    }

    public BaseArrayAdapter(Context context, int textViewResourceId, List<T> objects) {
        super(context, textViewResourceId, objects);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * 创建新的View对象，由子类重写
     * 如果重写了 getView() 方法，那 newView() 方法将不会被调用
     */
    public View newView() {
        return null;
    }

    /**
     * 子类重写此方法填充View的内容
     *
     * @param view   newView中创建的View对象
     * @param object 数据对象
     */
    public void bindView(View view, T object) {
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is reused as is, so bindView must reset every view it sets,
        // because the row may still show an earlier item.
        if (convertView == null) {
            convertView = newView();
        }
        T item = getItem(position);
        this.bindView(convertView, item);
        return convertView;
    }

    @Override
    public void addAll(Collection<? extends T> collection) {
        super.addAll(collection);
    }
}
