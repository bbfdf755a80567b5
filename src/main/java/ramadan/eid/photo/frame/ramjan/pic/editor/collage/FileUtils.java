/*
 * Static helpers for deleting files and directory trees. clearDirectory and deleteRecursively call
 * each other to walk nested folders depth first, and each method reports success as a boolean
 * rather than throwing.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import java.io.File;

public class FileUtils {
	
	/**
	 * The directory is emptied first and only then deleted itself, because File.delete fails on a
	 * folder that still has entries.
	 */
	public static boolean deleteRecursively(String path_){
		boolean flag = clearDirectory(path_);
		if (flag == false){
			return flag;
		}else{
			if(new File(path_).delete()){
				return true;
			}else{
				return false;
			}
		}
	}
	
	/**
	 * Directories, missing paths and files that fail to delete give false.
	 */
	public static boolean deleteFile(String file_){
		boolean success = false;
		File file = new File(file_);
		if (file.isFile()){
			if (file.exists()){
				success = file.delete();
				
			}
		}
		return success;
	}
	
	
	public static boolean clearDirectory(String path){
		boolean flag = true;
		
		if (path.endsWith(File.separator) == false){
			path = path + File.separator;
		}
		File clearDir = new File(path);
		if (clearDir.exists() == false || clearDir.isDirectory() == false){
			return false;
		}
		// listFiles returns null on an I/O error, which counts as failure. The loop stops at the
		// first child that cannot be deleted and leaves the later children in place.
		File[] files = clearDir.listFiles();
		if (files == null)
			return false;
		for (int i=0; i < files.length; i++){
			if (files[i].isFile()){
				flag = deleteFile(files[i].getAbsolutePath());
				if (flag == false)
					break;
			}else{
				flag = deleteRecursively(files[i].getAbsolutePath());
				if (flag == false)
					break;
			}
		}
		if (flag == false)
			return false;
		
		return true;
	}
}
