package com.android.bsch.lhprojectmanager.utils;

import java.io.File;

public class PathUtils{
    public static void DeleteFolder(String folderPath){
        File file = new File(folderPath);
        // File.delete removes only a file or an empty directory. A non-empty folder is left in
        // place.
        if (file.exists())
            file.delete();
    }
}
