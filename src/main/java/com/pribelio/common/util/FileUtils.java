package com.pribelio.common.util;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileUtils {

    /**
     * Appends one line "time tag: message" to the day's log file in the app's files/logs folder
     * (log_yyyy-MM-dd.txt). Called from any thread; a line that cannot be written is dropped.
     */
    public static synchronized void print2File(String tag, String message) {
        Date now = new Date();
        File dir = new File(Utils.INSTANCE.getApp().getFilesDir(), "logs");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(now);
        String time = new SimpleDateFormat("HH:mm:ss.SSS", Locale.ENGLISH).format(now);
        try (Writer writer = new FileWriter(new File(dir, "log_" + day + ".txt"), true)) {
            writer.write(time + " " + tag + ": " + message + "\n");
        } catch (IOException ignored) {
            // logging must not fail the caller
        }
    }
}
