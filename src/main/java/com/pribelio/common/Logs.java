package com.pribelio.common;

import com.pribelio.common.util.FileUtils;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.DiskLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

/**
 * Process-wide logging setup: installs the Logger adapters and the Timber tree once, while the
 * debug and save-local flags stay adjustable afterwards.
 */
public class Logs {

    private boolean isDebug = false; // 是否显示 DEBUG Log

    private boolean isSaveLocal = false; // 是否保存日志到本地

    private Logs() {

    }

    private final AtomicBoolean initFlag = new AtomicBoolean(false);

    /**
     * The holder defers creating the instance until getInstance is first called; class
     * initialization makes that creation happen only once.
     */
    private static class SingletonHolder {
        private static final Logs INSTANCE = new Logs();
    }

    public static Logs getInstance() {
        return SingletonHolder.INSTANCE;
    }


    /**
     * Use the default {@link PrettyFormatStrategy} by providing only the tag
     *
     * @param tag tag
     */
    @SuppressWarnings("unused")
    public void initTag(String tag) {
        init(tag, isIsDebug(), isSaveLocal());
    }

    /**
     * Use the default {@link PrettyFormatStrategy} by providing the isDebug flag
     *
     * @param tag     tag
     * @param isDebug 是否显示 debug 日志
     */
    public void initDebug(String tag, boolean isDebug) {
        init(tag, isDebug, isSaveLocal());
    }

    /**
     * Use the default {@link PrettyFormatStrategy} by providing the isSaveLocal flag
     *
     * @param tag         tag
     * @param isSaveLocal 是否保存日志到本地
     */
    @SuppressWarnings("unused")
    public void initCacheLocal(String tag, boolean isSaveLocal) {
        init(tag, isIsDebug(), isSaveLocal);
    }

    /**
     * Getter to access the isDebug flag.
     *
     * @return boolean True if logs should be printed to console, otherwise False.
     */
    public boolean isIsDebug() {
        return isDebug;
    }

    /**
     * Setter to set the isDebug flag.
     *
     * @param isDebug A boolean which determines if logs should be printed to console.
     */
    @SuppressWarnings("unused")
    public void setIsDebug(boolean isDebug) {
        this.isDebug = isDebug;
    }

    /**
     * Getter to access the isSaveLocal flag.
     *
     * @return boolean True if logs should be saved to a local file, otherwise False.
     */
    @SuppressWarnings("unused")
    public boolean isSaveLocal() {
        return isSaveLocal;
    }

    /**
     * Setter to set the isSaveLocal flag.
     *
     * @param isSaveLocal A boolean which determines if logs should be saved to a local file.
     */
    @SuppressWarnings("unused")
    public void setSaveLocal(boolean isSaveLocal) {
        this.isSaveLocal = isSaveLocal;
    }

    @SuppressWarnings("unused")
    public void init(String tag, boolean isDebug, boolean isSaveLocal) {
        // Flags are stored before the once-only check, so repeat calls still change behaviour: the
        // adapters below read these fields on every log call.
        this.isDebug = isDebug;
        this.isSaveLocal = isSaveLocal;
        // 避免重复初始化
        if (initFlag.get()) {
            Timber.i("Logs is can only init once.");
            return;
        }

        // init
        initLogger(tag);

        // 设置已初始化好
        initFlag.set(true);
    }

    /**
     * Initialize the logger.
     *
     * @param tag The tag for the logger.
     */
    private void initLogger(String tag) {
        // Create and connect the pretty format strategy
        PrettyFormatStrategy prettyFormatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)
                .methodCount(0) // How many method lines to show
                .methodOffset(2) // Hides internal method calls up to offset
                .tag(tag) // Global tag for every log
                .build();
        // Add log adapter
        Logger.addLogAdapter(new AndroidLogAdapter(prettyFormatStrategy) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                // Read on each call, so setIsDebug or a later init toggles console output without
                // adding another adapter.
                return isDebug;
            }
        });
        // Checked only during the first init; turning save-local on later adds no disk adapter,
        // though the tree's file write below follows the current flag.
        if (isSaveLocal()) {
            Logger.addLogAdapter(new DiskLogAdapter());
        }
        Timber.plant(new Timber.DebugTree() {
          @Override
          protected boolean isLoggable(String tag, int priority) {
            return isDebug;
          }

          @Override
          protected void log(int priority, String tag, String message, Throwable t) {
            // Forwarding through Logger means the message is filtered again by the Android
            // adapter's isDebug check.
            Logger.log(priority, tag, message, t);
            if (isSaveLocal()) {
              FileUtils.print2File(tag, message);
            }
          }
        });
    }

}
