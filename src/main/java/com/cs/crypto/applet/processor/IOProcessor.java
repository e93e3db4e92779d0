/*
 * Applet-side file helpers that show Swing file choosers, read and write local files, and remember
 * chosen paths between calls in a properties file in the JVM temp directory. Remembered paths are
 * Base64-encoded under upper-cased keys and cached in tmpFileProps, which loadPathProp,
 * savePathProp and removeTmpPathProp share. The key-replacement flow needs an order of calls:
 * selectAndReadFileToBytes reads a file and records its path under
 * READ_FILE_TMP_PATH_PROPERTY_NAME, and saveByteArrayAndDropOldKey later consumes that path to
 * replace the file. selectPath and getLastPath remember paths per identifier instead.
 * selectSalaryFiles pairs two dbf files and describes them as a hand-built JSON string, and
 * uploadSalaryFiles posts such a pair through HTTPUploadHelper.
 */
package com.cs.crypto.applet.processor;

import com.cs.crypto.applet.base.LogJApplet;
import com.cs.crypto.commons.CryptoMsgEnum;
import com.cs.crypto.commons.exceptions.CryptoException;
import com.cs.crypto.commons.helpers.Base64Helper;
import com.cs.crypto.commons.helpers.HTTPUploadHelper;
import com.cs.crypto.commons.helpers.IOHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JFileChooser;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.filechooser.FileSystemView;

public class IOProcessor extends AbstractProcessor {
  /**
   * Key under which selectAndReadFileToBytes records the path it read; saveByteArrayAndDropOldKey
   * and selectLastChoosedPathAfterReadingFileToBytes read it back, and the failure paths remove
   * it.
   */
  public static final String READ_FILE_TMP_PATH_PROPERTY_NAME = "read.file.tmp.path.property.name";
  /**
   * In-memory copy of the temp properties file; a null or empty value makes loadPathProp reload it
   * from disk, and every save or remove rewrites the whole file from this copy.
   */
  public Properties tmpFileProps = null;

  public IOProcessor(LogJApplet applet) {
    super(applet);
  }

  /**
   * Example: " keys " gives "lastFileKEYS", while null or blank gives "lastFile"; the storage
   * methods upper-case again, so the key on disk is "LASTFILEKEYS" or "LASTFILE".
   */
  private String getLastPathPropName(final String pathIdentifier) {
    if (pathIdentifier != null && pathIdentifier.trim().length() > 0) {
      return "lastFile" + pathIdentifier.trim().toUpperCase();
    }
    return "lastFile";
  }

  /**
   * Creates the fixed temp file empty when it is absent, so the first load finds a file and gets
   * an empty set instead of failing.
   */
  private File getTmpPathFile() throws IOException {
    final File ret = new File(System.getProperty("java.io.tmpdir") + File.separator + "ifobsCryptoKeyPath.tmp");
    if(!ret.exists()) {
      ret.createNewFile();
    }
    return ret;
  }
  /**
   * Reads from disk only when the cache is null or empty, so an empty file is reread on each call;
   * returns the decoded path, or null when the key is absent or an IOException occurs, which is
   * logged and not thrown.
   */
  private String loadPathProp(final String propName) {
    try {
      if(tmpFileProps == null || tmpFileProps.isEmpty()) {
        final File tmpPathFile = getTmpPathFile();
        tmpFileProps = new Properties();
        FileInputStream is = new FileInputStream(tmpPathFile);
        try {
          tmpFileProps.load(is);
        }
        finally {
          is.close();
        }
        outDebug("Props loaded: " + tmpFileProps + " file " + tmpPathFile.getAbsolutePath()); 
      }
      if(tmpFileProps != null && !tmpFileProps.isEmpty()) {
        // The name is upper-cased here just as in savePathProp and removeTmpPathProp, so lookups
        // ignore the caller's case.
        final String path = (String)tmpFileProps.get(propName.toUpperCase());
        if(path != null) return new String(Base64Helper.decode(path.getBytes()));
      }
    }
    catch(IOException e) {
      outError(e);      
    }
    return null;
  }

