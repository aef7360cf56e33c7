package document;

public class OleInfo {
    public Object progId;
    public Object getProgId() { return progId; }
}
