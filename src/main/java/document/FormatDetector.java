package document;

import errors.ArchiveFormatException;
import java.util.zip.ZipException;
import parser.XmlInputFactory;
import app.util.ByteSource;
import app.util.ByteSource2;
import app.util.ComparisonContext;
import app.util.FileSource;
import app.util.NameIndex;
import app.util.OleFile;
import app.util.ParserConfig;
import app.util.PageSetup;
import app.util.PushbackReader;
import app.util.RegexPattern;
import app.util.StringUtil2;
import app.util.XmlToken;
import app.util.ZipArchive;
import app.util.ZipEntryIterator;
import app.util.ByteClassifier;
import util.TextReader;
import util.PackageReader;
import util.PackageReaderImpl;
import util.PackagePart;
import util.OleDirectory;
import util.DirectoryEntry;
import util.IntRange;
import util.NameComparator;
import util.DataReader;
import util.CharClass;
import util.PathUtil;
import util.FileTypes;

/**
 * 文档格式分析器。
 */
public final class FormatDetector {

    public PushbackReader stream;
    public DetectionResult result;

    public final boolean detectOleCompound() {
        OleFile root;
        this.stream.rewindRaw();
        if (this.stream.matches(OleFile.SIGNATURE)) {
            root = new OleFile(this.stream.source);
        } else {
            root = null;
        }
        if (root != null) {
            if (root.hasEntry("\u0006DataSpaces") ||
                    (root.hasEntry("EncryptedPackage") && root.hasEntry("EncryptionInfo"))) {
                this.result.type = 20;
                this.result.encrypted = true;
            } else if (root.hasEntry("WordDocument")) {
                oleDocumentFormat(root);
            }
            if (root.hasEntry("WpsCustomData")) {
                this.result.producer = 2;
            }
            int resultType = this.result.type;
            DetectionResult detectionResult = this.result;
            detectionResult.oleFile = resultType == 255 ? null : root;
            if (resultType != 255) {
                return true;
            }
        }
        return false;
    }

    private void oleDocumentFormat(OleFile stream) {
        OleDirectory directory = (OleDirectory) stream.directory;
        DirectoryEntry entry = directory.find(
                directory.getChildren(directory.getEntry(0), directory.getEntry(0).childIndex),
                "WordDocument", new NameComparator());
        if (entry == null) {
            String message = StringUtil2.format("Cannot find directory entry {0}.", "WordDocument");
            throw new IllegalStateException(message);
        }
        ByteSource documentSource = stream.openStream(entry.startSector, (int) entry.size, 512, false);
        DataReader dataReader = new DataReader(documentSource, 1);
        WordDocumentHeader wHeader = new WordDocumentHeader(dataReader, 0);
        if (wHeader.version < 101) {
            this.result.type = 12;
        } else {
            this.result.type = wHeader.template ? 11 : 10;
        }
        this.result.encrypted = wHeader.encrypted;
        boolean mx = stream.hasEntry("_xmlsignatures");
        boolean sx = stream.hasEntry("_signatures");
        this.result.producer = 1;
    }

    public static boolean hasWpsCustomData(ByteSource source) {
        source.seek(0L);
        String wpsCustomData = "";
        XmlInputFactory xmlInputFactory = ParserConfig.inputFactory;
        XmlToken xmlToken = new XmlToken(source, null, null, true, false);
        xmlToken.nextElement();
        if (!"settings".equals(xmlToken.getLocalName())) {
        } else {
            while (true) {
                if (!xmlToken.nextChild()) {
                    break;
                }
                if (StringUtil2.equal(xmlToken.getLocalName(), "wpsCustomData")) {
                    wpsCustomData = xmlToken.getNamespaceUri();
                    break;
                }
            }
            xmlToken.finish();
        }
        return "http://www.wps.cn/officeDocument/2013/wpsCustomData".equals(wpsCustomData);
    }

