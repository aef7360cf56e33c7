package document;

public class MailMergeSettings {
}
