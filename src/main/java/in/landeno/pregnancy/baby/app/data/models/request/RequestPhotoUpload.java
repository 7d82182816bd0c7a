/*
 * Holds one photo File, a list of further files, and String date, term name and text, all set and
 * read through plain accessors with no checks.
 */
package in.landeno.pregnancy.baby.app.data.models.request;

import java.io.File;
import java.util.List;

public class RequestPhotoUpload {

  private File photo;
  private String date;
  private String term_name;
  private String text;
  /**
   * Separate from photo; the class does not relate the single photo to this list, so either, both
   * or neither may be set.
   */
  private List<File> files;

  public String getDate() {
    return date;
  }

  public List<File> getFiles() {
    return files;
  }

  public File getPhoto() {
    return photo;
  }

  public String getTerm_name() {
    return term_name;
  }

  public String getText() {
    return text;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public void setFiles(List<File> files) {
    this.files = files;
  }

  public void setPhoto(File photo) {
    this.photo = photo;
  }

  public void setTerm_name(String term_name) {
    this.term_name = term_name;
  }

  public void setText(String text) {
    this.text = text;
  }
}
