package com.android.bsch.lhprojectmanager.utils;

import java.io.File;

public class PathUtils{
    public static void DeleteFolder(String folderPath){
        File file = new File(folderPath);
        // File.delete removes only a file or an empty directory, so the contents are removed
        // first.
        if (file.exists())
            deleteRecursively(file);
    }

    private static void deleteRecursively(File file){
        File[] children = file.listFiles();
        if (children != null)
            for (File child : children)
                deleteRecursively(child);
        file.delete();
    }
}
