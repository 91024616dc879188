package com.belvifen.kqjr.utils;

import java.io.File;

/**
 * 文件的删除与目录创建
 */
public class FileUtils {

    /**
     * Deletes the file, or the folder with all it holds; a missing path is left alone.
     */
    public void deleteFile(String path) {
        File file = new File(path);
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child.getPath());
            }
        }
        file.delete();
    }

    public File createSDDir(String dir) {
        File file = new File(dir);
        file.mkdirs();
        return file;
    }
}
