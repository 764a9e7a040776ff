/*
 * Base for jobs run through ThreadUtils: subclasses supply doInBackground with a typed result, and
 * onSuccess does nothing unless overridden.
 */
package com.app.vk.utils.task;

import com.blankj.utilcode.util.ThreadUtils;

/**
 * Desc: 本地后台任务--耗时线程处理逻辑的封装处理
 */
public abstract class BackGroundTask<T> extends ThreadUtils.SimpleTask {

    @Override
    public abstract T doInBackground() throws Throwable;

    @Override
    public void onSuccess(Object result) {

    }
}
