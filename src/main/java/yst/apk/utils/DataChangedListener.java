package yst.apk.utils;

/**
 * 通知适配器数据需要改变
 * @param <T>
 */
public interface DataChangedListener<T> {
    /**
     * Called to tell an adapter that its data has changed.
     */
    void notifyDataChanged(T deviceName);
}
