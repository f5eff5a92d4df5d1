package com.android.bsch.lhprojectmanager.utils.luban;

import java.io.File;

/**
 * 压缩监听器
 */
public interface OnCompressListener {
    /**
     * 开始
     */
    void onStart();

    /**
     * 成功
     *
     * @param file
     */
    void onSuccess(File file);

    /**
     * 错误
     *
     * @param e
     */
    void onError(Throwable e);
}