    /**
     * @return 识别到
     */
    public final boolean detectLegacyWordFormat() {
        ByteSource2 source = this.stream.source;
        ByteSourceReader reader = new ByteSourceReader(source);
        FileHeader fileHeader = null;
        ZipLayout zipLayout = null;
        try {
            zipLayout = new ZipLayout(reader);
        } catch (Exception e) {
        }
        // 0：未识别，1：结果 52，2：结果 54
        int outcome;
        if (zipLayout != null && zipLayout.valid) {
            try {
                reader.buffer.stream.seek(((int[]) zipLayout.offsets)[0]);
                fileHeader = new FileHeader(reader, 0);
            } catch (Exception e) {
            }
            if (fileHeader != null) {
                if (fileHeader.version != 8) {
                    int index;
                    ExthRecord record;
                    int value;
                    if (fileHeader.records != null && (record = fileHeader.findRecord(121)) != null
                            && (value = record.getValue()) >= 0) {
                        index = value - 1;
                    } else {
                        index = -1;
                    }
                    if (!zipLayout.isValidIndex(index) || !zipLayout.check(reader, index)) {
                        int found = 0;
                        while (true) {
                            if (found >= ((int[]) zipLayout.offsets).length) {
                                found = -1;
                                break;
                            }
                            if (zipLayout.check(reader, found)) {
                                break;
                            }
                            found++;
                        }
                        if (found == -1) {
                            if (fileHeader.version < 8) {
                                outcome = 1;
                            } else {
                                outcome = 0;
                            }
                        } else {
                            outcome = 2;
                        }
                    } else {
                        outcome = 2;
                    }
                } else {
                    outcome = 2;
                }
            } else {
                outcome = 0;
            }
        } else {
            outcome = 0;
        }
        this.stream.source.seek(0L);
        if (outcome == 1) {
            this.result.type = 52;
            return true;
        }
        if (outcome == 2) {
            this.result.type = 54;
            return true;
        }
        return false;
    }

