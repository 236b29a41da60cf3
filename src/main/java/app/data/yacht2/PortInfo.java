package app.data.yacht2;

public class PortInfo {

  public final String name, code;

  /**
   * name marks special tags, such as need_to_know, which Yacht looks up; code holds the text.
   */
  public PortInfo(long id, String code, String name, int type) {
    this.name = name;
    this.code = code;
  }
}
