package document;

import app.util.OleFile;
import app.util.PageSetup;

/**
 * What format detection found: type is the load format (255 while unknown), with the text
 * encoding, the producing application (1 Microsoft Office, 2 WPS, 3 OpenOffice) and the open
 * compound file of a binary document.
 */
public class DetectionResult {
    /**
     * 255 means no format was recognized; any other value is the format to load.
     */
    public int type = 255;
    public boolean encrypted;
    /**
     * 0 when no producer was recognized.
     */
    public int producer;
    public OleFile oleFile;
    public PageSetup encoding;
    public boolean hasExtendedChars;
}