  /**
   * Works on the cache only: if it has not been loaded or is empty, the CryptoException thrown
   * below is caught and logged, and the file on disk is left untouched; no exception ever leaves
   * this method.
   */
  private void removeTmpPathProp(final String propName) {
    try {
      if(tmpFileProps == null || tmpFileProps.isEmpty()) {
        throw new CryptoException(CryptoMsgEnum.CRYPTO_CANT_REMOVE_TMP_PROPERTY_CAUSE_OF_EMPTY);
      }
      final File tmpPathFile = getTmpPathFile();
      tmpFileProps.remove(propName.toUpperCase());
      FileOutputStream fos = new FileOutputStream(tmpPathFile);
      try {
        // store overwrites the file with all remaining entries and a timestamp comment, so other
        // remembered paths survive the removal.
        tmpFileProps.store(fos, new Date().toString());
        fos.flush();
      }
      finally {
        fos.close();
      }
      outDebug("Saved path prop: " + propName + ". Into tmpProps: " + tmpPathFile.getAbsolutePath());
    }
    catch(Exception e) {
      outError(e);      
    }
  }

  /**
   * Renames the ".old" file back to the original key name; a failed rename is only logged, and
   * nothing is done when either file is null.
   */
  private void rollbackRenaming(final File renamedFile, final File fileForRenaming) {
    if(renamedFile != null && (renamedFile.exists() || !renamedFile.isDirectory())) {
      if(fileForRenaming != null) {
        outDebug("Rollback renaming");
        if(!renamedFile.renameTo(fileForRenaming)) {
          outDebug("Failed to rollback renaming");
        }
      }
    }
  }

  /**
   * A null path is ignored. Before rewriting, the cache is filled from disk so keys saved by
   * earlier sessions are not lost.
   */
  private void savePathProp(final String path, final String prop) {
    outDebug("Try save path prop: " + prop + ". Path: " + path); 
    if(path == null) return;
    try {
      final File tmpPathFile = getTmpPathFile();
      // Called only for its side effect of loading tmpFileProps; the returned value is discarded.
      if(tmpFileProps == null) loadPathProp(prop);
      if(tmpFileProps == null) tmpFileProps = new Properties();
      // Example: prop READ_FILE_TMP_PATH_PROPERTY_NAME is stored as
      // "READ.FILE.TMP.PATH.PROPERTY.NAME" with the Base64 form of the path's platform-charset
      // bytes.
      tmpFileProps.put(prop.toUpperCase(), new String(Base64Helper.encode(path.getBytes())));
      FileOutputStream fos = new FileOutputStream(tmpPathFile);
      try {
        tmpFileProps.store(fos, new Date().toString());
        fos.flush();
      }
      finally {
        fos.close();
      }
      outDebug("Saved path prop: " + prop + ". Into tmpProps: " + tmpPathFile.getAbsolutePath());
    }
    catch(IOException e) {
      outError(e);      
    }
  }

  /**
   * Returns the exception rather than throwing it, so callers write "throw
   * throwCryptoException(...)"; it first clears the stored read-file path, so a failed step leaves
   * no path behind for a later call.
   */
  private CryptoException throwCryptoException(final CryptoMsgEnum msg) {
    return throwCryptoException(msg, null);
  }
  private CryptoException throwCryptoException(final CryptoMsgEnum msg, final String addMsg) {
    try {
      removeTmpPathProp(READ_FILE_TMP_PATH_PROPERTY_NAME);
    }
    catch(Exception e) {
    }
    return new CryptoException(msg, addMsg);
  }
  /**
   * params must hold a Boolean "trimToDir", since it is unboxed directly. With trimToDir the
   * remembered path is returned if it is a directory, or its parent if it is a file; without it,
   * only an existing regular file is returned; otherwise null.
   */
  public String getLastPath(final HashMap<String, Object> params) {
    final String pathIdentifier = (String)params.get("pathIdentifier");
    final boolean trimToDir = (Boolean)params.get("trimToDir");
    final String lastPath = loadPathProp(getLastPathPropName(pathIdentifier));
    if(trimToDir) {
      // isDirExists and isFileExists return "false" for null, so a missing remembered path falls
      // through to null.
      if("true".equals(isDirExists(lastPath))) {
        return lastPath;
      }
      else if("true".equals(isFileExists(lastPath))) {
        return new File(lastPath).getParent();
      }
    }
    else if("true".equals(isFileExists(lastPath))) {
      return lastPath;
    }
    return null;
  }

