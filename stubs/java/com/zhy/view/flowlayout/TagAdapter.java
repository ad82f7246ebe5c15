// Stand-in for com.zhy:flowlayout-lib (TagAdapter), which is not served here.
// Holds the tag list (by reference, so later changes to the list show after a notify), makes one
// view per item through getView, and tells the attached TagFlowLayout to rebuild its tags when
// notifyDataChanged() or its obfuscated alias c() is called.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> {

    /** Told by notifyDataChanged(); set by the TagFlowLayout the adapter is attached to. */
    interface OnDataChangedListener {
        void onChanged();
    }

    private final List<T> mTagDatas;
    private OnDataChangedListener mOnDataChangedListener;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void notifyDataChanged() {
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onChanged();
        }
    }

    /** Obfuscated name of notifyDataChanged() used by the app's call sites. */
    public void c() {
        notifyDataChanged();
    }
}