    /**
     * 依次识别MHT、CHM、EPUB、PDF、XML、Markdown及纯文本文档。
     */
    public final void detectTextFormat() {
        PushbackReader readerWrap = this.stream;
        readerWrap.rewind();
        DetectionResult mhtEntry = null;
        boolean looksLikeMessage = false;
        // 逐行解析邮件头，出现 Content-Type 或 MIME-Version 时视为 MHT
        headerLines:
        while (true) {
            if (looksLikeMessage) {
                mhtEntry = new DetectionResult();
                mhtEntry.type = 51;
                mhtEntry.encoding = PageSetup.forCodePage(20127);
                break;
            }
            StringBuilder valueBuilder = new StringBuilder();
            int stopReason = 0;
            boolean seenSpace = false;
            while (true) {
                String headerKey;
                if (readerWrap.hasNext()) {
                    char ch2 = readerWrap.read();
                    if (ch2 == '\t') {
                        seenSpace = true;
                        continue;
                    }
                    if (ch2 != '\n') {
                        if (ch2 != '\r') {
                            if (ch2 == ' ') {
                                seenSpace = true;
                                continue;
                            }
                            if (ch2 != ':') {
                                if (!StringUtil2.isLetter(ch2) && !StringUtil2.isDigit(ch2) && ch2 != '-' || seenSpace) {
                                    stopReason = 1;
                                }
                                valueBuilder.append(ch2);
                                continue;
                            }
                            if (valueBuilder.length() != 0) {
                                headerKey = valueBuilder.toString();
                            } else {
                                headerKey = null;
                            }
                            if (valueBuilder.length() != 0 && stopReason == 0) {
                                stopReason = 0;
                            } else {
                                stopReason = 1;
                            }
                        } else {
                            if (readerWrap.hasNext() && readerWrap.read() != '\n') {
                                readerWrap.unread();
                            }
                            if (valueBuilder.length() != 0) {
                                headerKey = valueBuilder.toString();
                            } else {
                                headerKey = null;
                            }
                            if (valueBuilder.length() == 0) {
                                stopReason = 2;
                            } else {
                                stopReason = 1;
                            }
                        }
                    } else {
                        if (valueBuilder.length() != 0) {
                            headerKey = valueBuilder.toString();
                        } else {
                            headerKey = null;
                        }
                        if (valueBuilder.length() == 0) {
                            stopReason = 2;
                        } else {
                            stopReason = 1;
                        }
                    }
                } else {
                    headerKey = "";
                }
                if (stopReason == 1) {
                    break headerLines;
                }
                if (stopReason != 2) {
                    boolean lineExists = false;
                    boolean validChar = true;
                    StringBuilder valueBuilder2 = new StringBuilder();
                    while (true) {
                        String headerValue;
                        if (readerWrap.hasNext()) {
                            char ch = readerWrap.read();
                            if (ch != '\0') {
                                valueBuilder2 = valueBuilder2.append(ch);
                                if (validChar && !StringUtil2.isWhitespace(ch)) {
                                    validChar = false;
                                }
                                if (ch != '\\' && ch != '\r' && ch != '\n') {
                                    if (!lineExists) {
                                        if (ch >= ' ' && ch <= '~' || ch == '\t') {
                                            lineExists = true;
                                            continue;
                                        }
                                        lineExists = false;
                                    }
                                    continue;
                                }
                                if (!readerWrap.hasNext()) {
                                    continue;
                                }
                                char charAfter = readerWrap.read();
                                if (ch == '\\') {
                                    continue;
                                }
                                if (charAfter != '\0') {
                                    readerWrap.unread();
                                    if (ch == '\r' && charAfter == '\n') {
                                        continue;
                                    }
                                    // 以空白开头的下一行是折叠的续行
                                    if (charAfter == ' ' || charAfter == '\t') {
                                        readerWrap.refill();
                                        continue;
                                    }
                                    if (lineExists || validChar) {
                                        headerValue = valueBuilder2.toString();
                                    } else {
                                        headerValue = null;
                                    }
                                } else {
                                    headerValue = null;
                                }
                            } else {
                                headerValue = null;
                            }
                        } else {
                            headerValue = null;
                        }
                        if (headerValue == null) {
                            break;
                        }
                        if (StringUtil2.equalsIgnoreCase(6, headerKey, "content-type") || StringUtil2.equalsIgnoreCase(6, headerKey, "mime-version")) {
                            looksLikeMessage = true;
                        }
                        readerWrap.refill();
                        continue headerLines;
                    }
                }
                mhtEntry = null;
                break headerLines;
            }
        }
        if (mhtEntry != null) {
            this.result = mhtEntry;
            return;
        }

        PushbackReader reader = this.stream;
        reader.rewind();
        DetectionResult chmEntry = null;

        guidCheck:
        {
            if (reader.startsWith("ITSF")) {
                ByteSource2 wrap = reader.source;
                int offset = 20 + 4;
                wrap.seek(wrap.position() + offset);

                byte[] guidCheck = HeaderMagic.FIRST_GUID;
                for (int i = 0; i < 16; i++) {
                    byte expected = guidCheck[i];
                    if (!reader.hasNext() || expected != (byte) wrap.read()) {
                        break guidCheck;
                    }
                }

                guidCheck = HeaderMagic.SECOND_GUID;
                for (int i = 0; i < 16; i++) {
                    byte expected = guidCheck[i];
                    if (!reader.hasNext() || expected != (byte) wrap.read()) {
                        break guidCheck;
                    }
                }
                chmEntry = new DetectionResult();
                chmEntry.type = 53;
                chmEntry.encoding = PageSetup.forCodePage(20127);
            }
        }

        if (chmEntry != null) {
            this.result = chmEntry;
            return;
        }

        PushbackReader reader2 = this.stream;
        reader2.rewind();
        DetectionResult epubEntry = null;
        boolean isZip = reader2.matches(ZipArchive.SIGNATURE);
        if (isZip) {
            ZipArchive zipArchive3 = new ZipArchive(reader2.source);
            ZipEntryIterator it = zipArchive3.entries;

            try {
                while (it.moveNext()) {
                    if (StringUtil2.equalsIgnoreCase(6, it.getName(), "mimetype")) {
                        ByteSource source4 = zipArchive3.openEntry();
                        String contentType = "application/epub+zip";
                        byte[] data = StringUtil2.readAllBytes(source4);

                        PageSetup encoding = PageSetup.forCodePage(65001);

                        String decoded = StringUtil2.trim(encoding.decode(data));
                        String content = StringUtil2.stripChars(decoded, StringUtil2.TRIM_CHARS);
                        boolean validMimeType = contentType.equals(content);

                        if (validMimeType) {
                            epubEntry = new DetectionResult();
                            epubEntry.type = 55;
                            epubEntry.encoding = PageSetup.forCodePage(65001);
                            break;
                        }
                    }
                }
            } finally {
                zipArchive3.close();
            }
        }

        if (epubEntry != null) {
            this.result = epubEntry;
            return;
        }

        boolean matched;
        PushbackReader pdfStream = this.stream;
        DetectionResult pdfResult = this.result;

        boolean pdfCheck;
        if (pdfStream.startsWith("%PDF")) {
            pdfCheck = true;
        } else {
            pdfCheck = pdfStream.contains("%PDF");
        }
        if (pdfCheck) {
            if (pdfResult != null) {
                pdfResult.type = 64;
            }
        } else {
            PushbackReader wordResult = this.stream;
            wordResult.restart();
            boolean wordDocMatch = wordResult.contains("<w:wordDocument");
            if (wordDocMatch) {
                this.result.type = 31;
            }

            boolean determined;
            if (wordDocMatch) {
                determined = true;
            } else {
                boolean wordPkgMatch = this.stream.contains("<pkg:package");
                if (wordPkgMatch) {
                    this.stream.rewindRaw();
                    PackageReader packageReader = new PackageReaderImpl(this.stream.source);
                    PackagePart pkgPart = packageReader.getPart(null, PartNameFactory.create(0, false));
                    if (pkgPart == null) {
                        pkgPart = packageReader.getPart(null, PartNameFactory.create(0, true));
                    }

                    String contentType = pkgPart != null ? pkgPart.contentType : null;
                    NameIndex index = CONTENT_TYPES;
                    int typeCode = pkgPart != null ? index.indexOf(contentType) : -1;

                    switch (typeCode) {
                        case 3:
                            this.result.type = 24;
                            break;
                        case 4:
                            this.result.type = 25;
                            break;
                        case 5:
                            this.result.type = 26;
                            break;
                        case 6:
                            this.result.type = 27;
                            break;
                        default:
                            wordPkgMatch = false;
                            break;
                    }
                }

                if (wordPkgMatch) {
                    determined = true;
                } else {
                    this.stream.restart();
                    DetectionResult legacyResult = LegacyWordDetector.detect(this.stream);
                    if (legacyResult.type == 50) {
                        this.result = legacyResult;
                        matched = true;
                    } else {
                        matched = false;
                    }
                    if (matched) {
                        determined = true;
                    } else {
                        determined = false;
                    }
                }
            }

            if (!determined) {
                PushbackReader textReader = this.stream;
                textReader.rewind();
                DetectionResult xmlResult = null;
                String charsetName = null;
                boolean isXml = false;

                try {
                    ByteSource2 source22 = textReader.source;
                    boolean textOnly = true;
                    XmlInputFactory factory2 = ParserConfig.inputFactory;
                    XmlToken xmlToken3 = new XmlToken(source22, textOnly);
                    if (xmlToken3.readProlog()) {
                        if (xmlToken3.charset == null) {
                            String decodedText = xmlToken3.input.encodingName;
                            if (decodedText == null) {
                                xmlToken3.charset = PageSetup.forCodePage(65001);
                            } else {
                                xmlToken3.charset = PageSetup.forName(decodedText);
                            }
                        }
                        charsetName = xmlToken3.charset.info.name;
                        isXml = true;
                    }
                } catch (IllegalStateException ex2) {
                }

                if (isXml) {
                    xmlResult = new DetectionResult();
                    xmlResult.type = 65;
                    PageSetup selectedEncoding = StringUtil2.isNotEmpty(charsetName) ? PageSetup.forName(charsetName) : PageSetup.forCodePage(65001);
                    xmlResult.encoding = selectedEncoding;
                }

                if (xmlResult != null) {
                    this.result = xmlResult;
                } else {
                    this.stream.restore();

                    PushbackReader markdownStream = this.stream;
                    markdownStream.count = 0;
                    markdownStream.textMode = true;
                    markdownStream.refill();

                    PushbackReader markdownReader = this.stream;
                    ByteSource2 markdownSource = markdownReader.source;
                    FileSource fileSource = markdownSource instanceof FileSource ? (FileSource) markdownSource : null;
                    String path;
                    DetectionResult markdownEntry = null;
                    if (fileSource != null && StringUtil2.isNotEmpty(path = fileSource.path)
                            && FileTypes.ofExtension(PathUtil.getExtension(path)) == 33) {
                        PageSetup encoding = markdownReader.encoding;
                        markdownEntry = new DetectionResult();
                        markdownEntry.type = 63;
                        markdownEntry.encoding = encoding;
                    } else {
                        ImageFormWriter lineReader2 = new ImageFormWriter();
                        lineReader2.reader = markdownReader;
                        Visitor[] rules = new Visitor[7];
                        BlockQuoteRule quoteRule = new BlockQuoteRule();
                        quoteRule.pattern = new RegexPattern("^[ ]{0,3}>", 0);
                        rules[0] = quoteRule;
                        SetextHeaderRule setextRule = new SetextHeaderRule();
                        setextRule.underlinePattern = new RegexPattern("^[ >]*(=+|-+)\\s*$", 0);
                        setextRule.headingPattern = new RegexPattern("^[ >]*\\#{1,6}\\s.*$", 0);
                        rules[1] = setextRule;
                        HorizontalRuleRule ruleRule = new HorizontalRuleRule();
                        ruleRule.pattern = new RegexPattern("^[ ]{0,3}([-*_])(?>[ ]{0,2}\\1){2,}[ ]*$", 8);
                        rules[2] = ruleRule;
                        ListRule bulletRule = new ListRule();
                        bulletRule.pattern = new RegexPattern("(^(\\s{0,3}([>]+\\s{0,4})?)?) ((\\d+\\.|[*+-])$ | (\\d+\\.|[*+-])\\s+)", 4);
                        rules[3] = bulletRule;
                        FencedCodeRule codeBlockRule = new FencedCodeRule();
                        codeBlockRule.openPattern = new RegexPattern("(^\\s{0,3}(>\\s{0,4})?(([`]{3,}(?!`))|[~]{3,}))", 0);
                        codeBlockRule.closePattern = new RegexPattern("(^\\s{0,3}(>\\s{0,4})?([`]{3,}|[~]{3,})$)", 0);
                        rules[4] = codeBlockRule;
                        LinkRule linkRule = new LinkRule();
                        linkRule.pattern = new RegexPattern("\\[[^\\[\\]]+\\]\\([^\\(\\)]+\\) |  \r\n              (\\[[^\\[\\]]+\\]){1,2}(?!:) |\r\n              (\\[[^\\[\\]]+\\]):\\<.*\\>" +
                                "", 4);
                        linkRule.range = new IntRange(0, 1);
                        linkRule.labels = new ComparisonContext();
                        rules[5] = linkRule;
                        ParagraphRule paragraphRule = new ParagraphRule();
                        rules[6] = paragraphRule;

                        int ruleCount = 0;
                        int penalty = 0;

                        lines:
                        while (true) {
                            lineReader2.previousLine = (String) lineReader2.line;
                            lineReader2.previousMatches = (ComparisonContext) lineReader2.matches;
                            lineReader2.matches = new ComparisonContext();
                            StringBuilder sb22 = new StringBuilder();

                            while (true) {
                                PushbackReader rd = (PushbackReader) lineReader2.reader;
                                int bufferCapacity = rd.count;
                                int MAX_BUF = 1024;
                                boolean canRead;
                                if (bufferCapacity < MAX_BUF) {
                                    if (rd.hasNext() == false) {
                                        rd.refill();
                                        if (rd.hasNext() == false) {
                                            canRead = false;
                                        } else {
                                            canRead = true;
                                        }
                                    } else {
                                        canRead = true;
                                    }
                                } else {
                                    canRead = false;
                                }

                                PushbackReader reader32 = (PushbackReader) lineReader2.reader;
                                label4:
                                {
                                    if (canRead) {
                                        char ch = reader32.read();
                                        boolean bl11 = false;
                                        if (ch > '\u001f' && ch != '\u007f' && (ch < '\u0080' || ch > '\u009f')) {
                                            bl11 = false;
                                        } else {
                                            bl11 = true;
                                        }
                                        // 统计不属于常见空白的控制字符
                                        if (bl11) {
                                            int n10 = reader32.encoding.info.codePage;
                                            if (ch == '\u0000' || ch == '\u0007') {
                                                bl11 = true;
                                            } else {
                                                switch (ch) {
                                                    case '\t':
                                                    case '\n':
                                                    case '\u000b':
                                                    case '\f':
                                                    case '\r':
                                                        bl11 = true;
                                                        break;
                                                    default:
                                                        if (ch == '\u0080') {
                                                            if (n10 == 932) {
                                                                bl11 = true;
                                                            } else {
                                                                bl11 = false;
                                                            }
                                                            break;
                                                        }
                                                        switch (ch) {
                                                            case '\u0085':
                                                                bl11 = true;
                                                                break;
                                                            default:
                                                                bl11 = false;
                                                        }
                                                        break;
                                                }
                                            }
                                            if (!bl11) {
                                                lineReader2.controlCount++;
                                            }
                                        }
                                        if (ch == '\t') {
                                            String value = StringUtil2.repeat(' ', 4);
                                            sb22.append(value);
                                            continue;
                                        } else if (ch == '\n') {
                                            sb22.append('\n');
                                            lineReader2.line = sb22.toString();
                                        } else if (ch == '\r') {
                                            StringBuilder lineBuilder = sb22.append('\n');
                                            PushbackReader nextReader = (PushbackReader) lineReader2.reader;
                                            bufferCapacity = nextReader.count;
                                            if (bufferCapacity < MAX_BUF) {
                                                if (nextReader.hasNext() == false) {
                                                    nextReader.refill();
                                                    if (nextReader.hasNext() == false) {
                                                        bl11 = false;
                                                    } else {
                                                        bl11 = true;
                                                    }
                                                } else {
                                                    bl11 = true;
                                                }
                                            } else {
                                                bl11 = false;
                                            }
                                            if (bl11 && '\n' != reader32.read()) {
                                                reader32.unread();
                                            }
                                            lineReader2.line = lineBuilder.toString();
                                        } else {
                                            sb22.append(ch);
                                            continue;
                                        }
                                    } else {
                                        String lineText = sb22.toString();
                                        lineReader2.line = lineText;
                                        if (lineText.length() <= 0) {
                                            break label4;
                                        }
                                    }

                                    long longCount = Math.min(reader32.source.length(), 1024L);
                                    double threshold = 0.01;
                                    double ratio = (double) lineReader2.controlCount / longCount;
                                    if (!(ratio > threshold)) {
                                        for (int i = 0; i < rules.length; i++) {
                                            Visitor rule = rules[i];
                                            rule.matchCount = 0;
                                            if (rule.matches(lineReader2)) {
                                                String ruleName = rule.getName();
                                                ((ComparisonContext) lineReader2.matches).add(ruleName);
                                                ruleCount += rule.matchCount;
                                                int penaltyDelta = rule.matchCount * rule.getWeight();
                                                penalty += penaltyDelta;
                                                if (penalty >= 12 && ruleCount >= 2) {
                                                    PageSetup encoding = reader32.encoding;
                                                    markdownEntry = new DetectionResult();
                                                    markdownEntry.type = 63;
                                                    markdownEntry.encoding = encoding;
                                                    break lines;
                                                }
                                            }
                                        }
                                        // 继续读取下一行
                                        break;
                                    }
                                }

                                markdownEntry = null;
                                break lines;
                            }
                        }
                    }

                    if (markdownEntry != null) {
                        this.result = markdownEntry;
                        return;
                    }

                    if (ByteClassifier.classify(this.stream.source) == 0) {
                        PushbackReader plainStream = this.stream;
                        plainStream.count = 0;
                        plainStream.textMode = true;
                        plainStream.refill();
                        PushbackReader plainReader = this.stream;
                        int score = 0;
                        int wordLength = 0;
                        int wordCount = 0;
                        int totalWordLength = 0;
                        int charCount = 0;
                        int alnumCount = 0;
                        int lineCount = 0;
                        int controlCount = 0;
                        int maxNullRun = 0;
                        int nullRun = 0;
                        boolean extended = false;
                        while (plainReader.hasNext()) {
                            char ch = plainReader.read();
                            if (StringUtil2.isExtendedChar(ch)) {
                                extended = true;
                            }
                            if (!(ch > '\u001f' && ch != '\u007f' && (ch < '\u0080' || ch > '\u009f'))) {
                                int codePage = plainReader.encoding.info.codePage;
                                boolean allowed;
                                if (ch == '\u0000' || ch == '\u0007') {
                                    allowed = true;
                                } else if (ch == '\u0080') {
                                    allowed = codePage == 932;
                                } else if (ch == '\u0085') {
                                    allowed = true;
                                } else {
                                    switch (ch) {
                                        case '\t':
                                        case '\n':
                                        case '\u000b':
                                        case '\f':
                                        case '\r':
                                            allowed = true;
                                            break;
                                        default:
                                            allowed = false;
                                            break;
                                    }
                                }
                                if (!allowed) {
                                    controlCount++;
                                }
                            }
                            if (ch == '\0') {
                                if (++nullRun > maxNullRun) {
                                    maxNullRun = nullRun;
                                }
                            } else {
                                nullRun = 0;
                            }
                            charCount++;
                            boolean lineBreak = ch == '\n' || ch == '\u0085';
                            if (!CharClass.isSpace(ch) && !lineBreak && ch != ',' && ch != ';'
                                    && ch != '|' && ch != '\f' && ch != '\u0007') {
                                wordLength++;
                                if (Character.isLetterOrDigit(ch)) {
                                    alnumCount++;
                                }
                                continue;
                            }
                            if (wordLength != 0) {
                                wordCount++;
                                totalWordLength += wordLength;
                                wordLength = 0;
                            }
                            if (lineBreak) {
                                lineCount++;
                            }
                        }
                        if (wordLength != 0) {
                            wordCount++;
                            totalWordLength += wordLength;
                        }
                        // 根据字母数字比例、行长、词长及控制字符给文本打分
                        if (charCount > 0 && (double) alnumCount / charCount >= 0.3) {
                            score = 2;
                        }
                        if (lineCount > 0 && charCount / lineCount < 200) {
                            score++;
                        }
                        if (wordCount > 0 && totalWordLength / wordCount < 50) {
                            score++;
                        }
                        if (maxNullRun > 2) {
                            score -= 2;
                        }
                        if (controlCount > 2) {
                            score -= controlCount * 100 / charCount;
                        } else {
                            score++;
                        }
                        DetectionResult textResult;
                        if (score >= 2) {
                            textResult = new DetectionResult();
                            textResult.type = 62;
                            textResult.encoding = plainReader.encoding;
                            textResult.hasExtendedChars = extended;
                        } else {
                            textResult = null;
                        }
                        if (textResult != null) {
                            this.result = textResult;
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * 识别ZIP容器格式文档。
     * @return 识别到
     */
    public final boolean detectZipPackage() {
        try {
            boolean isOfficeXml = false;

            ZipArchive archive = null;
            try {
                PushbackReader zipStream = this.stream;
                zipStream.rewindRaw();
                if (zipStream.matches(ZipArchive.SIGNATURE)) {
                    archive = new ZipArchive(zipStream.source);
                }
            } catch (Exception e) {
                if (e instanceof ZipException) {
                    throw new ArchiveFormatException((ZipException) e);
                }
            }
            if (archive == null) {
                return false;
            }

            try {
                ZipEntryIterator entryIter = archive.entries;
                while (entryIter.moveNext()) {
                    String entryName = entryIter.getName();

                    // 检测[Content_Types].xml
                    if (StringUtil2.equalsIgnoreCase(6, entryName, "[Content_Types].xml")) {
                        ByteSource ooxmlSource = archive.openEntry();
                        NameIndex mapping = ContentTypeRegistry.TYPES;
                        ParseCursor cursor = new ParseCursor(ooxmlSource);
                        int fileType = 0xFF;

                        while (cursor.nextChild(0, "Types")) {
                            String typeName = ((XmlToken) cursor.token).getLocalName();
                            NameIndex index = ContentTypeRegistry.TYPES;
                            int typeCode = index.indexOf(typeName);
                            if (typeCode != 0 && typeCode != 1) {
                                cursor.skip();
                                continue;
                            }
                            String contentType = cursor.getAttribute("ContentType", "");
                            int fileTypeCode = index.indexOf(contentType);
                            if (fileTypeCode == 2) {
                                fileType = 20;
                                break;
                            } else if (fileTypeCode == 3) {
                                fileType = 21;
                                break;
                            } else if (fileTypeCode == 4) {
                                fileType = 22;
                                break;
                            } else if (fileTypeCode == 5) {
                                fileType = 23;
                                break;
                            }
                        }

                        result.type = fileType;
                        continue;
                    }

                    // 检测_rels/.rels
                    if (StringUtil2.equalsIgnoreCase(6, entryName, "_rels/.rels")) {
                        ByteSource relsSource = archive.openEntry();
                        ContentTypeRegistry.parseRelationships(relsSource);
                        continue;
                    }

                    // 检测mimetype
                    if (StringUtil2.equalsIgnoreCase(6, entryName, "mimetype")) {
                        ByteSource mimeTypeSource = archive.openEntry();
                        String mimeType = new TextReader(mimeTypeSource).readText();

                        NameIndex mapping = OpenDocChecks.MIME_TYPES;
                        int mimeTypeCode = mapping.indexOf(mimeType);
                        int fileType = 0xFF;

                        switch (mimeTypeCode) {
                            case 2:
                                fileType = 61;
                                break;
                            case 0:
                            case 1:
                                fileType = 60;
                                break;
                            default:
                                fileType = 0xFF;
                                break;
                        }

                        result.type = fileType;
                        continue;
                    }

                    // 检测META-INF/manifest.xml
                    if (StringUtil2.equalsIgnoreCase(6, entryName, "META-INF/manifest.xml")) {
                        ByteSource manifestSource = archive.openEntry();
                        boolean encrypted = OpenDocChecks.isEncrypted(manifestSource);
                        result.encrypted = encrypted;
                        if (!encrypted) {
                            result.type = OpenDocChecks.detectType(manifestSource);
                        }
                        continue;
                    }

                    // 检测数字签名
                    if (StringUtil2.equalsIgnoreCase(6, entryName, "META-INF/documentsignatures.xml")) {
                        ByteSource signaturesSource = archive.openEntry();
                        SignatureCursor sigCursor = new SignatureCursor(signaturesSource);

                        while (sigCursor.nextChild(0, "document-signatures")) {
                            if ("Signature".equals(((XmlToken) sigCursor.token).getLocalName())) {
                                break;
                            }
                            sigCursor.skip();
                        }
                        continue;
                    }

                    // 检测WPS自定义数据
                    if (StringUtil2.equalsIgnoreCase(6, entryName, "word/settings.xml")) {
                        ByteSource settingsSource = archive.openEntry();
                        boolean hasWpsData = hasWpsCustomData(settingsSource);
                        if (hasWpsData) {
                            result.producer = 2;
                        }
                        continue;
                    }

                    // 检测Office应用标识
                    if (StringUtil2.equalsIgnoreCase(6, entryName, "docProps/app.xml")) {
                        if (result.producer == 0) {
                            ByteSource appSource = archive.openEntry();
                            int appType = 0;
                            ParseCursor cursor = new ParseCursor(appSource);
                            String appName = "";

                            while (cursor.nextChild(0, "Properties")) {
                                XmlToken token = (XmlToken) cursor.token;
                                String tagName = token.getLocalName();
                                NameIndex appIndex = CONTENT_TYPES;
                                int appTypeCode = appIndex.indexOf(tagName);
                                if (appTypeCode == 0) {
                                    appName = token.getText();
                                    break;
                                }
                                cursor.skip();
                            }

                            if (StringUtil2.contains(5, appName, "Microsoft Office")) {
                                appType = 1;
                            } else if (StringUtil2.contains(5, appName, "OpenOffice")) {
                                appType = 3;
                            } else if (StringUtil2.contains(5, appName, "WPS")) {
                                appType = 2;
                            }

                            result.producer = appType;
                        }
                    }
                }
            } finally {
                archive.close();
            }
            // 判断是否为有效的容器格式文档
            isOfficeXml = result.type != 0xFF;
            return isOfficeXml;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * @param source 输入流（自动包装为回溯流）
     * @return 检测结果，含 {@code type} 字段
     */
    public final DetectionResult detectFormat(ByteSource2 source) {
        PushbackReader reader = new PushbackReader(source);

        this.stream = reader;
        this.result = new DetectionResult();

        PushbackReader stream = this.stream;
        try {
            boolean done;
            boolean oleDetected = detectOleCompound();

            if (oleDetected) {
                done = true;
            } else {
                done = detectZipPackage();
            }
            if (!done) {
                if (stream.startsWith("{\\rtf")) {
                    result.type = 30;
                }

                boolean rtf = result.type == 30;
                if (!rtf) {
                    boolean legacy = detectLegacyWordFormat();
                    if (!legacy) {
                        detectTextFormat();
                    }
                }
            }
        } finally {
            stream.restore();
        }
        return result;
    }

    // 原样抛出异常，不要求声明受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final NameIndex CONTENT_TYPES = new NameIndex(
            new String[]
                    {
                            "Application", "Default",
                            "Override", "application/vnd.openxmlformats-officedocument.wordprocessingml.document.main+xml",
                            "application/vnd.ms-word.document.macroEnabled.main+xml", "application/vnd.openxmlformats-officedocument.wordprocessingml.template.main+xml",
                            "application/vnd.ms-word.template.macroEnabledTemplate.main+xml"
                    });
}