  /**
   * Returns "true" only for an existing directory with no entries, or one whose listing is null; a
   * null path, missing path or regular file gives "false".
   */
  public String isDirEmpty(final String path) {
    if(path == null) return "false";
    final File file = new File(path);
    if(file.exists() && file.isDirectory()) {
      final String[] list = file.list();
      if(list == null || list.length == 0) return "true";
    }
    return "false";
  }
  public String isDirExists(final String path) {
    if(path == null) return "false";
    final File file = new File(path);
    if(file.exists() && file.isDirectory()) {
      return "true";
    }
    return "false";
  }
  /**
   * "true" only when the path exists and is a regular file, not a directory.
   */
  public String isFileExists(final String path) {
    if(path == null) return "false";
    final File file = new File(path);
    if(file.exists() && file.isFile()) {
      return "true";
    }
    return "false";
  }

  /**
   * Replaces the key file read in the previous step: it is renamed to name + ".old", the received
   * bytes are written as newKeyName in the same directory, and the ".old" file is deleted; returns
   * "Ok" or throws CryptoException.
   */
  public String saveByteArrayAndDropOldKey(final HashMap<String, Object> params) throws CryptoException {
    final String oldKeyPath = loadPathProp(READ_FILE_TMP_PATH_PROPERTY_NAME);
    outDebug("Found path from previous step = " + oldKeyPath);
    if(oldKeyPath == null || oldKeyPath.length() == 0) {
      throw throwCryptoException(CryptoMsgEnum.CRYPTO_READ_FILE_PATH_IS_NOT_FOUND, "Not found path from previous step");
    }
    final File oldFile = new File(oldKeyPath);
    if(oldFile.exists() && !oldFile.isDirectory()) {
      final String originalOldFileName = oldFile.getName();
      outDebug("originalOldFileName = " + originalOldFileName);
      // Directory is everything before the last separator, e.g. "C:\keys\old.key" gives "C:\keys".
      final String dirPath = oldKeyPath.substring(0, oldKeyPath.lastIndexOf(File.separator));
      outDebug("key directory = " + dirPath);
      final byte[] bytes = (byte[])params.get("bytes");
      if(bytes == null) {
        throw throwCryptoException(CryptoMsgEnum.CRYPTO_ERR_BYTES_ARE_NOT_RECEIVED);
      }
      final String newKeyName = (String)params.get("newKeyName");
      outDebug("newKeyName = " + newKeyName);
      if(newKeyName == null || newKeyName.length() == 0) {
        throw throwCryptoException(CryptoMsgEnum.CRYPTO_ERR_NEW_KEY_NAME_NOT_RECEIVED);
      }
      File renamedFile = new File(dirPath + File.separator + originalOldFileName + ".old");
      // An existing "<name>.old" aborts the operation, so an earlier backup is never overwritten
      // by the rename.
      if(!renamedFile.exists() && !renamedFile.isDirectory()) {
        try {
          //переименовываем файл
          if(oldFile.renameTo(renamedFile)) {
            outDebug("old key renamed successfully to " + renamedFile.getName());
            //записуем новый ключ
            outDebug("writing new key");
            // If newKeyName equals the original name, the new file takes the original's place. A
            // write failure lands in the generic catch, which renames the ".old" file back.
            final FileOutputStream fos = new FileOutputStream(dirPath + File.separator + newKeyName);
            try {
              fos.write(bytes);
            }
            finally {
              fos.close();
            }
            outDebug("Finished writing " + dirPath + File.separator + newKeyName);
            //удаляем старый ключ
            if(!renamedFile.delete()) {
              outDebug("Old file deleting failed");
            }
          }
          else {
            throw throwCryptoException(CryptoMsgEnum.CRYPTO_ERR_OLD_KEY_IS_NOT_RENAMED);
          }
        }
        catch(CryptoException e) {
          // A CryptoException from a failed rename is rethrown unchanged after the rollback
          // attempt.
          rollbackRenaming(renamedFile, oldFile);
          outDebug("CryptoException catched" + e.getMessage());
          throw e;
        }
        catch(Exception e) {
          rollbackRenaming(renamedFile, oldFile);
          outDebug("Exception catched" + e.getMessage());
          throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_RENAME_OLD_SAVE_NEW_DELETE_OLD);
        }
        finally {
          // Runs on success and failure alike, so a second call fails with "path not found" until
          // a file is read again.
          removeTmpPathProp(READ_FILE_TMP_PATH_PROPERTY_NAME);
        }
      }
      else {//ошибка !!! переименовываемый файл существует
        throw throwCryptoException(CryptoMsgEnum.CRYPTO_ERR_RENAMED_KEY_FILE_IS_ALREADY_EXISTS);
      }
    }
    else {//ошибка !!! старый ключ не найден
      throw throwCryptoException(CryptoMsgEnum.CRYPTO_ERR_NOT_FOUND_OLD_KEY_FILE);
    }
    return "Ok";
  }
  /**
   * Записывает файл filePath строку htmlStr64 в виде последовательности байт и предварительно закодированную в Base64
   * @param params filePath, htmlStr64
   */
  public String saveHtmlStrToFile(final HashMap<String, Object> params) throws IOException {
    final String filePath = (String)params.get("filePath");
    final String htmlStr64 = (String)params.get("htmlStr64");
    File file = new File(filePath);
    // An existing file is deleted first; if it cannot be deleted, "error" is returned and nothing
    // is written. IOExceptions from creating or writing propagate.
    if(file.exists()) {
      if(!file.delete()) {
        return "error";
      }
    }
    file.createNewFile();
    FileOutputStream fos = new FileOutputStream(file);
    try {
      // The string is decoded from its platform-charset bytes and the decoded bytes are written
      // unchanged.
      fos.write(
          Base64Helper.decode(
              htmlStr64.getBytes()));
      fos.flush();
    }
    finally {
      fos.close();
    }
    return "ok";
  }
  /**
   * Returns null when the dialog is cancelled; otherwise the whole selected file, whose path is
   * then remembered for saveByteArrayAndDropOldKey.
   */
  public byte[] selectAndReadFileToBytes(final HashMap<String, Object> params)
  throws CryptoException, IOException, ClassNotFoundException, IllegalAccessException,
         InstantiationException, UnsupportedLookAndFeelException {
    final String fileExt = (String)params.get("fileExt");
    outDebug("fileExt = " + fileExt);
    // Sets the system look and feel for all of Swing in this JVM before the dialog is built.
    UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
    FileSystemView fsv = FileSystemView.getFileSystemView();
    JFileChooser fileChooser = new JFileChooser(fsv);
    // The filter is added only for a non-empty extension, e.g. "key" shows as "*.key"; otherwise
    // every file is listed.
    if(fileExt != null && fileExt.length() != 0) {
      FileNameExtensionFilter filter = new FileNameExtensionFilter("*." + fileExt, fileExt);
      fileChooser.setFileFilter(filter);
    }
    fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
    int returnValue = fileChooser.showOpenDialog(parentApplet);
    //получаем путь к файлу на диске
    byte[] buffer = null;
    if(returnValue == JFileChooser.APPROVE_OPTION) {
      final String path = fileChooser.getSelectedFile().getAbsolutePath();
      outDebug("path is choosed = " + path);
      if(path.length() == 0) {//типа прочитать файл не удалось - путь к файлу не найден 
        throw new CryptoException(CryptoMsgEnum.CRYPTO_READ_FILE_PATH_IS_NOT_FOUND);
      }
      //читаем файл
      File file = new File(path);
      // The buffer is sized to the file length at this moment, cast to int.
      buffer = new byte[(int)file.length()];
      FileInputStream fis = null;
      try {
        outDebug("File length = " + file.length());
        fis = new FileInputStream(file);
        fis.read(buffer);
      }
      catch(Exception e) {
        // A read failure also drops any earlier stored path, so the later key replacement cannot
        // act on a previously read file.
        removeTmpPathProp(READ_FILE_TMP_PATH_PROPERTY_NAME);
        throw new CryptoException(CryptoMsgEnum.CRYPTO_READ_FILE_PATH_IS_NOT_FOUND);
      }
      finally {
        if(fis != null) fis.close();
      }
      // The path is stored only after a successful read.
      savePathProp(path, READ_FILE_TMP_PATH_PROPERTY_NAME);
      outDebug("!!!tmp path is saved !!!");
    }
    else {
      outDebug("cancel is pressed");
    }
    return buffer;
  }
  /**
   * Returns the path stored by the last successful selectAndReadFileToBytes, or null when none is
   * stored or it is empty.
   */
  public String selectLastChoosedPathAfterReadingFileToBytes() {
    final String readFilePath = loadPathProp(READ_FILE_TMP_PATH_PROPERTY_NAME);
    return readFilePath == null || readFilePath.length() == 0 ?
      null :
      readFilePath;
  }
  /**
   * params must hold a Boolean "isDir". The dialog opens in the folder of the path remembered for
   * "pathIdentifier", and the chosen path is remembered under the same key; returns the prepared
   * path, or null on cancel.
   */
  public String selectPath(final HashMap<String, Object> params)
      throws ClassNotFoundException, IllegalAccessException, InstantiationException, UnsupportedLookAndFeelException {
    final String pathIdentifier = (String)params.get("pathIdentifier");
    final String fileExt = (String)params.get("fileExt");
    final String fileExtDescr = (String)params.get("fileExtDescr");
    final boolean isDir = ((Boolean)params.get("isDir")).booleanValue();
    final String lastFilePathProp = getLastPathPropName(pathIdentifier);
    UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
    final String oldPath = loadPathProp(lastFilePathProp);
    FileSystemView fsv = FileSystemView.getFileSystemView();
    final JFileChooser fileChooser = new JFileChooser(fsv);
    if(oldPath != null && oldPath.trim().length() > 0) {
      File oldFile = new File(oldPath);
      // A remembered path that no longer exists is ignored, leaving the chooser's default folder.
      if(oldFile.exists()) {
        fileChooser.setCurrentDirectory(oldFile.getParentFile());
      }
    }
    if(isDir) {
      fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
    }
    else {
      // The filter applies only in file mode and only when fileExt is given; fileExtDescr is its
      // label.
      if(fileExt != null) {
        FileNameExtensionFilter filter = new FileNameExtensionFilter(fileExtDescr, fileExt);
        fileChooser.setFileFilter(filter);
      }
      fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
    }
    int returnValue = fileChooser.showOpenDialog(parentApplet);
    String newPath = null;
    if(returnValue == JFileChooser.APPROVE_OPTION) {
      final String path = fileChooser.getSelectedFile().getAbsolutePath();
      // The prepared form is what gets stored, so getLastPath later returns the same string that
      // was returned here.
      newPath = (isDir) ? IOHelper.prepareDirPathStr(path) : IOHelper.prepareFilePathStr(path);
      savePathProp(newPath, lastFilePathProp);
    }
    outDebug("Returned path: " + newPath);
    return newPath;
  }

  /**
   * Lets the user pick one file of a salary pair, finds its partner in the same directory and
   * returns a JSON string describing both, or an object with error "not_selected", "unknown_file"
   * or "not_found_second".
   */
  public String selectSalaryFiles(final HashMap<String, Object> params) throws IOException, ClassNotFoundException, IllegalAccessException,
  InstantiationException, UnsupportedLookAndFeelException {
    String path = selectPath(params);
    if(path != null && path.trim().length() != 0) {
      final StringBuilder buf = new StringBuilder();
      final File impfile_a = new File(path);
      final String impfile_a_name = impfile_a.getName();
      String dir = impfile_a.getParent();
      // The separator is appended when absent so the partner's name can be concatenated into a
      // child path.
      if(!dir.endsWith(File.separator)) dir = dir + File.separator;
      outDebug("Found file: " + impfile_a.getAbsolutePath());
      File impfile = null;
      // Only names starting with "am" or "sched", ignoring case, are considered; anything else
      // gives "unknown_file".
      if(impfile_a_name.toLowerCase().startsWith("am") || impfile_a_name.toLowerCase().startsWith("sched")) {
        // The fixed pair ScheduleInfo.dbf and Amounts.dbf is matched ignoring case, but the
        // partner is built with this exact capitalization.
        if("scheduleinfo.dbf".equalsIgnoreCase(impfile_a_name)) {
          impfile = new File(dir + "Amounts.dbf");
          outDebug("Second file: " + impfile.getAbsolutePath());
          if(impfile.exists()) {
            //все ok
          }
          else {
            buf.append("{\"error\":\"not_found_second\",");
            buf.append("\"path\":\"").append(IOHelper.prepareFilePathStr(impfile.getAbsolutePath())).append("\"");
            buf.append("}");
            return buf.toString();
          }
        }
        else if("amounts.dbf".equalsIgnoreCase(impfile_a_name)) {
          impfile = new File(dir + "ScheduleInfo.dbf");
          outDebug("Second file: " + impfile.getAbsolutePath());
          if(impfile.exists()) {
            //все ok
          }
          else {
            buf.append("{\"error\":\"not_found_second\",");
            buf.append("\"path\":\"").append(IOHelper.prepareFilePathStr(impfile.getAbsolutePath())).append("\"");
            buf.append("}");
            return buf.toString();
          }
        }
        else {
          // Other names must be a Sched or Am prefix followed by an underscore suffix of one to
          // ten allowed characters and ".dbf". Example: "am_0105.dbf" gives prefix "am" and bottom
          // "_0105.dbf", so the partner is "Sched_0105.dbf".
          Matcher m = Pattern.compile("^([Ss]{1}ched|[Aa]{1}m)(_[a-zA-Z\u043f\u0457\u0405-\u043f\u0457\u0405\u043f\u0457\u0405-\u043f\u0457\u04050-9]{1,10}.dbf)$").matcher(impfile_a_name);
          if(m.matches()) {
            final String prefix = m.group(1);
            final String bottom = m.group(2);
            // Any other matched prefix is a Sched form, so its partner gets the "Am" prefix.
            if("am".equalsIgnoreCase(prefix)) {
              impfile = new File(dir + "Sched" + bottom);
            }
            else {//предполагаем, что sched, все остальное отвалится
              impfile = new File(dir + "Am" + bottom);
            }
            outDebug("Second file: " + impfile.getAbsolutePath());
            if(impfile.exists()) {
              //все ок
            }
            else {
              buf.append("{\"error\":\"not_found_second\",");
              buf.append("\"path\":\"").append(IOHelper.prepareFilePathStr(impfile.getAbsolutePath())).append("\"");
              buf.append("}");
              return buf.toString();
            }
          }
          else {
            buf.append("{\"error\":\"unknown_file\",");
            buf.append("\"path\":\"").append(IOHelper.prepareFilePathStr(impfile_a.getAbsolutePath())).append("\"");
            buf.append("}");
            return buf.toString();
          }
        }
        //все ок получаем оба файла
        final int impfile_a_size = IOHelper.getFileSize(impfile_a);
        final int impfile_size = IOHelper.getFileSize(impfile);
        // Shape: {"filesInfo":{"parentDir","count":2,"totalSize","files":[selected, partner]}},
        // with the selected file always listed first.
        buf.append("{\"filesInfo\":{");
          buf.append("\"parentDir\":\"").append(IOHelper.prepareDirPathStr(dir)).append("\",");
          buf.append("\"count\":").append(2).append(",");
          buf.append("\"totalSize\":").append((long)(impfile_a_size + impfile_size)).append(",");
          buf.append("\"files\":[");
           buf.append("{");
            buf.append("\"name\":\"").append(impfile_a.getName()).append("\",");
            buf.append("\"size\":").append(impfile_a_size).append(",");
            buf.append("\"path\":\"").append(IOHelper.prepareFilePathStr(impfile_a.getAbsolutePath())).append("\"");
           buf.append("},");
           buf.append("{");
            buf.append("\"name\":\"").append(impfile.getName()).append("\",");
            buf.append("\"size\":").append(impfile_size).append(",");
            buf.append("\"path\":\"").append(IOHelper.prepareFilePathStr(impfile.getAbsolutePath())).append("\"");
           buf.append("}");
          buf.append("]");
        buf.append("}}");
      }
      else {
        buf.append("{\"error\":\"unknown_file\",");
        buf.append("\"path\":\"").append(IOHelper.prepareFilePathStr(impfile_a.getAbsolutePath())).append("\"");
        buf.append("}");
      }
      return buf.toString();
    }
    else {//путь не выбран
      return "{\"error\":\"not_selected\"}";
    }
  }
  /**
   * Sends both files and the form fields from params as a multipart request to strutsAction with
   * the given session id, returning the server response from finish(); any failure is logged and
   * wrapped in a CryptoException with ERROR.
   */
  public String uploadSalaryFiles(final HashMap<String, Object> params) throws CryptoException {
    final String strutsAction = (String)params.get("strutsAction");
    final String jsessionId = (String)params.get("jsessionId");
    final File file1 = new File((String)params.get("file1"));
    final File file2 = new File((String)params.get("file2"));
    final String act = (String)params.get("act");
    final String localOperationId = (String)params.get("localOperationId");
    final String encoding = (String)params.get("encoding");
    final String rolltype = (String)params.get("rolltype");
    final String responseEncoding = (String)params.get("responseEncoding");
    try {
      HTTPUploadHelper uploadHelper = new HTTPUploadHelper(strutsAction, responseEncoding, jsessionId, parentApplet);
      uploadHelper.addFormField("rolltype", rolltype);
      uploadHelper.addFormField("act", act);
      uploadHelper.addFormField("localOperationId", localOperationId);
      uploadHelper.addFormField("encoding", encoding);
      // Roles follow the name: the file starting with "am" is the "a" file. Example: file1
      // "Amounts.dbf", file2 "ScheduleInfo.dbf" gives impfile_name "ScheduleInfo.dbf" and
      // impfilea_name "Amounts.dbf".
      uploadHelper.addFormField("impfile_name",
          file1.getName().toLowerCase().startsWith("am") ?
            file2.getName() :
            file1.getName());
      uploadHelper.addFormField("impfilea_name",
          file1.getName().toLowerCase().startsWith("am") ?
              file1.getName() :
              file2.getName());
      HashMap<String, File> uploadFiles = new HashMap<String, File>();
      // If both names or neither start with "am", both files map to the same key and the second
      // put replaces the first, so only file2 is sent under that field.
      uploadFiles.put(file1.getName().toLowerCase().startsWith("am") ? "impfile_a" : "impfile", file1);
      uploadFiles.put(file2.getName().toLowerCase().startsWith("am") ? "impfile_a" : "impfile", file2);
      uploadHelper.addFilesFieldsPart(uploadFiles);
      return uploadHelper.finish();
    }
    catch(Exception e) {
      outError(e);
      throw new CryptoException(e, CryptoMsgEnum.ERROR);
    }
  }
}
